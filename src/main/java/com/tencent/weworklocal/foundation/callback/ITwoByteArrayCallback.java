package com.tencent.weworklocal.foundation.callback;

/** A request and its response, both serialized, with the error code and text. */
public interface ITwoByteArrayCallback {
    void onResult(int errorCode, String errorInfo, byte[] request, byte[] response);
}
