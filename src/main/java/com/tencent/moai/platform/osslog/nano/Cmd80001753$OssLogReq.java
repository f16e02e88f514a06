/*
 * Holds one protobuf nano message of five byte-array fields numbered 1 to 5, converts it to and
 * from wire bytes, and can be rebuilt from an Android Parcel through CREATOR. Each array is
 * written only when it has content, and computeSerializedSize must count the same fields so the
 * cached size matches writeTo output. mergeFrom replaces each field it reads and keeps
 * unrecognized fields for later writing.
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

public final class Cmd80001753$OssLogReq extends ParcelableExtendableMessageNano<Cmd80001753$OssLogReq> {
    private static volatile Cmd80001753$OssLogReq[] _emptyArray;
    public static final Parcelable.Creator<Cmd80001753$OssLogReq> CREATOR = new ParcelableMessageNanoCreator<>(Cmd80001753$OssLogReq.class);
    public byte[] host;
    public byte[] original;
    public byte[] schema;
    public byte[] target;
    public byte[] toolid;

    public Cmd80001753$OssLogReq() {
        clear();
    }

    /**
     * Every array is reset to the shared empty array, which the emptiness checks rely on;
     * cachedSize -1 forces a fresh size calculation.
     */
    public Cmd80001753$OssLogReq clear() {
        this.schema = WireFormatNano.EMPTY_BYTES;
        this.host = WireFormatNano.EMPTY_BYTES;
        this.target = WireFormatNano.EMPTY_BYTES;
        this.toolid = WireFormatNano.EMPTY_BYTES;
        this.original = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Arrays.equals compares contents, so a zero-length array from any source is left out.
        if (!Arrays.equals(this.schema, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.schema);
        }
        if (!Arrays.equals(this.host, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.host);
        }
        if (!Arrays.equals(this.target, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.target);
        }
        if (!Arrays.equals(this.toolid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.toolid);
        }
        if (!Arrays.equals(this.original, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.original);
        }
        // Appends kept unknown fields after fields 1 to 5.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Each counted field costs tag plus length prefix plus data: a 200-byte schema adds 203,
        // since a length of 200 needs two varint bytes.
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.schema, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.schema);
        }
        if (!Arrays.equals(this.host, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.host);
        }
        if (!Arrays.equals(this.target, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.target);
        }
        if (!Arrays.equals(this.toolid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.toolid);
        }
        // Mirrors the check in writeTo; if the two drift apart, the cached size no longer matches
        // the bytes written.
        if (Arrays.equals(this.original, WireFormatNano.EMPTY_BYTES)) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeBytesSize(5, this.original);
    }

    @Override
    public Cmd80001753$OssLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2 (for example 5<<3|2 =
            // 42); 0 ends input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.schema = input.readBytes();
                    break;
                case 18:
                    this.host = input.readBytes();
                    break;
                case 26:
                    this.target = input.readBytes();
                    break;
                case 34:
                    this.toolid = input.readBytes();
                    break;
                case 42:
                    this.original = input.readBytes();
                    break;
                default:
                    // Unknown fields are stored, and a false return ends parsing early with what
                    // was read.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
