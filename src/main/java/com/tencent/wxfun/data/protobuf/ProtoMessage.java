package com.tencent.wxfun.data.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Wire-format reading and writing shared by the archive messages. A message is its own builder:
 * newBuilder() gives an empty one, the setters fill it and build() returns it.
 */
abstract class ProtoMessage {

    abstract void writeFields(CodedOutputStream out) throws IOException;

    /** Reads the field of [tag]; false for a field this message does not have. */
    abstract boolean readField(CodedInputStream in, int tag) throws IOException;

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writeFields(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends ProtoMessage> T parse(T message, byte[] data) throws InvalidProtocolBufferException {
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (!message.readField(in, tag)) {
                    in.skipField(tag);
                }
            }
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    static void writeString(CodedOutputStream out, int field, String value) throws IOException {
        if (!value.isEmpty()) {
            out.writeString(field, value);
        }
    }

    static void writeInt(CodedOutputStream out, int field, int value) throws IOException {
        if (value != 0) {
            out.writeInt32(field, value);
        }
    }
}
