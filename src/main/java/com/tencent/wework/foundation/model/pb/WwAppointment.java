/*
 * Defines protobuf-nano message types for appointments, plus int constants for change kinds,
 * operation codes and reason codes. Each message class follows one cycle: clear() resets every
 * field to its default, computeSerializedSize() and writeTo() emit a field only when its has-flag
 * is set or its value differs from the default, and mergeFrom() reads tagged fields until the
 * input ends. Tags are read as (field number << 3) | wire type, so tag 26 means field 3 with wire
 * type 2 (length-delimited). Fields the parser does not recognise are kept by the base class and
 * written back after the known fields. EatFoodItem nests an EatFoodDetail, and that nested message
 * is the only one here that holds repeated fields.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * Groups the message classes and constants under one name. An interface is used, so every constant
 * below is implicitly public, static and final, and each nested class is implicitly static.
 */
public interface WwAppointment {

    /**
     * Message describing one change to an eat-food entry. Field 1 is an int32 restricted to the
     * EatFoodChangeType_ constants, field 2 a uint64, and fields 3 and 4 are strings.
     */
    public static final class EatFoodChange extends ExtendableMessageNano<EatFoodChange> {
        /**
         * Holds one of EatFoodChangeType_Accept, _Quit or _Finish once parsed; callers may still
         * assign any int, and writeTo sends it as given.
         */
        public int type;
        /**
         * Set by mergeFrom when field 1 arrives with a known value; setting it by hand forces
         * field 1 to be written even when type equals the default.
         */
        public boolean hasType;
        /**
         * Read and written as uint64 but stored in a signed long, so values above Long.MAX_VALUE
         * appear negative in Java.
         */
        public long sender;
        public boolean hasSender;
        public String name;
        public boolean hasName;
        public String content;
        public boolean hasContent;

        /**
         * Shared zero-length array, created on the first call to emptyArray(); volatile so that
         * other threads see the fully built array once the reference is set.
         */
        private static volatile EatFoodChange[] _emptyArray;

        /**
         * Returns the same zero-length array on every call, using double-checked locking on the
         * library-wide lock. The second null test inside the lock keeps two racing threads from
         * each creating an array.
         */
        public static EatFoodChange[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EatFoodChange[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from the cleared state, so every string is "" rather than null and every has-flag
         * is false.
         */
        public EatFoodChange() {
            clear();
        }

        /**
         * Puts every field back to its default and returns this, which allows calls such as new
         * EatFoodChange().clear().mergeFrom(input). It also drops stored unknown fields and marks
         * the cached size as not yet computed.
         */
        public EatFoodChange clear() {
            // The default type is EatFoodChangeType_Accept (1), not 0, so the write checks below
            // compare against Accept. A type of 0 therefore counts as non-default and is written.
            type = EatFoodChangeType_Accept;
            hasType = false;
            sender = 0L;
            hasSender = false;
            name = "";
            hasName = false;
            content = "";
            hasContent = false;
            // Drops any unknown fields kept from an earlier parse, so they are not written out
            // again.
            unknownFieldData = null;
            // -1 marks the serialized size as not computed; the base class fills the cache on
            // demand.
            cachedSize = -1;
            return this;
        }

        
        /**
         * Adds the size of each field that writeTo will emit to the size of the stored unknown
         * fields. The conditions here must stay identical to those in writeTo, or the computed
         * length will not match the bytes written.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A field counts when its has-flag is set or its value is not the default. With type =
            // 3 and hasType = false this adds 2 bytes: one for tag 8 and one for the varint 3.
            if (hasType || type != EatFoodChangeType_Accept) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, type);
            }
            if (hasSender || sender != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, sender);
            }
            // name must not be null, because equals is called on it; clear() and the constructor
            // set it to "".
            if (hasName || !name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, name);
            }
            if (hasContent || !content.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, content);
            }
            return size;
        }

        /**
         * Writes known fields in field-number order, then the preserved unknown fields. Each field
         * uses the same presence test as computeSerializedSize.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasType || type != EatFoodChangeType_Accept) {
                output.writeInt32(1, type);
            }
            if (hasSender || sender != 0L) {
                output.writeUInt64(2, sender);
            }
            if (hasName || !name.equals("")) {
                output.writeString(3, name);
            }
            if (hasContent || !content.equals("")) {
                output.writeString(4, content);
            }
            // Unknown fields go last, after all known fields, in the order they were stored.
            super.writeTo(output);
        }

        /**
         * Parses a whole byte array into a new instance. The helper it calls reports malformed
         * bytes as InvalidProtocolBufferNanoException.
         */
        public static EatFoodChange parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new EatFoodChange(), data);
        }

