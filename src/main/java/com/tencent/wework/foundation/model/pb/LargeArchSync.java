/*
 * Defines request and response messages in the protobuf nano style, each a public mutable class
 * with its fields exposed directly. The constructor calls clear() to set defaults. writeTo emits
 * only fields that differ from those defaults, and computeSerializedSize must add up exactly the
 * same fields under the same conditions. mergeFrom reads tags until the input ends. It overwrites
 * scalar fields, appends to repeated arrays, and hands unrecognised tags to ExtendableMessageNano
 * so they are written back out later. Response classes nest ArchSync.ArchNode,
 * ArchSync.ArchNodeData or UserUnitId messages as repeated length-delimited entries.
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
 * Serves only as a namespace: classes nested in an interface are implicitly public and static, so
 * callers name them as LargeArchSync.GetArchFrameworkReq and so on, and no instance of
 * LargeArchSync itself is ever made.
 */
public interface LargeArchSync {
    /**
     * Request carrying a byte-string version plus several unsigned 64-bit ids and two flags.
     * Fields 1 to 6 map to tags 10, 16, 24, 32, 40 and 48 in mergeFrom. Any field added here must
     * be handled in clear, writeTo, computeSerializedSize and mergeFrom together, or it will be
     * silently dropped or mis-sized.
     */
    public final class GetArchChangeByUnitReq extends ExtendableMessageNano<GetArchChangeByUnitReq> {
        /**
         * Volatile so that the double-checked initialisation in emptyArray publishes the fully
         * built array to other threads without each caller taking the lock.
         */
        private static volatile GetArchChangeByUnitReq[] _emptyArray;
        public byte[] cliVer;
        public long corpid;
        public boolean isFullUpdate;
        public long notReject;
        public long unitPartyid;
        public long vid;

