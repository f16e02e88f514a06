package com.tencent.weworklocal.foundation.callback;

/** A result of three values. */
public interface Callback3<A, B, C> {
    void onResult(A a, B b, C c);
}
