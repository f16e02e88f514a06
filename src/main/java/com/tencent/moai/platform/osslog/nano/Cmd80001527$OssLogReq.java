/*
 * Holds one protobuf nano message of ten fields, seven 64-bit integers and three byte arrays,
 * converts it to and from wire bytes, and can be rebuilt from an Android Parcel through CREATOR.
 * clear sets the defaults, writeTo emits only fields that differ from them in field-number order,
 * and computeSerializedSize must predict that same output byte for byte. mergeFrom overwrites only
 * the fields it meets, so parsing into a message that is not cleared keeps its other values.
 */
package com.tencent.moai.platform.osslog.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Arrays;

public final class Cmd80001527$OssLogReq extends ParcelableExtendableMessageNano<Cmd80001527$OssLogReq> {
    private static volatile Cmd80001527$OssLogReq[] _emptyArray;
    public static final Parcelable.Creator<Cmd80001527$OssLogReq> CREATOR = new ParcelableMessageNanoCreator<>(Cmd80001527$OssLogReq.class);
    public long appType;
    public byte[] appId;
    public long relation;
    public long scene;
    public long sendCorpid;
    public byte[] sendId;
    public long sendType;
    public long syncCorpid;
    public byte[] syncId;
    public long syncType;

    public Cmd80001527$OssLogReq() {
        clear();
    }

    /**
     * Byte fields start as the shared empty array rather than null, so the Arrays.equals checks in
     * writeTo and computeSerializedSize skip them.
     */
    public Cmd80001527$OssLogReq clear() {
        this.scene = 0;
        this.appId = WireFormatNano.EMPTY_BYTES;
        this.appType = 0;
        this.sendId = WireFormatNano.EMPTY_BYTES;
        this.sendCorpid = 0;
        this.sendType = 0;
        this.syncId = WireFormatNano.EMPTY_BYTES;
        this.syncCorpid = 0;
        this.syncType = 0;
        this.relation = 0;
        this.unknownFieldData = null;
        // -1 means no size is cached; the next size request runs computeSerializedSize again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.scene != 0) {
            output.writeInt64(1, this.scene);
        }
        // Arrays.equals compares contents, so any zero-length array is skipped, not only the
        // shared empty one.
        if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.appId);
        }
        if (this.appType != 0) {
            output.writeInt64(3, this.appType);
        }
        if (!Arrays.equals(this.sendId, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.sendId);
        }
        if (this.sendCorpid != 0) {
            output.writeInt64(5, this.sendCorpid);
        }
        if (this.sendType != 0) {
            output.writeInt64(6, this.sendType);
        }
        if (!Arrays.equals(this.syncId, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(7, this.syncId);
        }
        if (this.syncCorpid != 0) {
            output.writeInt64(8, this.syncCorpid);
        }
        if (this.syncType != 0) {
            output.writeInt64(9, this.syncType);
        }
        if (this.relation != 0) {
            output.writeInt64(10, this.relation);
        }
        // Writes any fields kept from parsing after the known ones, so unknown data survives a
        // read and write round trip.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the size of kept unknown fields, matching what super.writeTo adds; an appId
        // of 3 bytes adds 5 (tag byte, length byte, 3 data bytes).
        int size = super.computeSerializedSize();
        if (this.scene != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.scene);
        }
        if (!Arrays.equals(this.appId, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.appId);
        }
        if (this.appType != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.appType);
        }
        if (!Arrays.equals(this.sendId, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.sendId);
        }
        if (this.sendCorpid != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.sendCorpid);
        }
        if (this.sendType != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.sendType);
        }
        if (!Arrays.equals(this.syncId, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.syncId);
        }
        if (this.syncCorpid != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.syncCorpid);
        }
        if (this.syncType != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.syncType);
        }
        // Field 10 still takes a one-byte tag because 80 is below 128; relation 1 adds 2 bytes and
        // a negative value adds 11.
        if (this.relation != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(10, this.relation);
        }
        return size;
    }

    @Override
    public Cmd80001527$OssLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are field<<3|type: 18 is field 2 length-delimited (2<<3|2), 24 is field 3
            // varint, and 80 is field 10 varint; 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    this.scene = input.readInt64();
                    break;
                case 18:
                    this.appId = input.readBytes();
                    break;
                case 24:
                    this.appType = input.readInt64();
                    break;
                case 34:
                    this.sendId = input.readBytes();
                    break;
                case 40:
                    this.sendCorpid = input.readInt64();
                    break;
                case 48:
                    this.sendType = input.readInt64();
                    break;
                case 58:
                    this.syncId = input.readBytes();
                    break;
                case 64:
                    this.syncCorpid = input.readInt64();
                    break;
                case 72:
                    this.syncType = input.readInt64();
                    break;
                case 80:
                    this.relation = input.readInt64();
                    break;
                default:
                    // Unknown tags are stored for re-emission; a false return stops the loop and
                    // returns the message as read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
