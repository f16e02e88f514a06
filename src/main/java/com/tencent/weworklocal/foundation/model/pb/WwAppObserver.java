/*
 * Defines two nano protobuf messages, a request and a response, with no declared fields. Parsing
 * stores every field as unknown data in ExtendableMessageNano, which writes it back when the
 * message is serialized.
 */
package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf messages of the SQL requests that AppObserverService runs. Unknown fields are kept.
 */
public interface WwAppObserver {
    /**
     * The request message; it has no fields of its own, so its whole content is the kept unknown
     * data.
     */
    public static final class StorageDBRequest extends ExtendableMessageNano<StorageDBRequest> {
        public StorageDBRequest() {
            clear();
        }

        /**
         * Drops the kept fields and sets cachedSize to -1, meaning the serialized size must be
         * recomputed; the constructor calls it so a new message starts empty.
         */
        public StorageDBRequest clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public StorageDBRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 marks the end of input, and each other field is stored whole through
            // storeUnknownField; a false return from that call also ends the loop.
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * An empty array gives an empty message, and malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static StorageDBRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StorageDBRequest(), data);
        }
    }

    /**
     * The response message reads and keeps its fields exactly as StorageDBRequest does.
     */
    public static final class StorageDBResponse extends ExtendableMessageNano<StorageDBResponse> {
        public StorageDBResponse() {
            clear();
        }

        public StorageDBResponse clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public StorageDBResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static StorageDBResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StorageDBResponse(), data);
        }
    }
}
