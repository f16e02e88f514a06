package com.tencent.weworklocal.foundation.callback;

/** The system configuration: error code and serialized WwAllconfig.systemconfig. */
public interface IGetSystemInfoCallback {
    void onResult(int errorCode, byte[] data);
}
