/*
 * Holds the request for applying a room template to a list of rooms and serializes it in protocol
 * buffer nano format, with Parcelable support. The one repeated field, roomids, is written as one
 * tagged varint per room, and computeSerializedSize() counts it the same way. Every other field is
 * skipped when it holds its default. mergeFrom() accepts room ids both unpacked (one tag per
 * value) and packed (one length-prefixed run). In both cases it appends to any ids already
 * present, so merging two messages concatenates their lists.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConversationTemplate$ApplyRoomTemplatesToRoomsReq extends ParcelableExtendableMessageNano<ConversationTemplate$ApplyRoomTemplatesToRoomsReq> {
    public static final Parcelable.Creator<ConversationTemplate$ApplyRoomTemplatesToRoomsReq> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$ApplyRoomTemplatesToRoomsReq.class);
    private static volatile ConversationTemplate$ApplyRoomTemplatesToRoomsReq[] _emptyArray;
    public long corpid;
    public boolean forceApply;
    public boolean increNoExist;
    /**
     * Never null after clear(): it starts as the shared empty long array, and parsing replaces it
     * with a new, longer array rather than growing it in place.
     */
    public long[] roomids;
    public int startIncreNo;
    public long templateId;
    public int templateType;
    public long vid;

    public ConversationTemplate$ApplyRoomTemplatesToRoomsReq() {
        clear();
    }

    public ConversationTemplate$ApplyRoomTemplatesToRoomsReq clear() {
        this.templateId = 0;
        this.templateType = 0;
        this.roomids = WireFormatNano.EMPTY_LONG_ARRAY;
        this.increNoExist = false;
        this.startIncreNo = 0;
        this.forceApply = false;
        this.vid = 0;
        this.corpid = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long templateId = this.templateId;
        if (templateId != 0) {
            output.writeUInt64(1, templateId);
        }
        int templateType = this.templateType;
        if (templateType != 0) {
            output.writeUInt32(2, templateType);
        }
        // Writes each id as its own field-3 entry rather than as a packed run; an empty array
        // writes nothing.
        long[] roomids = this.roomids;
        int index = 0;
        if (roomids != null && roomids.length > 0) {
            while (true) {
                long[] currentRoomids = this.roomids;
                if (index >= currentRoomids.length) {
                    break;
                }
                output.writeUInt64(3, currentRoomids[index]);
                index++;
            }
        }
        boolean increNoExist = this.increNoExist;
        if (increNoExist) {
            output.writeBool(4, increNoExist);
        }
        int startIncreNo = this.startIncreNo;
        if (startIncreNo != 0) {
            output.writeUInt32(5, startIncreNo);
        }
        boolean forceApply = this.forceApply;
        if (forceApply) {
            output.writeBool(6, forceApply);
        }
        long vid = this.vid;
        if (vid != 0) {
            output.writeUInt64(100, vid);
        }
        long corpid = this.corpid;
        if (corpid != 0) {
            output.writeUInt64(101, corpid);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long templateId = this.templateId;
        if (templateId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, templateId);
        }
        int templateType = this.templateType;
        if (templateType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, templateType);
        }
        long[] roomids = this.roomids;
        if (roomids != null && roomids.length > 0) {
            int index = 0;
            // For ids {5, 300}: 5 takes one varint byte and 300 takes two, so dataSize is 3. Count
            // is 2, which adds two tag bytes, for 5 bytes in all.
            int dataSize = 0;
            int count = 0;
            while (true) {
                long[] currentRoomids = this.roomids;
                if (index >= currentRoomids.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentRoomids[index]);
                count++;
                index++;
            }
            // one tag byte per element of field 3
            size = size + dataSize + (count * 1);
        }
        boolean increNoExist = this.increNoExist;
        if (increNoExist) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, increNoExist);
        }
        int startIncreNo = this.startIncreNo;
        if (startIncreNo != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, startIncreNo);
        }
        boolean forceApply = this.forceApply;
        if (forceApply) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, forceApply);
        }
        long vid = this.vid;
        if (vid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(100, vid);
        }
        long corpid = this.corpid;
        return corpid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(101, corpid) : size;
    }

    @Override
    public ConversationTemplate$ApplyRoomTemplatesToRoomsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input and leaves through the else branch at the bottom.
            if (tag != 0) {
                if (tag == 8) {
                    this.templateId = input.readUInt64();
                } else if (tag == 16) {
                    this.templateType = input.readUInt32();
                } else if (tag == 24) {
                    // Tag 24 is field 3 as an unpacked varint. getRepeatedFieldArrayLength counts
                    // how many field-3 entries follow back to back, including the current one,
                    // then rewinds, so the array can be sized once.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    long[] oldRoomids = this.roomids;
                    int i = oldRoomids == null ? 0 : oldRoomids.length;
                    // The new array holds the old ids followed by the new ones. For example, 2 ids
                    // already present plus a run of 3 gives length 5, with the new ids at indexes
                    // 2 to 4.
                    long[] newArray = new long[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(oldRoomids, 0, newArray, 0, i);
                    }
                    // Between values, the next tag is read and dropped because it is known to be
                    // another 24. The last value is read outside the loop, so the tag after the
                    // run is left for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt64();
                    this.roomids = newArray;
                } else if (tag == 26) {
                    // packed encoding: count the elements first, then read them
                    int length = input.pushLimit(input.readRawVarint32());
                    // The limit just pushed confines reads to the run's byte length. The old limit
                    // it returned is restored by popLimit at the end, after which parsing of the
                    // outer message continues.
                    int packedLength = 0;
                    int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        packedLength++;
                    }
                    // Rewinds to the start of the run so the counted values can be read again into
                    // the array.
                    input.rewindToPosition(pos);
                    long[] oldRoomids = this.roomids;
                    int index = oldRoomids == null ? 0 : oldRoomids.length;
                    long[] newArray = new long[(index + packedLength)];
                    if (index != 0) {
                        System.arraycopy(oldRoomids, 0, newArray, 0, index);
                    }
                    while (index < newArray.length) {
                        newArray[index] = input.readUInt64();
                        index++;
                    }
                    this.roomids = newArray;
                    input.popLimit(length);
                } else if (tag == 32) {
                    this.increNoExist = input.readBool();
                } else if (tag == 40) {
                    this.startIncreNo = input.readUInt32();
                } else if (tag == 48) {
                    this.forceApply = input.readBool();
                } else if (tag == 800) {
                    this.vid = input.readUInt64();
                } else if (tag != 808) {
                    // Unknown tags, including field 3 sent with any other wire type, are stored as
                    // unknown data. A false result means an end-group tag and ends parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.corpid = input.readUInt64();
                }
            } else {
                return this;
            }
        }
    }
}
