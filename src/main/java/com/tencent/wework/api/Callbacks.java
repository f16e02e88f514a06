/*
 * Holds result interfaces only, and the private constructor prevents instances. Two of them report
 * an error code, one of these with the OpenData list, and one reports a new session key.
 */
package com.tencent.wework.api;

import com.tencent.wework.api.model.OpenData;

import java.util.List;

/** Callbacks of the OpenAPI SDK. */
public final class Callbacks {
    private Callbacks() {
    }

    public interface GetOpenDataCallBack {
        void onResult(int errCode, List<OpenData> data);
    }

    public interface InitOpenDataCallBack {
        void onResult(int errCode);
    }

    public interface SessionKeyUpdateCallback {
        void onUpdate(String sessionKey);
    }
}
