/*
 * Holds the request message for adding a room template and converts it to and from the protocol
 * buffer nano wire format, with Android Parcelable support through CREATOR. clear() sets every
 * field to its default, and the constructor relies on it. writeTo() and computeSerializedSize()
 * skip the same default-valued fields in the same field order, so the two must be changed
 * together. mergeFrom() reads tags until the input ends, filling known fields and handing all
 * others to the superclass to keep as unknown fields.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConversationTemplate$AddRoomTemplateReq extends ParcelableExtendableMessageNano<ConversationTemplate$AddRoomTemplateReq> {
    /**
     * Rebuilds instances of this class when the message is read back from an Android Parcel.
     */
    public static final Parcelable.Creator<ConversationTemplate$AddRoomTemplateReq> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$AddRoomTemplateReq.class);
    private static volatile ConversationTemplate$AddRoomTemplateReq[] _emptyArray;
    public long corpid;
    public long groupId;
    public ConversationTemplate$RoomTemplate roomTemplate;
    public long roomidToApply;
    public boolean shouldNotify;
    public int templateType;
    /**
     * vid and corpid use field numbers 100 and 101, whose tags (800 and 808) take two varint bytes
     * each instead of one.
     */
    public long vid;

    public ConversationTemplate$AddRoomTemplateReq() {
        clear();
    }

    /**
     * Resets every field to its default and drops stored unknown fields. A cachedSize of -1 marks
     * the serialized size as not yet computed, so the next size query recomputes it. Returns this
     * for chaining.
     */
    public ConversationTemplate$AddRoomTemplateReq clear() {
        this.roomTemplate = null;
        this.templateType = 0;
        this.groupId = 0;
        this.roomidToApply = 0;
        this.shouldNotify = false;
        this.vid = 0;
        this.corpid = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null template is not written, and a zero number or false flag below is skipped the
        // same way, so a reader cannot tell a zero value from an absent one.
        ConversationTemplate$RoomTemplate roomTemplate = this.roomTemplate;
        if (roomTemplate != null) {
            output.writeMessage(1, roomTemplate);
        }
        int templateType = this.templateType;
        if (templateType != 0) {
            output.writeUInt32(2, templateType);
        }
        long groupId = this.groupId;
        if (groupId != 0) {
            output.writeUInt64(3, groupId);
        }
        long roomidToApply = this.roomidToApply;
        if (roomidToApply != 0) {
            output.writeUInt64(4, roomidToApply);
        }
        boolean shouldNotify = this.shouldNotify;
        if (shouldNotify) {
            output.writeBool(5, shouldNotify);
        }
        long vid = this.vid;
        if (vid != 0) {
            output.writeUInt64(100, vid);
        }
        long corpid = this.corpid;
        if (corpid != 0) {
            output.writeUInt64(101, corpid);
        }
        // Unknown fields kept from an earlier mergeFrom are written after the known ones.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the size of the stored unknown fields. Each condition below mirrors the one
        // in writeTo, so the total matches the bytes actually written.
        int size = super.computeSerializedSize();
        ConversationTemplate$RoomTemplate roomTemplate = this.roomTemplate;
        if (roomTemplate != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, roomTemplate);
        }
        int templateType = this.templateType;
        if (templateType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, templateType);
        }
        long groupId = this.groupId;
        if (groupId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, groupId);
        }
        long roomidToApply = this.roomidToApply;
        if (roomidToApply != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, roomidToApply);
        }
        boolean shouldNotify = this.shouldNotify;
        if (shouldNotify) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, shouldNotify);
        }
        long vid = this.vid;
        if (vid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(100, vid);
        }
        long corpid = this.corpid;
        return corpid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(101, corpid) : size;
    }

    @Override
    public ConversationTemplate$AddRoomTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type. For
            // example, 10 is field 1 length-delimited, 16 is field 2 varint, and 800 is field 100
            // varint. A tag of 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Merges into an existing template instead of replacing it, so repeated
                // occurrences of field 1 combine. The scalar fields below simply take the last
                // value read.
                if (this.roomTemplate == null) {
                    this.roomTemplate = new ConversationTemplate$RoomTemplate();
                }
                input.readMessage(this.roomTemplate);
            } else if (tag == 16) {
                this.templateType = input.readUInt32();
            } else if (tag == 24) {
                this.groupId = input.readUInt64();
            } else if (tag == 32) {
                this.roomidToApply = input.readUInt64();
            } else if (tag == 40) {
                this.shouldNotify = input.readBool();
            } else if (tag == 800) {
                this.vid = input.readUInt64();
            } else if (tag != 808) {
                // Unrecognized tags are kept for re-serialization. storeUnknownField returns false
                // on an end-group tag, which ends this message.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.corpid = input.readUInt64();
            }
        }
    }
}
