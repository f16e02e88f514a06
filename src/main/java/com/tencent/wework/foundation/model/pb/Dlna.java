/*
 * Defines protobuf-nano messages for a file transfer exchange. The request carries an operation
 * type, file identity, name, hashes, size, encryKey bytes and a force flag. The response carries a
 * URL, a store id, an existence flag and two byte fields. Each message follows one cycle: the
 * constructor calls clear() to set defaults, mergeFrom() reads tagged fields from a
 * CodedInputByteBufferNano, and computeSerializedSize() and writeTo() apply the same per-field
 * test so the counted size matches the bytes written. The interface constants are the only
 * fileOper values the request parser accepts.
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

public interface Dlna {
    /**
     * These are the accepted values of GetFileUpDownLoadReq.fileOper, and mergeFrom keeps any
     * other number out of that field. UDFTYPE_UPLOAD equals the field default of 0, so an upload
     * operation is written only when hasFileOper is set.
     */
    final static int UDFTYPE_UPLOAD = 0;
    final static int UDFTYPE_DOWNLOAD = 1;
    final static int UDFTYPE_COPYFILE = 2;
    final static int UDFTYPE_DOWNLOAD_DECRPYT = 3;

    /**
     * Request message with nine optional fields numbered 1 to 9. Each value field is paired with a
     * has-flag recording that the field was read, or that it should be written even at its
     * default.
     */
    final class GetFileUpDownLoadReq extends ExtendableMessageNano<GetFileUpDownLoadReq> {

        private static volatile GetFileUpDownLoadReq[] _emptyArray;
        /**
         * Shared zero-length array created on first use with double-checked locking. The volatile
         * field makes the published array visible to other threads, and the second null check
         * inside the lock stops two threads from each creating one.
         */
        public static GetFileUpDownLoadReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFileUpDownLoadReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 fileOper = 1;
        public int fileOper;
        /**
         * Set by mergeFrom only when a known operation value is read; setting it by hand forces
         * field 1 out even when fileOper is 0.
         */
        public boolean hasFileOper;

        // optional string fileId = 2;
        public String fileId;
        public boolean hasFileId;

        //文件名
        // optional string filename = 3;
        public String filename;
        public boolean hasFilename;

        //文件第一个分块的md5值
        // optional string firstBlockMd5 = 4;
        public String firstBlockMd5;
        public boolean hasFirstBlockMd5;

        //文件大小
        // optional uint64 fileSize = 5;
        public long fileSize;
        /**
         * Written as an unsigned varint, so a negative long goes out as a large unsigned value
         * taking ten bytes.
         */
        public boolean hasFileSize;

        //文件的md5值
        // optional bytes fileMd5 = 6;
        public byte[] fileMd5;
        /**
         * Byte fields default to the shared WireFormatNano.EMPTY_BYTES. The emptiness test uses
         * Arrays.equals, so any zero-length array counts as unset while the has-flag is false.
         */
        public boolean hasFileMd5;

        //文件的sha值
        // optional bytes fileSha = 7;
        public byte[] fileSha;
        public boolean hasFileSha;

        //此次文件传输的密钥
        // optional bytes encryKey = 8;
        public byte[] encryKey;
        public boolean hasEncryKey;

        //标识是否强制上传
        // optional bool forceUpload = 9;
        public boolean forceUpload;
        public boolean hasForceUpload;

        public GetFileUpDownLoadReq() {
            clear();
        }

        /**
         * Resets each field to its proto default and each has-flag to false, and drops stored
         * unknown fields. It sets cachedSize to -1 so a later size query recomputes instead of
         * reusing a stale value. Returns this for chaining; the constructor relies on it for
         * initial state.
         */
        public GetFileUpDownLoadReq clear() {
            fileOper = 0;
            hasFileOper = false;
            fileId = "";
            hasFileId = false;
            filename = "";
            hasFilename = false;
            firstBlockMd5 = "";
            hasFirstBlockMd5 = false;
            fileSize = 0L;
            hasFileSize = false;
            fileMd5 = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            hasFileMd5 = false;
            fileSha = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            hasFileSha = false;
            encryKey = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            hasEncryKey = false;
            forceUpload = false;
            hasForceUpload = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the superclass size, which covers stored unknown fields and extensions,
            // then adds each field that passes the same test writeTo uses.
            int size = super.computeSerializedSize();
            if (fileOper != 0 || hasFileOper) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, fileOper);
            }
            if (hasFileId || !this.fileId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, fileId);
            }
            if (hasFilename || !this.filename.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, filename);
            }
            if (hasFirstBlockMd5 || !this.firstBlockMd5.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, firstBlockMd5);
            }
            // A field counts when its has-flag is set or its value differs from the default.
            // Example: hasFileSize true with fileSize 0 adds computeUInt64Size(5, 0) = 2 bytes,
            // one tag byte and one varint byte, even though the value is the default.
            if (hasFileSize || this.fileSize != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(5, fileSize);
            }
            if (hasFileMd5 || !Arrays.equals(this.fileMd5, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(6, fileMd5);
            }
            if (hasFileSha || !Arrays.equals(this.fileSha, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(7, fileSha);
            }
            if (hasEncryKey || !Arrays.equals(this.encryKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(8, encryKey);
            }
            if (hasForceUpload || this.forceUpload != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(9, forceUpload);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending field-number order. Each condition must stay
            // identical to the one in computeSerializedSize, because the computed size is used to
            // size the output and a mismatch would overrun it or leave it short.
            if (fileOper != 0 || hasFileOper) {
                output.writeInt32(1, fileOper);
            }
            if (hasFileId || !this.fileId.equals("")) {
                output.writeString(2, fileId);
            }
            if (hasFilename || !this.filename.equals("")) {
                output.writeString(3, filename);
            }
            if (hasFirstBlockMd5 || !this.firstBlockMd5.equals("")) {
                output.writeString(4, firstBlockMd5);
            }
            if (hasFileSize || this.fileSize != 0L) {
                output.writeUInt64(5, fileSize);
            }
            if (hasFileMd5 || !Arrays.equals(this.fileMd5, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, fileMd5);
            }
            if (hasFileSha || !Arrays.equals(this.fileSha, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, fileSha);
            }
            if (hasEncryKey || !Arrays.equals(this.encryKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, encryKey);
            }
            if (hasForceUpload || this.forceUpload != false) {
                output.writeBool(9, forceUpload);
            }
            // Unknown fields and extensions are appended after the known ones, matching the
            // superclass term counted first in computeSerializedSize.
            super.writeTo(output);
        }

        @Override
        public GetFileUpDownLoadReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until the input ends; readTag returns 0 at end of input, which ends the
            // loop. A field seen twice overwrites the earlier value, so the last occurrence wins.
            // Fields absent from the input keep their current values, which is why parseFrom
            // starts from a fresh, cleared message.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are handed to the superclass to keep. A false return,
                        // as for an end-group tag, stops parsing at that point.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                    case 8: {
                        // The start position is saved so that an unrecognised value can be re-read
                        // as a whole unknown field.
                        int pos = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case Dlna.UDFTYPE_COPYFILE:
                            case Dlna.UDFTYPE_DOWNLOAD:
                            case Dlna.UDFTYPE_DOWNLOAD_DECRPYT:
                            case Dlna.UDFTYPE_UPLOAD:
                                fileOper = value;
                                hasFileOper = true;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(pos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). Tags 26, 34,
                    // 50, 58 and 66 follow the same pattern for fields 3, 4, 6, 7 and 8.
                    case 18: {
                        fileId = input.readString();
                        hasFileId = true;
                        break;
                    }
                    case 26: {
                        filename = input.readString();
                        hasFilename = true;
                        break;
                    }
                    case 34: {
                        firstBlockMd5 = input.readString();
                        hasFirstBlockMd5 = true;
                        break;
                    }
                    // Tags 40 and 72 are varint fields 5 and 9 (5 << 3 = 40, 9 << 3 = 72).
                    case 40: {
                        fileSize = input.readUInt64();
                        hasFileSize = true;
                        break;
                    }
                    case 50: {
                        fileMd5 = input.readBytes();
                        hasFileMd5 = true;
                        break;
                    }
                    case 58: {
                        fileSha = input.readBytes();
                        hasFileSha = true;
                        break;
                    }
                    case 66: {
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;
                    }
                    case 72: {
                        forceUpload = input.readBool();
                        hasForceUpload = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new request. Malformed input surfaces as
         * InvalidProtocolBufferNanoException rather than as a partly filled message.
         */
        public static GetFileUpDownLoadReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetFileUpDownLoadReq(), data);
        }

        /**
         * Reads from the given stream until its end or an end-group tag. A caller embedding this
         * message must therefore limit the stream to the message's bytes first.
         */
        public static GetFileUpDownLoadReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new GetFileUpDownLoadReq().mergeFrom(input);
        }
    }

    /**
     * Response message with five optional fields. Parsing and writing follow the same
     * has-flag-or-non-default rule as the request, but no field is checked against a fixed set of
     * values.
     */
    final class GetFileUpDownLoadRsp extends ExtendableMessageNano<GetFileUpDownLoadRsp> {

        private static volatile GetFileUpDownLoadRsp[] _emptyArray;
        /**
         * Same lazily created shared empty array as in the request class, guarded by the same
         * InternalNano lock.
         */
        public static GetFileUpDownLoadRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFileUpDownLoadRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 上传下载地址
        // optional string url = 1;
        public String url;
        public boolean hasUrl;

        //文件的存储ID
        // optional string storeId = 2;
        public String storeId;
        public boolean hasStoreId;

        //文件是否存在
        // optional bool bExist = 3;
        public boolean bExist;
        /**
         * Written only when true or when hasBExist is set. A false value read from input still
         * sets hasBExist, so it is written back out on re-serialization.
         */
        public boolean hasBExist;

        // optional bytes mailid = 4;
        public byte[] mailid;
        public boolean hasMailid;

        //文件加密密钥
        // optional bytes encryKey = 5;
        public byte[] encryKey;
        public boolean hasEncryKey;

        public GetFileUpDownLoadRsp() {
            clear();
        }

        /**
         * Returns the response to its empty state, with has-flags false, unknown fields dropped
         * and cachedSize at -1. Call it before reusing an instance for mergeFrom, since merging
         * leaves unseen fields as they were.
         */
        public GetFileUpDownLoadRsp clear() {
            url = "";
            hasUrl = false;
            storeId = "";
            hasStoreId = false;
            bExist = false;
            hasBExist = false;
            mailid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            hasMailid = false;
            encryKey = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            hasEncryKey = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: with hasUrl false and url "ab", this adds computeStringSize(1, "ab") = 1
            // tag byte + 1 length byte + 2 data bytes = 4 bytes.
            if (hasUrl || !this.url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            if (hasStoreId || !this.storeId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, storeId);
            }
            if (hasBExist || this.bExist != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, bExist);
            }
            if (hasMailid || !Arrays.equals(this.mailid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, mailid);
            }
            if (hasEncryKey || !Arrays.equals(this.encryKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(5, encryKey);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws IOException {
            // Written in field-number order under the same conditions as computeSerializedSize;
            // changing one without the other breaks the size the output was prepared for.
            if (hasUrl || !this.url.equals("")) {
                output.writeString(1, url);
            }
            if (hasStoreId || !this.storeId.equals("")) {
                output.writeString(2, storeId);
            }
            if (hasBExist || this.bExist != false) {
                output.writeBool(3, bExist);
            }
            if (hasMailid || !Arrays.equals(this.mailid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, mailid);
            }
            if (hasEncryKey || !Arrays.equals(this.encryKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, encryKey);
            }
            super.writeTo(output);
        }

        @Override
        public GetFileUpDownLoadRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            // Tags decode as field number times eight plus wire type. Tags 10 and 18 are
            // length-delimited fields 1 and 2, 24 is varint field 3, and 34 and 42 are
            // length-delimited fields 4 and 5.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false return from the superclass marks an end-group tag, so the
                        // message ends there; otherwise the unknown field is kept and reading
                        // continues.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        url = input.readString();
                        hasUrl = true;
                        break;
                    }
                    case 18: {
                        storeId = input.readString();
                        hasStoreId = true;
                        break;
                    }
                    case 24: {
                        bExist = input.readBool();
                        hasBExist = true;
                        break;
                    }
                    case 34: {
                        mailid = input.readBytes();
                        hasMailid = true;
                        break;
                    }
                    case 42: {
                        encryKey = input.readBytes();
                        hasEncryKey = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a freshly cleared response; invalid bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static GetFileUpDownLoadRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetFileUpDownLoadRsp(), data);
        }

        /**
         * Consumes the stream up to its end or an end-group tag, starting from defaults, so fields
         * missing from the input read back as empty or false with their has-flags unset.
         */
        public static GetFileUpDownLoadRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            return new GetFileUpDownLoadRsp().mergeFrom(input);
        }
    }
}
