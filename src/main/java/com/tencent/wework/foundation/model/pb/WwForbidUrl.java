/*
 * Protobuf nano message classes for a request/response pair. The request carries an optional
 * unsigned version. The response carries a repeated list of raw byte strings plus a version. Each
 * class sizes itself with computeSerializedSize, emits fields with writeTo, and rebuilds itself
 * with mergeFrom, which reads tags until end of input and hands tags it does not recognize to the
 * base class. A scalar is written when its has-flag is set or its value differs from the default,
 * so a version explicitly parsed as zero still goes back on the wire.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface WwForbidUrl {
    public static final class GetForbidUrlReq extends ExtendableMessageNano<GetForbidUrlReq> {
        /**
         * Shared zero-length array, created lazily by double-checked locking on the library lock;
         * volatile so other threads see the finished array.
         */
        private static volatile GetForbidUrlReq[] _emptyArray;
        public int version;
        public boolean hasVersion;

        public static GetForbidUrlReq[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetForbidUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetForbidUrlReq() {
            clear();
        }

        /**
         * Restores defaults so a reused instance carries nothing over; cachedSize -1 marks the
         * cached size as not yet computed.
         */
        public GetForbidUrlReq clear() {
            version = 0;
            hasVersion = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Field 1 as a varint, e.g. version 300 needs two payload bytes plus one tag byte, 3
            // bytes in all.
            if (hasVersion || version != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(1, version);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws IOException {
            if (hasVersion || version != 0) {
                output.writeUInt32(1, version);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public GetForbidUrlReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // A tag is field number shifted left three bits OR wire type, so 8 is field 1 as a
                // varint.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 signals end of input.
                    case 0:
                        return this;
                    default: {
                        // False means an end-group tag was reached, so parsing of this message
                        // stops.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        version = input.readUInt32();
                        hasVersion = true;
                        break;
                    }
                }
            }
        }

        public static GetForbidUrlReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetForbidUrlReq(), data);
        }

        public static GetForbidUrlReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new GetForbidUrlReq().mergeFrom(input);
        }
    }

    public static final class GetForbidUrlRsp extends ExtendableMessageNano<GetForbidUrlRsp> {
        private static volatile GetForbidUrlRsp[] _emptyArray;

        public static GetForbidUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetForbidUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[][] urls;
        public int version;
        public boolean hasVersion;

        public GetForbidUrlRsp() {
            clear();
        }

        public GetForbidUrlRsp clear() {
            urls = WireFormatNano.EMPTY_BYTES_ARRAY;
            version = 0;
            hasVersion = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null entry costs its length-prefixed bytes plus one tag byte (tag 10 fits
            // in one byte); e.g. entries of 5 and 10 bytes give (1+5)+(1+10)+2 = 19.
            if (urls != null && urls.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                for (int i = 0; i < urls.length; i++) {
                    byte[] element = urls[i];
                    // Null entries are skipped here and in writeTo alike, so the computed size
                    // matches the bytes written.
                    if (element != null) {
                        dataCount++;
                        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (hasVersion || version != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(2, version);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws IOException {
            if (urls != null && urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    byte[] element = urls[i];
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            if (hasVersion || version != 0) {
                output.writeUInt32(2, version);
            }
            super.writeTo(output);
        }

        @Override
        public GetForbidUrlRsp mergeFrom(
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
                    // Tag 10 is field 1, length-delimited. The library looks ahead to count the
                    // run of consecutive tag-10 entries so the run is read with one allocation,
                    // appended after any entries already present.
                    case 10: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = urls == null ? 0 : urls.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            java.lang.System.arraycopy(urls, 0, newArray, 0, i);
                        }
                        // Between entries the next tag is consumed, already known to be 10; the
                        // last entry is read without consuming a tag so the outer loop reads the
                        // following one.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        urls = newArray;
                        break;
                    }
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        version = input.readUInt32();
                        hasVersion = true;
                        break;
                    }
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
         * message.
         */
        public static GetForbidUrlRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetForbidUrlRsp(), data);
        }

        public static GetForbidUrlRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new GetForbidUrlRsp().mergeFrom(input);
        }
    }
}
