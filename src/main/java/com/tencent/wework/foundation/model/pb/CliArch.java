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
 * The constants share one namespace although many hold equal values; for example MEMBER,
 * GENERAL_DEPART, BOTH_ID_DETAIL, NestingRealUnit, SubStatusOK, OnStartUpdateArch and
 * DEPLOY_SOURCE_TYPE_LOCAL are all 0, so a bare number cannot tell which group it came from. The
 * classes nested in this interface are implicitly public and static, so each one is built with new
 * CliArch.X() and needs no outer instance.
 */
public interface CliArch {
    int ADMIN_DIVISION = 3;
    int BOTH_ID_DETAIL = 0;
    int CROSS_VIRTUAL = 6;
    /**
     * DEPLOY_SOURCE_TYPE_LOCAL (0) and DEPLOY_SOURCE_TYPE_CORSS (1) match the only two values that
     * CliParty.mergeFrom and Party.mergeFrom accept for deploySourceType; any other number read
     * from the wire is kept as an unknown field, and deploySourceType keeps its current value.
     */
    int DEPLOY_SOURCE_TYPE_CORSS = 1;
    int DEPLOY_SOURCE_TYPE_LOCAL = 0;
    /**
     * The values 0 to 5 of OnStartUpdateArch, OnCgiGetUnitList, OnCgiGetArchChangeByUnit,
     * OnCgiGetArchFramework, OnCgiGetSubArchID and OnCgiGetOtherUnitID, together with this 6, fill
     * exactly the range 0 to 6 that RunContext.mergeFrom accepts for fromStep. A new step number
     * added here would also need a new case in that switch, or it would be parked as unknown data
     * on read.
     */
    int FromSubStatusNetworkGetData = 6;
    int GENERAL_DEPART = 0;
    /**
     * HashNodeType_PARTY is 1 and HashNodeType_MEMBER is 2, so neither equals 0, the default that
     * HashNode.clear() gives type; HashNode.mergeFrom reads type as a plain uint32 with no check
     * against these values.
     */
    int HashNodeType_MEMBER = 2;
    int HashNodeType_PARTY = 1;
    int ID_NO_DETAIL = 1;
    int INVALID_TYPE = 4;
    /**
     * MEMBER (0) and PARTY (1) are numerically the only two values ArchNode.mergeFrom and
     * ArchNodeID.mergeFrom accept for archType; a 2 or any other number is kept as unknown data.
     */
    int MEMBER = 0;
    int NO_ID_NO_DETAIL = 2;
    /**
     * NestingRealUnit is 0 and NestingChangeParty is 1; NestingUnitRelation.type is read as an
     * unchecked uint32, so any other number arriving there is stored as it is.
     */
    int NestingChangeParty = 1;
    int NestingRealUnit = 0;
    int OnCgiGetArchChangeByUnit = 2;
    int OnCgiGetArchFramework = 3;
    int OnCgiGetOtherUnitID = 5;
    int OnCgiGetSubArchID = 4;
    int OnCgiGetUnitList = 1;
    int OnStartUpdateArch = 0;
    int PARTY = 1;
    int PHYSICAL_UNIT = 1;
    /**
     * SubStatusOK through SubStatusDelayNetworkGetData run from 0 to 4 without gaps, while
     * FromSubStatusNetworkGetData (6) sits with the step constants used by RunContext.fromStep.
     */
    int SubStatusDelayNetworkGetData = 4;
    int SubStatusDelayNetworkGetSub = 1;
    int SubStatusLoadOther = 2;
    int SubStatusNetworkGetData = 3;
    int SubStatusOK = 0;
    int VIRTUAL_UNIT = 2;

    /**
     * Pairs an optional bool (field 1) with a repeated list of CliPartyPath (field 2).
     * hasHasReturnUserinfo is the presence flag of the bool field hasReturnUserinfo, so the
     * doubled prefix names the flag and the single prefix names the value itself.
     */
    final class ArchInfo extends ExtendableMessageNano<ArchInfo> {
        /**
         * Zero-length array shared by every caller of emptyArray(); volatile so that, once one
         * thread has created it under the lock, other threads see the finished reference through
         * the unlocked read.
         */
        private static volatile ArchInfo[] _emptyArray;
        public boolean hasHasReturnUserinfo;
        public boolean hasReturnUserinfo;
        /**
         * Never null after clear(): it starts as the shared empty array and is replaced, not
         * extended in place, each time mergeFrom reads a run of field 2.
         */
        public CliPartyPath[] paths;

