/*
 * Defines protocol-buffer-nano message classes that convert between public Java fields and the
 * protobuf wire format, grouped as request and response pairs plus a MsgGroupInfo entry type. In
 * each class the constructor calls clear() to set the defaults. computeSerializedSize and writeTo
 * skip the same default-valued fields, and mergeFrom reads tags until end of input, storing fields
 * it does not recognise so writeTo can emit them again. GetAppMsgGroupListRsp nests MsgGroupInfo
 * as a repeated field and uses its shared emptyArray as the default. Instances keep mutable state
 * (fields, cachedSize, unknownFieldData) with no locking, and only the emptyArray caches are built
 * to be shared across threads.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Serves as a namespace: the nested classes are static, and the int fields are implicitly public
 * static final constants.
 */
public interface OpenapiMsgGroup {

    /**
     * These are compile-time int constants rather than an enum, so their values are inlined into
     * any code that reads them.
     */
    public final static int GET_FROM_PROFILE = 0;
    public final static int GET_FROM_WORKBENCH = 1;
    public final static int GET_FROM_WEB = 2;

    /**
     * Field 1 appid and field 2 roomid are unsigned 64-bit varints, and fields 3 and 4 are
     * length-delimited bytes; it is parsed on its own or as an element of
     * GetAppMsgGroupListRsp.msgGroup.
     */
    final static class MsgGroupInfo extends ExtendableMessageNano<MsgGroupInfo> {
        /**
         * This is volatile so that a thread which sees the array as non-null also sees the fully
         * created array under the double-checked init below.
         */
        private static volatile MsgGroupInfo[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on the first call under the library-wide
         * lazy-init lock. The second null check inside the lock stops two racing threads from each
         * creating an array, and sharing is harmless because a zero-length array has no elements
         * to change.
         */
        public static MsgGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A Java long holds the unsigned 64-bit value bit for bit, so values above Long.MAX_VALUE
         * appear negative here but round-trip unchanged.
         */
        public long appid;
        public long roomid;
        /**
         * These are raw bytes with no charset applied here, and an empty array counts as unset and
         * is left off the wire.
         */
        public byte[] roomName;
        public byte[] roomHeadUrl;

        /**
         * clear() establishes the defaults that the serialize methods treat as unset and that
         * mergeFrom falls back to for absent fields.
         */
        public MsgGroupInfo() {
            clear();
        }

        /**
         * Treats the whole array as one message; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static MsgGroupInfo parseFrom(final byte[] input) throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new MsgGroupInfo(), input);
        }

        /**
         * Reads until end of input or a tag that ends the message; a field that appears twice
         * keeps its last value.
         */
        public static MsgGroupInfo parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MsgGroupInfo().mergeFrom(input);
        }

