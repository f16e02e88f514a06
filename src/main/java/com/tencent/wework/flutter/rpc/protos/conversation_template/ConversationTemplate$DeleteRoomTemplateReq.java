/*
 * Holds the request for deleting a room template, giving templateId and templateType along with
 * vid and corpid, and serializes it in protocol buffer nano format with Parcelable support. Every
 * field is a number that is skipped when zero, in both writeTo() and computeSerializedSize(), so
 * the two stay in step. mergeFrom() reads tags until a zero tag, keeping any unrecognized field as
 * unknown data for later re-serialization.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConversationTemplate$DeleteRoomTemplateReq extends ParcelableExtendableMessageNano<ConversationTemplate$DeleteRoomTemplateReq> {
    public static final Parcelable.Creator<ConversationTemplate$DeleteRoomTemplateReq> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$DeleteRoomTemplateReq.class);
    private static volatile ConversationTemplate$DeleteRoomTemplateReq[] _emptyArray;
    public long corpid;
    public long templateId;
    public int templateType;
    public long vid;

    public ConversationTemplate$DeleteRoomTemplateReq() {
        clear();
    }

    /**
     * Zeroes all four numbers and drops unknown fields. The constructor calls this, and -1 in
     * cachedSize makes the size be recomputed.
     */
    public ConversationTemplate$DeleteRoomTemplateReq clear() {
        this.templateId = 0;
        this.templateType = 0;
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
            // templateId goes out as an unsigned varint, so a negative long takes the full ten
            // bytes.
            output.writeUInt64(1, templateId);
        }
        int templateType = this.templateType;
        if (templateType != 0) {
            output.writeUInt32(2, templateType);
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
        // Field numbers 1 and 2 have one-byte tags, while 100 and 101 need two, which
        // computeUInt64Size accounts for.
        int size = super.computeSerializedSize();
        long templateId = this.templateId;
        if (templateId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, templateId);
        }
        int templateType = this.templateType;
        if (templateType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, templateType);
        }
        long vid = this.vid;
        if (vid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(100, vid);
        }
        long corpid = this.corpid;
        return corpid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(101, corpid) : size;
    }

    @Override
    public ConversationTemplate$DeleteRoomTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.templateId = input.readUInt64();
                } else if (tag == 16) {
                    this.templateType = input.readUInt32();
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
                return this;
            }
        }
    }
}
