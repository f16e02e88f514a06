/*
 * Holds one protobuf nano message of two 64-bit integers, converts it to and from wire bytes, and
 * can be rebuilt from an Android Parcel through CREATOR; zero fields are neither written nor
 * counted, so writeTo and computeSerializedSize must keep the same checks.
 */
package com.tencent.moai.platform.osslog.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Cmd80001834$OssLogReq extends ParcelableExtendableMessageNano<Cmd80001834$OssLogReq> {
    private static volatile Cmd80001834$OssLogReq[] _emptyArray;
    public static final Parcelable.Creator<Cmd80001834$OssLogReq> CREATOR = new ParcelableMessageNanoCreator<>(Cmd80001834$OssLogReq.class);
    public long httprespcode;
    public long statusretcode;

    public Cmd80001834$OssLogReq() {
        clear();
    }

    /**
     * cachedSize -1 marks the stored size as stale so it is computed again.
     */
    public Cmd80001834$OssLogReq clear() {
        this.httprespcode = 0;
        this.statusretcode = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.httprespcode != 0) {
            output.writeInt64(1, this.httprespcode);
        }
        if (this.statusretcode != 0) {
            output.writeInt64(2, this.statusretcode);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Kept unknown fields are counted first; httprespcode 200 adds 3 bytes (one tag byte plus
        // two varint bytes, since 200 is at least 128).
        int size = super.computeSerializedSize();
        if (this.httprespcode != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.httprespcode);
        }
        if (this.statusretcode != 0) {
            // A negative statusretcode costs 11 bytes, because negative int64 values always take
            // ten varint bytes.
            return size + CodedOutputByteBufferNano.computeInt64Size(2, this.statusretcode);
        }
        return size;
    }

    @Override
    public Cmd80001834$OssLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // 8 and 16 are fields 1 and 2 with varint type (n<<3|0); 0 means the input is used up.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.httprespcode = input.readInt64();
                    break;
                case 16:
                    this.statusretcode = input.readInt64();
                    break;
                default:
                    // Unknown fields are stored and rewritten by super.writeTo; a false return
                    // ends parsing.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
