/*
 * Defines two nano protobuf messages: a request with no declared fields and a response with an
 * int32 error code as field 1 and a string error message as field 2. Each constructor calls
 * clear(), so a new instance holds only defaults, and parseFrom merges the given bytes into a
 * fresh instance. Fields the class does not declare are kept by the ExtendableMessageNano base as
 * unknown-field data and written back after the declared ones. A value at its default is left out
 * of both the size and the written bytes, so computeSerializedSize and writeTo must test the same
 * conditions.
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
 * Nano protobuf messages of the language-call channel (LanguageCallService).
 */
public interface LanguageCall {
    public static final class LanguageRequest extends ExtendableMessageNano<LanguageRequest> {
        public LanguageRequest() {
            clear();
        }

        public LanguageRequest clear() {
            // Dropping stored unknown fields here makes the request serialize to nothing after a
            // clear.
            unknownFieldData = null;
            // -1 means the size is not yet computed, so the next getSerializedSize recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public LanguageRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 marks the end of the input; storeUnknownField returns false on an
                // end-group tag, which also ends the merge.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static LanguageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LanguageRequest(), data);
        }
    }

    public static final class LanguageResponse extends ExtendableMessageNano<LanguageResponse> {
        /**
         * Shared zero-length array, created once under the nano library's lock; volatile makes the
         * double-checked null test see a fully built array.
         */
        private static volatile LanguageResponse[] _emptyArray;
        public int errorCode;
        public String errorMessage;

        public static LanguageResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LanguageResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LanguageResponse() {
            clear();
        }

        public LanguageResponse clear() {
            errorCode = 0;
            // The empty string is the default and is never written, so a parsed response without
            // field 2 reads back as "".
            errorMessage = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (errorCode != 0) {
                // A negative code is sign-extended to a 10-byte varint: for example -1 costs 1 tag
                // byte plus 10 value bytes, 11 in all.
                size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode);
            }
            if (!errorMessage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, errorMessage);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (errorCode != 0) {
                output.writeInt32(1, errorCode);
            }
            if (!errorMessage.equals("")) {
                output.writeString(2, errorMessage);
            }
            // Unknown fields come after the declared ones, the same order computeSerializedSize
            // counts them.
            super.writeTo(output);
        }

        @Override
        public LanguageResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag = field number << 3 | wire type: 8 is field 1 as a varint, 18 is field 2 as
                // length-delimited; the default branch is reached for any other tag, whatever its
                // place in the switch.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8: {
                        errorCode = input.readInt32();
                        break;
                    }
                    case 18: {
                        errorMessage = input.readString();
                        break;
                    }
                }
            }
        }

        public static LanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Malformed input raises InvalidProtocolBufferNanoException rather than returning a
            // partly filled message.
            return MessageNano.mergeFrom(new LanguageResponse(), data);
        }
    }
}
