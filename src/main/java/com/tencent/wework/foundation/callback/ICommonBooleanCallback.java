package com.tencent.wework.foundation.callback;

/** Receives a yes/no answer. */
public interface ICommonBooleanCallback {
    void onResult(boolean result);
}
