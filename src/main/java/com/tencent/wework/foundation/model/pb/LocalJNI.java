package com.tencent.wework.foundation.model.pb;

/** Messages that cross the JNI boundary of the foundation core. */
public interface LocalJNI {
    /** Keys of the conversations asked for by IConversationService.GetConversationListByKey. */
    final class ConversationKeyList extends NanoMessage {
    }

    /** Why a login-key request failed. */
    final class LoginAuthError extends NanoMessage {
    }
}
