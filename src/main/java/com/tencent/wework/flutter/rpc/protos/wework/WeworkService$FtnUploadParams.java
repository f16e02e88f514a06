/*
 * Describes an upload as a Parcelable protobuf nano message with a boolean useWeworkFtn (field 1),
 * a filePath string (field 2) and a byte buffer cloudFtnDirBuffer (field 3). The buffer is
 * compared by content with Arrays.equals, so any zero-length array counts as the default and is
 * neither sized nor written. mergeFrom takes fields from tags 8, 18 and 26 and keeps other tags as
 * unknown data that writeTo appends after the known fields.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Arrays;

public final class WeworkService$FtnUploadParams extends ParcelableExtendableMessageNano<WeworkService$FtnUploadParams> {
    private static volatile WeworkService$FtnUploadParams[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$FtnUploadParams> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$FtnUploadParams.class);
    public byte[] cloudFtnDirBuffer;
    public String filePath;
    public boolean useWeworkFtn;

    public WeworkService$FtnUploadParams() {
        resetFields();
    }

    public WeworkService$FtnUploadParams resetFields() {
        this.useWeworkFtn = false;
        this.filePath = "";
        // The shared empty-bytes constant is the default that computeSerializedSize and writeTo
        // compare against.
        this.cloudFtnDirBuffer = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean useWeworkFtn = this.useWeworkFtn;
        if (useWeworkFtn) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, useWeworkFtn);
        }
        if (!this.filePath.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.filePath);
        }
        // Bytes cost a tag byte, a length varint and the content; e.g. a 200-byte buffer adds 1 +
        // 2 + 200 = 203.
        return !Arrays.equals(this.cloudFtnDirBuffer, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.cloudFtnDirBuffer) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean useWeworkFtn = this.useWeworkFtn;
        if (useWeworkFtn) {
            output.writeBool(1, useWeworkFtn);
        }
        if (!this.filePath.equals("")) {
            output.writeString(2, this.filePath);
        }
        // This must test the same condition as computeSerializedSize, so the precomputed size
        // matches the bytes written.
        if (!Arrays.equals(this.cloudFtnDirBuffer, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.cloudFtnDirBuffer);
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$FtnUploadParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.useWeworkFtn = input.readBool();
            } else if (tag == 18) {
                this.filePath = input.readString();
            } else if (tag != 26) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // The buffer read from the input replaces the previous one rather than being
                // appended to it.
                this.cloudFtnDirBuffer = input.readBytes();
            }
        }
    }
}
