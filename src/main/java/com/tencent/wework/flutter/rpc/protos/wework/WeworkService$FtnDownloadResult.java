/*
 * Holds a download outcome as an integer errorCode (field 1) and a fileId string (field 2) in a
 * Parcelable protobuf nano message. Zero and empty are the defaults, and both the size computation
 * and writeTo skip them. mergeFrom leaves a field at its default unless its tag appears in the
 * input.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$FtnDownloadResult extends ParcelableExtendableMessageNano<WeworkService$FtnDownloadResult> {
    private static volatile WeworkService$FtnDownloadResult[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$FtnDownloadResult> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$FtnDownloadResult.class);
    public int errorCode;
    public String fileId;

    public WeworkService$FtnDownloadResult() {
        resetFields();
    }

    public WeworkService$FtnDownloadResult resetFields() {
        this.errorCode = 0;
        this.fileId = "";
        this.unknownFieldData = null;
        // Resets the cached size so that the next size request recomputes it from the new field
        // values.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int errorCode = this.errorCode;
        if (errorCode != 0) {
            // Int32 uses a varint: codes 0 to 127 cost 1 byte after the tag, and negative codes
            // cost 10 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode);
        }
        return !this.fileId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.fileId) : size;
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
        super.writeTo(output);
    }

    @Override
    public WeworkService$FtnDownloadResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 as a varint and 18 is field 2 length-delimited. Any other tag is stored
            // as unknown data, and parsing stops early only if the base class declines that tag.
            if (tag == 8) {
                this.errorCode = input.readInt32();
            } else if (tag != 18) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.fileId = input.readString();
            }
        }
    }
}
