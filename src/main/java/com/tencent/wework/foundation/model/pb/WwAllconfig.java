/*
 * Declares systemconfig, a message with no fields of its own: parsing keeps every wire field as
 * unknown data, and the size and write code inherited from ExtendableMessageNano emit that data
 * again, so a parse and re-encode gives back the same fields.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf messages of the system configuration (Profile.GetSystemInfo). Unknown fields are kept.
 */
public interface WwAllconfig {
    public static final class systemconfig extends ExtendableMessageNano<systemconfig> {
        public systemconfig() {
            clear();
        }

        /**
         * Drops every stored unknown field and sets cachedSize to -1, so the next
         * getSerializedSize counts again instead of reusing an old size.
         */
        public systemconfig clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public systemconfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag gives 0 at the end of input; storeUnknownField returns false for an
                // end-group tag, which stops the loop before the input is used up.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * MessageNano.mergeFrom requires the last tag read to be 0, so bytes that stop on an
         * end-group tag throw InvalidProtocolBufferNanoException here.
         */
        public static systemconfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new systemconfig(), data);
        }
    }
}
