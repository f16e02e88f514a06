package com.tencent.wework.foundation.model.pb;

/** Conversation messages of the foundation protocol. */
public interface WwConversation {
    final class ConversationExtras extends NanoMessage {
        public long deprecatedFwId;
    }

    final class Conversation extends NanoMessage {
        public int type;
        public long id;
        public long remoteId;
        public String name;
        public ConversationExtras extras;

        public static Conversation parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return mergeFrom(new Conversation(), data);
        }
    }
}
