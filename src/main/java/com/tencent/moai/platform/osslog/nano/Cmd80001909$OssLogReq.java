/*
 * Holds one protobuf nano message of ten byte-array fields numbered 1 to 10, converts it to and
 * from wire bytes, and can be rebuilt from an Android Parcel through CREATOR. clear sets every
 * array to the shared empty array, writeTo emits only non-empty arrays in field order and then any
 * kept unknown fields, and computeSerializedSize must count exactly the same parts. mergeFrom
 * reads tags until the input ends, replacing each field it meets and leaving the others untouched.
 * Adding a field means changing all four methods together.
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

public final class Cmd80001909$OssLogReq extends ParcelableExtendableMessageNano<Cmd80001909$OssLogReq> {
    private static volatile Cmd80001909$OssLogReq[] _emptyArray;
    public static final Parcelable.Creator<Cmd80001909$OssLogReq> CREATOR = new ParcelableMessageNanoCreator<>(Cmd80001909$OssLogReq.class);
    public byte[] audiomode;
    public byte[] audiosource;
    public byte[] isspeakeron;
    public byte[] isvoip;
    public byte[] manufacturer;
    public byte[] model;
    public byte[] processon;
    public byte[] scene;
    public byte[] scoon;
    public byte[] streamtype;

    public Cmd80001909$OssLogReq() {
        clear();
    }

    /**
     * Empty arrays rather than null keep the Arrays.equals checks working; unknownFieldData null
     * drops data kept from an earlier parse.
     */
    public Cmd80001909$OssLogReq clear() {
        this.manufacturer = WireFormatNano.EMPTY_BYTES;
        this.model = WireFormatNano.EMPTY_BYTES;
        this.scene = WireFormatNano.EMPTY_BYTES;
        this.processon = WireFormatNano.EMPTY_BYTES;
        this.audiomode = WireFormatNano.EMPTY_BYTES;
        this.streamtype = WireFormatNano.EMPTY_BYTES;
        this.audiosource = WireFormatNano.EMPTY_BYTES;
        this.isvoip = WireFormatNano.EMPTY_BYTES;
        this.isspeakeron = WireFormatNano.EMPTY_BYTES;
        this.scoon = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        // -1 tells the size cache to run computeSerializedSize again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Arrays.equals compares contents, so any zero-length array is skipped, not just the
        // shared instance.
        if (!Arrays.equals(this.manufacturer, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.manufacturer);
        }
        if (!Arrays.equals(this.model, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.model);
        }
        if (!Arrays.equals(this.scene, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.scene);
        }
        if (!Arrays.equals(this.processon, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.processon);
        }
        if (!Arrays.equals(this.audiomode, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.audiomode);
        }
        if (!Arrays.equals(this.streamtype, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.streamtype);
        }
        if (!Arrays.equals(this.audiosource, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(7, this.audiosource);
        }
        if (!Arrays.equals(this.isvoip, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(8, this.isvoip);
        }
        if (!Arrays.equals(this.isspeakeron, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(9, this.isspeakeron);
        }
        if (!Arrays.equals(this.scoon, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.scoon);
        }
        // Kept unknown fields follow the known ones, so unknown data survives a parse and rewrite.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the unknown fields' size, matching super.writeTo; a 5-byte model adds 7 (tag
        // byte, length byte, 5 data bytes).
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.manufacturer, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.manufacturer);
        }
        if (!Arrays.equals(this.model, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.model);
        }
        if (!Arrays.equals(this.scene, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.scene);
        }
        if (!Arrays.equals(this.processon, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.processon);
        }
        if (!Arrays.equals(this.audiomode, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.audiomode);
        }
        if (!Arrays.equals(this.streamtype, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.streamtype);
        }
        if (!Arrays.equals(this.audiosource, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.audiosource);
        }
        if (!Arrays.equals(this.isvoip, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(8, this.isvoip);
        }
        if (!Arrays.equals(this.isspeakeron, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(9, this.isspeakeron);
        }
        // Mirrors the last check in writeTo; if the checks differ, the cached size no longer
        // matches the output.
        if (Arrays.equals(this.scoon, WireFormatNano.EMPTY_BYTES)) {
            return size;
        }
        // Field 10 keeps a one-byte tag since 82 is below 128; a 130-byte scoon adds 133, because
        // the length 130 needs two varint bytes.
        return size + CodedOutputByteBufferNano.computeBytesSize(10, this.scoon);
    }

    @Override
    public Cmd80001909$OssLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is field<<3|2 for these length-delimited fields: 10 for field 1 up to 82
            // for field 10 (10<<3|2); 0 ends input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A field seen twice keeps only its last value.
                    this.manufacturer = input.readBytes();
                    break;
                case 18:
                    this.model = input.readBytes();
                    break;
                case 26:
                    this.scene = input.readBytes();
                    break;
                case 34:
                    this.processon = input.readBytes();
                    break;
                case 42:
                    this.audiomode = input.readBytes();
                    break;
                case 50:
                    this.streamtype = input.readBytes();
                    break;
                case 58:
                    this.audiosource = input.readBytes();
                    break;
                case 66:
                    this.isvoip = input.readBytes();
                    break;
                case 74:
                    this.isspeakeron = input.readBytes();
                    break;
                case 82:
                    this.scoon = input.readBytes();
                    break;
                default:
                    // Unknown tags are stored for rewriting; a false return stops the loop and
                    // returns the message as parsed so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
