/*
 * Returns a single fileId string as field 1 of a Parcelable protobuf nano message, and an empty
 * id, being the default, is left out of both the computed size and the written bytes. resetFields
 * restores that default and clears unknown data and the cached size. The constructor calls it, so
 * a new instance starts empty.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$DownloadScaleImageFileIdResult extends ParcelableExtendableMessageNano<WeworkService$DownloadScaleImageFileIdResult> {
    private static volatile WeworkService$DownloadScaleImageFileIdResult[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$DownloadScaleImageFileIdResult> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$DownloadScaleImageFileIdResult.class);
    public String fileId;

    public WeworkService$DownloadScaleImageFileIdResult() {
        resetFields();
    }

    public WeworkService$DownloadScaleImageFileIdResult resetFields() {
        this.fileId = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // With a non-empty id the size adds 1 tag byte, the length varint and the UTF-8 bytes;
        // e.g. "f1" gives 1 + 1 + 2 = 4.
        return !this.fileId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.fileId) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.fileId.equals("")) {
            output.writeString(1, this.fileId);
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$DownloadScaleImageFileIdResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Only tag 10 (field 1, length-delimited) is read as the id; repeated occurrences
            // overwrite, so the last one wins.
            if (tag != 10) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.fileId = input.readString();
            }
        }
    }
}
