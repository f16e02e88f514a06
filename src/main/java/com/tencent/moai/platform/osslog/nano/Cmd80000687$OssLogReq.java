/*
 * Holds one protobuf nano message of two 64-bit integers and a string, turns it into wire bytes
 * and back, and lets Android rebuild it from a Parcel through CREATOR. writeTo,
 * computeSerializedSize and mergeFrom must share field numbers 1 to 3 and one skip rule: a field
 * at its default is neither written nor counted.
 */
package com.tencent.moai.platform.osslog.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Cmd80000687$OssLogReq extends ParcelableExtendableMessageNano<Cmd80000687$OssLogReq> {
    private static volatile Cmd80000687$OssLogReq[] _emptyArray;
    public static final Parcelable.Creator<Cmd80000687$OssLogReq> CREATOR = new ParcelableMessageNanoCreator<>(Cmd80000687$OssLogReq.class);
    public long corpappid;
    public long corpid;
    public String url;

    public Cmd80000687$OssLogReq() {
        clear();
    }

    /**
     * Puts every field back to its proto default; cachedSize -1 marks the stored size as stale, so
     * it is worked out again before use.
     */
    public Cmd80000687$OssLogReq clear() {
        this.corpid = 0;
        this.corpappid = 0;
        this.url = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.corpid != 0) {
            output.writeInt64(1, this.corpid);
        }
        if (this.corpappid != 0) {
            output.writeInt64(2, this.corpappid);
        }
        // A null url would throw NullPointerException from equals here, so callers keep it at
        // least empty.
        if (!this.url.equals("")) {
            output.writeString(3, this.url);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.corpid != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.corpid);
        }
        if (this.corpappid != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.corpappid);
        }
        // Must skip exactly what writeTo skips, or the size disagrees with the bytes written;
        // corpid 1 adds 2 bytes (one tag byte, one varint byte), while any negative value adds 11.
        if (this.url.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(3, this.url);
    }

    @Override
    public Cmd80000687$OssLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, ORed with the wire type: 8 is
            // field 1 varint and 26 is field 3 length-delimited (3<<3|2); 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.corpid = input.readInt64();
                    break;
                case 16:
                    this.corpappid = input.readInt64();
                    break;
                case 26:
                    this.url = input.readString();
                    break;
                default:
                    // Unlisted fields are kept and written back by super.writeTo; a false return
                    // ends parsing with the fields read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