        /**
         * Parses from an open stream into a new instance and stops at the end of input or at an
         * end-group tag.
         */
        public static EatFoodChange parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new EatFoodChange().mergeFrom(input);
        }

        /**
         * Loops reading tags and stores each known field into this object, so calling it on a
         * filled instance overwrites scalar fields and keeps fields that are absent from the
         * input.
         */
        @Override
        public EatFoodChange mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // Returns 0 at the end of input; otherwise returns (field number << 3) | wire
                // type.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means no more input, so the filled message is returned.
                    case 0:
                        return this;
                    // An unrecognised tag is kept as an unknown field. storeUnknownField returns
                    // false on an end-group tag, which ends this message.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. The position is saved first so an unexpected
                    // value can be re-read as a raw unknown field.
                    case 8: {
                        int pos = input.getPosition();
                        int v = input.readInt32();
                        // Only values 1, 2 and 3 are taken into type. With input value 7, type
                        // keeps its previous value, hasType keeps its previous value, and the
                        // bytes for field 1 are kept as unknown data that writeTo will copy back
                        // out.
                        switch (v) {
                            case EatFoodChangeType_Accept:
                            case EatFoodChangeType_Quit:
                            case EatFoodChangeType_Finish:
                                type = v;
                                hasType = true;
                                break;
                            default:
                                // Rewinding to the varint start lets storeUnknownField read and
                                // save the whole field, not just what follows the value.
                                input.rewindToPosition(pos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        sender = input.readUInt64();
                        hasSender = true;
                        break;
                    }
                    // Tag 26 is field 3, length-delimited, decoded as a string.
                    case 26: {
                        name = input.readString();
                        hasName = true;
                        break;
                    }
                    // Tag 34 is field 4, length-delimited.
                    case 34: {
                        content = input.readString();
                        hasContent = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Values accepted for EatFoodChange.type; Accept also serves as that field's default.
     */
    public static final int EatFoodChangeType_Accept = 1;
    public static final int EatFoodChangeType_Quit = 2;
    public static final int EatFoodChangeType_Finish = 3;

    /**
     * Single appointment-kind constant. Nothing in these message classes reads it, and
     * CSPublishAppointmentReq.type accepts any int.
     */
    public static final int Appointment_EatFood = 1;

    /**
     * Operation codes. EatFoodItem.optype is a plain int field, and its parsing does not check the
     * value against these.
     */
    public static final int Appointment_OP_ADD = 1;
    public static final int Appointment_OP_MOD = 2;
    public static final int Appointment_OP_DEL = 3;

    /**
     * Request message carrying an int32 type (field 1) and an opaque byte payload (field 2). The
     * payload is stored and written as raw bytes and is not parsed here.
     */
    public static final class CSPublishAppointmentReq extends ExtendableMessageNano<CSPublishAppointmentReq> {
        public int type;
        public boolean hasType;
        /**
         * Starts as the shared WireFormatNano.EMPTY_BYTES array, so callers should replace it
         * rather than write into it.
         */
        public byte[] data;
        public boolean hasData;

        private static volatile CSPublishAppointmentReq[] _emptyArray;

        public static CSPublishAppointmentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CSPublishAppointmentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CSPublishAppointmentReq() {
            clear();
        }

        public CSPublishAppointmentReq clear() {
            type = 0;
            hasType = false;
            data = WireFormatNano.EMPTY_BYTES;
            hasData = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasType || type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, type);
            }
            // Arrays.equals compares contents, so a new zero-length array also counts as empty,
            // and the field is skipped unless hasData is set. With 5 bytes of data the field adds
            // 1 (tag) + 1 (length) + 5 = 7 bytes.
            if (hasData || !Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, data);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A negative type is written as a 10-byte varint, since int32 values are sign-extended
            // on the wire.
            if (hasType || type != 0) {
                output.writeInt32(1, type);
            }
            if (hasData || !Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, data);
            }
            super.writeTo(output);
        }

        /**
         * Same whole-buffer parse as the other messages.
         */
        public static CSPublishAppointmentReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CSPublishAppointmentReq(), data);
        }

        public static CSPublishAppointmentReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CSPublishAppointmentReq().mergeFrom(input);
        }

        @Override
        public CSPublishAppointmentReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1; unlike EatFoodChange, any int32 value is accepted here.
                    case 8: {
                        type = input.readInt32();
                        hasType = true;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited. The bytes replace the previous array
                    // instead of being appended to it.
                    case 18: {
                        data = input.readBytes();
                        hasData = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     *  发布 
     */
    public static final class SCPublishAppointmentResp extends ExtendableMessageNano<SCPublishAppointmentResp> {
        /**
         * Has the same layout as the request above: field 1 is int32 type and field 2 is raw
         * bytes.
         */
        public int type;
        public boolean hasType;
        public byte[] data;
        public boolean hasData;

        private static volatile SCPublishAppointmentResp[] _emptyArray;

        public static SCPublishAppointmentResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SCPublishAppointmentResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SCPublishAppointmentResp() {
            clear();
        }

        public SCPublishAppointmentResp clear() {
            type = 0;
            hasType = false;
            data = WireFormatNano.EMPTY_BYTES;
            hasData = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skipped when type is 0 and hasType is false, so a cleared response has only unknown
            // fields in its size.
            if (hasType || type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, type);
            }
            if (hasData || !Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, data);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasType || type != 0) {
                output.writeInt32(1, type);
            }
            if (hasData || !Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, data);
            }
            super.writeTo(output);
        }

        public static SCPublishAppointmentResp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SCPublishAppointmentResp(), data);
        }

        public static SCPublishAppointmentResp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SCPublishAppointmentResp().mergeFrom(input);
        }

        @Override
        public SCPublishAppointmentResp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads fields 1 and 2 and keeps everything else as unknown data for writeTo to
            // re-emit.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        type = input.readInt32();
                        hasType = true;
                        break;
                    }
                    case 18: {
                        data = input.readBytes();
                        hasData = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reason codes. EatFoodDetail.closeflag is an int32 that takes any value, and nothing here
     * links the two.
     */
    public static final int REASON_DEFAULT_OPEN = 0;
    public static final int REASON_EF_CLOSE_CREATOR = 1;
    public static final int REASON_EF_CLOSE_SVRONTIME = 2;

    /**
     * Message wrapping one eat-food record: raw bytes (field 1), a uint64 and a uint32 (fields 2
     * and 3), a nested EatFoodDetail (field 4) and an int32 op type (field 5).
     */
    public static final class EatFoodItem extends ExtendableMessageNano<EatFoodItem> {
        public byte[] appinfo;
        public boolean hasAppinfo;
        public long serverId;
        public boolean hasServerId;
        /**
         * Written as uint32, so a negative Java int is sent as its unsigned 32-bit value (-1
         * becomes 4294967295) and reads back as -1.
         */
        public int businessId;
        public boolean hasBusinessId;
        /**
         * Nested message with no has-flag; null means absent, and any non-null object is written,
         * even an empty one.
         */
        public EatFoodDetail store;
        public int optype;
        public boolean hasOptype;

        private static volatile EatFoodItem[] _emptyArray;

        public static EatFoodItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EatFoodItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EatFoodItem() {
            clear();
        }

        public EatFoodItem clear() {
            appinfo = WireFormatNano.EMPTY_BYTES;
            hasAppinfo = false;
            serverId = 0L;
            hasServerId = false;
            businessId = 0;
            hasBusinessId = false;
            // Releases the nested message instead of clearing it, so a reused EatFoodItem does not
            // share detail data with its earlier contents.
            store = null;
            optype = 0;
            hasOptype = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasAppinfo || !Arrays.equals(appinfo, WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, appinfo);
            }
            if (hasServerId || serverId != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, serverId);
            }
            if (hasBusinessId || businessId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(3, businessId);
            }
            // computeMessageSize includes the tag, the length prefix and the nested message's own
            // size, all of which the nested object computes itself.
            if (store != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(4, store);
            }
            if (hasOptype || optype != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(5, optype);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasAppinfo || !Arrays.equals(appinfo, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, appinfo);
            }
            if (hasServerId || serverId != 0L) {
                output.writeUInt64(2, serverId);
            }
            if (hasBusinessId || businessId != 0) {
                output.writeUInt32(3, businessId);
            }
            // writeMessage writes a length prefix and then the nested fields, so the nested size
            // must agree with what it writes.
            if (store != null) {
                output.writeMessage(4, store);
            }
            if (hasOptype || optype != 0) {
                output.writeInt32(5, optype);
            }
            super.writeTo(output);
        }

        public static EatFoodItem parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new EatFoodItem(), data);
        }

        public static EatFoodItem parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new EatFoodItem().mergeFrom(input);
        }

        @Override
        public EatFoodItem mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        appinfo = input.readBytes();
                        hasAppinfo = true;
                        break;
                    }
                    case 16: {
                        serverId = input.readUInt64();
                        hasServerId = true;
                        break;
                    }
                    case 24: {
                        businessId = input.readUInt32();
                        hasBusinessId = true;
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4. An existing store is reused, so two occurrences of
                        // field 4 merge into one object: scalars take the later value and repeated
                        // lists grow.
                        if (store == null) {
                            store = new EatFoodDetail();
                        }
                        input.readMessage(store);
                        break;
                    }
                    // Tag 40 is field 5 as a varint.
                    case 40: {
                        optype = input.readInt32();
                        hasOptype = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Detail record with strings, uint32 and uint64 scalars, three repeated uint64 lists (fields 6
     * to 8) and an int32 (field 13). Repeated lists are written unpacked, one tag per element, but
     * mergeFrom accepts both unpacked and packed forms.
     */
    public static final class EatFoodDetail extends ExtendableMessageNano<EatFoodDetail> {
        public String name;
        public boolean hasName;
        public String content;
        public boolean hasContent;
        /**
         * Held in a signed int but sent as uint32; values over 2147483647 read back negative in
         * Java.
         */
        public int datetime;
        public boolean hasDatetime;
        public int headcount;
        public boolean hasHeadcount;
        public long creator;
        public boolean hasCreator;
        /**
         * Repeated field 6. An empty array or null means no elements are written; mergeFrom
         * appends to the current contents instead of replacing them.
         */
        public long[] memlist;
        public long[] visibleVid;
        public long[] visibleParty;
        public int createtime;
        public boolean hasCreatetime;
        public int updatetime;
        public boolean hasUpdatetime;
        public String eatfoodid;
        public boolean hasEatfoodid;
        public long seq;
        public boolean hasSeq;
        public int closeflag;
        public boolean hasCloseflag;
        public int remindtime;
        public boolean hasRemindtime;

        private static volatile EatFoodDetail[] _emptyArray;

        public static EatFoodDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EatFoodDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public EatFoodDetail() {
            clear();
        }

        public EatFoodDetail clear() {
            name = "";
            hasName = false;
            content = "";
            hasContent = false;
            datetime = 0;
            hasDatetime = false;
            headcount = 0;
            hasHeadcount = false;
            creator = 0L;
            hasCreator = false;
            // All three lists start as the shared empty long array, so adding elements means
            // assigning a new array.
            memlist = WireFormatNano.EMPTY_LONG_ARRAY;
            visibleVid = WireFormatNano.EMPTY_LONG_ARRAY;
            visibleParty = WireFormatNano.EMPTY_LONG_ARRAY;
            createtime = 0;
            hasCreatetime = false;
            updatetime = 0;
            hasUpdatetime = false;
            eatfoodid = "";
            hasEatfoodid = false;
            seq = 0L;
            hasSeq = false;
            closeflag = 0;
            hasCloseflag = false;
            remindtime = 0;
            hasRemindtime = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasName || !name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, name);
            }
            if (hasContent || !content.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, content);
            }
            if (hasDatetime || datetime != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(3, datetime);
            }
            if (hasHeadcount || headcount != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(4, headcount);
            }
            if (hasCreator || creator != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(5, creator);
            }
            // Each element costs its varint length plus one tag byte, because tags 48, 56 and 64
            // all fit in one byte. Values {1, 300} give 1 + 2 + 2 = 5 bytes.
            if (memlist != null && memlist.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < memlist.length; i++) {
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(memlist[i]);
                }
                size += dataSize;
                // The tag count per element is a fixed 1 because field numbers 6 to 8 all have
                // one-byte tags; a field number above 15 would need two.
                size += 1 * memlist.length;
            }
            // Same sizing as memlist, for field 7.
            if (visibleVid != null && visibleVid.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < visibleVid.length; i++) {
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(visibleVid[i]);
                }
                size += dataSize;
                size += 1 * visibleVid.length;
            }
            if (visibleParty != null && visibleParty.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < visibleParty.length; i++) {
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(visibleParty[i]);
                }
                size += dataSize;
                size += 1 * visibleParty.length;
            }
            if (hasCreatetime || createtime != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(9, createtime);
            }
            if (hasUpdatetime || updatetime != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(10, updatetime);
            }
            if (hasEatfoodid || !eatfoodid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(11, eatfoodid);
            }
            if (hasSeq || seq != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(12, seq);
            }
            // closeflag is int32, so a negative value costs 10 varint bytes plus the tag, where a
            // small positive value costs 1.
            if (hasCloseflag || closeflag != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(13, closeflag);
            }
            if (hasRemindtime || remindtime != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(14, remindtime);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasName || !name.equals("")) {
                output.writeString(1, name);
            }
            if (hasContent || !content.equals("")) {
                output.writeString(2, content);
            }
            if (hasDatetime || datetime != 0) {
                output.writeUInt32(3, datetime);
            }
            if (hasHeadcount || headcount != 0) {
                output.writeUInt32(4, headcount);
            }
            if (hasCreator || creator != 0L) {
                output.writeUInt64(5, creator);
            }
            // Each element gets its own tag (unpacked form), matching the per-element tag byte
            // counted in computeSerializedSize.
            if (memlist != null && memlist.length > 0) {
                for (int i = 0; i < memlist.length; i++) {
                    output.writeUInt64(6, memlist[i]);
                }
            }
            if (visibleVid != null && visibleVid.length > 0) {
                for (int i = 0; i < visibleVid.length; i++) {
                    output.writeUInt64(7, visibleVid[i]);
                }
            }
            if (visibleParty != null && visibleParty.length > 0) {
                for (int i = 0; i < visibleParty.length; i++) {
                    output.writeUInt64(8, visibleParty[i]);
                }
            }
            if (hasCreatetime || createtime != 0) {
                output.writeUInt32(9, createtime);
            }
            if (hasUpdatetime || updatetime != 0) {
                output.writeUInt32(10, updatetime);
            }
            if (hasEatfoodid || !eatfoodid.equals("")) {
                output.writeString(11, eatfoodid);
            }
            if (hasSeq || seq != 0L) {
                output.writeUInt64(12, seq);
            }
            if (hasCloseflag || closeflag != 0) {
                output.writeInt32(13, closeflag);
            }
            if (hasRemindtime || remindtime != 0) {
                output.writeUInt32(14, remindtime);
            }
            super.writeTo(output);
        }

        public static EatFoodDetail parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new EatFoodDetail(), data);
        }

        public static EatFoodDetail parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new EatFoodDetail().mergeFrom(input);
        }

        @Override
        public EatFoodDetail mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Repeated fields arrive either as one tag per element (wire type 0) or as one
            // length-delimited packed block (wire type 2); both forms append to the existing
            // array.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        name = input.readString();
                        hasName = true;
                        break;
                    }
                    case 18: {
                        content = input.readString();
                        hasContent = true;
                        break;
                    }
                    case 24: {
                        datetime = input.readUInt32();
                        hasDatetime = true;
                        break;
                    }
                    case 32: {
                        headcount = input.readUInt32();
                        hasHeadcount = true;
                        break;
                    }
                    case 40: {
                        creator = input.readUInt64();
                        hasCreator = true;
                        break;
                    }
                    case 48: {
                        // Counts this and the following consecutive tag-48 entries without
                        // consuming them, so the array can be sized once. The first tag has
                        // already been read by readTag.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                        // A null list is treated as empty, so the new array holds only the parsed
                        // elements.
                        int i = memlist == null ? 0 : memlist.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(memlist, 0, newArray, 0, i);
                        }
                        // Reads each value and then the tag in front of the next one. It stops one
                        // short because the tag after the last element belongs to the main loop's
                        // next readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        // The last value is read without reading a following tag. With three
                        // tag-48 entries and 2 existing elements, the new array has 5 slots, and
                        // slots 2 to 4 are filled in order.
                        newArray[i] = input.readUInt64();
                        memlist = newArray;
                        break;
                    }
                    // Tag 50 is field 6 in packed form: a byte length followed by back-to-back
                    // varints.
                    case 50: {
                        int length = input.readRawVarint32();
                        // Limits reading to the packed block, so the counting loop stops at its
                        // end rather than running into the next field.
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // Rewinding to the block start allows the second pass to read the same
                        // varints into the sized array.
                        input.rewindToPosition(startPos);
                        int i = memlist == null ? 0 : memlist.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(memlist, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        memlist = newArray;
                        // Restores the outer limit saved by pushLimit; leaving it out would cap
                        // every later field at this block's end.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 56 is field 7 unpacked; the steps are the same as for tag 48.
                    case 56: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                        int i = visibleVid == null ? 0 : visibleVid.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(visibleVid, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        visibleVid = newArray;
                        break;
                    }
                    // Tag 58 is field 7 packed: it counts within the limit, rewinds, then fills
                    // the array.
                    case 58: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = visibleVid == null ? 0 : visibleVid.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(visibleVid, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        visibleVid = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 64 is field 8 unpacked.
                    case 64: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
                        int i = visibleParty == null ? 0 : visibleParty.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(visibleParty, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        visibleParty = newArray;
                        break;
                    }
                    // Tag 66 is field 8 packed.
                    case 66: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = visibleParty == null ? 0 : visibleParty.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(visibleParty, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        visibleParty = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 72 is field 9, read as uint32 into an int.
                    case 72: {
                        createtime = input.readUInt32();
                        hasCreatetime = true;
                        break;
                    }
                    case 80: {
                        updatetime = input.readUInt32();
                        hasUpdatetime = true;
                        break;
                    }
                    // Tag 90 is field 11, length-delimited, decoded as a string.
                    case 90: {
                        eatfoodid = input.readString();
                        hasEatfoodid = true;
                        break;
                    }
                    // Tag 96 is field 12, a uint64 stored in a signed long.
                    case 96: {
                        seq = input.readUInt64();
                        hasSeq = true;
                        break;
                    }
                    // Tag 104 is field 13; any int32 is stored without a range check.
                    case 104: {
                        closeflag = input.readInt32();
                        hasCloseflag = true;
                        break;
                    }
                    // Tag 112 is field 14, the last known field; higher tags fall through to
                    // default and are kept as unknown.
                    case 112: {
                        remindtime = input.readUInt32();
                        hasRemindtime = true;
                        break;
                    }
                }
            }
        }
    }


}
