package com.tencent.weworklocal.foundation.callback;

/** The trial package of a mini app: error code and serialized response. */
public interface IGetTrialPackCallback {
    void onResult(int errorCode, byte[] data);
}
