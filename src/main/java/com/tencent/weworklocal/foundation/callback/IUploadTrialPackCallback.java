package com.tencent.weworklocal.foundation.callback;

/** The upload of a mini app trial package: error code and serialized response. */
public interface IUploadTrialPackCallback {
    void onResult(int errorCode, byte[] response);
}
