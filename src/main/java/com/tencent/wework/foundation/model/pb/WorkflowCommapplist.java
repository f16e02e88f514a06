/*
 * Defines a response message holding a string link (field 1) and a repeated list of app entries
 * (field 2), and the app entry message with two string URLs and a name kept as raw bytes. Both are
 * nano protobuf messages on ExtendableMessageNano, so undeclared fields survive a parse and are
 * written after the declared ones. Constructors call clear() to reset every field to its default,
 * and defaults are neither counted nor written. The response reads its list by counting a run of
 * consecutive field-2 entries first, then appending that many parsed entries to whatever the list
 * already holds.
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
import java.util.Arrays;

/**
 * Nano protobuf messages of the approval app list (WorkflowApplyMockService).
 */
public interface WorkflowCommapplist {
    public static final class CommAppListRsp extends ExtendableMessageNano<CommAppListRsp> {
        /**
         * Lazily created shared zero-length array, guarded by the nano library's lock; volatile
         * makes the double-checked test see a finished array.
         */
        private static volatile CommAppListRsp[] _emptyArray;
        public String createCommLink;
        public CommAppList[] list;

        public static CommAppListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommAppListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CommAppListRsp() {
            clear();
        }

        public CommAppListRsp clear() {
            createCommLink = "";
            // The shared empty array from CommAppList is the default, so a cleared response
            // allocates no list.
            list = CommAppList.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!createCommLink.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, createCommLink);
            }
            // A null list or a null element is skipped rather than failing.
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    if (list[i] != null) {
                        // Each entry is its own field-2 record, unpacked, as messages are in
                        // protobuf.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, list[i]);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!createCommLink.equals("")) {
                output.writeString(1, createCommLink);
            }
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    if (list[i] != null) {
                        output.writeMessage(2, list[i]);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public CommAppListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // 10 is field 1 with wire type 2.
                    case 10: {
                        createCommLink = input.readString();
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive tag-18 entries from here, reading ahead
                        // and rewinding, so all can be allocated at once: three back-to-back
                        // entries give 3.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing entries stay in front, so field-2 entries separated by other
                        // fields accumulate rather than replace.
                        int i = list == null ? 0 : list.length;
                        CommAppList[] newArray = new CommAppList[i + length];
                        if (i != 0) {
                            System.arraycopy(list, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by a readTag that consumes the next
                        // tag 18 the count already saw; with 1 existing entry and a run of 3,
                        // indices 1 and 2 are read here and index 3 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CommAppList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry of the run is read without consuming a tag, so the outer
                        // loop's readTag sees whatever follows.
                        newArray[i] = new CommAppList();
                        input.readMessage(newArray[i]);
                        list = newArray;
                        break;
                    }
                }
            }
        }

        public static CommAppListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommAppListRsp(), data);
        }
    }

    public static final class CommAppList extends ExtendableMessageNano<CommAppList> {
        private static volatile CommAppList[] _emptyArray;
        public String createUrl;
        public String iconUrl;
        /**
         * Kept as raw bytes rather than a String, so no character decoding happens on parse.
         */
        public byte[] name;

        public static CommAppList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommAppList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CommAppList() {
            clear();
        }

        public CommAppList clear() {
            createUrl = "";
            iconUrl = "";
            name = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!createUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, createUrl);
            }
            if (!iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, iconUrl);
            }
            // Content comparison: any zero-length name counts as empty and is left out.
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, name);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!createUrl.equals("")) {
                output.writeString(1, createUrl);
            }
            if (!iconUrl.equals("")) {
                output.writeString(2, iconUrl);
            }
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, name);
            }
            super.writeTo(output);
        }

        @Override
        public CommAppList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Fields other than 1 to 3 are stored by the base class and written back
                        // after the declared fields.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 10: {
                        createUrl = input.readString();
                        break;
                    }
                    case 18: {
                        iconUrl = input.readString();
                        break;
                    }
                    // 26 is field 3 with wire type 2.
                    case 26: {
                        name = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CommAppList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
            return MessageNano.mergeFrom(new CommAppList(), data);
        }
    }
}
