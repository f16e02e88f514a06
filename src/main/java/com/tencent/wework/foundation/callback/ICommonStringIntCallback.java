package com.tencent.wework.foundation.callback;

/** Receives a code, a text and a number. */
public interface ICommonStringIntCallback {
    void onResult(int errorCode, String text, int count);
}
