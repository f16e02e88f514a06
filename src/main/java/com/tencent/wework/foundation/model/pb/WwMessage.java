package com.tencent.wework.foundation.model.pb;

/** Chat messages of the foundation protocol. */
public interface WwMessage {
    final class Message extends NanoMessage {
        public long id;
        public long remoteId;
        public long conversationId;
        public int convType;
        public int contentType;
        public byte[] content;

        public static Message parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return mergeFrom(new Message(), data);
        }
    }
}
