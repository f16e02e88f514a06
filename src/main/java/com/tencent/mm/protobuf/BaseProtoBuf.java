package com.tencent.mm.protobuf;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Base of the CGI protobuf messages: encodes to and decodes from the protobuf wire format.
 */
public abstract class BaseProtoBuf extends MessageNano {

    public byte[] toByteArray() {
        return MessageNano.toByteArray(this);
    }

    public BaseProtoBuf parseFrom(byte[] data) throws IOException {
        return MessageNano.mergeFrom(this, data);
    }
}
