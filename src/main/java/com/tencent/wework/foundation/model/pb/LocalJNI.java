package com.tencent.wework.foundation.model.pb;

/** Messages that cross the JNI boundary of the foundation core. */
public interface LocalJNI {
    /** Keys of the conversations asked for by IConversationService.GetConversationListByKey. */
    final class ConversationKeyList extends NanoMessage {
    }

    /** Which conversation: its type, server id and customer-service id. */
    final class ConversationKey extends NanoMessage {
        @Tag(1) public int type;
        @Tag(2) public long remoteId;
        @Tag(3) public long fwId;
    }

    /** Why a login-key request failed. */
    final class LoginAuthError extends NanoMessage {
    }
}
