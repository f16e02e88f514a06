package com.tencent.weworklocal.foundation.callback;

/** A general result: error code, two numbers and a payload. */
public interface ICommonCallback {
    void call(int errorcode, long arg1, long arg2, byte[] obj);
}
