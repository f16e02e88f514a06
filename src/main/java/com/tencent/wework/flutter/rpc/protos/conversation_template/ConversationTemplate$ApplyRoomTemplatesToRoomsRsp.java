/*
 * Holds the response to applying a room template, carrying a flag isInvalid, a RoomTemplate in
 * validRoomTemplate and a raw byte message in invalidMsg. It serializes in protocol buffer nano
 * format with Parcelable support. writeTo() and computeSerializedSize() use matching skip
 * conditions, and mergeFrom() reads until a zero tag, storing unrecognized fields.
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

public final class ConversationTemplate$ApplyRoomTemplatesToRoomsRsp extends ParcelableExtendableMessageNano<ConversationTemplate$ApplyRoomTemplatesToRoomsRsp> {
    public static final Parcelable.Creator<ConversationTemplate$ApplyRoomTemplatesToRoomsRsp> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$ApplyRoomTemplatesToRoomsRsp.class);
    private static volatile ConversationTemplate$ApplyRoomTemplatesToRoomsRsp[] _emptyArray;
    /**
     * Never null after clear(). An empty array stands for absent, and parsing replaces the array
     * rather than filling it.
     */
    public byte[] invalidMsg;
    public boolean isInvalid;
    public ConversationTemplate$RoomTemplate validRoomTemplate;

    public ConversationTemplate$ApplyRoomTemplatesToRoomsRsp() {
        clear();
    }

    public ConversationTemplate$ApplyRoomTemplatesToRoomsRsp clear() {
        this.isInvalid = false;
        this.validRoomTemplate = null;
        this.invalidMsg = WireFormatNano.EMPTY_BYTES;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean isInvalid = this.isInvalid;
        if (isInvalid) {
            output.writeBool(1, isInvalid);
        }
        ConversationTemplate$RoomTemplate roomTemplate = this.validRoomTemplate;
        if (roomTemplate != null) {
            output.writeMessage(2, roomTemplate);
        }
        // Compares contents, not identity, so any zero-length array is skipped, not only the
        // shared EMPTY_BYTES instance. A non-empty array is written as field 3 with a length
        // prefix.
        if (!Arrays.equals(this.invalidMsg, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.invalidMsg);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean isInvalid = this.isInvalid;
        if (isInvalid) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, isInvalid);
        }
        ConversationTemplate$RoomTemplate roomTemplate = this.validRoomTemplate;
        if (roomTemplate != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, roomTemplate);
        }
        return !Arrays.equals(this.invalidMsg, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.invalidMsg) : size;
    }

    @Override
    public ConversationTemplate$ApplyRoomTemplatesToRoomsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.isInvalid = input.readBool();
                } else if (tag == 18) {
                    // Tag 18 is field 2, length-delimited. An existing template is merged into
                    // rather than replaced.
                    if (this.validRoomTemplate == null) {
                        this.validRoomTemplate = new ConversationTemplate$RoomTemplate();
                    }
                    input.readMessage(this.validRoomTemplate);
                } else if (tag == 26) {
                    // Tag 26 is field 3, length-delimited. The new bytes replace any earlier value
                    // instead of being appended.
                    this.invalidMsg = input.readBytes();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
