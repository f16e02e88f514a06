/*
 * Declares the Conversation record with its type, ids, name and a nested ConversationExtras, plus
 * a parseFrom that fills a new Conversation from bytes through the inherited mergeFrom.
 */
package com.tencent.wework.foundation.model.pb;

/** Conversation messages of the foundation protocol. */
public interface WwConversation {
    final class ConversationExtras extends NanoMessage {
        @Tag(1) public long deprecatedFwId;
    }

    final class Conversation extends NanoMessage {
        @Tag(1) public int type;
        @Tag(2) public long id;
        @Tag(3) public long remoteId;
        @Tag(4) public String name;
        @Tag(5) public ConversationExtras extras;

        /**
         * Starts from a fresh instance, so nothing from an earlier parse is merged in.
         */
        public static Conversation parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return mergeFrom(new Conversation(), data);
        }
    }
}
