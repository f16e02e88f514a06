package com.tencent.weworklocal.foundation.callback;

/** The answer of a foundation call that returns protobuf or JSON bytes. */
public interface ICommonPbDataCallback {
    void onResult(int errCode, String errMsg, byte[] data);
}
