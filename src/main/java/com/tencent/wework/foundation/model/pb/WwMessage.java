/*
 * Declares the chat Message record of ids, conversation link, types and raw content bytes, plus a
 * parseFrom that decodes bytes into a new Message through the inherited mergeFrom.
 */
package com.tencent.wework.foundation.model.pb;

/** Chat messages of the foundation protocol. */
public interface WwMessage {
    final class Message extends NanoMessage {
        @Tag(1) public long id;
        @Tag(2) public long remoteId;
        @Tag(3) public long conversationId;
        @Tag(4) public int convType;
        @Tag(5) public int contentType;
        @Tag(6) public byte[] content;

        public static Message parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return mergeFrom(new Message(), data);
        }
    }
}