        /**
         * Returns one shared zero-length array, created lazily on first call. Because a
         * zero-length array cannot be changed, every caller can share it; code that wants to grow
         * a list must allocate a new array rather than write into this one.
         */
        public static GetArchChangeByUnitReq[] emptyArray() {
            if (_emptyArray == null) {
                // Locks on the library-wide nano lock instead of this class, so all message types
                // share one monitor for their lazy arrays. The second null check inside the block
                // stops two racing threads from each creating an array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetArchChangeByUnitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Running clear() here makes a fresh instance equal to a parsed empty message: byte fields
         * start as EMPTY_BYTES rather than null, so writeTo and computeSerializedSize can compare
         * them without a null case.
         */
        public GetArchChangeByUnitReq() {
            clear();
        }

        /**
         * Resets every field to its default and returns this so calls can be chained. It also lets
         * one instance be reused for another mergeFrom, since merging into an object that still
         * has data would otherwise keep old values for any field the new input omits.
         */
        public GetArchChangeByUnitReq clear() {
            this.cliVer = WireFormatNano.EMPTY_BYTES;
            this.vid = 0;
            this.corpid = 0;
            this.isFullUpdate = false;
            this.unitPartyid = 0;
            this.notReject = 0;
            // Drops any unknown fields kept from an earlier parse; without this they would be
            // written out again by super.writeTo after a reset.
            this.unknownFieldData = null;
            // Minus one marks the cached size as not yet computed, so the next size query
            // recomputes it instead of returning a stale figure from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order, skipping each one that holds its default.
         * A message with all defaults and no unknown fields therefore serialises to zero bytes,
         * and parsing those bytes back gives the same defaults.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Arrays.equals compares content, so any zero-length array is skipped, not only the
            // shared EMPTY_BYTES instance.
            if (!Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.cliVer);
            }
            // The long is sent as an unsigned varint. A negative value is written as its
            // two's-complement bit pattern and takes the full ten varint bytes; readUInt64 later
            // returns the same long.
            if (this.vid != 0) {
                codedOutputByteBufferNano.writeUInt64(2, this.vid);
            }
            if (this.corpid != 0) {
                codedOutputByteBufferNano.writeUInt64(3, this.corpid);
            }
            if (this.isFullUpdate) {
                codedOutputByteBufferNano.writeBool(4, this.isFullUpdate);
            }
            if (this.unitPartyid != 0) {
                codedOutputByteBufferNano.writeUInt64(5, this.unitPartyid);
            }
            if (this.notReject != 0) {
                codedOutputByteBufferNano.writeUInt64(6, this.notReject);
            }
            // Unknown fields kept from parsing are appended after the known ones, so data from
            // newer senders survives a parse-and-rewrite round trip.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Must mirror writeTo exactly: each field is counted under the same condition that writeTo
         * uses to emit it. For example, vid = 300 adds one tag byte plus two varint bytes (300
         * needs nine bits, so two seven-bit groups), giving three bytes.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize;
            // Starts from the size of the stored unknown fields, which super.writeTo appends, so
            // the total matches the full byte output.
            int computeSerializedSize2 = super.computeSerializedSize();
            if (!Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBytesSize(1, this.cliVer);
            }
            if (this.vid != 0) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.corpid != 0) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeUInt64Size(3, this.corpid);
            }
            if (this.isFullUpdate) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBoolSize(4, this.isFullUpdate);
            }
            if (this.unitPartyid != 0) {
                // Folds the field 5 size into a second local only for the last two fields. The
                // arithmetic is the same as plain accumulation; both branches leave the running
                // total in computeSerializedSize.
                computeSerializedSize = CodedOutputByteBufferNano.computeUInt64Size(5, this.unitPartyid) + computeSerializedSize2;
            } else {
                computeSerializedSize = computeSerializedSize2;
            }
            // Field 6 is added only when non-zero, matching the writeTo check. The returned total
            // is what callers use to size output buffers, so any mismatch with writeTo would
            // overflow or under-fill the buffer.
            return this.notReject != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(6, this.notReject) : computeSerializedSize;
        }

        /**
         * Reads tag after tag and dispatches on the full tag value. If a field appears more than
         * once, the last occurrence wins. The loop ends when readTag returns 0 at the end of
         * input, or when storeUnknownField declines a tag.
         */
        public GetArchChangeByUnitReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // A protobuf tag is the field number shifted left three bits, OR'd with the wire
                // type. Tag 10 is therefore field 1 with wire type 2 (length-delimited), and tag
                // 16 is field 2 with wire type 0 (varint).
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Any field number whose wire type differs from these exact values falls through
                // to storeUnknownField, so a sender that changes a field's type causes it to be
                // kept as unknown rather than misread.
                if (readTag == 10) {
                    this.cliVer = codedInputByteBufferNano.readBytes();
                } else if (readTag == 16) {
                    this.vid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 24) {
                    this.corpid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 32) {
                    this.isFullUpdate = codedInputByteBufferNano.readBool();
                } else if (readTag == 40) {
                    this.unitPartyid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 48) {
                    this.notReject = codedInputByteBufferNano.readUInt64();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance through MessageNano.mergeFrom. Malformed
         * input surfaces as InvalidProtocolBufferNanoException rather than returning partial data.
         */
        public static GetArchChangeByUnitReq parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetArchChangeByUnitReq(), bArr);
        }

        /**
         * Parses from an already open stream into a new instance, reading until the stream reports
         * tag 0 or an unstorable tag.
         */
        public static GetArchChangeByUnitReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetArchChangeByUnitReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response carrying two flags, a server version byte string, repeated ArchNode lists at fields
     * 4 and 5, a byte-string path at field 6 and a flag at field 9. Field numbers here differ from
     * GetArchFrameworkRsp for the fields the two share, so the layout cannot be copied between
     * them.
     */
    public final class GetArchChangeByUnitRsp extends ExtendableMessageNano<GetArchChangeByUnitRsp> {
        private static volatile GetArchChangeByUnitRsp[] _emptyArray;
        public boolean change;
        public ArchSync.ArchNode[] deleteNodeList;
        public boolean isFullUpdate;
        public boolean limitDispArch;
        public ArchSync.ArchNode[] nodeList;
        public byte[] svrVer;
        public byte[] unitPartyPath;

        public static GetArchChangeByUnitRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetArchChangeByUnitRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetArchChangeByUnitRsp() {
            clear();
        }

        public GetArchChangeByUnitRsp clear() {
            this.change = false;
            this.svrVer = WireFormatNano.EMPTY_BYTES;
            this.isFullUpdate = false;
            // Defaults the repeated lists to the shared zero-length ArchNode array rather than
            // null. The write and size loops still test for null, so a caller that assigns null is
            // also tolerated there.
            this.nodeList = ArchSync.ArchNode.emptyArray();
            this.deleteNodeList = ArchSync.ArchNode.emptyArray();
            this.unitPartyPath = WireFormatNano.EMPTY_BYTES;
            this.limitDispArch = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.change) {
                codedOutputByteBufferNano.writeBool(1, this.change);
            }
            if (!Arrays.equals(this.svrVer, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.svrVer);
            }
            if (this.isFullUpdate) {
                codedOutputByteBufferNano.writeBool(3, this.isFullUpdate);
            }
            // Writes one length-delimited entry per element, all under field 4, skipping null
            // slots. An array of [a, null, b] is sent as two entries and parses back as a
            // two-element array.
            if (this.nodeList != null && this.nodeList.length > 0) {
                for (int i = 0; i < this.nodeList.length; i++) {
                    ArchSync.ArchNode archNode = this.nodeList[i];
                    if (archNode != null) {
                        codedOutputByteBufferNano.writeMessage(4, archNode);
                    }
                }
            }
            // Uses the same scheme as nodeList, but under field 5. Parsing keeps the two lists
            // apart only by their field numbers.
            if (this.deleteNodeList != null && this.deleteNodeList.length > 0) {
                for (int i2 = 0; i2 < this.deleteNodeList.length; i2++) {
                    ArchSync.ArchNode archNode2 = this.deleteNodeList[i2];
                    if (archNode2 != null) {
                        codedOutputByteBufferNano.writeMessage(5, archNode2);
                    }
                }
            }
            // Skipped when its content is empty. An empty path and an absent path are therefore
            // indistinguishable once serialised.
            if (!Arrays.equals(this.unitPartyPath, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(6, this.unitPartyPath);
            }
            if (this.limitDispArch) {
                // Field 9, so it is written as tag 72 and matched by that value in mergeFrom.
                codedOutputByteBufferNano.writeBool(9, this.limitDispArch);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Counts the same fields as writeTo in the same order. Each nested node contributes its
         * own computeMessageSize, which includes the tag, the length prefix and the node's
         * serialised size.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize;
            int computeSerializedSize2 = super.computeSerializedSize();
            if (this.change) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBoolSize(1, this.change);
            }
            if (!Arrays.equals(this.svrVer, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBytesSize(2, this.svrVer);
            }
            if (this.isFullUpdate) {
                computeSerializedSize = computeSerializedSize2 + CodedOutputByteBufferNano.computeBoolSize(3, this.isFullUpdate);
            } else {
                computeSerializedSize = computeSerializedSize2;
            }
            if (this.nodeList != null && this.nodeList.length > 0) {
                for (int i = 0; i < this.nodeList.length; i++) {
                    ArchSync.ArchNode archNode = this.nodeList[i];
                    if (archNode != null) {
                        // Null slots add nothing here, just as writeTo writes nothing for them;
                        // the two loops must agree on this or the size will not match the bytes
                        // written.
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, archNode);
                    }
                }
            }
            if (this.deleteNodeList != null && this.deleteNodeList.length > 0) {
                for (int i2 = 0; i2 < this.deleteNodeList.length; i2++) {
                    ArchSync.ArchNode archNode2 = this.deleteNodeList[i2];
                    if (archNode2 != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, archNode2);
                    }
                }
            }
            if (!Arrays.equals(this.unitPartyPath, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.unitPartyPath);
            }
            // Ends with the field 9 flag, added only when true, mirroring the final check in
            // writeTo.
            return this.limitDispArch ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(9, this.limitDispArch) : computeSerializedSize;
        }

        /**
         * Uses the same tag loop as the request. The repeated fields append to whatever arrays the
         * instance already holds, so merging two encoded responses into one object concatenates
         * their node lists.
         */
        public GetArchChangeByUnitRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.change = codedInputByteBufferNano.readBool();
                } else if (readTag == 18) {
                    this.svrVer = codedInputByteBufferNano.readBytes();
                } else if (readTag == 24) {
                    this.isFullUpdate = codedInputByteBufferNano.readBool();
                } else if (readTag == 34) {
                    // Counts how many consecutive entries with tag 34 start at the current
                    // position, then rewinds, so one array allocation can absorb the whole run.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                    int length = this.nodeList == null ? 0 : this.nodeList.length;
                    // Sizes the new array as the existing entries plus the run. For example, with
                    // two nodes already held and three consecutive tag-34 entries, the array has 5
                    // slots: slots 0 and 1 are copied, and slots 2 to 4 are filled from input.
                    ArchSync.ArchNode[] archNodeArr = new ArchSync.ArchNode[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.nodeList, 0, archNodeArr, 0, length);
                    }
                    // Fills every slot but the last, reading the next tag after each entry. That
                    // tag is known to be 34 because the run was counted in advance, so it is
                    // consumed and discarded.
                    while (length < archNodeArr.length - 1) {
                        archNodeArr[length] = new ArchSync.ArchNode();
                        codedInputByteBufferNano.readMessage(archNodeArr[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    // The last entry is read without consuming a following tag, so the outer
                    // loop's readTag picks up whatever field comes next.
                    archNodeArr[length] = new ArchSync.ArchNode();
                    codedInputByteBufferNano.readMessage(archNodeArr[length]);
                    this.nodeList = archNodeArr;
                } else if (readTag == 42) {
                    // Same append scheme for field 5. A later, separate run of tag 42 entries
                    // extends this array again instead of replacing it.
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                    int length2 = this.deleteNodeList == null ? 0 : this.deleteNodeList.length;
                    ArchSync.ArchNode[] archNodeArr2 = new ArchSync.ArchNode[(repeatedFieldArrayLength2 + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.deleteNodeList, 0, archNodeArr2, 0, length2);
                    }
                    while (length2 < archNodeArr2.length - 1) {
                        archNodeArr2[length2] = new ArchSync.ArchNode();
                        codedInputByteBufferNano.readMessage(archNodeArr2[length2]);
                        codedInputByteBufferNano.readTag();
                        length2++;
                    }
                    archNodeArr2[length2] = new ArchSync.ArchNode();
                    codedInputByteBufferNano.readMessage(archNodeArr2[length2]);
                    this.deleteNodeList = archNodeArr2;
                } else if (readTag == 50) {
                    // Field 6, a length-delimited byte string; a repeat of this field replaces the
                    // previous value.
                    this.unitPartyPath = codedInputByteBufferNano.readBytes();
                } else if (readTag == 72) {
                    this.limitDispArch = codedInputByteBufferNano.readBool();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static GetArchChangeByUnitRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetArchChangeByUnitRsp(), bArr);
        }

        public static GetArchChangeByUnitRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetArchChangeByUnitRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request with a byte-string version, two unsigned 64-bit ids and a flag. Unlike
     * GetArchChangeByUnitReq, notReject here is a boolean at field 4, and there is no unit id or
     * full-update flag.
     */
    public final class GetArchFrameworkReq extends ExtendableMessageNano<GetArchFrameworkReq> {
        private static volatile GetArchFrameworkReq[] _emptyArray;
        public byte[] cliVer;
        public long corpid;
        public boolean notReject;
        public long vid;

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

        public GetArchFrameworkReq() {
            clear();
        }

        public GetArchFrameworkReq clear() {
            this.cliVer = WireFormatNano.EMPTY_BYTES;
            this.vid = 0;
            this.corpid = 0;
            this.notReject = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.cliVer);
            }
            if (this.vid != 0) {
                codedOutputByteBufferNano.writeUInt64(2, this.vid);
            }
            if (this.corpid != 0) {
                codedOutputByteBufferNano.writeUInt64(3, this.corpid);
            }
            // Written only when true; a false flag adds no bytes and parses back as false.
            if (this.notReject) {
                codedOutputByteBufferNano.writeBool(4, this.notReject);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Counts the same four fields as writeTo, with the corpid branch folding into a second
         * local before the flag is added.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize;
            int computeSerializedSize2 = super.computeSerializedSize();
            if (!Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBytesSize(1, this.cliVer);
            }
            if (this.vid != 0) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.corpid != 0) {
                computeSerializedSize = computeSerializedSize2 + CodedOutputByteBufferNano.computeUInt64Size(3, this.corpid);
            } else {
                computeSerializedSize = computeSerializedSize2;
            }
            // A bool always costs one tag byte plus one value byte when true, so this adds 2 to
            // the total.
            return this.notReject ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, this.notReject) : computeSerializedSize;
        }

        /**
         * Matches tags 10, 16, 24 and 32 for fields 1 to 4. Anything else is kept as an unknown
         * field until storeUnknownField declines.
         */
        public GetArchFrameworkReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.cliVer = codedInputByteBufferNano.readBytes();
                } else if (readTag == 16) {
                    this.vid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 24) {
                    this.corpid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 32) {
                    this.notReject = codedInputByteBufferNano.readBool();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static GetArchFrameworkReq parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetArchFrameworkReq(), bArr);
        }

        public static GetArchFrameworkReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetArchFrameworkReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with the same node lists as GetArchChangeByUnitRsp but a different layout. It has
     * no path field, limitDispArch is field 6 rather than 9, and isFullUpdate is field 7 rather
     * than 3, so tags 48 and 56 mean different fields here.
     */
    public final class GetArchFrameworkRsp extends ExtendableMessageNano<GetArchFrameworkRsp> {
        private static volatile GetArchFrameworkRsp[] _emptyArray;
        public boolean change;
        public ArchSync.ArchNode[] deleteNodeList;
        public boolean isFullUpdate;
        public boolean limitDispArch;
        public ArchSync.ArchNode[] nodeList;
        public byte[] svrVer;

        public static GetArchFrameworkRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetArchFrameworkRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetArchFrameworkRsp() {
            clear();
        }

        public GetArchFrameworkRsp clear() {
            this.change = false;
            this.svrVer = WireFormatNano.EMPTY_BYTES;
            // Both lists start as the shared zero-length array, so writeTo and
            // computeSerializedSize emit nothing for them on a freshly cleared instance.
            this.nodeList = ArchSync.ArchNode.emptyArray();
            this.deleteNodeList = ArchSync.ArchNode.emptyArray();
            this.limitDispArch = false;
            this.isFullUpdate = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.change) {
                codedOutputByteBufferNano.writeBool(1, this.change);
            }
            if (!Arrays.equals(this.svrVer, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.svrVer);
            }
            // Each non-null node goes out as its own length-delimited entry under field 4; order
            // in the array is kept on the wire and on parse.
            if (this.nodeList != null && this.nodeList.length > 0) {
                for (int i = 0; i < this.nodeList.length; i++) {
                    ArchSync.ArchNode archNode = this.nodeList[i];
                    if (archNode != null) {
                        codedOutputByteBufferNano.writeMessage(4, archNode);
                    }
                }
            }
            if (this.deleteNodeList != null && this.deleteNodeList.length > 0) {
                for (int i2 = 0; i2 < this.deleteNodeList.length; i2++) {
                    ArchSync.ArchNode archNode2 = this.deleteNodeList[i2];
                    if (archNode2 != null) {
                        codedOutputByteBufferNano.writeMessage(5, archNode2);
                    }
                }
            }
            // Written after the node lists because output follows field-number order: 1, 2, 4, 5,
            // 6, 7.
            if (this.limitDispArch) {
                codedOutputByteBufferNano.writeBool(6, this.limitDispArch);
            }
            if (this.isFullUpdate) {
                codedOutputByteBufferNano.writeBool(7, this.isFullUpdate);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize;
            // Accumulates in one local through field 6 and only switches to the second local for
            // field 7. The result equals the plain sum of every emitted field plus the
            // unknown-field bytes.
            int computeSerializedSize2 = super.computeSerializedSize();
            if (this.change) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBoolSize(1, this.change);
            }
            if (!Arrays.equals(this.svrVer, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBytesSize(2, this.svrVer);
            }
            if (this.nodeList != null && this.nodeList.length > 0) {
                for (int i = 0; i < this.nodeList.length; i++) {
                    ArchSync.ArchNode archNode = this.nodeList[i];
                    if (archNode != null) {
                        computeSerializedSize2 += CodedOutputByteBufferNano.computeMessageSize(4, archNode);
                    }
                }
            }
            if (this.deleteNodeList != null && this.deleteNodeList.length > 0) {
                for (int i2 = 0; i2 < this.deleteNodeList.length; i2++) {
                    ArchSync.ArchNode archNode2 = this.deleteNodeList[i2];
                    if (archNode2 != null) {
                        computeSerializedSize2 += CodedOutputByteBufferNano.computeMessageSize(5, archNode2);
                    }
                }
            }
            if (this.limitDispArch) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBoolSize(6, this.limitDispArch);
            }
            if (this.isFullUpdate) {
                computeSerializedSize = computeSerializedSize2 + CodedOutputByteBufferNano.computeBoolSize(7, this.isFullUpdate);
            } else {
                computeSerializedSize = computeSerializedSize2;
            }
            return computeSerializedSize;
        }

        /**
         * Has no branch for field 3, so a tag 24 reaching this message is stored as an unknown
         * field and written back out unchanged.
         */
        public GetArchFrameworkRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.change = codedInputByteBufferNano.readBool();
                } else if (readTag == 18) {
                    this.svrVer = codedInputByteBufferNano.readBytes();
                } else if (readTag == 34) {
                    // Uses the same run-counting append as the other node lists: existing nodes
                    // are kept and the new run is added after them.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                    int length = this.nodeList == null ? 0 : this.nodeList.length;
                    ArchSync.ArchNode[] archNodeArr = new ArchSync.ArchNode[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.nodeList, 0, archNodeArr, 0, length);
                    }
                    while (length < archNodeArr.length - 1) {
                        archNodeArr[length] = new ArchSync.ArchNode();
                        codedInputByteBufferNano.readMessage(archNodeArr[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    archNodeArr[length] = new ArchSync.ArchNode();
                    codedInputByteBufferNano.readMessage(archNodeArr[length]);
                    this.nodeList = archNodeArr;
                } else if (readTag == 42) {
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                    int length2 = this.deleteNodeList == null ? 0 : this.deleteNodeList.length;
                    ArchSync.ArchNode[] archNodeArr2 = new ArchSync.ArchNode[(repeatedFieldArrayLength2 + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.deleteNodeList, 0, archNodeArr2, 0, length2);
                    }
                    // Every node but the last in the run is followed by a tag read that discards
                    // the known-repeated tag 42; the last is left for the outer loop.
                    while (length2 < archNodeArr2.length - 1) {
                        archNodeArr2[length2] = new ArchSync.ArchNode();
                        codedInputByteBufferNano.readMessage(archNodeArr2[length2]);
                        codedInputByteBufferNano.readTag();
                        length2++;
                    }
                    archNodeArr2[length2] = new ArchSync.ArchNode();
                    codedInputByteBufferNano.readMessage(archNodeArr2[length2]);
                    this.deleteNodeList = archNodeArr2;
                } else if (readTag == 48) {
                    // Tag 48 is field 6 with varint wire type; here it holds limitDispArch.
                    this.limitDispArch = codedInputByteBufferNano.readBool();
                } else if (readTag == 56) {
                    this.isFullUpdate = codedInputByteBufferNano.readBool();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static GetArchFrameworkRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetArchFrameworkRsp(), bArr);
        }

        public static GetArchFrameworkRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetArchFrameworkRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Small request with an unsigned 64-bit id at field 1, a flag at field 2 and a second unsigned
     * 64-bit id at field 3, each omitted from the output while at its default.
     */
    public final class GetSubArchIDReq extends ExtendableMessageNano<GetSubArchIDReq> {
        private static volatile GetSubArchIDReq[] _emptyArray;
        public long corpid;
        public boolean isSimplified;
        public long partyid;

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

        public GetSubArchIDReq() {
            clear();
        }

        public GetSubArchIDReq clear() {
            this.partyid = 0;
            this.isSimplified = false;
            this.corpid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // A zero id is never written, so a receiver cannot tell an explicit 0 from an absent
            // field.
            if (this.partyid != 0) {
                codedOutputByteBufferNano.writeUInt64(1, this.partyid);
            }
            if (this.isSimplified) {
                codedOutputByteBufferNano.writeBool(2, this.isSimplified);
            }
            if (this.corpid != 0) {
                codedOutputByteBufferNano.writeUInt64(3, this.corpid);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Adds the field 1, 2 and 3 sizes under the writeTo conditions. For example, partyid = 1
         * and corpid = 1 with the flag false gives 2 + 2 = 4 bytes.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize;
            int computeSerializedSize2 = super.computeSerializedSize();
            if (this.partyid != 0) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyid);
            }
            if (this.isSimplified) {
                computeSerializedSize2 += CodedOutputByteBufferNano.computeBoolSize(2, this.isSimplified);
            }
            if (this.corpid != 0) {
                computeSerializedSize = computeSerializedSize2 + CodedOutputByteBufferNano.computeUInt64Size(3, this.corpid);
            } else {
                computeSerializedSize = computeSerializedSize2;
            }
            return computeSerializedSize;
        }

        /**
         * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. A repeated tag overwrites the
         * earlier value.
         */
        public GetSubArchIDReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.partyid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 16) {
                    this.isSimplified = codedInputByteBufferNano.readBool();
                } else if (readTag == 24) {
                    this.corpid = codedInputByteBufferNano.readUInt64();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static GetSubArchIDReq parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetSubArchIDReq(), bArr);
        }

        public static GetSubArchIDReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetSubArchIDReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with a repeated ArchNodeData list at field 1, an unsigned 32-bit count at field 2
     * and a flag at field 3.
     */
    public final class GetSubArchIDRsp extends ExtendableMessageNano<GetSubArchIDRsp> {
        private static volatile GetSubArchIDRsp[] _emptyArray;
        public int delaySecond;
        public boolean isSimplified;
        public ArchSync.ArchNodeData[] patchList;

        public static GetSubArchIDRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetSubArchIDRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetSubArchIDRsp() {
            clear();
        }

        public GetSubArchIDRsp clear() {
            this.patchList = ArchSync.ArchNodeData.emptyArray();
            this.delaySecond = 0;
            this.isSimplified = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes the list first because it is field 1. Null slots are skipped, so the parsed
            // array can be shorter than the one written.
            if (this.patchList != null && this.patchList.length > 0) {
                for (int i = 0; i < this.patchList.length; i++) {
                    ArchSync.ArchNodeData archNodeData = this.patchList[i];
                    if (archNodeData != null) {
                        codedOutputByteBufferNano.writeMessage(1, archNodeData);
                    }
                }
            }
            if (this.delaySecond != 0) {
                // The int is sent as an unsigned 32-bit varint. A negative int keeps its bit
                // pattern and takes five varint bytes; readUInt32 gives the same int back.
                codedOutputByteBufferNano.writeUInt32(2, this.delaySecond);
            }
            if (this.isSimplified) {
                codedOutputByteBufferNano.writeBool(3, this.isSimplified);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize;
            int computeSerializedSize2 = super.computeSerializedSize();
            if (this.patchList != null && this.patchList.length > 0) {
                // Sums the nested message sizes in a separate local only for the loop, then
                // carries the result into computeSerializedSize; skipping the loop leaves the base
                // size unchanged.
                int i = computeSerializedSize2;
                for (int i2 = 0; i2 < this.patchList.length; i2++) {
                    ArchSync.ArchNodeData archNodeData = this.patchList[i2];
                    if (archNodeData != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(1, archNodeData);
                    }
                }
                computeSerializedSize = i;
            } else {
                computeSerializedSize = computeSerializedSize2;
            }
            if (this.delaySecond != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.delaySecond);
            }
            // The flag adds two bytes when true and nothing when false, matching the last check in
            // writeTo.
            return this.isSimplified ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, this.isSimplified) : computeSerializedSize;
        }

        public GetSubArchIDRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    // Field 1 length-delimited entries, counted as one run so they can be appended
                    // in a single allocation to any ArchNodeData already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    int length = this.patchList == null ? 0 : this.patchList.length;
                    ArchSync.ArchNodeData[] archNodeDataArr = new ArchSync.ArchNodeData[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.patchList, 0, archNodeDataArr, 0, length);
                    }
                    // Reads each node but the last and consumes the repeated tag after it. The
                    // final node is read on its own so the next outer readTag sees the following
                    // field.
                    while (length < archNodeDataArr.length - 1) {
                        archNodeDataArr[length] = new ArchSync.ArchNodeData();
                        codedInputByteBufferNano.readMessage(archNodeDataArr[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    archNodeDataArr[length] = new ArchSync.ArchNodeData();
                    codedInputByteBufferNano.readMessage(archNodeDataArr[length]);
                    this.patchList = archNodeDataArr;
                } else if (readTag == 16) {
                    // Tag 16 is field 2 as a varint, read back as an unsigned 32-bit value stored
                    // in an int.
                    this.delaySecond = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 24) {
                    this.isSimplified = codedInputByteBufferNano.readBool();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static GetSubArchIDRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetSubArchIDRsp(), bArr);
        }

        public static GetSubArchIDRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetSubArchIDRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Message with no declared fields. It does not override writeTo or computeSerializedSize, so
     * it serialises only the unknown fields it kept while parsing; a freshly built instance writes
     * zero bytes.
     */
    public final class GetUnitListReq extends ExtendableMessageNano<GetUnitListReq> {
        private static volatile GetUnitListReq[] _emptyArray;

        public static GetUnitListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetUnitListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetUnitListReq() {
            clear();
        }

        /**
         * Resets only the base state; there are no fields of its own to clear.
         */
        public GetUnitListReq clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public GetUnitListReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // Every tag is an unknown field here. The loop keeps storing them until the input
                // ends (tag 0) or storeUnknownField declines one, and in both cases it returns
                // this.
                if (readTag == 0 || !super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static GetUnitListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUnitListReq(), bArr);
        }

        public static GetUnitListReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetUnitListReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response holding a single repeated list of UserUnitId messages at field 1.
     */
    public final class GetUnitListRsp extends ExtendableMessageNano<GetUnitListRsp> {
        private static volatile GetUnitListRsp[] _emptyArray;
        public UserUnitId[] userUnitIds;

        public static GetUnitListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetUnitListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetUnitListRsp() {
            clear();
        }

        public GetUnitListRsp clear() {
            // Starts from the shared empty UserUnitId array, so a response with no entries writes
            // only its unknown fields.
            this.userUnitIds = UserUnitId.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes each non-null UserUnitId as a separate length-delimited field 1 entry. Each
            // entry's bytes come from that UserUnitId's own writeTo.
            if (this.userUnitIds != null && this.userUnitIds.length > 0) {
                for (int i = 0; i < this.userUnitIds.length; i++) {
                    UserUnitId userUnitId = this.userUnitIds[i];
                    if (userUnitId != null) {
                        codedOutputByteBufferNano.writeMessage(1, userUnitId);
                    }
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the unknown-field size and adds one computeMessageSize per non-null
            // entry. That call covers the tag byte, the length varint and the nested message's own
            // computed size.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.userUnitIds != null && this.userUnitIds.length > 0) {
                for (int i = 0; i < this.userUnitIds.length; i++) {
                    UserUnitId userUnitId = this.userUnitIds[i];
                    if (userUnitId != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, userUnitId);
                    }
                }
            }
            return computeSerializedSize;
        }

        public GetUnitListRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    // Counts the run of tag 10 entries to allocate once. With an empty current
                    // list and four consecutive entries, the array has 4 slots, filled at indexes
                    // 0 to 3.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    int length = this.userUnitIds == null ? 0 : this.userUnitIds.length;
                    UserUnitId[] userUnitIdArr = new UserUnitId[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.userUnitIds, 0, userUnitIdArr, 0, length);
                    }
                    // Consumes the repeated tag after each entry except the last, which is left
                    // for the outer loop so no following field is skipped.
                    while (length < userUnitIdArr.length - 1) {
                        userUnitIdArr[length] = new UserUnitId();
                        codedInputByteBufferNano.readMessage(userUnitIdArr[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    userUnitIdArr[length] = new UserUnitId();
                    codedInputByteBufferNano.readMessage(userUnitIdArr[length]);
                    this.userUnitIds = userUnitIdArr;
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static GetUnitListRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUnitListRsp(), bArr);
        }

        public static GetUnitListRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetUnitListRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Message pairing an unsigned 64-bit id with a type whose accepted values are the three
     * constants below. Any other type value met while parsing is kept as an unknown field rather
     * than stored in type.
     */
    public final class UserUnitId extends ExtendableMessageNano<UserUnitId> {
        /**
         * The only values mergeFrom accepts for type. Zero is also the cleared default and is
         * never written.
         */
        public static final int kUserUnitTypeMetaUnit = 1;
        public static final int kUserUnitTypeNull = 0;
        public static final int kUserUnitTypeVirtualUnit = 2;
        private static volatile UserUnitId[] _emptyArray;
        /**
         * A public int, so callers can assign any value; writeTo will emit it, but parsing accepts
         * only 0, 1 or 2.
         */
        public int type;
        public long unitid;

        public static UserUnitId[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserUnitId[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserUnitId() {
            clear();
        }

        public UserUnitId clear() {
            this.unitid = 0;
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.unitid != 0) {
                codedOutputByteBufferNano.writeUInt64(1, this.unitid);
            }
            if (this.type != 0) {
                // Sent as a signed 32-bit varint. A non-zero value in the accepted range costs one
                // tag byte and one value byte.
                codedOutputByteBufferNano.writeInt32(2, this.type);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.unitid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, this.unitid);
            }
            // Adds the type size only when non-zero, the same condition writeTo uses, so an
            // all-default UserUnitId sizes to the unknown-field bytes alone.
            return this.type != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.type) : computeSerializedSize;
        }

        /**
         * Tag 8 is field 1 and tag 16 is field 2, both varints. Any other tag goes to the base
         * class for safekeeping.
         */
        public UserUnitId mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.unitid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 16) {
                    // Records where the value starts so that an unrecognised value can be re-read
                    // in full by storeUnknownField after the rewind.
                    int position = codedInputByteBufferNano.getPosition();
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Accepts only the three known type values. A value such as 5 leaves type
                    // unchanged and is instead preserved as raw bytes in the unknown-field data.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                            this.type = readInt32;
                            break;
                        default:
                            // Unknown enum value: keep it as an unknown field
                            codedInputByteBufferNano.rewindToPosition(position);
                            // Calling storeUnknownField after the rewind makes it re-read the
                            // whole varint value, so the original encoding is written back out
                            // verbatim by super.writeTo.
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a new UserUnitId through MessageNano.mergeFrom, which is
         * how each element inside GetUnitListRsp could also be read on its own.
         */
        public static UserUnitId parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserUnitId(), bArr);
        }

        /**
         * Parses a new UserUnitId from an open stream, reading until the stream's end or an
         * unstorable tag.
         */
        public static UserUnitId parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UserUnitId().mergeFrom(codedInputByteBufferNano);
        }
    }
}
