/*
 * Protobuf nano messages for typed key/value settings grouped under a 64-bit id. FeatureItem holds
 * a string key, a string value and a valueType limited on parse to 0–3, the range of the
 * FeatureValueType constants at the end. FeaturesInfo holds the unsigned id and a repeated list of
 * FeatureItem messages. Sizing, writing and parsing follow the same tag-driven pattern in both,
 * and FeaturesInfo embeds each FeatureItem as a length-delimited submessage parsed by
 * FeatureItem's own mergeFrom.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public interface WwLocalFeatures {
    public static final class FeatureItem extends ExtendableMessageNano<FeatureItem> {
        /**
         * Lazily built shared empty array; FeaturesInfo.clear uses it as the default for its list
         * so the field is empty rather than null.
         */
        private static volatile FeatureItem[] _emptyArray;

        public static FeatureItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FeatureItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String key;
        public String value;
        public int valueType;
        public boolean hasKey;
        public boolean hasValue;
        public boolean hasValueType;

        public FeatureItem() {
            clear();
        }

        /**
         * Strings reset to "" and flags to false; cachedSize -1 forces a fresh size computation.
         */
        public FeatureItem clear() {
            key = "";
            hasKey = false;
            value = "";
            hasValue = false;
            valueType = 0;
            hasValueType = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty key is written only if hasKey is set; the string size counts its UTF-8
            // length plus length prefix and tag.
            if (hasKey || !this.key.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.key);
            }
            if (hasValue || !this.value.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.value);
            }
            // A negative valueType assigned directly would take ten varint bytes, as int32
            // negatives are sign-extended.
            if (this.valueType != 0 || hasValueType) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.valueType);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws IOException {
            if (hasKey || !this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (hasValue || !this.value.equals("")) {
                output.writeString(2, this.value);
            }
            if (this.valueType != 0 || hasValueType) {
                output.writeInt32(3, this.valueType);
            }
            super.writeTo(output);
        }

        @Override
        public FeatureItem mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1, length-delimited.
                        this.key = input.readString();
                        hasKey = true;
                        break;
                    }
                    case 18: {
                        this.value = input.readString();
                        hasValue = true;
                        break;
                    }
                    // Tag 24 is field 3 as a varint. Only 0–3 are accepted; any other number, e.g.
                    // 7, leaves valueType unchanged, and the reader is rewound to the start of the
                    // varint so the raw field is stored as unknown and survives re-serialization.
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.valueType = value;
                                hasValueType = true;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                        }
                        break;
                    }
                }
            }
        }

        public static FeatureItem parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FeatureItem(), data);
        }

        public static FeatureItem parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new FeatureItem().mergeFrom(input);
        }
    }

    public static final class FeaturesInfo extends ExtendableMessageNano<FeaturesInfo> {

        private static volatile FeaturesInfo[] _emptyArray;

        public static FeaturesInfo[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FeaturesInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long corpid;
        public FeatureItem[] featureItems;
        public boolean hasCorpid;

        public FeaturesInfo() {
            clear();
        }

        public FeaturesInfo clear() {
            corpid = 0L;
            hasCorpid = false;
            // Default list is the shared empty array.
            featureItems = com.tencent.wework.foundation.model.pb.WwLocalFeatures.FeatureItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasCorpid || this.corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, this.corpid);
            }
            // Each non-null item adds its tag, its length prefix and its own serialized size.
            if (this.featureItems != null && this.featureItems.length > 0) {
                for (int i = 0; i < this.featureItems.length; i++) {
                    com.tencent.wework.foundation.model.pb.WwLocalFeatures.FeatureItem element = this.featureItems[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws IOException {
            if (hasCorpid || this.corpid != 0L) {
                output.writeUInt64(1, this.corpid);
            }
            if (this.featureItems != null && this.featureItems.length > 0) {
                for (int i = 0; i < this.featureItems.length; i++) {
                    com.tencent.wework.foundation.model.pb.WwLocalFeatures.FeatureItem element = this.featureItems[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public FeaturesInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.corpid = input.readUInt64();
                        hasCorpid = true;
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited; the look-ahead counts consecutive
                        // items so a run is appended with one allocation.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.featureItems == null ? 0 : this.featureItems.length;
                        com.tencent.wework.foundation.model.pb.WwLocalFeatures.FeatureItem[] newArray = new com.tencent.wework.foundation.model.pb.WwLocalFeatures.FeatureItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.featureItems, 0, newArray, 0, i);
                        }
                        // Each slot gets a new FeatureItem that readMessage fills by reading the
                        // length prefix and merging that many bytes; the trailing readTag skips
                        // the next item's tag, already known to be 18.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new com.tencent.wework.foundation.model.pb.WwLocalFeatures.FeatureItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last item is read without consuming a tag, leaving it for the outer
                        // loop.
                        newArray[i] = new com.tencent.wework.foundation.model.pb.WwLocalFeatures.FeatureItem();
                        input.readMessage(newArray[i]);
                        this.featureItems = newArray;
                        break;
                    }
                }
            }
        }

        public static FeaturesInfo parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FeaturesInfo(), data);
        }

        public static FeaturesInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new FeaturesInfo().mergeFrom(input);
        }
    }

    /**
     * Value-type codes, matching the only values FeatureItem.mergeFrom accepts into valueType.
     */
    public static final int FeatureValueType_NONE = 0;

    public static final int FeatureValueType_BOOL = 1;
    public static final int FeatureValueType_INT = 2;
    public static final int FeatureValueType_STRING = 3;
}
