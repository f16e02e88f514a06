/*
 * Holds the outcome of a download as a protobuf nano message with an integer errorCode (field 1)
 * and a fileId string (field 2), and it can be passed through Android parcels via CREATOR.
 * resetFields sets the defaults, and computeSerializedSize and writeTo skip any field still at its
 * default. mergeFrom reads tags back into the same fields, so a zero code or an empty id
 * round-trips as absent.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$CdnDownloadResult extends ParcelableExtendableMessageNano<WeworkService$CdnDownloadResult> {
    private static volatile WeworkService$CdnDownloadResult[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$CdnDownloadResult> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$CdnDownloadResult.class);
    public int errorCode;
    public String fileId;

    public WeworkService$CdnDownloadResult() {
        resetFields();
    }

    public WeworkService$CdnDownloadResult resetFields() {
        this.errorCode = 0;
        this.fileId = "";
        this.unknownFieldData = null;
        // -1 marks the cached size as unknown, so the base class recomputes it the next time the
        // size is asked for.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int errorCode = this.errorCode;
        if (errorCode != 0) {
            // Int32 is written as a varint after a one-byte tag; e.g. code 150 costs 1 + 2 = 3
            // bytes, and a negative code is sign-extended to a 10-byte varint.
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
    public WeworkService$CdnDownloadResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends the merge.
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); 18 is field 2 length-delimited
            // (2 << 3 | 2).
            if (tag == 8) {
                this.errorCode = input.readInt32();
            } else if (tag != 18) {
                // Any other tag is kept as unknown data so that writeTo can re-emit it; if the
                // base class declines it, parsing stops and the message read so far is returned.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.fileId = input.readString();
            }
        }
    }
}