        /**
         * A cachedSize of -1 marks the size as not yet computed, so getSerializedSize recomputes
         * it, and setting unknownFieldData to null drops fields kept from an earlier parse.
         */
        public MsgGroupInfo clear() {
            appid = 0L;
            roomid = 0L;
            roomName = WireFormatNano.EMPTY_BYTES;
            roomHeadUrl = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        /**
         * This must apply exactly the same skip tests as writeTo, because the library sizes the
         * output buffer from this value. For example, with appid 0 and empty byte fields, only the
         * stored unknown fields add to the size.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero is not written, and a reader falls back to the 0 from clear(), so an explicit
            // 0 and an absent field cannot be told apart.
            if (appid != 0L)
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.appid);
            if (roomid != 0L)
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomid);
            if (!Arrays.equals(roomName, WireFormatNano.EMPTY_BYTES))
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.roomName);
            if (!Arrays.equals(roomHeadUrl, WireFormatNano.EMPTY_BYTES))
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.roomHeadUrl);
            return size;
        }
        /**
         * Writes fields in field-number order, then appends any stored unknown fields through
         * super.writeTo.
         */
        public void writeTo(final CodedOutputByteBufferNano output)
                throws IOException {
            if (appid != 0L)
                output.writeUInt64(1, this.appid);
            if (roomid != 0L)
                output.writeUInt64(2, this.roomid);
            if (!Arrays.equals(roomName, WireFormatNano.EMPTY_BYTES))
                output.writeBytes(3, this.roomName);
            if (!Arrays.equals(roomHeadUrl, WireFormatNano.EMPTY_BYTES))
                output.writeBytes(4, this.roomHeadUrl);
            super.writeTo(output);
        }

        /**
         * A tag is the field number shifted left 3 plus the wire type, so 8 is field 1 varint
         * (1<<3|0) and 26 is field 3 length-delimited (3<<3|2). Tag 0 means the input is
         * exhausted.
         */
        public MsgGroupInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // The default label sits first, but Java still matches explicit case labels
                    // regardless of order. Unknown tags are stored for re-emission, and a false
                    // return from storeUnknownField ends this message where it stands.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
						}
                        break;
                    }
                    // Reads the raw 64-bit varint with no sign handling.
                    case 8:  this.appid = input.readUInt64(); break;
                    case 16:  this.roomid = input.readUInt64(); break;
                    // A zero-length field reads back as an empty array, which writeTo then leaves
                    // out again.
                    case 26:  this.roomName = input.readBytes(); break;
                    case 34:  this.roomHeadUrl = input.readBytes(); break;
                }
            }
        }
    }

    /**
     * A request with scene, appid, limit and nextKey, where limit defaults to 20 rather than 0.
     */
    final static class GetAppMsgGroupListReq extends ExtendableMessageNano<GetAppMsgGroupListReq> {
        private static volatile GetAppMsgGroupListReq[] _emptyArray;

        public static GetAppMsgGroupListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAppMsgGroupListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * This Java int carries an unsigned 32-bit varint.
         */
        public int scene;
        public long appid;
        public int limit;
        public byte[] nextKey;

        public GetAppMsgGroupListReq() {
            clear();
        }

        public static GetAppMsgGroupListReq parseFrom(final byte[] input) throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetAppMsgGroupListReq(), input);
        }

        public static GetAppMsgGroupListReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetAppMsgGroupListReq().mergeFrom(input);
        }

        public GetAppMsgGroupListReq clear() {
            scene = 0;
            appid = 0L;
            // Because the default is 20, a message parsed without field 3 reads back limit 20,
            // while an explicit 0 is written and reads back as 0.
            limit = 20;
            nextKey = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (scene != 0)
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.scene);
            if (appid != 0L)
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.appid);
            // The omission test compares against 20 to match clear(), so changing the default
            // means changing clear(), this line and writeTo together.
            if (limit != 20)
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.limit);
            if (!Arrays.equals(nextKey, WireFormatNano.EMPTY_BYTES))
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.nextKey);
            return size;
        }
        public void writeTo(final CodedOutputByteBufferNano output)
                throws IOException {
            if (scene != 0)
                output.writeUInt32(1, this.scene);
            if (appid != 0L)
                output.writeUInt64(2, this.appid);
            if (limit != 20)
                output.writeUInt32(3, this.limit);
            if (!Arrays.equals(nextKey, WireFormatNano.EMPTY_BYTES))
                output.writeBytes(4, this.nextKey);
            super.writeTo(output);
        }

        /**
         * The tags are 8 for scene, 16 for appid, 24 for limit (field 3 varint) and 34 for nextKey
         * (field 4 length-delimited).
         */
        public GetAppMsgGroupListReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
						}
                        break;
                    }
                    case 8:  this.scene = input.readUInt32(); break;
                    case 16:  this.appid = input.readUInt64(); break;
                    case 24:  this.limit = input.readUInt32(); break;
                    case 34:  this.nextKey = input.readBytes(); break;
                }
            }
        }
    }

    /**
     * A response holding a repeated MsgGroupInfo as field 1, nextKey bytes as field 2 and a
     * hasMore flag as field 3.
     */
    final static class GetAppMsgGroupListRsp extends ExtendableMessageNano<GetAppMsgGroupListRsp> {
        private static volatile GetAppMsgGroupListRsp[] _emptyArray;

        public static GetAppMsgGroupListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAppMsgGroupListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * After clear() this is the shared empty array rather than null, and mergeFrom replaces it
         * with a new, larger array instead of writing into it.
         */
        public MsgGroupInfo[] msgGroup;
        public byte[] nextKey;
        public boolean hasMore;

        public GetAppMsgGroupListRsp() {
            clear();
        }

        public static GetAppMsgGroupListRsp parseFrom(final byte[] input) throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new GetAppMsgGroupListRsp(), input);
        }

        public static GetAppMsgGroupListRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetAppMsgGroupListRsp().mergeFrom(input);
        }

        public GetAppMsgGroupListRsp clear() {
            msgGroup = MsgGroupInfo.emptyArray();
            nextKey = WireFormatNano.EMPTY_BYTES;
            hasMore = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null element becomes its own length-prefixed field-1 entry. Null slots are
            // skipped here and in writeTo, so they do not survive a round trip.
            if (msgGroup != null && msgGroup.length > 0) {
                for (int i = 0; i < msgGroup.length; i++) {
                    final MsgGroupInfo element = msgGroup[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
            if (!Arrays.equals(nextKey, WireFormatNano.EMPTY_BYTES))
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.nextKey);
            // A bool is written only when true, since false is the default.
            if (hasMore)
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
            return size;
        }
        public void writeTo(final CodedOutputByteBufferNano output)
                throws IOException {
            // This uses the same loop and null check as computeSerializedSize, so the written
            // length matches the computed size.
            if (msgGroup != null && msgGroup.length > 0) {
                for (int i = 0; i < msgGroup.length; i++) {
                    final MsgGroupInfo element = msgGroup[i];
                    if (element != null)
                        output.writeMessage(1, element);
                }
            }
            if (!Arrays.equals(nextKey, WireFormatNano.EMPTY_BYTES))
                output.writeBytes(2, this.nextKey);
            if (hasMore)
                output.writeBool(3, this.hasMore);
            super.writeTo(output);
        }

        public GetAppMsgGroupListRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
						}
                        break;
                    }
                    // Tag 10 is field 1 length-delimited. getRepeatedFieldArrayLength counts the
                    // run of consecutive tag-10 entries starting with the current one, then
                    // rewinds, so the whole run is read with one resize.
                    case 10: {
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New entries are appended to any already present: with 2 existing entries
                        // and a run of 3, newArray has 5 slots, the first 2 are copied and slots 2
                        // to 4 are parsed.
                        int i = msgGroup == null ? 0 : msgGroup.length;
                        final MsgGroupInfo[] newArray = new MsgGroupInfo[i + arrayLength];
                        if (i != 0)
                            System.arraycopy(this.msgGroup, 0, newArray, 0, i);
                        // Between entries the next tag is consumed here because it is known to be
                        // another 10. The tag after the final entry is left for the outer readTag,
                        // which must see whatever field follows.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new MsgGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final entry is read outside the loop so that no tag past the run is
                        // consumed; the run length is at least 1 because the current tag counts.
                        newArray[i] = new MsgGroupInfo();
                        input.readMessage(newArray[i]);
                        this.msgGroup = newArray;
                        break;
                    }
                    // 18 is field 2 length-delimited, and 24 is field 3 varint read as a bool.
                    case 18:  this.nextKey = input.readBytes(); break;
                    case 24:  this.hasMore = input.readBool(); break;
                }
            }
        }
    }

    /**
     * A single-field request with roomid as field 1, an unsigned 64-bit varint; a roomid of 0
     * serializes to zero bytes.
     */
    final static class CheckMsgGroupUserReq extends ExtendableMessageNano<CheckMsgGroupUserReq> {
        private static volatile CheckMsgGroupUserReq[] _emptyArray;

        public static CheckMsgGroupUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckMsgGroupUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long roomid;

        public CheckMsgGroupUserReq() {
            clear();
        }

        public static CheckMsgGroupUserReq parseFrom(final byte[] input) throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckMsgGroupUserReq(), input);
        }

        public static CheckMsgGroupUserReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new CheckMsgGroupUserReq().mergeFrom(input);
        }

        public CheckMsgGroupUserReq clear() {
            roomid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roomid != 0L)
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomid);
            return size;
        }
        public void writeTo(final CodedOutputByteBufferNano output)
                throws IOException {
            if (roomid != 0L)
                output.writeUInt64(1, this.roomid);
            super.writeTo(output);
        }

        /**
         * Only tag 8 is recognised, and any other field is kept as unknown data.
         */
        public CheckMsgGroupUserReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
						}
                        break;
                    }
                    case 8:  this.roomid = input.readUInt64(); break;
                }
            }
        }
    }

    /**
     * A single-field response carrying checkFrequency as field 1, an unsigned 32-bit varint.
     */
    final static class CheckMsgGroupUserRsp extends ExtendableMessageNano<CheckMsgGroupUserRsp> {
        private static volatile CheckMsgGroupUserRsp[] _emptyArray;

        public static CheckMsgGroupUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckMsgGroupUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * This Java int holds the unsigned value, so values above Integer.MAX_VALUE read back
         * negative but re-serialize to the same bytes.
         */
        public int checkFrequency;

        public CheckMsgGroupUserRsp() {
            clear();
        }

        public static CheckMsgGroupUserRsp parseFrom(final byte[] input) throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckMsgGroupUserRsp(), input);
        }

        public static CheckMsgGroupUserRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new CheckMsgGroupUserRsp().mergeFrom(input);
        }

        public CheckMsgGroupUserRsp clear() {
            checkFrequency = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // 0 is both the default and the value that is left out.
            if (checkFrequency != 0)
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.checkFrequency);
            return size;
        }
        public void writeTo(final CodedOutputByteBufferNano output)
                throws IOException {
            if (checkFrequency != 0)
                output.writeUInt32(1, this.checkFrequency);
            super.writeTo(output);
        }

        public CheckMsgGroupUserRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:  this.checkFrequency = input.readUInt32(); break;
                }
            }
        }
    }

    /**
     * Wire-identical to CheckMsgGroupUserReq (one uint64 under tag 8), so bytes written by either
     * class parse as the other.
     */
    final static class CheckAndQuitMsgGroupReq extends ExtendableMessageNano<CheckAndQuitMsgGroupReq> {
        private static volatile CheckAndQuitMsgGroupReq[] _emptyArray;

        public static CheckAndQuitMsgGroupReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckAndQuitMsgGroupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long roomid;

        public CheckAndQuitMsgGroupReq() {
            clear();
        }

        public static CheckAndQuitMsgGroupReq parseFrom(final byte[] input) throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckAndQuitMsgGroupReq(), input);
        }

        public static CheckAndQuitMsgGroupReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new CheckAndQuitMsgGroupReq().mergeFrom(input);
        }

        public CheckAndQuitMsgGroupReq clear() {
            roomid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roomid != 0L)
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomid);
            return size;
        }
        public void writeTo(final CodedOutputByteBufferNano output)
                throws IOException {
            if (roomid != 0L)
                output.writeUInt64(1, this.roomid);
            super.writeTo(output);
        }

        public CheckAndQuitMsgGroupReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:  this.roomid = input.readUInt64(); break;
                }
            }
        }
    }

    /**
     * Declares no fields of its own, so every field on the wire is stored as unknown and emitted
     * again unchanged.
     */
    final static class CheckAndQuitMsgGroupRsp extends ExtendableMessageNano<CheckAndQuitMsgGroupRsp> {
        private static volatile CheckAndQuitMsgGroupRsp[] _emptyArray;

        public static CheckAndQuitMsgGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckAndQuitMsgGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public CheckAndQuitMsgGroupRsp() {
            clear();
        }

        public static CheckAndQuitMsgGroupRsp parseFrom(final byte[] input) throws InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckAndQuitMsgGroupRsp(), input);
        }

        public static CheckAndQuitMsgGroupRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new CheckAndQuitMsgGroupRsp().mergeFrom(input);
        }

        /**
         * Only the base-class state is reset, since there are no own fields.
         */
        public CheckAndQuitMsgGroupRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Has no explicit cases, and because computeSerializedSize and writeTo are not overridden,
         * the inherited versions cover only the unknown fields stored here.
         */
        public CheckAndQuitMsgGroupRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

}
