/*
 * Represents a response message wrapping a single optional RoomTemplate as field 1, serialized
 * with protobuf nano and parcelable via CREATOR. The constructor calls clear(), which nulls
 * template, drops unknown fields and marks the cached size stale. writeTo and
 * computeSerializedSize both skip a null template, so an empty response encodes to only its
 * unknown fields.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConversationTemplate$ModifyRoomTemplateRsp extends ParcelableExtendableMessageNano<ConversationTemplate$ModifyRoomTemplateRsp> {
    public static final Parcelable.Creator<ConversationTemplate$ModifyRoomTemplateRsp> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$ModifyRoomTemplateRsp.class);
    private static volatile ConversationTemplate$ModifyRoomTemplateRsp[] _emptyArray;
    public ConversationTemplate$RoomTemplate template = null;

    public ConversationTemplate$ModifyRoomTemplateRsp() {
        clear();
    }

    public ConversationTemplate$ModifyRoomTemplateRsp clear() {
        this.template = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.template != null) {
            output.writeMessage(1, this.template);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.template != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(1, this.template);
        }
        return size;
    }

    @Override
    public ConversationTemplate$ModifyRoomTemplateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1, length-delimited. Other tags are stored as unknown fields,
                // and a false result from storeUnknownField ends parsing.
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else if (this.template == null) {
                    this.template = new ConversationTemplate$RoomTemplate();
                    input.readMessage(this.template);
                } else {
                    input.readMessage(this.template);
                }
            } else {
                return this;
            }
        }
    }
}
