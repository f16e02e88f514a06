/*
 * Asks for a scaled image of a file as a Parcelable protobuf nano message with a fileId string
 * (field 1) and an imageSize string (field 2). Both strings default to empty, and an empty string
 * is neither counted nor written, so a receiver cannot tell an empty value from an absent one.
 * mergeFrom fills the fields from tags 10 and 18 and keeps anything else as unknown data for
 * writeTo to re-emit.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$DownloadScaleImageFileIdRequest extends ParcelableExtendableMessageNano<WeworkService$DownloadScaleImageFileIdRequest> {
    private static volatile WeworkService$DownloadScaleImageFileIdRequest[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$DownloadScaleImageFileIdRequest> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$DownloadScaleImageFileIdRequest.class);
    public String fileId;
    public String imageSize;

    public WeworkService$DownloadScaleImageFileIdRequest() {
        resetFields();
    }

    public WeworkService$DownloadScaleImageFileIdRequest resetFields() {
        this.fileId = "";
        this.imageSize = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.fileId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.fileId);
        }
        // Field 2 costs a tag byte, a length varint and the UTF-8 bytes; e.g. "100x100" adds 1 + 1
        // + 7 = 9.
        return !this.imageSize.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.imageSize) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.fileId.equals("")) {
            output.writeString(1, this.fileId);
        }
        if (!this.imageSize.equals("")) {
            output.writeString(2, this.imageSize);
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$DownloadScaleImageFileIdRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited (1 << 3 | 2), and 18 is field 2.
            if (tag == 10) {
                this.fileId = input.readString();
            } else if (tag != 18) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.imageSize = input.readString();
            }
        }
    }
}