        /**
         * Double-checked lazy creation: the unlocked null test skips the lock on every call after
         * the first, and the second test inside the lock, held on the library-wide
         * InternalNano.LAZY_INIT_LOCK, stops two racing threads from each creating an array. Each
         * later call returns the same instance.
         */
        public static ArchInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ArchInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a complete byte array into a fresh instance through MessageNano.mergeFrom, which
         * runs this class's mergeFrom over the whole buffer; truncated or malformed input raises
         * InvalidProtocolBufferNanoException instead of returning the partly filled object.
         */
        public static ArchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ArchInfo(), data);
        }

        /**
         * Calling clear() here sets every field to its default, so paths is the empty array rather
         * than null from construction on.
         */
        public ArchInfo() {
            clear();
        }

        /**
         * Resets for reuse and returns this for chaining. paths points back at the shared empty
         * array, unknownFieldData is dropped, and cachedSize -1 tells the library the size is
         * stale, so the next size request recomputes it instead of using a value from before the
         * reset.
         */
        public ArchInfo clear() {
            this.hasReturnUserinfo = false;
            this.hasHasReturnUserinfo = false;
            this.paths = CliPartyPath.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Starts from the superclass size, which counts any stored unknown fields, then adds 2
         * bytes for field 1 when present (tag 8 and one bool byte) and, for each non-null path,
         * its tag, length varint and body. Example: hasReturnUserinfo true and one path whose body
         * is 5 bytes give 2 + (1 + 1 + 5) = 9 bytes plus unknown data.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            // The bool counts when flagged or when true; a false value without its flag is left
            // off the wire, and it reads back as the same default false.
            if (this.hasHasReturnUserinfo || this.hasReturnUserinfo) {
                _size += CodedOutputByteBufferNano.computeBoolSize(1, this.hasReturnUserinfo);
            }
            // A null or empty list adds nothing; since paths is the last field, the method can
            // return here at once.
            if (this.paths == null || this.paths.length <= 0) {
                return _size;
            }
            int i = 0;
            while (i < this.paths.length) {
                CliPartyPath element = this.paths[i];
                // Null slots are skipped here and in writeTo alike, so the size stays equal to
                // what is written, and an array with holes reads back shorter, holding only its
                // non-null entries.
                if (element != null) {
                    _size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                i++;
            }
            return _size;
        }

        /**
         * Writes the known fields in field-number order and then lets super.writeTo append the
         * stored unknown fields. Each condition mirrors computeSerializedSize exactly; a mismatch
         * would make the length prefix that an enclosing message writes disagree with the bytes
         * that follow it.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasHasReturnUserinfo || this.hasReturnUserinfo) {
                output.writeBool(1, this.hasReturnUserinfo);
            }
            // The same null and empty guard as in computeSerializedSize, so the two methods always
            // agree on whether field 2 appears.
            if (this.paths != null && this.paths.length > 0) {
                int i = 0;
                while (i < this.paths.length) {
                    CliPartyPath element = this.paths[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until readTag returns 0 at the end of the input or of the current limit. Tag
         * 8 is field 1 as a varint (1 << 3 | 0) and tag 18 is field 2, length-delimited (2 << 3 |
         * 2). State merges: a later bool overwrites the earlier one, while new paths are appended
         * after those already present.
         */
        public ArchInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 8:
                        this.hasReturnUserinfo = input.readBool();
                        // Setting the flag on every read keeps a received false distinct from an
                        // absent field, so a re-serialised copy still carries the explicit false.
                        this.hasHasReturnUserinfo = true;
                        break;
                    case 18:
                        // Counts how many field-2 entries follow in an unbroken run, starting with
                        // the one whose tag was just read, then rewinds the input, so the count
                        // consumes nothing; the result is always at least 1.
                        int i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int len;
                        if (this.paths == null) {
                            len = 0;
                        } else {
                            len = this.paths.length;
                        }
                        // Sized for the old entries plus the counted run; for example, 2 existing
                        // paths and a run of 3 on the wire give length 5, with the new entries at
                        // indexes 2, 3 and 4.
                        CliPartyPath[] newArray = new CliPartyPath[(i + len)];
                        if (len != 0) {
                            // The old elements are copied by reference, so CliPartyPath objects
                            // already held elsewhere stay shared with the new array.
                            System.arraycopy(this.paths, 0, newArray, 0, len);
                        }
                        // All but the last new element are read and then followed by readTag,
                        // which consumes the next element's tag 18, known to be there from the
                        // count. The last one is read without it, leaving the tag after the run
                        // for the outer loop's readTag.
                        while (len < newArray.length - 1) {
                            newArray[len] = new CliPartyPath();
                            input.readMessage(newArray[len]);
                            input.readTag();
                            len++;
                        }
                        // With a run of 1 the loop above does not execute and only this read
                        // happens, so the count of at least 1 is what makes this single read
                        // correct.
                        newArray[len] = new CliPartyPath();
                        input.readMessage(newArray[len]);
                        this.paths = newArray;
                        break;
                    default:
                        // storeUnknownField keeps any other tag as raw bytes so a later writeTo
                        // can emit it again; it returns false only on an end-group tag, which ends
                        // this message's parse.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Parses from a stream already positioned at this message's first tag and reads until the
         * stream's end or its current limit, so embedded use needs the caller to have pushed a
         * limit, as readMessage does.
         */
        public static ArchInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ArchInfo().mergeFrom(input);
        }
    }

    /**
     * Carries an archType code (field 1), an optional Party (field 2) and PartyUser (field 3),
     * opaque userinfo bytes (field 4) and a corpid (field 5). Sub-messages have no has-flag: a
     * non-null reference is what marks them present, and null leaves them off the wire.
     */
    final class ArchNode extends ExtendableMessageNano<ArchNode> {
        private static volatile ArchNode[] _emptyArray;
        public int archType;
        public long corpid;
        public boolean hasArchType;
        public boolean hasCorpid;
        public boolean hasUserinfo;
        public Party party;
        public PartyUser partyuser;
        /**
         * Replaced wholesale by each field-4 read, so the last occurrence on the wire wins; it
         * starts as the shared WireFormatNano.EMPTY_BYTES array.
         */
        public byte[] userinfo;

        /**
         * Same double-checked lazy creation as ArchInfo.emptyArray, with its own volatile field
         * and the shared library lock.
         */
        public static ArchNode[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ArchNode[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ArchNode parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ArchNode(), data);
        }

        public ArchNode() {
            clear();
        }

        /**
         * Sets party and partyuser to null, which drops both sub-messages entirely rather than
         * clearing them, and resets every scalar together with its flag.
         */
        public ArchNode clear() {
            this.archType = 0;
            this.hasArchType = false;
            this.party = null;
            this.partyuser = null;
            this.userinfo = WireFormatNano.EMPTY_BYTES;
            this.hasUserinfo = false;
            this.corpid = 0;
            this.hasCorpid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Sums each present field in field-number order on top of the unknown-field size. Example:
         * archType 1, a Party whose body is 6 bytes and corpid 7 give 2 + (1 + 1 + 6) + 2 = 12
         * bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            // The value test comes before the flag here, unlike most scalars, but the result is
            // the same: a flagged archType of 0 still costs 2 bytes (tag 8 and varint 0).
            if (this.archType != 0 || this.hasArchType) {
                _size += CodedOutputByteBufferNano.computeInt32Size(1, this.archType);
            }
            if (this.party != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(2, this.party);
            }
            if (this.partyuser != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(3, this.partyuser);
            }
            // Presence is the flag or content that differs from the empty array under
            // Arrays.equals, so any zero-length userinfo is written only when hasUserinfo is set,
            // and then costs 2 bytes: tag 34 and length 0.
            if (this.hasUserinfo || !Arrays.equals(this.userinfo, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(4, this.userinfo);
            }
            // corpid is the last field, so its size is returned directly. It is a uint64 held in a
            // signed long: an id above Long.MAX_VALUE appears negative here but still sizes as a
            // full 10-byte varint plus its tag, 11 bytes in all.
            if (this.hasCorpid || this.corpid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(5, this.corpid);
            }
            return _size;
        }

        /**
         * Mirrors computeSerializedSize field for field; a sub-message is written as tag, length
         * and body, with the length taken from that sub-message's own size computation.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.archType != 0 || this.hasArchType) {
                output.writeInt32(1, this.archType);
            }
            if (this.party != null) {
                output.writeMessage(2, this.party);
            }
            if (this.partyuser != null) {
                output.writeMessage(3, this.partyuser);
            }
            if (this.hasUserinfo || !Arrays.equals(this.userinfo, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.userinfo);
            }
            if (this.hasCorpid || this.corpid != 0) {
                output.writeUInt64(5, this.corpid);
            }
            super.writeTo(output);
        }

        /**
         * Tags: 8 is archType, 18 Party, 26 PartyUser, 34 userinfo and 40 corpid; 0 ends the
         * message and anything else is kept as unknown data.
         */
        public ArchNode mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // The offset is saved before the varint is consumed, so an unaccepted
                        // value can be rewound and re-read as raw unknown data.
                        int startPos = input.getPosition();
                        value = input.readInt32();
                        // Only 0 and 1 are stored. For example, a wire value of 2 rewinds to
                        // startPos and is kept under tag 8 in unknownFieldData, leaving archType
                        // and hasArchType as they were; that raw value is then written back after
                        // the known fields by super.writeTo.
                        switch (value) {
                            case 0:
                            case 1:
                                this.archType = value;
                                this.hasArchType = true;
                                break;
                            default:
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 18:
                        // A repeated field-2 entry merges into the existing Party instead of
                        // replacing it, following protobuf's rule for embedded messages; only
                        // clear() or assigning null removes it.
                        if (this.party == null) {
                            this.party = new Party();
                        }
                        input.readMessage(this.party);
                        break;
                    case 26:
                        // Same lazy creation and merge as party, for field 3.
                        if (this.partyuser == null) {
                            this.partyuser = new PartyUser();
                        }
                        input.readMessage(this.partyuser);
                        break;
                    case 34:
                        // readBytes returns a new array holding exactly the field's bytes; a
                        // length of 0 gives an empty array and still sets hasUserinfo.
                        this.userinfo = input.readBytes();
                        this.hasUserinfo = true;
                        break;
                    case 40:
                        // readUInt64 returns the raw 64-bit pattern, so the unsigned value
                        // round-trips even when it shows as negative in Java.
                        this.corpid = input.readUInt64();
                        this.hasCorpid = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Fresh instance merged from the stream; used when the caller already holds a positioned
         * input rather than a byte array.
         */
        public static ArchNode parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ArchNode().mergeFrom(input);
        }
    }

    /**
     * Identifies a node by archType (field 1), a PartyID (field 2) or PartyUser (field 3)
     * sub-message, a bDelete bool (field 4) and a corpid (field 5); GetArchNodeDataReq carries
     * these as its nodeList.
     */
    final class ArchNodeID extends ExtendableMessageNano<ArchNodeID> {
        private static volatile ArchNodeID[] _emptyArray;
        public int archType;
        /**
         * A flag carried on the wire together with hasBDelete; false with the flag unset is left
         * off the wire entirely.
         */
        public boolean bDelete;
        public long corpid;
        public boolean hasArchType;
        public boolean hasBDelete;
        public boolean hasCorpid;
        public PartyID partyid;
        public PartyUser partyuser;

        /**
         * Same lazy shared-empty-array creation as in the other classes;
         * GetArchNodeDataReq.clear() uses it to give nodeList a non-null default.
         */
        public static ArchNodeID[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ArchNodeID[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ArchNodeID parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ArchNodeID(), data);
        }

        public ArchNodeID() {
            clear();
        }

        /**
         * Drops both sub-messages by nulling them and resets each scalar and its flag; cachedSize
         * -1 forces the next size request to recompute.
         */
        public ArchNodeID clear() {
            this.archType = 0;
            this.hasArchType = false;
            this.partyid = null;
            this.partyuser = null;
            this.bDelete = false;
            this.hasBDelete = false;
            this.corpid = 0;
            this.hasCorpid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: archType 0 with its flag, bDelete true and corpid 300 give 2 + 2 + (1 + 2) = 7
         * bytes, plus any present PartyID or PartyUser as tag, length and body.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.archType != 0 || this.hasArchType) {
                _size += CodedOutputByteBufferNano.computeInt32Size(1, this.archType);
            }
            if (this.partyid != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(2, this.partyid);
            }
            if (this.partyuser != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(3, this.partyuser);
            }
            // bDelete counts when flagged or true and then costs 2 bytes: tag 32 and one bool
            // byte.
            if (this.hasBDelete || this.bDelete) {
                _size += CodedOutputByteBufferNano.computeBoolSize(4, this.bDelete);
            }
            if (this.hasCorpid || this.corpid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(5, this.corpid);
            }
            return _size;
        }

        /**
         * Written in the same order and under the same conditions as the size was computed, with
         * unknown fields appended last.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.archType != 0 || this.hasArchType) {
                output.writeInt32(1, this.archType);
            }
            if (this.partyid != null) {
                output.writeMessage(2, this.partyid);
            }
            if (this.partyuser != null) {
                output.writeMessage(3, this.partyuser);
            }
            if (this.hasBDelete || this.bDelete) {
                output.writeBool(4, this.bDelete);
            }
            if (this.hasCorpid || this.corpid != 0) {
                output.writeUInt64(5, this.corpid);
            }
            super.writeTo(output);
        }

        /**
         * Tags: 8 archType, 18 PartyID, 26 PartyUser, 32 bDelete, 40 corpid; the archType branch
         * uses the same save, check and rewind steps as ArchNode.
         */
        public ArchNodeID mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        int startPos = input.getPosition();
                        value = input.readInt32();
                        // Values 0 and 1 are stored; any other number is rewound to startPos and
                        // kept as unknown data under tag 8, so archType keeps its earlier value.
                        switch (value) {
                            case 0:
                            case 1:
                                this.archType = value;
                                this.hasArchType = true;
                                break;
                            default:
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 18:
                        // Reuses an existing PartyID so a second field-2 entry merges its fields
                        // into the first rather than replacing it.
                        if (this.partyid == null) {
                            this.partyid = new PartyID();
                        }
                        input.readMessage(this.partyid);
                        break;
                    case 26:
                        if (this.partyuser == null) {
                            this.partyuser = new PartyUser();
                        }
                        input.readMessage(this.partyuser);
                        break;
                    case 32:
                        // readBool treats any non-zero varint as true, so a sender's 2 still
                        // arrives as true.
                        this.bDelete = input.readBool();
                        this.hasBDelete = true;
                        break;
                    case 40:
                        this.corpid = input.readUInt64();
                        this.hasCorpid = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static ArchNodeID parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ArchNodeID().mergeFrom(input);
        }
    }

    /**
     * One uint64 partyid at field 1. CheckPartyRelationReq, TaskCheckPartyInUnitReq,
     * TaskGetDirectSubPartyAndUserReq, TaskGetPartyAllVidReq, TaskGetPartyMemberCountReq,
     * TaskGetPartyReq, TaskGetVidPartyPathReq, TaskGetVidPartyUsersReq and TaskLoadOtherUnitReq
     * all encode exactly this shape, so their bytes are the same for equal values and the type is
     * not carried on the wire.
     */
    final class CheckPartyRelationReq extends ExtendableMessageNano<CheckPartyRelationReq> {
        private static volatile CheckPartyRelationReq[] _emptyArray;
        public boolean hasPartyid;
        public long partyid;

        /**
         * Same double-checked lazy creation, one shared zero-length array per class.
         */
        public static CheckPartyRelationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckPartyRelationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CheckPartyRelationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckPartyRelationReq(), data);
        }

        public CheckPartyRelationReq() {
            clear();
        }

        /**
         * Resets partyid to 0 and clears its flag so a reused instance writes nothing for field 1
         * until a value or flag is set again.
         */
        public CheckPartyRelationReq clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tag byte 8 plus the varint of partyid: partyid 300 gives 1 + 2 = 3 bytes, a flagged 0
         * gives 2 bytes, and an unflagged 0 gives nothing beyond any unknown data.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            return _size;
        }

        /**
         * Writes field 1 only under the size method's condition, then the unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 (field 1, varint) sets partyid and its flag; every other tag is stored as unknown,
         * and a false return from storeUnknownField ends the parse.
         */
        public CheckPartyRelationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.partyid = input.readUInt64();
                    this.hasPartyid = true;
                }
            }
        }

        public static CheckPartyRelationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CheckPartyRelationReq().mergeFrom(input);
        }
    }

    /**
     * A repeated uint64 list at field 1. mergeFrom accepts both the unpacked form (one tag per
     * value, tag 8) and the packed form (one length-delimited block, tag 10), while writeTo always
     * emits the unpacked form.
     */
    final class CheckVidsInSelfUnitReq extends ExtendableMessageNano<CheckVidsInSelfUnitReq> {
        private static volatile CheckVidsInSelfUnitReq[] _emptyArray;
        /**
         * Starts as the shared WireFormatNano.EMPTY_LONG_ARRAY and is replaced by a longer copy on
         * each read, so the shared default is never written into.
         */
        public long[] vids;

        public static CheckVidsInSelfUnitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckVidsInSelfUnitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CheckVidsInSelfUnitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckVidsInSelfUnitReq(), data);
        }

        public CheckVidsInSelfUnitReq() {
            clear();
        }

        /**
         * Points vids back at the shared empty long array rather than null, so size and write need
         * not allocate.
         */
        public CheckVidsInSelfUnitReq clear() {
            this.vids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each vid costs its varint length plus one tag byte, because tag 8 fits in a single byte.
         * For example, vids {1, 300} give dataSize 1 + 2 = 3 and a total of 3 + 2 = 5 bytes; a
         * value with the top bit set costs 10 data bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.vids == null || this.vids.length <= 0) {
                return _size;
            }
            int i = 0;
            int dataSize = 0;
            while (i < this.vids.length) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.vids[i]);
                i++;
            }
            // The length * 1 term is one tag byte per element, matching writeTo, which repeats the
            // tag before every value instead of writing a packed block.
            return (_size + dataSize) + (this.vids.length * 1);
        }

        /**
         * Emits one tag-and-varint pair per element in array order, which is the unpacked encoding
         * that the size method counted.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vids != null && this.vids.length > 0) {
                int i = 0;
                while (i < this.vids.length) {
                    output.writeUInt64(1, this.vids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        public CheckVidsInSelfUnitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                int j;
                int limit;
                long[] newArray;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Counts the run of consecutive tag-8 values, at least 1, and rewinds; the
                        // reads below then consume that run.
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        j = this.vids == null ? 0 : this.vids.length;
                        newArray = new long[(i + j)];
                        if (j != 0) {
                            System.arraycopy(this.vids, 0, newArray, 0, j);
                        }
                        // Every value but the last is followed by a readTag that eats the next tag
                        // 8; the last is read bare so the following tag stays for the outer loop.
                        while (j < newArray.length - 1) {
                            newArray[j] = input.readUInt64();
                            input.readTag();
                            j++;
                        }
                        newArray[j] = input.readUInt64();
                        this.vids = newArray;
                        break;
                    case 10:
                        // Tag 10 is field 1 with wire type 2, a packed block. Its varint byte
                        // length becomes a pushed limit so the reads below stop at the block's
                        // end, and the old limit is returned for popLimit to restore.
                        limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // A first pass only counts the varints so the array can be sized exactly;
                        // for example, a 3-byte block holding 1 and 300 counts 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // Rewinding to the start of the block lets the second pass read the same
                        // varints again, this time keeping them.
                        input.rewindToPosition(startPos);
                        j = this.vids == null ? 0 : this.vids.length;
                        newArray = new long[(arrayLength + j)];
                        if (j != 0) {
                            System.arraycopy(this.vids, 0, newArray, 0, j);
                        }
                        // Values here have no tags between them, unlike the unpacked branch. An
                        // empty block, length 0, gives arrayLength 0 and leaves vids as a
                        // same-length copy of the old array.
                        while (j < newArray.length) {
                            newArray[j] = input.readUInt64();
                            j++;
                        }
                        this.vids = newArray;
                        // Restoring the outer limit lets the loop continue with the enclosing
                        // message's remaining fields; without it, readTag would stop at the
                        // block's end.
                        input.popLimit(limit);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Wraps mergeFrom for a stream that is already positioned; the result holds the vids from
         * every run and block read.
         */
        public static CheckVidsInSelfUnitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CheckVidsInSelfUnitReq().mergeFrom(input);
        }
    }

    /**
     * Fourteen optional scalar fields: ids, orders and attr as unsigned varints, partyname and
     * position as raw bytes, and deploySourceType (field 13) as a checked int32 code. CliPartyPath
     * carries a list of these. Each scalar has a flag that mergeFrom sets, so a received zero is
     * kept apart from an absent field.
     */
    final class CliParty extends ExtendableMessageNano<CliParty> {
        private static volatile CliParty[] _emptyArray;
        public long adminDivisionId;
        public int adminDivisionLevel;
        public long attr;
        public long crossDeployCorpid;
        public int deploySourceType;
        public int dispOrder;
        public boolean hasAdminDivisionId;
        public boolean hasAdminDivisionLevel;
        public boolean hasAttr;
        public boolean hasCrossDeployCorpid;
        public boolean hasDeploySourceType;
        public boolean hasDispOrder;
        public boolean hasMultiPartyOrder;
        public boolean hasParentid;
        public boolean hasPartyType;
        public boolean hasPartyid;
        public boolean hasPartyname;
        public boolean hasPosition;
        public boolean hasSuperiorGuidanceUnitId;
        public boolean hasUserDispOrder;
        public int multiPartyOrder;
        public long parentid;
        public int partyType;
        public long partyid;
        /**
         * Kept as undecoded bytes; decoding to text is left to the code that reads this field.
         */
        public byte[] partyname;
        public byte[] position;
        public long superiorGuidanceUnitId;
        public int userDispOrder;

        /**
         * Shared zero-length array, used by CliPartyPath.clear() as the default for partys.
         */
        public static CliParty[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CliParty[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CliParty parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CliParty(), data);
        }

        public CliParty() {
            clear();
        }

        /**
         * Resets all fourteen values and their flags; the two byte fields go back to the shared
         * WireFormatNano.EMPTY_BYTES.
         */
        public CliParty clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.parentid = 0;
            this.hasParentid = false;
            this.partyname = WireFormatNano.EMPTY_BYTES;
            this.hasPartyname = false;
            this.partyType = 0;
            this.hasPartyType = false;
            this.position = WireFormatNano.EMPTY_BYTES;
            this.hasPosition = false;
            this.multiPartyOrder = 0;
            this.hasMultiPartyOrder = false;
            this.dispOrder = 0;
            this.hasDispOrder = false;
            this.attr = 0;
            this.hasAttr = false;
            this.userDispOrder = 0;
            this.hasUserDispOrder = false;
            this.superiorGuidanceUnitId = 0;
            this.hasSuperiorGuidanceUnitId = false;
            this.adminDivisionLevel = 0;
            this.hasAdminDivisionLevel = false;
            this.adminDivisionId = 0;
            this.hasAdminDivisionId = false;
            this.deploySourceType = 0;
            this.hasDeploySourceType = false;
            this.crossDeployCorpid = 0;
            this.hasCrossDeployCorpid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields 1 to 14 all shift to tags below 128 (the largest, 14 << 3, is 112), so each tag
         * costs one byte. For example, partyid 5 adds 2 bytes and a 4-byte partyname adds 1 + 1 +
         * 4 = 6.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            if (this.hasParentid || this.parentid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(2, this.parentid);
            }
            // Content equality with the empty array, not identity, decides presence, so any empty
            // partyname without hasPartyname costs nothing.
            if (this.hasPartyname || !Arrays.equals(this.partyname, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(3, this.partyname);
            }
            // uint32 fields live in Java ints: a value at or above 2^31 shows as negative but
            // keeps its bit pattern on the wire and sizes as a 5-byte varint, since it is treated
            // as unsigned.
            if (this.hasPartyType || this.partyType != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(4, this.partyType);
            }
            if (this.hasPosition || !Arrays.equals(this.position, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(5, this.position);
            }
            if (this.hasMultiPartyOrder || this.multiPartyOrder != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(6, this.multiPartyOrder);
            }
            if (this.hasDispOrder || this.dispOrder != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(7, this.dispOrder);
            }
            if (this.hasAttr || this.attr != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(8, this.attr);
            }
            if (this.hasUserDispOrder || this.userDispOrder != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(9, this.userDispOrder);
            }
            if (this.hasSuperiorGuidanceUnitId || this.superiorGuidanceUnitId != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(10, this.superiorGuidanceUnitId);
            }
            if (this.hasAdminDivisionLevel || this.adminDivisionLevel != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(11, this.adminDivisionLevel);
            }
            if (this.hasAdminDivisionId || this.adminDivisionId != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(12, this.adminDivisionId);
            }
            // int32 rather than uint32: a negative deploySourceType would be sign-extended and
            // take 10 bytes, although mergeFrom only ever stores 0 or 1.
            if (this.deploySourceType != 0 || this.hasDeploySourceType) {
                _size += CodedOutputByteBufferNano.computeInt32Size(13, this.deploySourceType);
            }
            // crossDeployCorpid is the last field, so its size is returned directly; the shape is
            // the same as the earlier checks.
            if (this.hasCrossDeployCorpid || this.crossDeployCorpid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(14, this.crossDeployCorpid);
            }
            return _size;
        }

        /**
         * Writes fields 1 to 14 in number order under the same conditions as
         * computeSerializedSize, then the unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            if (this.hasParentid || this.parentid != 0) {
                output.writeUInt64(2, this.parentid);
            }
            if (this.hasPartyname || !Arrays.equals(this.partyname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.partyname);
            }
            if (this.hasPartyType || this.partyType != 0) {
                output.writeUInt32(4, this.partyType);
            }
            if (this.hasPosition || !Arrays.equals(this.position, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.position);
            }
            if (this.hasMultiPartyOrder || this.multiPartyOrder != 0) {
                output.writeUInt32(6, this.multiPartyOrder);
            }
            if (this.hasDispOrder || this.dispOrder != 0) {
                output.writeUInt32(7, this.dispOrder);
            }
            if (this.hasAttr || this.attr != 0) {
                output.writeUInt64(8, this.attr);
            }
            if (this.hasUserDispOrder || this.userDispOrder != 0) {
                output.writeUInt32(9, this.userDispOrder);
            }
            if (this.hasSuperiorGuidanceUnitId || this.superiorGuidanceUnitId != 0) {
                output.writeUInt64(10, this.superiorGuidanceUnitId);
            }
            if (this.hasAdminDivisionLevel || this.adminDivisionLevel != 0) {
                output.writeUInt32(11, this.adminDivisionLevel);
            }
            if (this.hasAdminDivisionId || this.adminDivisionId != 0) {
                output.writeUInt64(12, this.adminDivisionId);
            }
            if (this.deploySourceType != 0 || this.hasDeploySourceType) {
                output.writeInt32(13, this.deploySourceType);
            }
            if (this.hasCrossDeployCorpid || this.crossDeployCorpid != 0) {
                output.writeUInt64(14, this.crossDeployCorpid);
            }
            super.writeTo(output);
        }

        /**
         * Each case tag is field << 3 | wire type: varint fields end in 0 (8, 16, 32 up to 112)
         * and the byte fields 3 and 5 end in 2 (26 and 42); anything else goes to unknown storage.
         */
        public CliParty mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.partyid = input.readUInt64();
                        this.hasPartyid = true;
                        break;
                    case 16:
                        this.parentid = input.readUInt64();
                        this.hasParentid = true;
                        break;
                    case 26:
                        // A later field-3 entry replaces the earlier bytes; only the last one
                        // survives.
                        this.partyname = input.readBytes();
                        this.hasPartyname = true;
                        break;
                    case 32:
                        this.partyType = input.readUInt32();
                        this.hasPartyType = true;
                        break;
                    case 42:
                        this.position = input.readBytes();
                        this.hasPosition = true;
                        break;
                    case 48:
                        this.multiPartyOrder = input.readUInt32();
                        this.hasMultiPartyOrder = true;
                        break;
                    case 56:
                        this.dispOrder = input.readUInt32();
                        this.hasDispOrder = true;
                        break;
                    case 64:
                        this.attr = input.readUInt64();
                        this.hasAttr = true;
                        break;
                    case 72:
                        this.userDispOrder = input.readUInt32();
                        this.hasUserDispOrder = true;
                        break;
                    case 80:
                        this.superiorGuidanceUnitId = input.readUInt64();
                        this.hasSuperiorGuidanceUnitId = true;
                        break;
                    case 88:
                        this.adminDivisionLevel = input.readUInt32();
                        this.hasAdminDivisionLevel = true;
                        break;
                    case 96:
                        this.adminDivisionId = input.readUInt64();
                        this.hasAdminDivisionId = true;
                        break;
                    case 104:
                        // The start offset is saved so that a rejected code can be re-read whole
                        // as unknown data.
                        int startPos = input.getPosition();
                        value = input.readInt32();
                        // Only 0 and 1 are stored. A wire value of 5, for example, is rewound and
                        // kept under tag 104 in unknownFieldData, leaving deploySourceType and its
                        // flag unchanged.
                        switch (value) {
                            case 0:
                            case 1:
                                this.deploySourceType = value;
                                this.hasDeploySourceType = true;
                                break;
                            default:
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 112:
                        this.crossDeployCorpid = input.readUInt64();
                        this.hasCrossDeployCorpid = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Same wrapper as in the other classes, over this class's fourteen-field mergeFrom.
         */
        public static CliParty parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CliParty().mergeFrom(input);
        }
    }

    /**
     * A list of CliParty entries (field 1) with a hidden bool (field 2); ArchInfo holds several of
     * these as its paths. Order in partys is kept through write and read, and a later run of field
     * 1 is appended rather than replacing the list.
     */
    final class CliPartyPath extends ExtendableMessageNano<CliPartyPath> {
        private static volatile CliPartyPath[] _emptyArray;
        public boolean hasHidden;
        public boolean hidden;
        /**
         * Defaults to the shared empty CliParty array; after a parse it holds fresh CliParty
         * objects for each entry read.
         */
        public CliParty[] partys;

        /**
         * Shared zero-length array, used by ArchInfo.clear() as the default for paths.
         */
        public static CliPartyPath[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CliPartyPath[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CliPartyPath parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CliPartyPath(), data);
        }

        public CliPartyPath() {
            clear();
        }

        /**
         * Points partys back at the shared empty array and clears hidden and its flag; cachedSize
         * -1 discards any size computed before.
         */
        public CliPartyPath clear() {
            this.partys = CliParty.emptyArray();
            this.hidden = false;
            this.hasHidden = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Here the list comes first, so the bool at field 2 takes the early return. For example,
         * two parties of 10 and 12 body bytes plus hidden true give (1 + 1 + 10) + (1 + 1 + 12) +
         * 2 = 28 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.partys != null && this.partys.length > 0) {
                int i = 0;
                while (i < this.partys.length) {
                    CliParty element = this.partys[i];
                    if (element != null) {
                        _size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            // hidden counts when flagged or true, at 2 bytes: tag 16 and one bool byte.
            if (this.hasHidden || this.hidden) {
                return _size + CodedOutputByteBufferNano.computeBoolSize(2, this.hidden);
            }
            return _size;
        }

        /**
         * Writes every non-null party in order under tag 10, then hidden, then unknown fields,
         * matching the size method.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.partys != null && this.partys.length > 0) {
                int i = 0;
                while (i < this.partys.length) {
                    CliParty element = this.partys[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            if (this.hasHidden || this.hidden) {
                output.writeBool(2, this.hidden);
            }
            super.writeTo(output);
        }

        /**
         * Nested if-else in place of a switch: tag 10 appends parties, tag 16 sets hidden, tag 0
         * ends the parse, and any other tag goes to unknown storage.
         */
        public CliPartyPath mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.hidden = input.readBool();
                        this.hasHidden = true;
                    }
                } else {
                    // The run length counts this tag-10 entry and every tag-10 entry that directly
                    // follows it; the input is rewound afterwards.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int len;
                    if (this.partys == null) {
                        len = 0;
                    } else {
                        len = this.partys.length;
                    }
                    CliParty[] newArray = new CliParty[(i + len)];
                    if (len != 0) {
                        System.arraycopy(this.partys, 0, newArray, 0, len);
                    }
                    // Reads count - 1 parties, each followed by a readTag that eats the next tag
                    // 10, then the final one bare, leaving the tag after the run for the outer
                    // loop.
                    while (len < newArray.length - 1) {
                        newArray[len] = new CliParty();
                        input.readMessage(newArray[len]);
                        input.readTag();
                        len++;
                    }
                    newArray[len] = new CliParty();
                    input.readMessage(newArray[len]);
                    this.partys = newArray;
                }
            }
        }

        /**
         * Fresh CliPartyPath merged from a positioned stream.
         */
        public static CliPartyPath parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CliPartyPath().mergeFrom(input);
        }
    }

    /**
     * A cliSeq byte string (field 1) and a unitid (field 2), both optional with has-flags.
     */
    final class GetArchChangeByUnitReq extends ExtendableMessageNano<GetArchChangeByUnitReq> {
        private static volatile GetArchChangeByUnitReq[] _emptyArray;
        /**
         * Opaque bytes replaced whole by each field-1 read; nothing in this class looks inside
         * them.
         */
        public byte[] cliSeq;
        public boolean hasCliSeq;
        public boolean hasUnitid;
        public long unitid;

        public static GetArchChangeByUnitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetArchChangeByUnitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetArchChangeByUnitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetArchChangeByUnitReq(), data);
        }

        public GetArchChangeByUnitReq() {
            clear();
        }

        /**
         * Resets cliSeq to the shared empty bytes and unitid to 0, with both flags false.
         */
        public GetArchChangeByUnitReq clear() {
            this.cliSeq = WireFormatNano.EMPTY_BYTES;
            this.hasCliSeq = false;
            this.unitid = 0;
            this.hasUnitid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: an 8-byte cliSeq and unitid 1 give (1 + 1 + 8) + (1 + 1) = 12 bytes; a flagged
         * empty cliSeq alone gives 2.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasCliSeq || !Arrays.equals(this.cliSeq, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(1, this.cliSeq);
            }
            if (this.hasUnitid || this.unitid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(2, this.unitid);
            }
            return _size;
        }

        /**
         * Field order 1 then 2, then unknown fields, under the same tests as the size.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasCliSeq || !Arrays.equals(this.cliSeq, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.cliSeq);
            }
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(2, this.unitid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 (field 1, length-delimited) reads cliSeq and tag 16 (field 2, varint) reads
         * unitid; other tags are kept as unknown.
         */
        public GetArchChangeByUnitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.unitid = input.readUInt64();
                        this.hasUnitid = true;
                    }
                } else {
                    this.cliSeq = input.readBytes();
                    this.hasCliSeq = true;
                }
            }
        }

        public static GetArchChangeByUnitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetArchChangeByUnitReq().mergeFrom(input);
        }
    }

    /**
     * Only a cliSeq byte string at field 1, with a has-flag.
     */
    final class GetArchFrameworkReq extends ExtendableMessageNano<GetArchFrameworkReq> {
        private static volatile GetArchFrameworkReq[] _emptyArray;
        public byte[] cliSeq;
        public boolean hasCliSeq;

        public static GetArchFrameworkReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetArchFrameworkReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetArchFrameworkReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetArchFrameworkReq(), data);
        }

        public GetArchFrameworkReq() {
            clear();
        }

        /**
         * Resets cliSeq to the shared empty array and drops its flag and any unknown data.
         */
        public GetArchFrameworkReq clear() {
            this.cliSeq = WireFormatNano.EMPTY_BYTES;
            this.hasCliSeq = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: a flagged empty cliSeq costs 2 bytes (tag 10 and length 0), a 16-byte one costs
         * 18, and an unflagged empty one costs nothing.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasCliSeq || !Arrays.equals(this.cliSeq, WireFormatNano.EMPTY_BYTES)) {
                return _size + CodedOutputByteBufferNano.computeBytesSize(1, this.cliSeq);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasCliSeq || !Arrays.equals(this.cliSeq, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.cliSeq);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 replaces cliSeq; every other tag is passed to storeUnknownField, and a false
         * return ends the parse.
         */
        public GetArchFrameworkReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.cliSeq = input.readBytes();
                    this.hasCliSeq = true;
                }
            }
        }

        public static GetArchFrameworkReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetArchFrameworkReq().mergeFrom(input);
        }
    }

    /**
     * A repeated list of ArchNodeID entries at field 1 and nothing else.
     */
    final class GetArchNodeDataReq extends ExtendableMessageNano<GetArchNodeDataReq> {
        private static volatile GetArchNodeDataReq[] _emptyArray;
        /**
         * Starts as the shared ArchNodeID empty array; each run read from the wire yields a new,
         * longer array.
         */
        public ArchNodeID[] nodeList;

        public static GetArchNodeDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetArchNodeDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetArchNodeDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetArchNodeDataReq(), data);
        }

        public GetArchNodeDataReq() {
            clear();
        }

        /**
         * Resets nodeList to the shared empty ArchNodeID array, so the field is never null after
         * construction.
         */
        public GetArchNodeDataReq clear() {
            this.nodeList = ArchNodeID.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each non-null node adds tag, length varint and body; for example, three nodes of 4, 4
         * and 130 body bytes give 6 + 6 + (1 + 2 + 130) = 145 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.nodeList == null || this.nodeList.length <= 0) {
                return _size;
            }
            int i = 0;
            while (i < this.nodeList.length) {
                ArchNodeID element = this.nodeList[i];
                if (element != null) {
                    _size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
                i++;
            }
            return _size;
        }

        /**
         * Writes non-null nodes in array order, each as its own field-1 entry, then unknown
         * fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.nodeList != null && this.nodeList.length > 0) {
                int i = 0;
                while (i < this.nodeList.length) {
                    ArchNodeID element = this.nodeList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 appends a run of nodes; anything else is stored as unknown, and an end-group tag
         * ends the parse.
         */
        public GetArchNodeDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int len;
                    if (this.nodeList == null) {
                        len = 0;
                    } else {
                        len = this.nodeList.length;
                    }
                    // Sized for existing nodes plus the counted run, so earlier nodes stay in
                    // front and new ones follow in wire order.
                    ArchNodeID[] newArray = new ArchNodeID[(i + len)];
                    if (len != 0) {
                        System.arraycopy(this.nodeList, 0, newArray, 0, len);
                    }
                    // Same read-then-readTag step as the other message lists: each element but the
                    // last consumes the next element's tag.
                    while (len < newArray.length - 1) {
                        newArray[len] = new ArchNodeID();
                        input.readMessage(newArray[len]);
                        input.readTag();
                        len++;
                    }
                    newArray[len] = new ArchNodeID();
                    input.readMessage(newArray[len]);
                    this.nodeList = newArray;
                }
            }
        }

        public static GetArchNodeDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetArchNodeDataReq().mergeFrom(input);
        }
    }

    /**
     * Has no fields of its own: the serialised form is made only of whatever unknown data was
     * read, and a cleared instance writes zero bytes.
     */
    final class GetSubArchIDReq extends ExtendableMessageNano<GetSubArchIDReq> {
        private static volatile GetSubArchIDReq[] _emptyArray;

        public static GetSubArchIDReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetSubArchIDReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetSubArchIDReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetSubArchIDReq(), data);
        }

        public GetSubArchIDReq() {
            clear();
        }

        /**
         * Only drops unknown data and resets the cached size, since there are no fields to reset.
         */
        public GetSubArchIDReq clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Every tag is handed to storeUnknownField; the loop stops on tag 0 or when
         * storeUnknownField returns false for an end-group tag, and both exits return this.
         */
        public GetSubArchIDReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
            } while (super.storeUnknownField(input, tag));
            return this;
        }

        public static GetSubArchIDReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetSubArchIDReq().mergeFrom(input);
        }
    }

    /**
     * A flat record of eleven optional fields: unsigned ids, uint32 type, dlevel and partyType,
     * raw seq bytes and a bDel bool. No value is range-checked on read, so type holds whatever
     * number arrives, even one outside HashNodeType_PARTY and HashNodeType_MEMBER.
     */
    final class HashNode extends ExtendableMessageNano<HashNode> {
        private static volatile HashNode[] _emptyArray;
        public boolean bDel;
        public long corpid;
        public long did;
        public int dlevel;
        public long guideid;
        public boolean hasBDel;
        public boolean hasCorpid;
        public boolean hasDid;
        public boolean hasDlevel;
        public boolean hasGuideid;
        public boolean hasId1;
        public boolean hasId2;
        public boolean hasPartyType;
        public boolean hasSeq;
        public boolean hasType;
        public boolean hasUnitid;
        public long id1;
        public long id2;
        public int partyType;
        /**
         * Opaque bytes replaced whole by each field-5 read; presence is the flag or a non-empty
         * array.
         */
        public byte[] seq;
        public int type;
        public long unitid;

        /**
         * Same lazy shared-empty-array creation as in the other classes.
         */
        public static HashNode[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HashNode[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static HashNode parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HashNode(), data);
        }

        public HashNode() {
            clear();
        }

        /**
         * Resets all eleven values and their flags; seq goes back to the shared empty bytes.
         */
        public HashNode clear() {
            this.unitid = 0;
            this.hasUnitid = false;
            this.type = 0;
            this.hasType = false;
            this.id1 = 0;
            this.hasId1 = false;
            this.id2 = 0;
            this.hasId2 = false;
            this.seq = WireFormatNano.EMPTY_BYTES;
            this.hasSeq = false;
            this.bDel = false;
            this.hasBDel = false;
            this.guideid = 0;
            this.hasGuideid = false;
            this.dlevel = 0;
            this.hasDlevel = false;
            this.did = 0;
            this.hasDid = false;
            this.partyType = 0;
            this.hasPartyType = false;
            this.corpid = 0;
            this.hasCorpid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field tags run from 8 (field 1) to 88 (field 11), one byte each. Example: unitid 1, type
         * 2 and a 3-byte seq give 2 + 2 + (1 + 1 + 3) = 9 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasUnitid || this.unitid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.unitid);
            }
            if (this.hasType || this.type != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(2, this.type);
            }
            if (this.hasId1 || this.id1 != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(3, this.id1);
            }
            if (this.hasId2 || this.id2 != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(4, this.id2);
            }
            if (this.hasSeq || !Arrays.equals(this.seq, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(5, this.seq);
            }
            // bDel counts when flagged or true and then costs 2 bytes: tag 48 and one bool byte.
            if (this.hasBDel || this.bDel) {
                _size += CodedOutputByteBufferNano.computeBoolSize(6, this.bDel);
            }
            if (this.hasGuideid || this.guideid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(7, this.guideid);
            }
            if (this.hasDlevel || this.dlevel != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(8, this.dlevel);
            }
            if (this.hasDid || this.did != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(9, this.did);
            }
            if (this.hasPartyType || this.partyType != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(10, this.partyType);
            }
            // corpid is the last field, so its size is returned directly; a value over
            // Long.MAX_VALUE appears negative and sizes as 10 varint bytes plus the tag.
            if (this.hasCorpid || this.corpid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(11, this.corpid);
            }
            return _size;
        }

        /**
         * Writes fields 1 to 11 in order under the size method's conditions, then unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(1, this.unitid);
            }
            if (this.hasType || this.type != 0) {
                output.writeUInt32(2, this.type);
            }
            if (this.hasId1 || this.id1 != 0) {
                output.writeUInt64(3, this.id1);
            }
            if (this.hasId2 || this.id2 != 0) {
                output.writeUInt64(4, this.id2);
            }
            if (this.hasSeq || !Arrays.equals(this.seq, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.seq);
            }
            if (this.hasBDel || this.bDel) {
                output.writeBool(6, this.bDel);
            }
            if (this.hasGuideid || this.guideid != 0) {
                output.writeUInt64(7, this.guideid);
            }
            if (this.hasDlevel || this.dlevel != 0) {
                output.writeUInt32(8, this.dlevel);
            }
            if (this.hasDid || this.did != 0) {
                output.writeUInt64(9, this.did);
            }
            if (this.hasPartyType || this.partyType != 0) {
                output.writeUInt32(10, this.partyType);
            }
            if (this.hasCorpid || this.corpid != 0) {
                output.writeUInt64(11, this.corpid);
            }
            super.writeTo(output);
        }

        /**
         * Tags follow field << 3 | wire type: varints 8, 16, 24, 32, 48 up to 88, and 42 for the
         * length-delimited seq at field 5.
         */
        public HashNode mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.unitid = input.readUInt64();
                        this.hasUnitid = true;
                        break;
                    case 16:
                        this.type = input.readUInt32();
                        this.hasType = true;
                        break;
                    case 24:
                        this.id1 = input.readUInt64();
                        this.hasId1 = true;
                        break;
                    case 32:
                        this.id2 = input.readUInt64();
                        this.hasId2 = true;
                        break;
                    // 42 is 5 << 3 | 2; readBytes returns a new array sized to the field,
                    // replacing any earlier seq.
                    case 42:
                        this.seq = input.readBytes();
                        this.hasSeq = true;
                        break;
                    case 48:
                        // Any non-zero varint reads as true.
                        this.bDel = input.readBool();
                        this.hasBDel = true;
                        break;
                    case 56:
                        this.guideid = input.readUInt64();
                        this.hasGuideid = true;
                        break;
                    case 64:
                        this.dlevel = input.readUInt32();
                        this.hasDlevel = true;
                        break;
                    case 72:
                        this.did = input.readUInt64();
                        this.hasDid = true;
                        break;
                    case 80:
                        this.partyType = input.readUInt32();
                        this.hasPartyType = true;
                        break;
                    case 88:
                        this.corpid = input.readUInt64();
                        this.hasCorpid = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static HashNode parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HashNode().mergeFrom(input);
        }
    }

    /**
     * Links a unitid (field 1) to a parentUnitid (field 2) with a type code (field 3); all three
     * are unchecked varints, so a type other than NestingRealUnit or NestingChangeParty is stored
     * as received.
     */
    final class NestingUnitRelation extends ExtendableMessageNano<NestingUnitRelation> {
        private static volatile NestingUnitRelation[] _emptyArray;
        public boolean hasParentUnitid;
        public boolean hasType;
        public boolean hasUnitid;
        public long parentUnitid;
        public int type;
        public long unitid;

        public static NestingUnitRelation[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NestingUnitRelation[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static NestingUnitRelation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NestingUnitRelation(), data);
        }

        public NestingUnitRelation() {
            clear();
        }

        /**
         * Resets the three values and their flags, and discards unknown data and the cached size.
         */
        public NestingUnitRelation clear() {
            this.unitid = 0;
            this.hasUnitid = false;
            this.parentUnitid = 0;
            this.hasParentUnitid = false;
            this.type = 0;
            this.hasType = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: unitid 1, parentUnitid 2 and type 1 give 2 + 2 + 2 = 6 bytes; a flagged type 0
         * still adds 2.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasUnitid || this.unitid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.unitid);
            }
            if (this.hasParentUnitid || this.parentUnitid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(2, this.parentUnitid);
            }
            if (this.hasType || this.type != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt32Size(3, this.type);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(1, this.unitid);
            }
            if (this.hasParentUnitid || this.parentUnitid != 0) {
                output.writeUInt64(2, this.parentUnitid);
            }
            if (this.hasType || this.type != 0) {
                output.writeUInt32(3, this.type);
            }
            super.writeTo(output);
        }

        /**
         * Tags 8, 16 and 24 set the three fields; tag 0 ends the parse and any other tag is kept
         * as unknown data.
         */
        public NestingUnitRelation mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.unitid = input.readUInt64();
                        this.hasUnitid = true;
                        break;
                    case 16:
                        this.parentUnitid = input.readUInt64();
                        this.hasParentUnitid = true;
                        break;
                    case 24:
                        this.type = input.readUInt32();
                        this.hasType = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static NestingUnitRelation parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NestingUnitRelation().mergeFrom(input);
        }
    }

    /**
     * A unitid (field 1) and a lastLoadTime (field 2), both optional with has-flags.
     */
    final class OtherUnitLoadStatus extends ExtendableMessageNano<OtherUnitLoadStatus> {
        private static volatile OtherUnitLoadStatus[] _emptyArray;
        public boolean hasLastLoadTime;
        public boolean hasUnitid;
        /**
         * Travels as uint32 but is held in a Java int, so a value at or above 2^31 reads back
         * negative while keeping its bits.
         */
        public int lastLoadTime;
        public long unitid;

        public static OtherUnitLoadStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OtherUnitLoadStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OtherUnitLoadStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OtherUnitLoadStatus(), data);
        }

        public OtherUnitLoadStatus() {
            clear();
        }

        public OtherUnitLoadStatus clear() {
            this.unitid = 0;
            this.hasUnitid = false;
            this.lastLoadTime = 0;
            this.hasLastLoadTime = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: unitid 5 and lastLoadTime 200 give (1 + 1) + (1 + 2) = 5 bytes, since 200 needs
         * a 2-byte varint.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasUnitid || this.unitid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.unitid);
            }
            if (this.hasLastLoadTime || this.lastLoadTime != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt32Size(2, this.lastLoadTime);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(1, this.unitid);
            }
            if (this.hasLastLoadTime || this.lastLoadTime != 0) {
                output.writeUInt32(2, this.lastLoadTime);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets unitid and tag 16 sets lastLoadTime; other tags go to unknown storage until
         * tag 0 or an end-group tag.
         */
        public OtherUnitLoadStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.lastLoadTime = input.readUInt32();
                        this.hasLastLoadTime = true;
                    }
                } else {
                    this.unitid = input.readUInt64();
                    this.hasUnitid = true;
                }
            }
        }

        public static OtherUnitLoadStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OtherUnitLoadStatus().mergeFrom(input);
        }
    }

    /**
     * A repeated uint64 list of pids at field 1, embedded in Party at field 6. It reads both the
     * packed and the unpacked form but always writes unpacked.
     */
    final class OtherUnitPath extends ExtendableMessageNano<OtherUnitPath> {
        private static volatile OtherUnitPath[] _emptyArray;
        public long[] pids;

        public static OtherUnitPath[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OtherUnitPath[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OtherUnitPath parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OtherUnitPath(), data);
        }

        public OtherUnitPath() {
            clear();
        }

        /**
         * Points pids back at the shared WireFormatNano.EMPTY_LONG_ARRAY.
         */
        public OtherUnitPath clear() {
            this.pids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * One tag byte per value plus each value's varint; for example, pids {7, 128, 1} give (1 +
         * 2 + 1) + 3 = 7 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.pids == null || this.pids.length <= 0) {
                return _size;
            }
            int i = 0;
            int dataSize = 0;
            while (i < this.pids.length) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.pids[i]);
                i++;
            }
            return (_size + dataSize) + (this.pids.length * 1);
        }

        /**
         * Writes each pid as its own tagged value, matching the per-element tag byte counted in
         * the size.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.pids != null && this.pids.length > 0) {
                int i = 0;
                while (i < this.pids.length) {
                    output.writeUInt64(1, this.pids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        public OtherUnitPath mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                int j;
                int limit;
                long[] newArray;
                switch (tag) {
                    case 0:
                        return this;
                    // The unpacked run: count consecutive tag-8 values, extend the array, and read
                    // them with a readTag between each one, leaving the last value's successor tag
                    // unread.
                    case 8:
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        j = this.pids == null ? 0 : this.pids.length;
                        newArray = new long[(i + j)];
                        if (j != 0) {
                            System.arraycopy(this.pids, 0, newArray, 0, j);
                        }
                        while (j < newArray.length - 1) {
                            newArray[j] = input.readUInt64();
                            input.readTag();
                            j++;
                        }
                        newArray[j] = input.readUInt64();
                        this.pids = newArray;
                        break;
                    // Packed block under tag 10: limit the input to the block's length, count its
                    // varints, rewind, then fill the extended array.
                    case 10:
                        limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // Returns to the first byte of the block so the counted varints can be
                        // read again and kept.
                        input.rewindToPosition(startPos);
                        j = this.pids == null ? 0 : this.pids.length;
                        newArray = new long[(arrayLength + j)];
                        if (j != 0) {
                            System.arraycopy(this.pids, 0, newArray, 0, j);
                        }
                        // Reads exactly arrayLength values with no tags in between; popLimit below
                        // then restores the enclosing limit.
                        while (j < newArray.length) {
                            newArray[j] = input.readUInt64();
                            j++;
                        }
                        this.pids = newArray;
                        input.popLimit(limit);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static OtherUnitPath parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OtherUnitPath().mergeFrom(input);
        }
    }

    /**
     * Twelve optional fields with their own numbering, so bytes of a Party cannot be read as a
     * CliParty: superiorGuidanceUnitId is field 8 here and 10 there, deploySourceType 11 here and
     * 13 there. relateUnitid (field 5) and the embedded otherUnitPath (field 6) appear only here.
     */
    final class Party extends ExtendableMessageNano<Party> {
        private static volatile Party[] _emptyArray;
        public long adminDivisionId;
        public int adminDivisionLevel;
        public long crossDeployCorpid;
        public int deploySourceType;
        public int dispOrder;
        public boolean hasAdminDivisionId;
        public boolean hasAdminDivisionLevel;
        public boolean hasCrossDeployCorpid;
        public boolean hasDeploySourceType;
        public boolean hasDispOrder;
        public boolean hasParentid;
        public boolean hasPartyType;
        public boolean hasPartyid;
        public boolean hasPartyname;
        public boolean hasRelateUnitid;
        public boolean hasSuperiorGuidanceUnitId;
        /**
         * No has-flag: non-null marks presence, and mergeFrom merges repeated field-6 entries into
         * the same object.
         */
        public OtherUnitPath otherUnitPath;
        public long parentid;
        public int partyType;
        public long partyid;
        public byte[] partyname;
        public long relateUnitid;
        public long superiorGuidanceUnitId;

        /**
         * Shared zero-length array, used by SavePartyPathFromSearchReq.clear() as the default for
         * path.
         */
        public static Party[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Party[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static Party parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Party(), data);
        }

        public Party() {
            clear();
        }

        /**
         * Nulls otherUnitPath, dropping it, and resets each scalar and flag; byte fields go back
         * to the shared empty array.
         */
        public Party clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.parentid = 0;
            this.hasParentid = false;
            this.partyname = WireFormatNano.EMPTY_BYTES;
            this.hasPartyname = false;
            this.partyType = 0;
            this.hasPartyType = false;
            this.relateUnitid = 0;
            this.hasRelateUnitid = false;
            this.otherUnitPath = null;
            this.dispOrder = 0;
            this.hasDispOrder = false;
            this.superiorGuidanceUnitId = 0;
            this.hasSuperiorGuidanceUnitId = false;
            this.adminDivisionLevel = 0;
            this.hasAdminDivisionLevel = false;
            this.adminDivisionId = 0;
            this.hasAdminDivisionId = false;
            this.deploySourceType = 0;
            this.hasDeploySourceType = false;
            this.crossDeployCorpid = 0;
            this.hasCrossDeployCorpid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: partyid 1, a 2-byte partyname and an otherUnitPath whose body is 3 bytes give 2
         * + (1 + 1 + 2) + (1 + 1 + 3) = 11 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            if (this.hasParentid || this.parentid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(2, this.parentid);
            }
            if (this.hasPartyname || !Arrays.equals(this.partyname, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(3, this.partyname);
            }
            if (this.hasPartyType || this.partyType != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(4, this.partyType);
            }
            if (this.hasRelateUnitid || this.relateUnitid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(5, this.relateUnitid);
            }
            // The embedded path is sized as tag 50, a length varint and its body, and that body
            // size is the OtherUnitPath's own computeSerializedSize.
            if (this.otherUnitPath != null) {
                _size += CodedOutputByteBufferNano.computeMessageSize(6, this.otherUnitPath);
            }
            if (this.hasDispOrder || this.dispOrder != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(7, this.dispOrder);
            }
            if (this.hasSuperiorGuidanceUnitId || this.superiorGuidanceUnitId != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(8, this.superiorGuidanceUnitId);
            }
            if (this.hasAdminDivisionLevel || this.adminDivisionLevel != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(9, this.adminDivisionLevel);
            }
            if (this.hasAdminDivisionId || this.adminDivisionId != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(10, this.adminDivisionId);
            }
            // int32 code: a negative value would cost 10 bytes, but mergeFrom stores only 0 or 1.
            if (this.deploySourceType != 0 || this.hasDeploySourceType) {
                _size += CodedOutputByteBufferNano.computeInt32Size(11, this.deploySourceType);
            }
            if (this.hasCrossDeployCorpid || this.crossDeployCorpid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(12, this.crossDeployCorpid);
            }
            return _size;
        }

        /**
         * Writes fields 1 to 12 in order under the same tests as the size, then unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            if (this.hasParentid || this.parentid != 0) {
                output.writeUInt64(2, this.parentid);
            }
            if (this.hasPartyname || !Arrays.equals(this.partyname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.partyname);
            }
            if (this.hasPartyType || this.partyType != 0) {
                output.writeUInt32(4, this.partyType);
            }
            if (this.hasRelateUnitid || this.relateUnitid != 0) {
                output.writeUInt64(5, this.relateUnitid);
            }
            if (this.otherUnitPath != null) {
                output.writeMessage(6, this.otherUnitPath);
            }
            if (this.hasDispOrder || this.dispOrder != 0) {
                output.writeUInt32(7, this.dispOrder);
            }
            if (this.hasSuperiorGuidanceUnitId || this.superiorGuidanceUnitId != 0) {
                output.writeUInt64(8, this.superiorGuidanceUnitId);
            }
            if (this.hasAdminDivisionLevel || this.adminDivisionLevel != 0) {
                output.writeUInt32(9, this.adminDivisionLevel);
            }
            if (this.hasAdminDivisionId || this.adminDivisionId != 0) {
                output.writeUInt64(10, this.adminDivisionId);
            }
            if (this.deploySourceType != 0 || this.hasDeploySourceType) {
                output.writeInt32(11, this.deploySourceType);
            }
            if (this.hasCrossDeployCorpid || this.crossDeployCorpid != 0) {
                output.writeUInt64(12, this.crossDeployCorpid);
            }
            super.writeTo(output);
        }

        /**
         * Tags: varints 8, 16, 32, 40, 56, 64, 72, 80, 88 and 96; length-delimited 26 (partyname)
         * and 50 (otherUnitPath).
         */
        public Party mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.partyid = input.readUInt64();
                        this.hasPartyid = true;
                        break;
                    case 16:
                        this.parentid = input.readUInt64();
                        this.hasParentid = true;
                        break;
                    case 26:
                        this.partyname = input.readBytes();
                        this.hasPartyname = true;
                        break;
                    case 32:
                        this.partyType = input.readUInt32();
                        this.hasPartyType = true;
                        break;
                    case 40:
                        this.relateUnitid = input.readUInt64();
                        this.hasRelateUnitid = true;
                        break;
                    // 50 is 6 << 3 | 2; the OtherUnitPath is created on first sight and reused
                    // afterwards, so its pids lists concatenate across repeats.
                    case 50:
                        if (this.otherUnitPath == null) {
                            this.otherUnitPath = new OtherUnitPath();
                        }
                        input.readMessage(this.otherUnitPath);
                        break;
                    case 56:
                        this.dispOrder = input.readUInt32();
                        this.hasDispOrder = true;
                        break;
                    case 64:
                        this.superiorGuidanceUnitId = input.readUInt64();
                        this.hasSuperiorGuidanceUnitId = true;
                        break;
                    case 72:
                        this.adminDivisionLevel = input.readUInt32();
                        this.hasAdminDivisionLevel = true;
                        break;
                    case 80:
                        this.adminDivisionId = input.readUInt64();
                        this.hasAdminDivisionId = true;
                        break;
                    case 88:
                        // Same save, check and rewind as CliParty, with tag 88 for field 11.
                        int startPos = input.getPosition();
                        value = input.readInt32();
                        // Only 0 and 1 are stored; other numbers are rewound and kept as unknown
                        // data under tag 88.
                        switch (value) {
                            case 0:
                            case 1:
                                this.deploySourceType = value;
                                this.hasDeploySourceType = true;
                                break;
                            default:
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 96:
                        this.crossDeployCorpid = input.readUInt64();
                        this.hasCrossDeployCorpid = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static Party parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Party().mergeFrom(input);
        }
    }

    /**
     * A six-field party record with its own numbering (partyType is field 6 here, field 4 in Party
     * and CliParty); ArchNodeID embeds it at field 2. No field is range-checked on read.
     */
    final class PartyID extends ExtendableMessageNano<PartyID> {
        private static volatile PartyID[] _emptyArray;
        public long adminDivisionId;
        public int adminDivisionLevel;
        public boolean hasAdminDivisionId;
        public boolean hasAdminDivisionLevel;
        public boolean hasParentid;
        public boolean hasPartyType;
        public boolean hasPartyid;
        public boolean hasSuperiorGuidanceUnitId;
        public long parentid;
        public int partyType;
        public long partyid;
        public long superiorGuidanceUnitId;

        public static PartyID[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PartyID[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PartyID parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PartyID(), data);
        }

        public PartyID() {
            clear();
        }

        /**
         * Resets the six values and their flags; unknown data and cached size are dropped too.
         */
        public PartyID clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.parentid = 0;
            this.hasParentid = false;
            this.superiorGuidanceUnitId = 0;
            this.hasSuperiorGuidanceUnitId = false;
            this.adminDivisionLevel = 0;
            this.hasAdminDivisionLevel = false;
            this.adminDivisionId = 0;
            this.hasAdminDivisionId = false;
            this.partyType = 0;
            this.hasPartyType = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: partyid 1, parentid 0 with its flag, and partyType 2 give 2 + 2 + 2 = 6 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            if (this.hasParentid || this.parentid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(2, this.parentid);
            }
            if (this.hasSuperiorGuidanceUnitId || this.superiorGuidanceUnitId != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(3, this.superiorGuidanceUnitId);
            }
            if (this.hasAdminDivisionLevel || this.adminDivisionLevel != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(4, this.adminDivisionLevel);
            }
            if (this.hasAdminDivisionId || this.adminDivisionId != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(5, this.adminDivisionId);
            }
            if (this.hasPartyType || this.partyType != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt32Size(6, this.partyType);
            }
            return _size;
        }

        /**
         * Writes fields 1 to 6 in number order under the size method's conditions.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            if (this.hasParentid || this.parentid != 0) {
                output.writeUInt64(2, this.parentid);
            }
            if (this.hasSuperiorGuidanceUnitId || this.superiorGuidanceUnitId != 0) {
                output.writeUInt64(3, this.superiorGuidanceUnitId);
            }
            if (this.hasAdminDivisionLevel || this.adminDivisionLevel != 0) {
                output.writeUInt32(4, this.adminDivisionLevel);
            }
            if (this.hasAdminDivisionId || this.adminDivisionId != 0) {
                output.writeUInt64(5, this.adminDivisionId);
            }
            if (this.hasPartyType || this.partyType != 0) {
                output.writeUInt32(6, this.partyType);
            }
            super.writeTo(output);
        }

        /**
         * Tags 8, 16, 24, 32, 40 and 48 map to fields 1 to 6; anything else is kept as unknown.
         */
        public PartyID mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.partyid = input.readUInt64();
                        this.hasPartyid = true;
                        break;
                    case 16:
                        this.parentid = input.readUInt64();
                        this.hasParentid = true;
                        break;
                    case 24:
                        this.superiorGuidanceUnitId = input.readUInt64();
                        this.hasSuperiorGuidanceUnitId = true;
                        break;
                    case 32:
                        this.adminDivisionLevel = input.readUInt32();
                        this.hasAdminDivisionLevel = true;
                        break;
                    case 40:
                        this.adminDivisionId = input.readUInt64();
                        this.hasAdminDivisionId = true;
                        break;
                    case 48:
                        this.partyType = input.readUInt32();
                        this.hasPartyType = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static PartyID parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PartyID().mergeFrom(input);
        }
    }

    /**
     * Ties a vid (field 2) to a partyid (field 1) with position bytes, ordering values, a unitid,
     * attr and crossDeployCorpid; both ArchNode and ArchNodeID embed it at field 3.
     */
    final class PartyUser extends ExtendableMessageNano<PartyUser> {
        private static volatile PartyUser[] _emptyArray;
        public long attr;
        public long crossDeployCorpid;
        public int dispOrder;
        public boolean hasAttr;
        public boolean hasCrossDeployCorpid;
        public boolean hasDispOrder;
        public boolean hasMultiPartyOrder;
        public boolean hasPartyid;
        public boolean hasPosition;
        public boolean hasUnitid;
        public boolean hasVid;
        public int multiPartyOrder;
        public long partyid;
        /**
         * Raw bytes, replaced whole by each field-3 read.
         */
        public byte[] position;
        public long unitid;
        public long vid;

        public static PartyUser[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PartyUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PartyUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PartyUser(), data);
        }

        public PartyUser() {
            clear();
        }

        /**
         * Resets the eight values and their flags; position goes back to the shared empty bytes.
         */
        public PartyUser clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.vid = 0;
            this.hasVid = false;
            this.position = WireFormatNano.EMPTY_BYTES;
            this.hasPosition = false;
            this.multiPartyOrder = 0;
            this.hasMultiPartyOrder = false;
            this.unitid = 0;
            this.hasUnitid = false;
            this.dispOrder = 0;
            this.hasDispOrder = false;
            this.attr = 0;
            this.hasAttr = false;
            this.crossDeployCorpid = 0;
            this.hasCrossDeployCorpid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: partyid 1, vid 2 and a 5-byte position give 2 + 2 + (1 + 1 + 5) = 11 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            if (this.hasVid || this.vid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.hasPosition || !Arrays.equals(this.position, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(3, this.position);
            }
            if (this.hasMultiPartyOrder || this.multiPartyOrder != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(4, this.multiPartyOrder);
            }
            if (this.hasUnitid || this.unitid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(5, this.unitid);
            }
            if (this.hasDispOrder || this.dispOrder != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(6, this.dispOrder);
            }
            if (this.hasAttr || this.attr != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(7, this.attr);
            }
            if (this.hasCrossDeployCorpid || this.crossDeployCorpid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(8, this.crossDeployCorpid);
            }
            return _size;
        }

        /**
         * Writes fields 1 to 8 in order, then unknown fields, under the same tests.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            if (this.hasVid || this.vid != 0) {
                output.writeUInt64(2, this.vid);
            }
            if (this.hasPosition || !Arrays.equals(this.position, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.position);
            }
            if (this.hasMultiPartyOrder || this.multiPartyOrder != 0) {
                output.writeUInt32(4, this.multiPartyOrder);
            }
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(5, this.unitid);
            }
            if (this.hasDispOrder || this.dispOrder != 0) {
                output.writeUInt32(6, this.dispOrder);
            }
            if (this.hasAttr || this.attr != 0) {
                output.writeUInt64(7, this.attr);
            }
            if (this.hasCrossDeployCorpid || this.crossDeployCorpid != 0) {
                output.writeUInt64(8, this.crossDeployCorpid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 26 (field 3, length-delimited) is the only non-varint case; tags 8 to 64 in steps of
         * 8, skipping 24, are varints.
         */
        public PartyUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.partyid = input.readUInt64();
                        this.hasPartyid = true;
                        break;
                    case 16:
                        this.vid = input.readUInt64();
                        this.hasVid = true;
                        break;
                    case 26:
                        this.position = input.readBytes();
                        this.hasPosition = true;
                        break;
                    case 32:
                        this.multiPartyOrder = input.readUInt32();
                        this.hasMultiPartyOrder = true;
                        break;
                    case 40:
                        this.unitid = input.readUInt64();
                        this.hasUnitid = true;
                        break;
                    case 48:
                        this.dispOrder = input.readUInt32();
                        this.hasDispOrder = true;
                        break;
                    case 56:
                        this.attr = input.readUInt64();
                        this.hasAttr = true;
                        break;
                    case 64:
                        this.crossDeployCorpid = input.readUInt64();
                        this.hasCrossDeployCorpid = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static PartyUser parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PartyUser().mergeFrom(input);
        }
    }

    /**
     * Two byte strings: cmd at field 1 and data at field 2, each with a has-flag.
     */
    final class ProcessData extends ExtendableMessageNano<ProcessData> {
        private static volatile ProcessData[] _emptyArray;
        public byte[] cmd;
        public byte[] data;
        public boolean hasCmd;
        public boolean hasData;

        public static ProcessData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProcessData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The parameter named data is the encoded input, not the data field; mergeFrom fills the
         * field from wire field 2.
         */
        public static ProcessData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProcessData(), data);
        }

        public ProcessData() {
            clear();
        }

        /**
         * Both byte fields go back to the shared empty array with their flags false.
         */
        public ProcessData clear() {
            this.cmd = WireFormatNano.EMPTY_BYTES;
            this.hasCmd = false;
            this.data = WireFormatNano.EMPTY_BYTES;
            this.hasData = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: a 3-byte cmd and a 200-byte data give (1 + 1 + 3) + (1 + 2 + 200) = 208 bytes,
         * since length 200 needs a 2-byte varint.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasCmd || !Arrays.equals(this.cmd, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(1, this.cmd);
            }
            if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                return _size + CodedOutputByteBufferNano.computeBytesSize(2, this.data);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasCmd || !Arrays.equals(this.cmd, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.cmd);
            }
            if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.data);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 replaces cmd and tag 18 replaces data; other tags go to unknown storage.
         */
        public ProcessData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.data = input.readBytes();
                        this.hasData = true;
                    }
                } else {
                    this.cmd = input.readBytes();
                    this.hasCmd = true;
                }
            }
        }

        public static ProcessData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProcessData().mergeFrom(input);
        }
    }

    /**
     * Seven optional fields: cliSeq bytes, unitid, a fromStep code, three uint32 counters and a
     * partyid. fromStep is the only checked field and accepts 0 to 6.
     */
    final class RunContext extends ExtendableMessageNano<RunContext> {
        private static volatile RunContext[] _emptyArray;
        public byte[] cliSeq;
        /**
         * Held in a Java int but sent as uint32, like unitDataStartIndex and getdataReqSize.
         */
        public int frameWorkDataStartIndex;
        public int fromStep;
        public int getdataReqSize;
        public boolean hasCliSeq;
        public boolean hasFrameWorkDataStartIndex;
        public boolean hasFromStep;
        public boolean hasGetdataReqSize;
        public boolean hasPartyid;
        public boolean hasUnitDataStartIndex;
        public boolean hasUnitid;
        public long partyid;
        public int unitDataStartIndex;
        public long unitid;

        public static RunContext[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RunContext[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RunContext parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RunContext(), data);
        }

        public RunContext() {
            clear();
        }

        /**
         * Resets all seven values and their flags; cliSeq goes back to the shared empty bytes.
         */
        public RunContext clear() {
            this.cliSeq = WireFormatNano.EMPTY_BYTES;
            this.hasCliSeq = false;
            this.unitid = 0;
            this.hasUnitid = false;
            this.fromStep = 0;
            this.hasFromStep = false;
            this.frameWorkDataStartIndex = 0;
            this.hasFrameWorkDataStartIndex = false;
            this.unitDataStartIndex = 0;
            this.hasUnitDataStartIndex = false;
            this.getdataReqSize = 0;
            this.hasGetdataReqSize = false;
            this.partyid = 0;
            this.hasPartyid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: unitid 1, fromStep 3 and partyid 300 give 2 + 2 + 3 = 7 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasCliSeq || !Arrays.equals(this.cliSeq, WireFormatNano.EMPTY_BYTES)) {
                _size += CodedOutputByteBufferNano.computeBytesSize(1, this.cliSeq);
            }
            if (this.hasUnitid || this.unitid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(2, this.unitid);
            }
            // int32 field: a flagged 0 costs 2 bytes, and a negative value would cost 11, though
            // mergeFrom never stores one.
            if (this.fromStep != 0 || this.hasFromStep) {
                _size += CodedOutputByteBufferNano.computeInt32Size(3, this.fromStep);
            }
            if (this.hasFrameWorkDataStartIndex || this.frameWorkDataStartIndex != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(4, this.frameWorkDataStartIndex);
            }
            if (this.hasUnitDataStartIndex || this.unitDataStartIndex != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(5, this.unitDataStartIndex);
            }
            if (this.hasGetdataReqSize || this.getdataReqSize != 0) {
                _size += CodedOutputByteBufferNano.computeUInt32Size(6, this.getdataReqSize);
            }
            if (this.hasPartyid || this.partyid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(7, this.partyid);
            }
            return _size;
        }

        /**
         * Writes fields 1 to 7 in order under the size method's conditions, then unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasCliSeq || !Arrays.equals(this.cliSeq, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.cliSeq);
            }
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(2, this.unitid);
            }
            if (this.fromStep != 0 || this.hasFromStep) {
                output.writeInt32(3, this.fromStep);
            }
            if (this.hasFrameWorkDataStartIndex || this.frameWorkDataStartIndex != 0) {
                output.writeUInt32(4, this.frameWorkDataStartIndex);
            }
            if (this.hasUnitDataStartIndex || this.unitDataStartIndex != 0) {
                output.writeUInt32(5, this.unitDataStartIndex);
            }
            if (this.hasGetdataReqSize || this.getdataReqSize != 0) {
                output.writeUInt32(6, this.getdataReqSize);
            }
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(7, this.partyid);
            }
            super.writeTo(output);
        }

        /**
         * Tags 10, 16, 24, 32, 40, 48 and 56 map to fields 1 to 7.
         */
        public RunContext mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value;
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.cliSeq = input.readBytes();
                        this.hasCliSeq = true;
                        break;
                    case 16:
                        this.unitid = input.readUInt64();
                        this.hasUnitid = true;
                        break;
                    case 24:
                        // The offset is saved so that an out-of-range step can be re-read as
                        // unknown data.
                        int startPos = input.getPosition();
                        value = input.readInt32();
                        // Values 0 to 6 are stored; a 7, for example, is rewound and kept under
                        // tag 24, and fromStep keeps its earlier value.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.fromStep = value;
                                this.hasFromStep = true;
                                break;
                            default:
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 32:
                        this.frameWorkDataStartIndex = input.readUInt32();
                        this.hasFrameWorkDataStartIndex = true;
                        break;
                    case 40:
                        this.unitDataStartIndex = input.readUInt32();
                        this.hasUnitDataStartIndex = true;
                        break;
                    case 48:
                        this.getdataReqSize = input.readUInt32();
                        this.hasGetdataReqSize = true;
                        break;
                    case 56:
                        this.partyid = input.readUInt64();
                        this.hasPartyid = true;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static RunContext parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RunContext().mergeFrom(input);
        }
    }

    /**
     * A repeated list of Party entries at field 1, each carrying its own optional otherUnitPath.
     */
    final class SavePartyPathFromSearchReq extends ExtendableMessageNano<SavePartyPathFromSearchReq> {
        private static volatile SavePartyPathFromSearchReq[] _emptyArray;
        public Party[] path;

        public static SavePartyPathFromSearchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SavePartyPathFromSearchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SavePartyPathFromSearchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SavePartyPathFromSearchReq(), data);
        }

        public SavePartyPathFromSearchReq() {
            clear();
        }

        /**
         * Resets path to the shared empty Party array.
         */
        public SavePartyPathFromSearchReq clear() {
            this.path = Party.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each non-null Party adds tag, length varint and body; for example, two entries of 8 and
         * 9 body bytes give 10 + 11 = 21 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.path == null || this.path.length <= 0) {
                return _size;
            }
            int i = 0;
            while (i < this.path.length) {
                Party element = this.path[i];
                if (element != null) {
                    _size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
                i++;
            }
            return _size;
        }

        /**
         * Writes non-null entries in array order as separate field-1 entries.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.path != null && this.path.length > 0) {
                int i = 0;
                while (i < this.path.length) {
                    Party element = this.path[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 appends a run of Party entries to path; other tags go to unknown storage.
         */
        public SavePartyPathFromSearchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int len;
                    if (this.path == null) {
                        len = 0;
                    } else {
                        len = this.path.length;
                    }
                    Party[] newArray = new Party[(i + len)];
                    if (len != 0) {
                        System.arraycopy(this.path, 0, newArray, 0, len);
                    }
                    // Each element but the last is followed by readTag to eat the next tag 10; the
                    // last leaves its successor tag for the outer loop.
                    while (len < newArray.length - 1) {
                        newArray[len] = new Party();
                        input.readMessage(newArray[len]);
                        input.readTag();
                        len++;
                    }
                    newArray[len] = new Party();
                    input.readMessage(newArray[len]);
                    this.path = newArray;
                }
            }
        }

        public static SavePartyPathFromSearchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SavePartyPathFromSearchReq().mergeFrom(input);
        }
    }

    /**
     * A repeated uint64 list of partyids at field 1, read packed or unpacked and written unpacked;
     * the same shape as TaskCheckPartyInUnitBatchReq and TaskGetPathsByPartyidsReq, so their bytes
     * are interchangeable.
     */
    final class TaskBatchGetPartyReq extends ExtendableMessageNano<TaskBatchGetPartyReq> {
        private static volatile TaskBatchGetPartyReq[] _emptyArray;
        public long[] partyids;

        public static TaskBatchGetPartyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskBatchGetPartyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskBatchGetPartyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskBatchGetPartyReq(), data);
        }

        public TaskBatchGetPartyReq() {
            clear();
        }

        /**
         * Points partyids back at the shared empty long array.
         */
        public TaskBatchGetPartyReq clear() {
            this.partyids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * One tag byte per id plus its varint; for example, partyids {1, 2, 3} give 3 + 3 = 6
         * bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.partyids == null || this.partyids.length <= 0) {
                return _size;
            }
            int i = 0;
            int dataSize = 0;
            while (i < this.partyids.length) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.partyids[i]);
                i++;
            }
            return (_size + dataSize) + (this.partyids.length * 1);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.partyids != null && this.partyids.length > 0) {
                int i = 0;
                while (i < this.partyids.length) {
                    output.writeUInt64(1, this.partyids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 takes the unpacked run and tag 10 the packed block; both append to the existing
         * partyids.
         */
        public TaskBatchGetPartyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                int j;
                int limit;
                long[] newArray;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        j = this.partyids == null ? 0 : this.partyids.length;
                        newArray = new long[(i + j)];
                        if (j != 0) {
                            System.arraycopy(this.partyids, 0, newArray, 0, j);
                        }
                        while (j < newArray.length - 1) {
                            newArray[j] = input.readUInt64();
                            input.readTag();
                            j++;
                        }
                        newArray[j] = input.readUInt64();
                        this.partyids = newArray;
                        break;
                    case 10:
                        // The block length becomes a limit so the counting pass stops at the
                        // block's end.
                        limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // Rewinding lets the second pass re-read the counted varints.
                        input.rewindToPosition(startPos);
                        j = this.partyids == null ? 0 : this.partyids.length;
                        newArray = new long[(arrayLength + j)];
                        if (j != 0) {
                            System.arraycopy(this.partyids, 0, newArray, 0, j);
                        }
                        while (j < newArray.length) {
                            newArray[j] = input.readUInt64();
                            j++;
                        }
                        this.partyids = newArray;
                        // Restores the enclosing limit so later fields of this message can still
                        // be read.
                        input.popLimit(limit);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static TaskBatchGetPartyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskBatchGetPartyReq().mergeFrom(input);
        }
    }

    /**
     * Same repeated partyids shape as TaskBatchGetPartyReq: packed or unpacked on read, unpacked
     * on write.
     */
    final class TaskCheckPartyInUnitBatchReq extends ExtendableMessageNano<TaskCheckPartyInUnitBatchReq> {
        private static volatile TaskCheckPartyInUnitBatchReq[] _emptyArray;
        public long[] partyids;

        public static TaskCheckPartyInUnitBatchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskCheckPartyInUnitBatchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskCheckPartyInUnitBatchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskCheckPartyInUnitBatchReq(), data);
        }

        public TaskCheckPartyInUnitBatchReq() {
            clear();
        }

        public TaskCheckPartyInUnitBatchReq clear() {
            this.partyids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * One tag byte per id plus its varint; for example, a single id of 2^35 needs a 6-byte
         * varint, 7 bytes in all.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.partyids == null || this.partyids.length <= 0) {
                return _size;
            }
            int i = 0;
            int dataSize = 0;
            while (i < this.partyids.length) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.partyids[i]);
                i++;
            }
            return (_size + dataSize) + (this.partyids.length * 1);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.partyids != null && this.partyids.length > 0) {
                int i = 0;
                while (i < this.partyids.length) {
                    output.writeUInt64(1, this.partyids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Both encodings append to partyids, so ids from mixed packed and unpacked runs end up in
         * wire order.
         */
        public TaskCheckPartyInUnitBatchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                int j;
                int limit;
                long[] newArray;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        j = this.partyids == null ? 0 : this.partyids.length;
                        newArray = new long[(i + j)];
                        if (j != 0) {
                            System.arraycopy(this.partyids, 0, newArray, 0, j);
                        }
                        while (j < newArray.length - 1) {
                            newArray[j] = input.readUInt64();
                            input.readTag();
                            j++;
                        }
                        newArray[j] = input.readUInt64();
                        this.partyids = newArray;
                        break;
                    case 10:
                        // Opens the packed block as a limit before counting its varints.
                        limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        j = this.partyids == null ? 0 : this.partyids.length;
                        newArray = new long[(arrayLength + j)];
                        if (j != 0) {
                            System.arraycopy(this.partyids, 0, newArray, 0, j);
                        }
                        // Fills from the old length up to the new length with tag-free varints.
                        while (j < newArray.length) {
                            newArray[j] = input.readUInt64();
                            j++;
                        }
                        this.partyids = newArray;
                        input.popLimit(limit);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static TaskCheckPartyInUnitBatchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskCheckPartyInUnitBatchReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 partyid at field 1, encoded exactly like CheckPartyRelationReq.
     */
    final class TaskCheckPartyInUnitReq extends ExtendableMessageNano<TaskCheckPartyInUnitReq> {
        private static volatile TaskCheckPartyInUnitReq[] _emptyArray;
        public boolean hasPartyid;
        public long partyid;

        public static TaskCheckPartyInUnitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskCheckPartyInUnitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskCheckPartyInUnitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskCheckPartyInUnitReq(), data);
        }

        public TaskCheckPartyInUnitReq() {
            clear();
        }

        public TaskCheckPartyInUnitReq clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: partyid 128 gives 1 + 2 = 3 bytes, since 128 is the first value needing a
         * 2-byte varint.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets partyid; other tags are kept as unknown until tag 0 or an end-group tag.
         */
        public TaskCheckPartyInUnitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.partyid = input.readUInt64();
                    this.hasPartyid = true;
                }
            }
        }

        public static TaskCheckPartyInUnitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskCheckPartyInUnitReq().mergeFrom(input);
        }
    }

    /**
     * A partyid (field 1) and a unitid (field 2), both uint64 with has-flags.
     */
    final class TaskCheckPartyidInUnitidReq extends ExtendableMessageNano<TaskCheckPartyidInUnitidReq> {
        private static volatile TaskCheckPartyidInUnitidReq[] _emptyArray;
        public boolean hasPartyid;
        public boolean hasUnitid;
        public long partyid;
        public long unitid;

        public static TaskCheckPartyidInUnitidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskCheckPartyidInUnitidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskCheckPartyidInUnitidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskCheckPartyidInUnitidReq(), data);
        }

        public TaskCheckPartyidInUnitidReq() {
            clear();
        }

        public TaskCheckPartyidInUnitidReq clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.unitid = 0;
            this.hasUnitid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: partyid 1 and unitid 1 give 2 + 2 = 4 bytes; either may be omitted when
         * unflagged and zero.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            if (this.hasUnitid || this.unitid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(2, this.unitid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(2, this.unitid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets partyid and tag 16 sets unitid; other tags go to unknown storage.
         */
        public TaskCheckPartyidInUnitidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.unitid = input.readUInt64();
                        this.hasUnitid = true;
                    }
                } else {
                    this.partyid = input.readUInt64();
                    this.hasPartyid = true;
                }
            }
        }

        public static TaskCheckPartyidInUnitidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskCheckPartyidInUnitidReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 partyid at field 1, the same wire shape as the other single-partyid
     * requests.
     */
    final class TaskGetDirectSubPartyAndUserReq extends ExtendableMessageNano<TaskGetDirectSubPartyAndUserReq> {
        private static volatile TaskGetDirectSubPartyAndUserReq[] _emptyArray;
        public boolean hasPartyid;
        public long partyid;

        public static TaskGetDirectSubPartyAndUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskGetDirectSubPartyAndUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskGetDirectSubPartyAndUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskGetDirectSubPartyAndUserReq(), data);
        }

        public TaskGetDirectSubPartyAndUserReq() {
            clear();
        }

        public TaskGetDirectSubPartyAndUserReq clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * A flagged partyid of 0 costs 2 bytes; an unflagged 0 costs nothing.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets partyid; other tags are stored as unknown.
         */
        public TaskGetDirectSubPartyAndUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.partyid = input.readUInt64();
                    this.hasPartyid = true;
                }
            }
        }

        public static TaskGetDirectSubPartyAndUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskGetDirectSubPartyAndUserReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 partyid at field 1; its bytes match those of the other single-partyid
     * requests with the same value.
     */
    final class TaskGetPartyAllVidReq extends ExtendableMessageNano<TaskGetPartyAllVidReq> {
        private static volatile TaskGetPartyAllVidReq[] _emptyArray;
        public boolean hasPartyid;
        public long partyid;

        public static TaskGetPartyAllVidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskGetPartyAllVidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskGetPartyAllVidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskGetPartyAllVidReq(), data);
        }

        public TaskGetPartyAllVidReq() {
            clear();
        }

        public TaskGetPartyAllVidReq clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tag byte plus varint, as in the other single-field requests.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            super.writeTo(output);
        }

        /**
         * Only tag 8 is recognised; a repeated tag 8 overwrites, so the last value wins.
         */
        public TaskGetPartyAllVidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.partyid = input.readUInt64();
                    this.hasPartyid = true;
                }
            }
        }

        public static TaskGetPartyAllVidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskGetPartyAllVidReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 partyid at field 1, the same shape as the other single-partyid requests.
     */
    final class TaskGetPartyMemberCountReq extends ExtendableMessageNano<TaskGetPartyMemberCountReq> {
        private static volatile TaskGetPartyMemberCountReq[] _emptyArray;
        public boolean hasPartyid;
        public long partyid;

        public static TaskGetPartyMemberCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskGetPartyMemberCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskGetPartyMemberCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskGetPartyMemberCountReq(), data);
        }

        public TaskGetPartyMemberCountReq() {
            clear();
        }

        public TaskGetPartyMemberCountReq clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * partyid above Long.MAX_VALUE appears negative and sizes as 1 + 10 = 11 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets partyid; any other tag is kept as unknown data.
         */
        public TaskGetPartyMemberCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.partyid = input.readUInt64();
                    this.hasPartyid = true;
                }
            }
        }

        public static TaskGetPartyMemberCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskGetPartyMemberCountReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 partyid at field 1.
     */
    final class TaskGetPartyReq extends ExtendableMessageNano<TaskGetPartyReq> {
        private static volatile TaskGetPartyReq[] _emptyArray;
        public boolean hasPartyid;
        public long partyid;

        public static TaskGetPartyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskGetPartyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskGetPartyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskGetPartyReq(), data);
        }

        public TaskGetPartyReq() {
            clear();
        }

        public TaskGetPartyReq clear() {
            this.partyid = 0;
            this.hasPartyid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Size is 0, 2 or more bytes depending on presence and the varint length of partyid.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasPartyid || this.partyid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPartyid || this.partyid != 0) {
                output.writeUInt64(1, this.partyid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets partyid and its flag; the loop ends on tag 0 or an end-group tag.
         */
        public TaskGetPartyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.partyid = input.readUInt64();
                    this.hasPartyid = true;
                }
            }
        }

        public static TaskGetPartyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskGetPartyReq().mergeFrom(input);
        }
    }

    /**
     * A repeated uint64 partyids at field 1, the same list shape as TaskBatchGetPartyReq.
     */
    final class TaskGetPathsByPartyidsReq extends ExtendableMessageNano<TaskGetPathsByPartyidsReq> {
        private static volatile TaskGetPathsByPartyidsReq[] _emptyArray;
        public long[] partyids;

        public static TaskGetPathsByPartyidsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskGetPathsByPartyidsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskGetPathsByPartyidsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskGetPathsByPartyidsReq(), data);
        }

        public TaskGetPathsByPartyidsReq() {
            clear();
        }

        public TaskGetPathsByPartyidsReq clear() {
            this.partyids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * One tag byte per id plus the varint bytes, matching the unpacked form writeTo emits.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.partyids == null || this.partyids.length <= 0) {
                return _size;
            }
            int i = 0;
            int dataSize = 0;
            while (i < this.partyids.length) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.partyids[i]);
                i++;
            }
            return (_size + dataSize) + (this.partyids.length * 1);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.partyids != null && this.partyids.length > 0) {
                int i = 0;
                while (i < this.partyids.length) {
                    output.writeUInt64(1, this.partyids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Unpacked runs (tag 8) and packed blocks (tag 10) both extend partyids with a new copy.
         */
        public TaskGetPathsByPartyidsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                int j;
                int limit;
                long[] newArray;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        j = this.partyids == null ? 0 : this.partyids.length;
                        newArray = new long[(i + j)];
                        if (j != 0) {
                            System.arraycopy(this.partyids, 0, newArray, 0, j);
                        }
                        while (j < newArray.length - 1) {
                            newArray[j] = input.readUInt64();
                            input.readTag();
                            j++;
                        }
                        newArray[j] = input.readUInt64();
                        this.partyids = newArray;
                        break;
                    case 10:
                        // Limits reads to the packed block before the counting pass.
                        limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        j = this.partyids == null ? 0 : this.partyids.length;
                        newArray = new long[(arrayLength + j)];
                        if (j != 0) {
                            System.arraycopy(this.partyids, 0, newArray, 0, j);
                        }
                        // Reads the counted number of tag-free varints into the new slots.
                        while (j < newArray.length) {
                            newArray[j] = input.readUInt64();
                            j++;
                        }
                        this.partyids = newArray;
                        input.popLimit(limit);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static TaskGetPathsByPartyidsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskGetPathsByPartyidsReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 sortVid at field 1; it encodes the same way as the single-partyid requests.
     */
    final class TaskGetVidPartyPathReq extends ExtendableMessageNano<TaskGetVidPartyPathReq> {
        private static volatile TaskGetVidPartyPathReq[] _emptyArray;
        public boolean hasSortVid;
        public long sortVid;

        public static TaskGetVidPartyPathReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskGetVidPartyPathReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskGetVidPartyPathReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskGetVidPartyPathReq(), data);
        }

        public TaskGetVidPartyPathReq() {
            clear();
        }

        public TaskGetVidPartyPathReq clear() {
            this.sortVid = 0;
            this.hasSortVid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: sortVid 1 gives 2 bytes; a flagged 0 also gives 2.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasSortVid || this.sortVid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.sortVid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasSortVid || this.sortVid != 0) {
                output.writeUInt64(1, this.sortVid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets sortVid; other tags go to unknown storage.
         */
        public TaskGetVidPartyPathReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.sortVid = input.readUInt64();
                    this.hasSortVid = true;
                }
            }
        }

        public static TaskGetVidPartyPathReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskGetVidPartyPathReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 vid at field 1, encoded like the other single-value requests.
     */
    final class TaskGetVidPartyUsersReq extends ExtendableMessageNano<TaskGetVidPartyUsersReq> {
        private static volatile TaskGetVidPartyUsersReq[] _emptyArray;
        public boolean hasVid;
        public long vid;

        public static TaskGetVidPartyUsersReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskGetVidPartyUsersReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskGetVidPartyUsersReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskGetVidPartyUsersReq(), data);
        }

        public TaskGetVidPartyUsersReq() {
            clear();
        }

        public TaskGetVidPartyUsersReq clear() {
            this.vid = 0;
            this.hasVid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tag byte plus the varint of vid, or nothing when unflagged and zero.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasVid || this.vid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasVid || this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets vid; the last occurrence wins if it repeats.
         */
        public TaskGetVidPartyUsersReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.vid = input.readUInt64();
                    this.hasVid = true;
                }
            }
        }

        public static TaskGetVidPartyUsersReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskGetVidPartyUsersReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64 unitid at field 1, encoded like the other single-value requests.
     */
    final class TaskLoadOtherUnitReq extends ExtendableMessageNano<TaskLoadOtherUnitReq> {
        private static volatile TaskLoadOtherUnitReq[] _emptyArray;
        public boolean hasUnitid;
        public long unitid;

        public static TaskLoadOtherUnitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskLoadOtherUnitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskLoadOtherUnitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskLoadOtherUnitReq(), data);
        }

        public TaskLoadOtherUnitReq() {
            clear();
        }

        public TaskLoadOtherUnitReq clear() {
            this.unitid = 0;
            this.hasUnitid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: unitid 16384 needs a 3-byte varint, so the field costs 4 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasUnitid || this.unitid != 0) {
                return _size + CodedOutputByteBufferNano.computeUInt64Size(1, this.unitid);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasUnitid || this.unitid != 0) {
                output.writeUInt64(1, this.unitid);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets unitid; other tags are kept as unknown data.
         */
        public TaskLoadOtherUnitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.unitid = input.readUInt64();
                    this.hasUnitid = true;
                }
            }
        }

        public static TaskLoadOtherUnitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskLoadOtherUnitReq().mergeFrom(input);
        }
    }

    /**
     * A repeated list of UserInfoItem entries at field 1, each pairing a vid with archInfo bytes.
     */
    final class TaskSaveArchDataFromGetUserInfoReq extends ExtendableMessageNano<TaskSaveArchDataFromGetUserInfoReq> {
        private static volatile TaskSaveArchDataFromGetUserInfoReq[] _emptyArray;
        public UserInfoItem[] archInfos;

        public static TaskSaveArchDataFromGetUserInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskSaveArchDataFromGetUserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TaskSaveArchDataFromGetUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskSaveArchDataFromGetUserInfoReq(), data);
        }

        public TaskSaveArchDataFromGetUserInfoReq() {
            clear();
        }

        /**
         * Resets archInfos to the shared empty UserInfoItem array.
         */
        public TaskSaveArchDataFromGetUserInfoReq clear() {
            this.archInfos = UserInfoItem.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each non-null item adds tag, length varint and body; for example, an item with vid 1 and
         * 4 bytes of archInfo has a body of 2 + 6 = 8, so it adds 10 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.archInfos == null || this.archInfos.length <= 0) {
                return _size;
            }
            int i = 0;
            while (i < this.archInfos.length) {
                UserInfoItem element = this.archInfos[i];
                if (element != null) {
                    _size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
                i++;
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.archInfos != null && this.archInfos.length > 0) {
                int i = 0;
                while (i < this.archInfos.length) {
                    UserInfoItem element = this.archInfos[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 appends a run of items; other tags are kept as unknown.
         */
        public TaskSaveArchDataFromGetUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int len;
                    if (this.archInfos == null) {
                        len = 0;
                    } else {
                        len = this.archInfos.length;
                    }
                    UserInfoItem[] newArray = new UserInfoItem[(i + len)];
                    if (len != 0) {
                        System.arraycopy(this.archInfos, 0, newArray, 0, len);
                    }
                    // Reads each item but the last and then consumes the next tag 10; the last
                    // leaves the following tag for the outer loop.
                    while (len < newArray.length - 1) {
                        newArray[len] = new UserInfoItem();
                        input.readMessage(newArray[len]);
                        input.readTag();
                        len++;
                    }
                    newArray[len] = new UserInfoItem();
                    input.readMessage(newArray[len]);
                    this.archInfos = newArray;
                }
            }
        }

        public static TaskSaveArchDataFromGetUserInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskSaveArchDataFromGetUserInfoReq().mergeFrom(input);
        }
    }

    /**
     * A vid (field 1) with an archInfo byte string (field 2); TaskSaveArchDataFromGetUserInfoReq
     * carries a list of these.
     */
    final class UserInfoItem extends ExtendableMessageNano<UserInfoItem> {
        private static volatile UserInfoItem[] _emptyArray;
        /**
         * Opaque bytes replaced whole by each field-2 read; this class never looks inside them.
         */
        public byte[] archInfo;
        public boolean hasArchInfo;
        public boolean hasVid;
        public long vid;

        /**
         * Shared zero-length array, used by TaskSaveArchDataFromGetUserInfoReq.clear() as the
         * default for archInfos.
         */
        public static UserInfoItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserInfoItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserInfoItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserInfoItem(), data);
        }

        public UserInfoItem() {
            clear();
        }

        /**
         * Resets vid and archInfo with their flags; archInfo goes back to the shared empty bytes.
         */
        public UserInfoItem clear() {
            this.vid = 0;
            this.hasVid = false;
            this.archInfo = WireFormatNano.EMPTY_BYTES;
            this.hasArchInfo = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Example: vid 1 and a 4-byte archInfo give 2 + (1 + 1 + 4) = 8 bytes.
         */
        public int computeSerializedSize() {
            int _size = super.computeSerializedSize();
            if (this.hasVid || this.vid != 0) {
                _size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.hasArchInfo || !Arrays.equals(this.archInfo, WireFormatNano.EMPTY_BYTES)) {
                return _size + CodedOutputByteBufferNano.computeBytesSize(2, this.archInfo);
            }
            return _size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasVid || this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (this.hasArchInfo || !Arrays.equals(this.archInfo, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.archInfo);
            }
            super.writeTo(output);
        }

        /**
         * Tag 8 sets vid and tag 18 replaces archInfo; other tags go to unknown storage until tag
         * 0 or an end-group tag.
         */
        public UserInfoItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 18) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.archInfo = input.readBytes();
                        this.hasArchInfo = true;
                    }
                } else {
                    this.vid = input.readUInt64();
                    this.hasVid = true;
                }
            }
        }

        public static UserInfoItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserInfoItem().mergeFrom(input);
        }
    }
}
