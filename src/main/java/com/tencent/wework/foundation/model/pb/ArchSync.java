/*
 * Two nano messages with no declared fields, so all their content lives in the unknown-field
 * store: parsing records each field's raw bytes and serialising writes them back out. Both classes
 * follow the same order of calls: the constructor runs clear, mergeFrom consumes tags until the
 * input ends, and parseFrom runs that over a byte array on a new instance.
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
 * Nano protobuf messages of the organisation-structure sync; the nodes travel as LargeArchSync's node and patch lists.
 */
public interface ArchSync {
    public static final class ArchNode extends ExtendableMessageNano<ArchNode> {
        /**
         * Shared zero-length array, built on first use; volatile so a thread that sees it non-null
         * also sees the finished array.
         */
        private static volatile ArchNode[] _emptyArray;

        public static ArchNode[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the library's lazy-init lock so that two racing threads
                    // create only one array.
                    if (_emptyArray == null) {
                        _emptyArray = new ArchNode[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArchNode() {
            clear();
        }

        public ArchNode clear() {
            unknownFieldData = null;
            // -1 marks the size as not computed, so the next size query recomputes it rather than
            // reusing a stale value.
            cachedSize = -1;
            return this;
        }

        @Override
        public ArchNode mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag gives 0 at the end of input, and storeUnknownField gives false on an
                // end-group tag; any other field is kept and the loop moves on.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ArchNode parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ArchNode(), data);
        }
    }

    public static final class ArchNodeData extends ExtendableMessageNano<ArchNodeData> {
        private static volatile ArchNodeData[] _emptyArray;

        public static ArchNodeData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ArchNodeData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArchNodeData() {
            clear();
        }

        public ArchNodeData clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ArchNodeData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * A truncated or malformed array throws InvalidProtocolBufferNanoException instead of
         * returning a partly filled message.
         */
        public static ArchNodeData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ArchNodeData(), data);
        }
    }
}
