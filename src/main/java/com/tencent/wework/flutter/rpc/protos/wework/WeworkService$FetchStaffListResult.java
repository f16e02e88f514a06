/*
 * Holds two lists of unsigned 64-bit numbers, vids (field 1) and partyIDs (field 2), as a
 * Parcelable protobuf nano message. writeTo emits every element with its own tag, and
 * computeSerializedSize matches that by adding one tag byte per element to the varint sizes.
 * mergeFrom accepts both this unpacked form and the packed, length-delimited form for each field.
 * In both cases it appends the decoded values to what the array already holds, so merging twice
 * concatenates the lists; resetFields brings both back to empty.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$FetchStaffListResult extends ParcelableExtendableMessageNano<WeworkService$FetchStaffListResult> {
    private static volatile WeworkService$FetchStaffListResult[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$FetchStaffListResult> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$FetchStaffListResult.class);
    public long[] partyIDs;
    public long[] vids;

    public WeworkService$FetchStaffListResult() {
        resetFields();
    }

    public WeworkService$FetchStaffListResult resetFields() {
        // Both fields share one zero-length array, which mergeFrom never writes into because it
        // always builds a new array.
        long[] empty = WireFormatNano.EMPTY_LONG_ARRAY;
        this.vids = empty;
        this.partyIDs = empty;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long[] vids = this.vids;
        // Null or empty arrays add nothing, matching writeTo, which skips them too.
        if (vids != null && vids.length > 0) {
            int dataSize = 0;
            int index = 0;
            long[] currentVids;
            while (true) {
                currentVids = this.vids;
                if (index >= currentVids.length) {
                    break;
                }
                // Values are unsigned varints: 0 to 127 take 1 byte, 300 takes 2, and a value with
                // the top bit set takes 10.
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentVids[index]);
                index++;
            }
            // One byte is added per element because the tag for field 1 with varint type fits in a
            // single byte; e.g. vids {1, 300} gives 1 + 2 data bytes plus 2 tag bytes = 5.
            size = size + dataSize + (currentVids.length * 1);
        }
        long[] partyIDs = this.partyIDs;
        if (partyIDs == null || partyIDs.length <= 0) {
            return size;
        }
        int dataSize = 0;
        int index = 0;
        while (true) {
            long[] currentPartyIDs = this.partyIDs;
            if (index >= currentPartyIDs.length) {
                // Same counting as for vids, with one tag byte per element for field 2.
                return size + dataSize + (currentPartyIDs.length * 1);
            }
            dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentPartyIDs[index]);
            index++;
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long[] vids = this.vids;
        if (vids != null && vids.length > 0) {
            int i = 0;
            while (true) {
                long[] currentVids = this.vids;
                if (i >= currentVids.length) {
                    break;
                }
                // Elements go out unpacked, each preceded by its own tag.
                output.writeUInt64(1, currentVids[i]);
                i++;
            }
        }
        long[] partyIDs = this.partyIDs;
        if (partyIDs != null && partyIDs.length > 0) {
            int i = 0;
            while (true) {
                long[] currentPartyIDs = this.partyIDs;
                if (i >= currentPartyIDs.length) {
                    break;
                }
                output.writeUInt64(2, currentPartyIDs[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$FetchStaffListResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Counts how many consecutive field-1 varint entries follow, including the one
                // whose tag was just read, so the array can be sized once.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                long[] existing = this.vids;
                int i = 0;
                if (existing == null) {
                    i = 0;
                } else {
                    i = existing.length;
                }
                // Existing values are copied to the front, and i starts at the old length so the
                // new values land after them.
                long[] newArray = new long[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                // Each element but the last is followed by its next tag, which is consumed here.
                // The last value is read after the loop, leaving the following tag for the outer
                // readTag. E.g. with 2 existing and 3 new values, indexes 2 and 3 are read in the
                // loop and index 4 after it.
                while (i < newArray.length - 1) {
                    newArray[i] = input.readUInt64();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readUInt64();
                this.vids = newArray;
            } else if (tag == 10) {
                // Tag 10 is the packed form of field 1: a length varint followed by values with no
                // tags, and the limit stops reads at the end of that block.
                int limit = input.pushLimit(input.readRawVarint32());
                int arrayLength = 0;
                int startPos = input.getPosition();
                // A first pass only counts values so the array size is known, then the position is
                // rewound and the values are read for real.
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt64();
                    arrayLength++;
                }
                input.rewindToPosition(startPos);
                long[] existing = this.vids;
                int i = 0;
                if (existing == null) {
                    i = 0;
                } else {
                    i = existing.length;
                }
                long[] newArray = new long[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                while (i < newArray.length) {
                    newArray[i] = input.readUInt64();
                    i++;
                }
                this.vids = newArray;
                // Restores the outer limit saved by pushLimit, so parsing continues with the rest
                // of the message.
                input.popLimit(limit);
            } else if (tag == 16) {
                // Unpacked partyIDs are handled the same way as tag 8.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                long[] existing = this.partyIDs;
                int i = 0;
                if (existing == null) {
                    i = 0;
                } else {
                    i = existing.length;
                }
                long[] newArray = new long[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                while (i < newArray.length - 1) {
                    newArray[i] = input.readUInt64();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readUInt64();
                this.partyIDs = newArray;
            } else if (tag != 18) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Packed partyIDs (tag 18) are handled the same way as tag 10.
                int limit = input.pushLimit(input.readRawVarint32());
                int arrayLength = 0;
                int startPos = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt64();
                    arrayLength++;
                }
                input.rewindToPosition(startPos);
                long[] existing = this.partyIDs;
                int i = 0;
                if (existing == null) {
                    i = 0;
                } else {
                    i = existing.length;
                }
                long[] newArray = new long[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                while (i < newArray.length) {
                    newArray[i] = input.readUInt64();
                    i++;
                }
                this.partyIDs = newArray;
                input.popLimit(limit);
            }
        }
    }
}
