package com.tencent.weworklocal.foundation.callback;

/** A result of one value. */
public interface Callback1<T> {
    void onResult(T t);
}
