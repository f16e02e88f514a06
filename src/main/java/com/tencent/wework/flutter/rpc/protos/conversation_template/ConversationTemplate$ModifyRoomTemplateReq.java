/*
 * Represents a request message carrying two ids, a type code and an optional nested RoomTemplate,
 * encoded and decoded with protobuf nano and parcelable through CREATOR. clear() sets defaults and
 * is run by the constructor. writeTo and computeSerializedSize apply matching checks, skipping
 * zero numbers and a null template. mergeFrom reads tagged fields until the input ends.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConversationTemplate$ModifyRoomTemplateReq extends ParcelableExtendableMessageNano<ConversationTemplate$ModifyRoomTemplateReq> {
    public static final Parcelable.Creator<ConversationTemplate$ModifyRoomTemplateReq> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$ModifyRoomTemplateReq.class);
    private static volatile ConversationTemplate$ModifyRoomTemplateReq[] _emptyArray;
    public long corpid = 0;
    public ConversationTemplate$RoomTemplate template = null;
    public long templateId = 0;
    public int templateType = 0;
    public long vid = 0;

    public ConversationTemplate$ModifyRoomTemplateReq() {
        clear();
    }

    public ConversationTemplate$ModifyRoomTemplateReq clear() {
        // Sets template to null, so after clear no nested message is written until the caller
        // assigns one.
        this.templateId = 0;
        this.templateType = 0;
        this.template = null;
        this.vid = 0;
        this.corpid = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.templateId != 0) {
            output.writeUInt64(1, this.templateId);
        }
        if (this.templateType != 0) {
            output.writeUInt32(2, this.templateType);
        }
        // A null template is omitted entirely, but a non-null empty one is still written as field
        // 3 with a zero-length body.
        if (this.template != null) {
            output.writeMessage(3, this.template);
        }
        if (this.vid != 0) {
            output.writeUInt64(100, this.vid);
        }
        if (this.corpid != 0) {
            output.writeUInt64(101, this.corpid);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.templateId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.templateId);
        }
        if (this.templateType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.templateType);
        }
        if (this.template != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.template);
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
    public ConversationTemplate$ModifyRoomTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input. Tag 8 is field 1 varint, 16 is field 2, 26 is field 3
            // length-delimited, and 800 and 808 are the varint fields 100 and 101.
            if (tag != 0) {
                if (tag != 8) {
                    if (tag == 16) {
                        this.templateType = input.readUInt32();
                    } else if (tag == 26) {
                        // An existing template is reused, so a second field-3 occurrence, or a
                        // mergeFrom call on a filled object, merges into it instead of replacing
                        // it.
                        if (this.template == null) {
                            this.template = new ConversationTemplate$RoomTemplate();
                        }
                        input.readMessage(this.template);
                    } else if (tag == 800) {
                        this.vid = input.readUInt64();
                    } else if (tag != 808) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.corpid = input.readUInt64();
                    }
                } else {
                    this.templateId = input.readUInt64();
                }
            } else {
                return this;
            }
        }
    }
}
