package com.tencent.weworklocal.foundation.callback;

/** The result of hiding a conversation; errCode 0 is success. */
public interface IHideConversationCallback {
    void onResult(int errCode);
}
