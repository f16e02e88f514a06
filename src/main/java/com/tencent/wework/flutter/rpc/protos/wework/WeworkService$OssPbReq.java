/*
 * Wraps a command as a Parcelable protobuf nano message with an integer cmd (field 1), a byte
 * payload reqByets (field 2) and a string pbJsonString (field 3). The defaults are zero, an empty
 * byte array and an empty string, and a field holding its default produces no bytes. The size
 * computation and writeTo therefore check identical conditions in identical order. mergeFrom
 * replaces each field whenever its tag is read and keeps unrecognised tags for writeTo to append
 * after the known fields.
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

public final class WeworkService$OssPbReq extends ParcelableExtendableMessageNano<WeworkService$OssPbReq> {
    private static volatile WeworkService$OssPbReq[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$OssPbReq> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$OssPbReq.class);
    public int cmd;
    public String pbJsonString;
    public byte[] reqByets;

    public WeworkService$OssPbReq() {
        resetFields();
    }

    public WeworkService$OssPbReq resetFields() {
        this.cmd = 0;
        this.reqByets = WireFormatNano.EMPTY_BYTES;
        this.pbJsonString = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int cmd = this.cmd;
        if (cmd != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, cmd);
        }
        // The payload is compared by content, so any zero-length array is skipped, not only the
        // shared constant.
        if (!Arrays.equals(this.reqByets, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.reqByets);
        }
        // e.g. a 10-character ASCII JSON string adds 1 + 1 + 10 = 12 bytes.
        return !this.pbJsonString.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(3, this.pbJsonString) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int cmd = this.cmd;
        if (cmd != 0) {
            output.writeInt32(1, cmd);
        }
        if (!Arrays.equals(this.reqByets, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.reqByets);
        }
        if (!this.pbJsonString.equals("")) {
            output.writeString(3, this.pbJsonString);
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$OssPbReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Tag 8 is cmd as a varint; 18 and 26 are the length-delimited payload and string.
                this.cmd = input.readInt32();
            } else if (tag == 18) {
                this.reqByets = input.readBytes();
            } else if (tag != 26) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.pbJsonString = input.readString();
            }
        }
    }
}
