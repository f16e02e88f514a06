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
 * Nano protobuf messages of the to-do service (IToDoService). Unknown fields are kept.
 */
public interface WwTodo {
    public static final class TodoRecord extends ExtendableMessageNano<TodoRecord> {
        public TodoRecord() {
            clear();
        }

        /**
         * Clearing matters before reuse, because mergeFrom appends to any unknown data that is
         * already stored.
         */
        public TodoRecord clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public TodoRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the end of input; an end-group tag makes storeUnknownField
                // return false, which also ends the loop.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses into a new instance, so an empty array gives a record with no data.
         */
        public static TodoRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TodoRecord(), data);
        }
    }
}
