/*
 * Encodes and decodes a room template as a protobuf-nano message, with header scalars at fields 1
 * to 6, a raw byte name at field 49 and up to seven optional operation sub-messages at fields 51
 * to 57. Each nested Oper type is itself a message whose field 1 is an isExist flag. Decoding runs
 * through mergeFrom, which reads tags until a zero tag and sends each one to its field or to the
 * superclass's unknown-field store. Encoding runs computeSerializedSize and writeTo over the same
 * fields in the same order, skipping the same default values, and then appends any stored unknown
 * fields. The constructor calls clear() to set the defaults, and CREATOR lets the message travel
 * inside an Android Parcel.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;
import com.tencent.wework.foundation.model.pb.WwCrmRoom;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import java.io.IOException;
import java.util.Arrays;

/**
 * All fields are public and read or set directly by callers. The defaults set in clear() (zero,
 * false, empty bytes, null) are exactly the values that writeTo leaves out.
 */
public final class ConversationTemplate$RoomTemplate extends
        ParcelableExtendableMessageNano<ConversationTemplate$RoomTemplate> {
    /**
     * Holds the shared zero-length array for emptyArray(). It stays null until the first call
     * creates it.
     */
    private static volatile ConversationTemplate$RoomTemplate[] _emptyArray;

    /**
     * Returns a zero-length array of this message type, built on first use and reused after that.
     */
    public static ConversationTemplate$RoomTemplate[] emptyArray() {
        if (_emptyArray == null) {
            _emptyArray = new ConversationTemplate$RoomTemplate[0];
        }
        return _emptyArray;
    }
    /**
     * Connects the Android Parcelable protocol to this class by handing the class object to the
     * nano creator helper, which builds fresh instances when unparcelling.
     */
    public static final Parcelable.Creator<ConversationTemplate$RoomTemplate> CREATOR = new ParcelableMessageNanoCreator<ConversationTemplate$RoomTemplate>(ConversationTemplate$RoomTemplate.class);
    /**
     * Field 5, a uint64 kept in a signed long, so wire values above Long.MAX_VALUE show up as
     * negative. Zero means absent.
     */
    public long corpid;
    public long creator;
    /**
     * Field 6, uint64. A zero value is never written.
     */
    public long groupId;
    /**
     * Field 4. Only true is serialized, so false and absent look the same after a round trip.
     */
    public boolean isEditable;
    /**
     * Each Oper field is null when absent. A non-null instance is written even if every field
     * inside it is default, so its presence survives a round trip.
     */
    public ConversationTemplate$RoomTemplate.OperAdmin operAdmin;
    public ConversationTemplate$RoomTemplate.OperAnti operAnti;
    public ConversationTemplate$RoomTemplate.OperAutoReply operAutoreply;
    public ConversationTemplate$RoomTemplate.OperNotModify operNotmodify;
    public ConversationTemplate$RoomTemplate.OperRoomName operRoomname;
    public ConversationTemplate$RoomTemplate.OperWelcome operWelcome;
    public ConversationTemplate$RoomTemplate.OperWxkfAssistant operWxkfAssistant;
    /**
     * Field 1, uint64. Zero is omitted on write.
     */
    public long templateId;
    /**
     * Field 49, copied as raw bytes with no charset applied. Any zero-length array counts as
     * absent.
     */
    public byte[] templateName;
    /**
     * Field 3, a uint32 kept in an int, so wire values above Integer.MAX_VALUE read as negative.
     */
    public int templateType;

    /**
     * Sub-message stored at field 56 of the room template. It holds isExist and a repeated uint64
     * list at field 2, which is read in both packed and unpacked form but always written unpacked.
     */
    public static final class OperAdmin extends
            ParcelableExtendableMessageNano<OperAdmin> {
        public static final Parcelable.Creator<OperAdmin> CREATOR = new ParcelableMessageNanoCreator<OperAdmin>(OperAdmin.class);
        private static volatile OperAdmin[] _emptyArray;
        /**
         * Reset to the shared empty array by clear(), so it is non-null after construction.
         * Merging appends to it rather than replacing it.
         */
        public long[] admins;
        public boolean isExist;

        public OperAdmin() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the size cache as stale, so the next size request recomputes
         * it. Returns this so calls can be chained.
         */
        public OperAdmin clear() {
            this.isExist = false;
            this.admins = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public OperAdmin mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // A tag is fieldNumber << 3 | wireType, so 8 is field 1 as a varint, 16 is field 2 as
            // a varint and 18 is field 2 as a length-delimited run. A zero tag marks the end of
            // the input or of the enclosing message's limit.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.isExist = input.readBool();
                } else if (tag == 16) {
                    // unpacked repeated values
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i;
                    if (this.admins == null) {
                        i = 0;
                    } else {
                        i = this.admins.length;
                    }
                    long[] newArray = new long[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.admins, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    // The last value is read without consuming a following tag, so the outer
                    // loop's readTag sees the next field.
                    newArray[i] = input.readUInt64();
                    this.admins = newArray;
                } else if (tag == 18) {
                    // packed repeated values: count them first, then read
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arraySize = 0;
                    int startPos = input.getPosition();
                    // The values are counted in a first pass because a varint takes 1 to 10 bytes,
                    // so the byte length alone cannot give the element count. The position is then
                    // rewound and the values are read for real.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arraySize++;
                    }
                    input.rewindToPosition(startPos);
                    int i2 = 0;
                    // Allocates room for the existing elements plus the new ones, so a packed run
                    // also appends to whatever earlier entries already placed in the array.
                    long[] newArray2 = new long[(this.admins == null ? arraySize : arraySize + this.admins.length)];
                    if (this.admins != null) {
                        i2 = this.admins.length;
                        System.arraycopy(this.admins, 0, newArray2, 0, i2);
                    }
                    int i3 = i2;
                    while (i3 < newArray2.length) {
                        newArray2[i3] = input.readUInt64();
                        i3++;
                    }
                    this.admins = newArray2;
                    // Restores the outer limit. Without this, the outer loop would stop at the end
                    // of the packed span.
                    input.popLimit(limit);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of any stored unknown fields.
            int size = super.computeSerializedSize();
            if (this.isExist) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isExist);
            }
            if (this.admins == null || this.admins.length <= 0) {
                return size;
            }
            int dataSize = 0;
            for (long element : this.admins) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
            }
            // Each element is written with its own one-byte tag 16, which is why the length is
            // multiplied by 1. For example, isExist true and admins [1, 300] give 2 bytes for the
            // flag plus 1 + 2 data bytes plus 2 tag bytes, 7 bytes in all.
            return (size + dataSize) + (this.admins.length * 1);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.isExist) {
                output.writeBool(1, this.isExist);
            }
            // Writes one tag per element and never packs, which matches the per-element tag count
            // in computeSerializedSize.
            if (this.admins != null && this.admins.length > 0) {
                for (long element : this.admins) {
                    output.writeUInt64(2, element);
                }
            }
            // Stored unknown fields always come after the known ones.
            super.writeTo(output);
        }
    }

    /**
     * Sub-message stored at field 55. It holds isExist, a repeated uint64 id list at field 2 (read
     * in packed or unpacked form, written unpacked) and a rule-list message at field 10, tag 82.
     */
    public static final class OperAnti extends
            ParcelableExtendableMessageNano<OperAnti> {
        public static final Parcelable.Creator<OperAnti> CREATOR = new ParcelableMessageNanoCreator<OperAnti>(OperAnti.class);
        private static volatile OperAnti[] _emptyArray;
        public long[] antiIds;
        public boolean isExist;
        public WwCrmRoom.CRMAntiSpamRuleList ruleList;

        public OperAnti() {
            clear();
        }

        public OperAnti clear() {
            this.isExist = false;
            this.antiIds = WireFormatNano.EMPTY_LONG_ARRAY;
            this.ruleList = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public OperAnti mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.isExist = input.readBool();
                } else if (tag == 16) {
                    // unpacked repeated values
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i;
                    if (this.antiIds == null) {
                        i = 0;
                    } else {
                        i = this.antiIds.length;
                    }
                    long[] newArray = new long[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.antiIds, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt64();
                    this.antiIds = newArray;
                } else if (tag == 18) {
                    // packed repeated values: count them first, then read
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arraySize = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arraySize++;
                    }
                    input.rewindToPosition(startPos);
                    int i2 = 0;
                    long[] newArray2 = new long[(this.antiIds == null ? arraySize : arraySize + this.antiIds.length)];
                    if (this.antiIds != null) {
                        i2 = this.antiIds.length;
                        System.arraycopy(this.antiIds, 0, newArray2, 0, i2);
                    }
                    int i3 = i2;
                    while (i3 < newArray2.length) {
                        newArray2[i3] = input.readUInt64();
                        i3++;
                    }
                    this.antiIds = newArray2;
                    input.popLimit(limit);
                } else if (tag == 82) {
                    // The rule list is created on its first occurrence. Later occurrences of field
                    // 10 merge into the same instance instead of replacing it.
                    if (this.ruleList == null) {
                        this.ruleList = new WwCrmRoom.CRMAntiSpamRuleList();
                    }
                    input.readMessage(this.ruleList);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int dataSize;
            int size = super.computeSerializedSize();
            if (this.isExist) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isExist);
            }
            if (this.antiIds != null && this.antiIds.length > 0) {
                dataSize = 0;
                for (long element : this.antiIds) {
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                // One tag byte per id, since field 2 with varint type encodes as tag 16.
                size = (dataSize + size) + (this.antiIds.length * 1);
            }
            // Field 10 as a message adds its tag, a length varint and the body. Computing it also
            // caches the sub-message's size, which writeMessage later uses as the length prefix.
            return this.ruleList != null ? size + CodedOutputByteBufferNano.computeMessageSize(10, this.ruleList) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isExist) {
                output.writeBool(1, this.isExist);
            }
            if (this.antiIds != null && this.antiIds.length > 0) {
                for (long element : this.antiIds) {
                    output.writeUInt64(2, element);
                }
            }
            if (this.ruleList != null) {
                output.writeMessage(10, this.ruleList);
            }
            super.writeTo(output);
        }
    }

    /**
     * Sub-message stored at field 54. It carries two flags, isExist at field 1 and openAutoReply
     * at field 2, and a false flag is never written.
     */
    public static final class OperAutoReply extends
            ParcelableExtendableMessageNano<OperAutoReply> {
        public static final Parcelable.Creator<OperAutoReply> CREATOR = new ParcelableMessageNanoCreator<OperAutoReply>(OperAutoReply.class);
        private static volatile OperAutoReply[] _emptyArray;
        public boolean isExist;
        public boolean openAutoReply;

        public OperAutoReply() {
            clear();
        }

        public OperAutoReply clear() {
            this.isExist = false;
            this.openAutoReply = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public OperAutoReply mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.isExist = input.readBool();
                } else if (tag == 16) {
                    // Here field 2 is a single bool, so a later occurrence overwrites an earlier
                    // one.
                    this.openAutoReply = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.isExist) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isExist);
            }
            if (this.openAutoReply) {
                return size + CodedOutputByteBufferNano.computeBoolSize(2, this.openAutoReply);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isExist) {
                output.writeBool(1, this.isExist);
            }
            if (this.openAutoReply) {
                output.writeBool(2, this.openAutoReply);
            }
            super.writeTo(output);
        }
    }

    /**
     * Sub-message stored at field 52. Same layout as OperAutoReply, with notAllowModifyName at
     * field 2.
     */
    public static final class OperNotModify extends
            ParcelableExtendableMessageNano<OperNotModify> {
        public static final Parcelable.Creator<OperNotModify> CREATOR = new ParcelableMessageNanoCreator<OperNotModify>(OperNotModify.class);
        private static volatile OperNotModify[] _emptyArray;
        public boolean isExist;
        public boolean notAllowModifyName;

        public OperNotModify() {
            clear();
        }

        public OperNotModify clear() {
            this.isExist = false;
            this.notAllowModifyName = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public OperNotModify mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.isExist = input.readBool();
                } else if (tag == 16) {
                    this.notAllowModifyName = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.isExist) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isExist);
            }
            // A false flag adds nothing to the size, matching the skip in writeTo.
            if (this.notAllowModifyName) {
                return size + CodedOutputByteBufferNano.computeBoolSize(2, this.notAllowModifyName);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isExist) {
                output.writeBool(1, this.isExist);
            }
            if (this.notAllowModifyName) {
                output.writeBool(2, this.notAllowModifyName);
            }
            super.writeTo(output);
        }
    }

    /**
     * Sub-message stored at field 51. It pairs isExist with a byte string at field 2, which
     * arrives length-delimited under tag 18.
     */
    public static final class OperRoomName extends
            ParcelableExtendableMessageNano<OperRoomName> {
        public static final Parcelable.Creator<OperRoomName> CREATOR = new ParcelableMessageNanoCreator<OperRoomName>(OperRoomName.class);
        private static volatile OperRoomName[] _emptyArray;
        public boolean isExist;
        public byte[] roomName;

        public OperRoomName() {
            clear();
        }

        public OperRoomName clear() {
            this.isExist = false;
            this.roomName = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public OperRoomName mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.isExist = input.readBool();
                } else if (tag == 18) {
                    // Replaces any earlier value, so the last occurrence in the input wins.
                    this.roomName = input.readBytes();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.isExist) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isExist);
            }
            // Arrays.equals compares contents, so any zero-length array is skipped, not only the
            // shared constant.
            if (Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(2, this.roomName);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isExist) {
                output.writeBool(1, this.isExist);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.roomName);
            }
            super.writeTo(output);
        }
    }

    /**
     * Sub-message stored at field 53. Fields 1 to 5 are varints (tags 8, 16, 24, 32, 40), and
     * field 10 (tag 82) holds a nested message.
     */
    public static final class OperWelcome extends
            ParcelableExtendableMessageNano<OperWelcome> {
        public static final Parcelable.Creator<OperWelcome> CREATOR = new ParcelableMessageNanoCreator<OperWelcome>(OperWelcome.class);
        private static volatile OperWelcome[] _emptyArray;
        public long corpid;
        public long id;
        public WwCustomer.WelcomMsgDataInfo info;
        public boolean isExist;
        public int type;
        public long vid;

        public OperWelcome() {
            clear();
        }

        public OperWelcome clear() {
            this.isExist = false;
            this.type = 0;
            this.vid = 0L;
            this.corpid = 0L;
            this.id = 0L;
            this.info = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public OperWelcome mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.isExist = input.readBool();
                } else if (tag == 16) {
                    // A uint32 kept in an int. Wire values above Integer.MAX_VALUE come back
                    // negative but are written again unchanged.
                    this.type = input.readUInt32();
                } else if (tag == 24) {
                    this.vid = input.readUInt64();
                } else if (tag == 32) {
                    this.corpid = input.readUInt64();
                } else if (tag == 40) {
                    this.id = input.readUInt64();
                } else if (tag == 82) {
                    if (this.info == null) {
                        this.info = new WwCustomer.WelcomMsgDataInfo();
                    }
                    // The first occurrence creates info. Repeated occurrences merge into it
                    // through the nested message's own mergeFrom, run within the pushed length
                    // limit.
                    input.readMessage(this.info);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.isExist) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isExist);
            }
            // Zero scalars are left out, so an explicit 0 cannot be told apart from an absent
            // value after a round trip.
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.type);
            }
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.vid);
            }
            if (this.corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.corpid);
            }
            if (this.id != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.id);
            }
            // info is written whenever it is non-null, even if all its fields are default.
            return this.info != null ? size + CodedOutputByteBufferNano.computeMessageSize(10, this.info) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isExist) {
                output.writeBool(1, this.isExist);
            }
            if (this.type != 0) {
                output.writeUInt32(2, this.type);
            }
            if (this.vid != 0) {
                output.writeUInt64(3, this.vid);
            }
            if (this.corpid != 0) {
                output.writeUInt64(4, this.corpid);
            }
            if (this.id != 0) {
                output.writeUInt64(5, this.id);
            }
            if (this.info != null) {
                output.writeMessage(10, this.info);
            }
            super.writeTo(output);
        }
    }

    /**
     * Sub-message stored at field 57. It has flags at fields 1 and 2 and a uint64 at field 3 (tag
     * 24).
     */
    public static final class OperWxkfAssistant extends
            ParcelableExtendableMessageNano<OperWxkfAssistant> {
        public static final Parcelable.Creator<OperWxkfAssistant> CREATOR = new ParcelableMessageNanoCreator<OperWxkfAssistant>(OperWxkfAssistant.class);
        private static volatile OperWxkfAssistant[] _emptyArray;
        public boolean isExist;
        public long kfid;
        public boolean openWxkfAssistant;

        public OperWxkfAssistant() {
            clear();
        }

        public OperWxkfAssistant clear() {
            this.isExist = false;
            this.openWxkfAssistant = false;
            this.kfid = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public OperWxkfAssistant mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.isExist = input.readBool();
                } else if (tag == 16) {
                    this.openWxkfAssistant = input.readBool();
                } else if (tag == 24) {
                    this.kfid = input.readUInt64();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.isExist) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isExist);
            }
            if (this.openWxkfAssistant) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.openWxkfAssistant);
            }
            // A negative kfid, which is a uint64 above Long.MAX_VALUE, is non-zero and is written
            // as a 10-byte varint.
            if (this.kfid != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(3, this.kfid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isExist) {
                output.writeBool(1, this.isExist);
            }
            if (this.openWxkfAssistant) {
                output.writeBool(2, this.openWxkfAssistant);
            }
            if (this.kfid != 0) {
                output.writeUInt64(3, this.kfid);
            }
            super.writeTo(output);
        }
    }

    public ConversationTemplate$RoomTemplate() {
        clear();
    }

    /**
     * Sub-messages are dropped by setting them to null, not cleared in place, so an instance held
     * elsewhere keeps its data.
     */
    public ConversationTemplate$RoomTemplate clear() {
        this.templateId = 0;
        this.creator = 0;
        this.templateType = 0;
        this.isEditable = false;
        this.corpid = 0;
        this.groupId = 0;
        this.templateName = WireFormatNano.EMPTY_BYTES;
        this.operRoomname = null;
        this.operNotmodify = null;
        this.operWelcome = null;
        this.operAutoreply = null;
        this.operAnti = null;
        this.operAdmin = null;
        this.operWxkfAssistant = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ConversationTemplate$RoomTemplate mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        // Tags 8 to 48 are fields 1 to 6 as varints. 394 is field 49 (49 << 3 | 2), and 410 to 458
        // in steps of 8 are fields 51 to 57, all length-delimited. A repeated scalar or byte field
        // keeps its last value.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.templateId = input.readUInt64();
            } else if (tag == 16) {
                this.creator = input.readUInt64();
            } else if (tag == 24) {
                this.templateType = input.readUInt32();
            } else if (tag == 32) {
                this.isEditable = input.readBool();
            } else if (tag == 40) {
                this.corpid = input.readUInt64();
            } else if (tag == 48) {
                this.groupId = input.readUInt64();
            } else if (tag == 394) {
                this.templateName = input.readBytes();
            } else if (tag == 410) {
                // The sub-message is created only when its field first appears. Any repeat of the
                // same field number merges into this instance, and the same rule holds for each
                // branch below.
                if (this.operRoomname == null) {
                    this.operRoomname = new ConversationTemplate$RoomTemplate.OperRoomName();
                }
                input.readMessage(this.operRoomname);
            } else if (tag == 418) {
                if (this.operNotmodify == null) {
                    this.operNotmodify = new ConversationTemplate$RoomTemplate.OperNotModify();
                }
                input.readMessage(this.operNotmodify);
            } else if (tag == 426) {
                if (this.operWelcome == null) {
                    this.operWelcome = new ConversationTemplate$RoomTemplate.OperWelcome();
                }
                input.readMessage(this.operWelcome);
            } else if (tag == 434) {
                if (this.operAutoreply == null) {
                    this.operAutoreply = new ConversationTemplate$RoomTemplate.OperAutoReply();
                }
                input.readMessage(this.operAutoreply);
            } else if (tag == 442) {
                if (this.operAnti == null) {
                    this.operAnti = new ConversationTemplate$RoomTemplate.OperAnti();
                }
                input.readMessage(this.operAnti);
            } else if (tag == 450) {
                if (this.operAdmin == null) {
                    this.operAdmin = new ConversationTemplate$RoomTemplate.OperAdmin();
                }
                input.readMessage(this.operAdmin);
            } else if (tag == 458) {
                if (this.operWxkfAssistant == null) {
                    this.operWxkfAssistant = new ConversationTemplate$RoomTemplate.OperWxkfAssistant();
                }
                input.readMessage(this.operWxkfAssistant);
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // Example: templateId 1 with a 3-byte templateName and everything else default gives 2
        // bytes for field 1, plus a 2-byte tag for field 49 (394 is above 127), a 1-byte length
        // and 3 data bytes, 8 bytes in total before any unknown fields.
        int size = super.computeSerializedSize();
        if (this.templateId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.templateId);
        }
        if (this.creator != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.creator);
        }
        if (this.templateType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.templateType);
        }
        if (this.isEditable) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.isEditable);
        }
        if (this.corpid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.corpid);
        }
        if (this.groupId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, this.groupId);
        }
        if (!Arrays.equals(this.templateName, WireFormatNano.EMPTY_BYTES)) {
            // Fields 16 and up need a two-byte tag, which computeBytesSize and computeMessageSize
            // include.
            size += CodedOutputByteBufferNano.computeBytesSize(49, this.templateName);
        }
        // computeMessageSize caches each sub-message's size as it goes, and writeTo reads that
        // cache back for the length prefix. Changing a sub-message between the two calls can
        // therefore leave its prefix out of date.
        if (this.operRoomname != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(51, this.operRoomname);
        }
        if (this.operNotmodify != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(52, this.operNotmodify);
        }
        if (this.operWelcome != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(53, this.operWelcome);
        }
        if (this.operAutoreply != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(54, this.operAutoreply);
        }
        if (this.operAnti != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(55, this.operAnti);
        }
        if (this.operAdmin != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(56, this.operAdmin);
        }
        return this.operWxkfAssistant != null ? size + CodedOutputByteBufferNano.computeMessageSize(57, this.operWxkfAssistant) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes in ascending field number order and skips exactly the defaults that
        // computeSerializedSize skips, so the bytes written match the computed size.
        if (this.templateId != 0) {
            output.writeUInt64(1, this.templateId);
        }
        if (this.creator != 0) {
            output.writeUInt64(2, this.creator);
        }
        if (this.templateType != 0) {
            output.writeUInt32(3, this.templateType);
        }
        if (this.isEditable) {
            output.writeBool(4, this.isEditable);
        }
        if (this.corpid != 0) {
            output.writeUInt64(5, this.corpid);
        }
        if (this.groupId != 0) {
            output.writeUInt64(6, this.groupId);
        }
        if (!Arrays.equals(this.templateName, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(49, this.templateName);
        }
        // Each non-null sub-message is written with its length prefix followed by its own writeTo
        // output.
        if (this.operRoomname != null) {
            output.writeMessage(51, this.operRoomname);
        }
        if (this.operNotmodify != null) {
            output.writeMessage(52, this.operNotmodify);
        }
        if (this.operWelcome != null) {
            output.writeMessage(53, this.operWelcome);
        }
        if (this.operAutoreply != null) {
            output.writeMessage(54, this.operAutoreply);
        }
        if (this.operAnti != null) {
            output.writeMessage(55, this.operAnti);
        }
        if (this.operAdmin != null) {
            output.writeMessage(56, this.operAdmin);
        }
        if (this.operWxkfAssistant != null) {
            output.writeMessage(57, this.operWxkfAssistant);
        }
        // Unknown fields kept by mergeFrom are written last, after field 57.
        super.writeTo(output);
    }
}
