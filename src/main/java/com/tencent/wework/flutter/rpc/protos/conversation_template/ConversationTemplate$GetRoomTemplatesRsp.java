/*
 * Represents a response message that pairs a list of RoomTemplate entries with three scalar
 * fields, encoded and decoded with protobuf nano and parcelable via CREATOR. The constructor calls
 * clear() so all fields start at defaults. writeTo and computeSerializedSize apply the same skip
 * rules, so the computed size matches the output. mergeFrom reads tags until the input ends,
 * overwriting lastid, isEnd and totalCount and appending parsed templates to the existing array.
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

public final class ConversationTemplate$GetRoomTemplatesRsp extends ParcelableExtendableMessageNano<ConversationTemplate$GetRoomTemplatesRsp> {
    public static final Parcelable.Creator<ConversationTemplate$GetRoomTemplatesRsp> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$GetRoomTemplatesRsp.class);
    private static volatile ConversationTemplate$GetRoomTemplatesRsp[] _emptyArray;
    public ConversationTemplate$RoomTemplate[] roomTemplates;
    public boolean isEnd = false;
    public byte[] lastid = WireFormatNano.EMPTY_BYTES;
    public long totalCount = 0;

    public ConversationTemplate$GetRoomTemplatesRsp() {
        clear();
    }

    public ConversationTemplate$GetRoomTemplatesRsp clear() {
        // Uses RoomTemplate's empty array instead of null, so roomTemplates has zero length after
        // clear.
        this.roomTemplates = ConversationTemplate$RoomTemplate.emptyArray();
        this.lastid = WireFormatNano.EMPTY_BYTES;
        this.isEnd = false;
        this.totalCount = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.roomTemplates != null && this.roomTemplates.length > 0) {
            for (int i2 = 0; i2 < this.roomTemplates.length; i2++) {
                ConversationTemplate$RoomTemplate element = this.roomTemplates[i2];
                // Null slots are skipped here and in computeSerializedSize, so they are dropped
                // from the encoding rather than causing a failure.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (!Arrays.equals(this.lastid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.lastid);
        }
        if (this.isEnd) {
            output.writeBool(3, this.isEnd);
        }
        if (this.totalCount != 0) {
            output.writeUInt64(4, this.totalCount);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.roomTemplates != null && this.roomTemplates.length > 0) {
            for (int i = 0; i < this.roomTemplates.length; i++) {
                ConversationTemplate$RoomTemplate element = this.roomTemplates[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (!Arrays.equals(this.lastid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, this.lastid);
        }
        if (this.isEnd) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.isEnd);
        }
        if (this.totalCount != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(4, this.totalCount);
        }
        return size;
    }

    @Override
    public ConversationTemplate$GetRoomTemplatesRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited. The run of consecutive tag-10 entries is
            // counted up front, a fresh RoomTemplate is allocated per entry, and the results are
            // appended after any templates already present, so merging twice concatenates the
            // lists.
            if (tag == 10) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = this.roomTemplates == null ? 0 : this.roomTemplates.length;
                ConversationTemplate$RoomTemplate[] newArray = new ConversationTemplate$RoomTemplate[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.roomTemplates, 0, newArray, 0, i);
                }
                // All entries but the last consume the following tag, known to be 10. The last one
                // leaves the next tag for the outer loop.
                while (i < newArray.length - 1) {
                    newArray[i] = new ConversationTemplate$RoomTemplate();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new ConversationTemplate$RoomTemplate();
                input.readMessage(newArray[i]);
                this.roomTemplates = newArray;
            } else if (tag == 18) {
                this.lastid = input.readBytes();
            } else if (tag == 24) {
                this.isEnd = input.readBool();
            } else if (tag != 32) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.totalCount = input.readUInt64();
            }
        }
    }
}
