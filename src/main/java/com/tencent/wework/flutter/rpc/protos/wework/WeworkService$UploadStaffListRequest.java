/*
 * Carries two lists of unsigned 64-bit numbers, vids (field 1) and partyIDs (field 2), plus an
 * integer scene (field 3), as a Parcelable protobuf nano message. writeTo emits the list elements
 * unpacked with one tag each, then scene if it is non-zero, and computeSerializedSize counts
 * exactly those bytes. mergeFrom accepts each list in unpacked or packed form and appends the
 * decoded values to the current array, so merging twice concatenates the lists. Scene is
 * overwritten instead, and resetFields empties both lists and zeroes scene.
 */
package com.tencent.wework.flutter.rpc.protos.wework;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class WeworkService$UploadStaffListRequest extends ParcelableExtendableMessageNano<WeworkService$UploadStaffListRequest> {
    private static volatile WeworkService$UploadStaffListRequest[] _emptyArray;
    public static final Parcelable.Creator<WeworkService$UploadStaffListRequest> CREATOR = new ParcelableMessageNanoCreator<>(WeworkService$UploadStaffListRequest.class);
    public long[] partyIDs;
    public int scene;
    public long[] vids;

    public WeworkService$UploadStaffListRequest() {
        resetFields();
    }

    public WeworkService$UploadStaffListRequest resetFields() {
        // One zero-length array serves both lists; mergeFrom always allocates a fresh array, so
        // the shared instance is never written.
        long[] empty = WireFormatNano.EMPTY_LONG_ARRAY;
        this.vids = empty;
        this.partyIDs = empty;
        this.scene = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long[] vids = this.vids;
        if (vids != null && vids.length > 0) {
            int dataSize = 0;
            int index = 0;
            long[] currentVids;
            while (true) {
                currentVids = this.vids;
                if (index >= currentVids.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentVids[index]);
                index++;
            }
            // Adds one tag byte per element on top of the varint data; e.g. vids {5, 128} gives 1
            // + 2 data bytes + 2 tag bytes = 5.
            size = size + dataSize + (currentVids.length * 1);
        }
        long[] partyIDs = this.partyIDs;
        if (partyIDs != null && partyIDs.length > 0) {
            int dataSize = 0;
            int index = 0;
            long[] currentPartyIDs;
            while (true) {
                currentPartyIDs = this.partyIDs;
                if (index >= currentPartyIDs.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentPartyIDs[index]);
                index++;
            }
            size = size + dataSize + (currentPartyIDs.length * 1);
        }
        int scene = this.scene;
        // A non-zero scene adds one tag byte plus its varint; e.g. scene 3 gives 2 bytes.
        return scene != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(3, scene) : size;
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
                // Unpacked output: each element carries its own tag.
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
        // Scene is written after both lists, matching the field order of the size computation.
        int scene = this.scene;
        if (scene != 0) {
            output.writeInt32(3, scene);
        }
        super.writeTo(output);
    }

    @Override
    public WeworkService$UploadStaffListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Sizes the new array from the count of consecutive field-1 varint entries,
                // starting at the one whose tag was just read.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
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
                // The loop consumes the tag after each element except the last. The last value is
                // read after the loop, so the outer readTag sees the next field. E.g. with 0
                // existing values and 1 new value, the loop is skipped and index 0 is read after
                // it.
                while (i < newArray.length - 1) {
                    newArray[i] = input.readUInt64();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readUInt64();
                this.vids = newArray;
            } else if (tag == 10) {
                // Packed field 1: a length varint bounds a run of untagged varints, and pushLimit
                // confines reads to that run.
                int limit = input.pushLimit(input.readRawVarint32());
                int arrayLength = 0;
                int startPos = input.getPosition();
                // A counting pass comes first, then a rewind, then a second pass that stores the
                // values.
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
                // Old values are copied to the front, and i starts at the old length, so the new
                // values go after them.
                long[] newArray = new long[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(existing, 0, newArray, 0, i);
                }
                while (i < newArray.length) {
                    newArray[i] = input.readUInt64();
                    i++;
                }
                this.vids = newArray;
                // Restores the enclosing limit for the rest of the message.
                input.popLimit(limit);
            } else if (tag == 16) {
                // Unpacked partyIDs use the same scheme as tag 8.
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
            } else if (tag == 18) {
                // Packed partyIDs use the same scheme as tag 10.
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
            } else if (tag != 24) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 24 is scene (field 3, varint), and a repeated occurrence overwrites the
                // earlier value.
                this.scene = input.readInt32();
            }
        }
    }
}
