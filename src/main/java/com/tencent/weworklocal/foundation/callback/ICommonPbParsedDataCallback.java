package com.tencent.weworklocal.foundation.callback;

/** The answer of a core call: its error code and the parsed message. */
public interface ICommonPbParsedDataCallback<T> {
    void onResult(int errCode, T data);
}
