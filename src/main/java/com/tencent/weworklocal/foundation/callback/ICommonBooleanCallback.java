package com.tencent.weworklocal.foundation.callback;

/** A yes/no result. */
public interface ICommonBooleanCallback {
    void onResult(boolean result);
}
