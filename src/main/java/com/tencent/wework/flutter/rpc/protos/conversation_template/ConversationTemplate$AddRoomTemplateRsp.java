/*
 * Holds the response to adding a room template, whose single field is a RoomTemplate, and
 * serializes it in protocol buffer nano format with Parcelable support. writeTo() and
 * computeSerializedSize() both omit a null template. mergeFrom() reads until a zero tag, keeping
 * unrecognized fields as unknown data.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConversationTemplate$AddRoomTemplateRsp extends ParcelableExtendableMessageNano<ConversationTemplate$AddRoomTemplateRsp> {
    public static final Parcelable.Creator<ConversationTemplate$AddRoomTemplateRsp> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$AddRoomTemplateRsp.class);
    private static volatile ConversationTemplate$AddRoomTemplateRsp[] _emptyArray;
    public ConversationTemplate$RoomTemplate roomTemplate;

    public ConversationTemplate$AddRoomTemplateRsp() {
        clear();
    }

    /**
     * Clears the template and unknown fields. Setting cachedSize to -1 forces the size to be
     * recomputed on the next query.
     */
    public ConversationTemplate$AddRoomTemplateRsp clear() {
        this.roomTemplate = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ConversationTemplate$RoomTemplate roomTemplate = this.roomTemplate;
        if (roomTemplate != null) {
            output.writeMessage(1, roomTemplate);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        ConversationTemplate$RoomTemplate roomTemplate = this.roomTemplate;
        return roomTemplate != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, roomTemplate) : size;
    }

    @Override
    public ConversationTemplate$AddRoomTemplateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type. Any other tag is stored as
            // unknown data, and an end-group tag stops parsing.
            if (tag != 10) {
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // An existing template is merged into, so a second field-1 entry adds to the first
                // rather than replacing it.
                if (this.roomTemplate == null) {
                    this.roomTemplate = new ConversationTemplate$RoomTemplate();
                }
                input.readMessage(this.roomTemplate);
            }
        }
    }
}
