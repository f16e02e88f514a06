package com.tencent.weworklocal.foundation.callback;

/** A serialized result. */
public interface ICommonDataCallback {
    void onResult(byte[] data);
}
