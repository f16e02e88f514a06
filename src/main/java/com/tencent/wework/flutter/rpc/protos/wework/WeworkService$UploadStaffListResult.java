/*
 * Returns a single integer errorCode as field 1 of a Parcelable protobuf nano message. Zero is the
 * default and produces no bytes, so an empty message decodes to code 0. mergeFrom reads tag 8 into
 * the code, with the last occurrence winning, and keeps any other tag as unknown data that writeTo
 * re-emits after the code.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$UploadStaffListResult extends ParcelableExtendableMessageNano<WeworkService$UploadStaffListResult> {
    private static volatile WeworkService$UploadStaffListResult[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$UploadStaffListResult> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$UploadStaffListResult.class);
    public int errorCode;

    public WeworkService$UploadStaffListResult() {
        resetFields();
    }

    public WeworkService$UploadStaffListResult resetFields() {
        this.errorCode = 0;
        this.unknownFieldData = null;
        // -1 tells the base class that the size must be recomputed after a reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int errorCode = this.errorCode;
        // e.g. code 1 adds 2 bytes (the tag and a one-byte varint), while -1 adds 11, since
        // negative int32 values are written as 10-byte varints.
        return errorCode != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, errorCode) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int errorCode = this.errorCode;
        if (errorCode != 0) {
            output.writeInt32(1, errorCode);
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$UploadStaffListResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.errorCode = input.readInt32();
            }
        }
    }
}
