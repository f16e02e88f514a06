/*
 * Carries the result of an upload: a success flag and three strings (fileId, aeskey and fileMd5)
 * as fields 1 to 4 of a Parcelable protobuf nano message. Size computation and writing test the
 * same default conditions in the same field order. A false flag or an empty string therefore
 * produces no bytes, and the precomputed size matches what is written. mergeFrom overwrites each
 * field as its tag arrives, so a later duplicate of a tag wins.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$CdnUploadResult extends ParcelableExtendableMessageNano<WeworkService$CdnUploadResult> {
    private static volatile WeworkService$CdnUploadResult[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$CdnUploadResult> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$CdnUploadResult.class);
    public String aeskey;
    public String fileId;
    public String fileMd5;
    public boolean success;

    public WeworkService$CdnUploadResult() {
        resetFields();
    }

    public WeworkService$CdnUploadResult resetFields() {
        this.success = false;
        this.fileId = "";
        this.aeskey = "";
        this.fileMd5 = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean success = this.success;
        if (success) {
            // A true bool costs 2 bytes: one tag byte and one varint byte.
            size += CodedOutputByteBufferNano.computeBoolSize(1, success);
        }
        if (!this.fileId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.fileId);
        }
        if (!this.aeskey.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.aeskey);
        }
        // e.g. a 32-character MD5 hex string adds 1 tag byte, 1 length byte and 32 data bytes =
        // 34.
        return !this.fileMd5.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.fileMd5) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean success = this.success;
        if (success) {
            output.writeBool(1, success);
        }
        if (!this.fileId.equals("")) {
            output.writeString(2, this.fileId);
        }
        if (!this.aeskey.equals("")) {
            output.writeString(3, this.aeskey);
        }
        if (!this.fileMd5.equals("")) {
            output.writeString(4, this.fileMd5);
        }
        // Unknown fields kept from an earlier merge are written after the known ones.
        super.writeTo(output);
    }

    @Override
    public WeworkService$CdnUploadResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are built as field << 3 | wire type: 8 is the bool in field 1, and 18, 26 and
            // 34 are the length-delimited strings of fields 2, 3 and 4.
            if (tag == 8) {
                this.success = input.readBool();
            } else if (tag == 18) {
                this.fileId = input.readString();
            } else if (tag == 26) {
                this.aeskey = input.readString();
            } else if (tag != 34) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.fileMd5 = input.readString();
            }
        }
    }
}
