/*
 * Reports an upload outcome as an integer errorCode (field 1), a fileId (field 2) and a fileMd5
 * string (field 3) in a Parcelable protobuf nano message. Any field at its default of zero or
 * empty is left out of the size and the output. writeTo emits the rest in field-number order,
 * followed by any unknown fields kept from parsing. mergeFrom reads tags until the end of input
 * and overwrites earlier values when a tag repeats.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$FtnUploadResult extends ParcelableExtendableMessageNano<WeworkService$FtnUploadResult> {
    private static volatile WeworkService$FtnUploadResult[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$FtnUploadResult> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$FtnUploadResult.class);
    public int errorCode;
    public String fileId;
    public String fileMd5;

    public WeworkService$FtnUploadResult() {
        resetFields();
    }

    public WeworkService$FtnUploadResult resetFields() {
        this.errorCode = 0;
        this.fileId = "";
        this.fileMd5 = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int errorCode = this.errorCode;
        if (errorCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode);
        }
        if (!this.fileId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.fileId);
        }
        // e.g. a 32-character MD5 string adds 1 tag byte + 1 length byte + 32 = 34 bytes.
        return !this.fileMd5.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(3, this.fileMd5) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int errorCode = this.errorCode;
        if (errorCode != 0) {
            output.writeInt32(1, errorCode);
        }
        if (!this.fileId.equals("")) {
            output.writeString(2, this.fileId);
        }
        if (!this.fileMd5.equals("")) {
            output.writeString(3, this.fileMd5);
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$FtnUploadResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 18 and 26 encode fields 1, 2 and 3 as field << 3 | wire type (0 is varint, 2
            // is length-delimited).
            if (tag == 8) {
                this.errorCode = input.readInt32();
            } else if (tag == 18) {
                this.fileId = input.readString();
            } else if (tag != 26) {
                // An unknown tag is stored for later re-emission; if the base class declines it,
                // the partly filled message is returned.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.fileMd5 = input.readString();
            }
        }
    }
}
