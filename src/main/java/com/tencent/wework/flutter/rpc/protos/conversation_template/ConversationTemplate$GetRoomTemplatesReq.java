/*
 * Represents a query message with ten scalar and repeated fields that is converted to and from the
 * protobuf nano wire format and can be sent through an Android Parcel via CREATOR. The constructor
 * runs clear() so every field starts at its default. writeTo and computeSerializedSize check the
 * same conditions per field, which keeps the computed size equal to the bytes written. mergeFrom
 * reads tags until the input ends, overwriting scalar fields and appending to groupIds.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Arrays;

public final class ConversationTemplate$GetRoomTemplatesReq extends ParcelableExtendableMessageNano<ConversationTemplate$GetRoomTemplatesReq> {
    public static final int GET_BY_ID = 1;
    /**
     * If getType is set to GET_BY_STARTID, which is 0, writeTo omits field 1, so the request
     * decodes the same as one whose getType was never touched.
     */
    public static final int GET_BY_STARTID = 0;
    public static final Parcelable.Creator<ConversationTemplate$GetRoomTemplatesReq> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$GetRoomTemplatesReq.class);
    private static volatile ConversationTemplate$GetRoomTemplatesReq[] _emptyArray;
    public long corpid = 0;
    public int getType = 0;
    public long groupId = 0;
    public long[] groupIds = WireFormatNano.EMPTY_LONG_ARRAY;
    public long limit = 0;
    public boolean needTotalCount = false;
    public byte[] startid = WireFormatNano.EMPTY_BYTES;
    public long templateId = 0;
    public int templateType = 0;
    public long vid = 0;

    public ConversationTemplate$GetRoomTemplatesReq() {
        clear();
    }

    /**
     * Besides resetting fields, this drops unknown fields kept by an earlier parse and sets
     * cachedSize to -1, so the cached serialized size is recomputed on next use.
     */
    public ConversationTemplate$GetRoomTemplatesReq clear() {
        this.getType = 0;
        this.templateType = 0;
        this.startid = WireFormatNano.EMPTY_BYTES;
        this.limit = 0;
        this.groupIds = WireFormatNano.EMPTY_LONG_ARRAY;
        this.needTotalCount = false;
        this.templateId = 0;
        this.groupId = 0;
        this.vid = 0;
        this.corpid = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        // Fields equal to their default (0, false, empty bytes) are not written, so a receiver
        // cannot tell an explicit zero from an unset field.
        if (this.getType != 0) {
            output.writeUInt32(1, this.getType);
        }
        if (this.templateType != 0) {
            output.writeUInt32(2, this.templateType);
        }
        // Compared by content, so any zero-length array is skipped, not just the shared
        // EMPTY_BYTES instance.
        if (!Arrays.equals(this.startid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.startid);
        }
        if (this.limit != 0) {
            output.writeUInt64(11, this.limit);
        }
        // Each id is written as its own tag-12 varint entry in unpacked form; mergeFrom also
        // accepts the packed form.
        if (this.groupIds != null && this.groupIds.length > 0) {
            for (i = 0; i < this.groupIds.length; i++) {
                output.writeUInt64(12, this.groupIds[i]);
            }
        }
        if (this.needTotalCount) {
            output.writeBool(13, this.needTotalCount);
        }
        if (this.templateId != 0) {
            output.writeUInt64(20, this.templateId);
        }
        if (this.groupId != 0) {
            output.writeUInt64(21, this.groupId);
        }
        if (this.vid != 0) {
            output.writeUInt64(100, this.vid);
        }
        if (this.corpid != 0) {
            output.writeUInt64(101, this.corpid);
        }
        // Writes unknown fields stored by mergeFrom, so they survive a parse and re-serialize
        // cycle.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.getType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.getType);
        }
        if (this.templateType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.templateType);
        }
        if (!Arrays.equals(this.startid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(10, this.startid);
        }
        if (this.limit != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(11, this.limit);
        }
        if (this.groupIds != null && this.groupIds.length > 0) {
            int dataSize = 0;
            for (long element : this.groupIds) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
            }
            // Each unpacked entry costs one tag byte because tag 96 fits in a single varint byte.
            // Example: ids {5, 300} take 1 and 2 data bytes, so 3 data bytes plus 2 tag bytes add
            // 5.
            size = (size + dataSize) + (this.groupIds.length * 1);
        }
        if (this.needTotalCount) {
            size += CodedOutputByteBufferNano.computeBoolSize(13, this.needTotalCount);
        }
        if (this.templateId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(20, this.templateId);
        }
        if (this.groupId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(21, this.groupId);
        }
        if (this.vid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(100, this.vid);
        }
        if (this.corpid != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(101, this.corpid);
        }
        return size;
    }

    @Override
    public ConversationTemplate$GetRoomTemplatesReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left 3 bits plus the wire type: 8 is field 1
            // varint, 82 is field 10 length-delimited, 800 is field 100 varint. Tag 0 means the
            // input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.getType = input.readUInt32();
                    break;
                case 16:
                    this.templateType = input.readUInt32();
                    break;
                case 82:
                    this.startid = input.readBytes();
                    break;
                case 88:
                    this.limit = input.readUInt64();
                    break;
                case 96:
                    // Counts this entry and the consecutive tag-96 entries right after it without
                    // consuming them, so one array can hold the whole run. Existing ids are copied
                    // first and the new ones are appended.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 96);
                    int i = this.groupIds == null ? 0 : this.groupIds.length;
                    long[] newArray = new long[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.groupIds, 0, newArray, 0, i);
                    }
                    // Every value but the last is followed by a readTag that consumes the next
                    // tag, known to be 96. The last value is read alone, leaving the tag after the
                    // run for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt64();
                    this.groupIds = newArray;
                    break;
                case 98:
                    // Packed form: the length prefix becomes a temporary read limit, values are
                    // counted in a first pass, the position is rewound, and they are read again
                    // into the grown array. popLimit then restores the outer limit.
                    int length = input.pushLimit(input.readRawVarint32());
                    int i2 = input.getPosition();
                    int arrayLength2 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength2++;
                    }
                    input.rewindToPosition(i2);
                    int i3 = this.groupIds == null ? 0 : this.groupIds.length;
                    long[] newArray2 = new long[(i3 + arrayLength2)];
                    if (i3 != 0) {
                        System.arraycopy(this.groupIds, 0, newArray2, 0, i3);
                    }
                    while (i3 < newArray2.length) {
                        newArray2[i3] = input.readUInt64();
                        i3++;
                    }
                    this.groupIds = newArray2;
                    input.popLimit(length);
                    break;
                case 104:
                    this.needTotalCount = input.readBool();
                    break;
                case 160:
                    this.templateId = input.readUInt64();
                    break;
                case 168:
                    this.groupId = input.readUInt64();
                    break;
                case 800:
                    this.vid = input.readUInt64();
                    break;
                case 808:
                    this.corpid = input.readUInt64();
                    break;
                // Unrecognised tags are stored for re-serialization; when storeUnknownField
                // returns false, parsing ends and the message is returned as read so far.
                default:
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
