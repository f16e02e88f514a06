/*
 * Protocol-buffer nano message classes for two request/response pairs, serialized with the
 * protobuf nano runtime. One pair works on customers and carries opaque byte payloads; the other
 * works on reporters and carries repeated nested ReportUserInfo messages. In every class, clear()
 * sets the defaults, and the constructor calls it. computeSerializedSize() and writeTo() use the
 * same test to decide which fields go on the wire, so the computed size matches the bytes written.
 * mergeFrom() reads tags until it hits 0 or an end-group tag. Fields it does not recognise, and
 * enum values outside the declared range, are kept as unknown field data and written back out
 * after the known fields.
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
 * The interface only namespaces the nested message classes; it declares no state or methods of its
 * own.
 */
public interface Customer {
    /**
     * Request with an opaque byte payload in field 1 and an operation code in field 2. The
     * operation code is limited to the six constants below.
     */
    final class OperateCustomerReq extends ExtendableMessageNano<OperateCustomerReq> {
        /**
         * Operation codes 1 through 6; mergeFrom accepts only these values into type and stores
         * any other value as an unknown field.
         */
        public static final int Create_Type = 1;
        public static final int Delete_Type = 3;
        public static final int Get_By_Gid = 6;
        public static final int Get_Type = 5;
        public static final int Sync_Type = 4;
        public static final int Update_Type = 2;
        /**
         * Shared zero-length array, created once on first use by emptyArray().
         */
        private static volatile OperateCustomerReq[] _emptyArray;
        /**
         * The has-flags are set by mergeFrom when a field is read. They make writeTo emit a field
         * even when its value equals the default.
         */
        public boolean hasOptInfo;
        public boolean hasType;
        public byte[] optInfo;
        public int type;

        /**
         * Double-checked locking on the library-wide lock; the volatile field makes the published
         * array visible to other threads.
         */
        public static OperateCustomerReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OperateCustomerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The library reads the whole array into a fresh instance and throws on malformed input.
         */
        public static OperateCustomerReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OperateCustomerReq(), data);
        }

        public static OperateCustomerReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OperateCustomerReq().mergeFrom(input);
        }

        public OperateCustomerReq() {
            clear();
        }

        /**
         * Resets every field to its default; type goes back to 1, the Create_Type value. Setting
         * cachedSize to -1 marks the size as unknown, so the next size query recomputes it.
         */
        public OperateCustomerReq clear() {
            this.optInfo = WireFormatNano.EMPTY_BYTES;
            this.hasOptInfo = false;
            this.type = 1;
            this.hasType = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Must stay in step with writeTo. For example, a 3-byte optInfo costs 1 tag byte, 1 length
         * byte and 3 data bytes, which is 5. A type of 2 adds 1 tag byte and 1 value byte, for a
         * total of 7 plus any unknown fields.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasOptInfo || !Arrays.equals(this.optInfo, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.optInfo);
            }
            // A type still at its default of 1 that was never flagged is left off the wire.
            if (this.type == 1 && !this.hasType) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }

        /**
         * Known fields are written in ascending field number, then the stored unknown fields via
         * super.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasOptInfo || !Arrays.equals(this.optInfo, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.optInfo);
            }
            if (this.type != 1 || this.hasType) {
                output.writeInt32(2, this.type);
            }
            super.writeTo(output);
        }

        public OperateCustomerReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is the field number shifted left by three, ORed with the wire type.
                // Here 10 is field 1 length-delimited and 16 is field 2 varint.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A repeated field-1 entry overwrites the earlier one, so the last occurrence
                // wins.
                if (tag == 10) {
                    this.optInfo = input.readBytes();
                    this.hasOptInfo = true;
                } else if (tag != 16) {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message's merge.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // The start position is saved so an out-of-range value can be rewound and kept
                    // as an unknown field. For example, a value of 7 is stored that way and leaves
                    // type unchanged.
                    int value = input.getPosition();
                    int readInt32 = input.readInt32();
                    if (!(readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4 || readInt32 == 5 || readInt32 == 6)) {
                        input.rewindToPosition(value);
                        storeUnknownField(input, tag);
                    } else {
                        this.type = readInt32;
                        this.hasType = true;
                    }
                }
            }
        }
    }

    /**
     * Response holding a single opaque byte field, number 1.
     */
    final class OperateCustomerRsp extends ExtendableMessageNano<OperateCustomerRsp> {
        private static volatile OperateCustomerRsp[] _emptyArray;
        public byte[] customerList;
        public boolean hasCustomerList;

        public static OperateCustomerRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OperateCustomerRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OperateCustomerRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OperateCustomerRsp(), data);
        }

        public static OperateCustomerRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OperateCustomerRsp().mergeFrom(input);
        }

        public OperateCustomerRsp() {
            clear();
        }

        /**
         * Resets the payload to the shared empty array and the size cache to -1.
         */
        public OperateCustomerRsp clear() {
            this.customerList = WireFormatNano.EMPTY_BYTES;
            this.hasCustomerList = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The field is written if it was flagged or if it is non-empty.
            if (this.hasCustomerList || !Arrays.equals(this.customerList, WireFormatNano.EMPTY_BYTES)) {
                return size + CodedOutputByteBufferNano.computeBytesSize(1, this.customerList);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasCustomerList || !Arrays.equals(this.customerList, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.customerList);
            }
            super.writeTo(output);
        }

        /**
         * Only tag 10 (field 1, length-delimited) is known; a later occurrence replaces the
         * earlier payload.
         */
        public OperateCustomerRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.customerList = input.readBytes();
                    this.hasCustomerList = true;
                }
            }
        }
    }

    /**
     * Request with an operation code in field 1, allowed values 1 to 4, and repeated nested
     * messages in field 2.
     */
    final class OperateReporterReq extends ExtendableMessageNano<OperateReporterReq> {
        public static final int ADD_BY_VID = 3;
        public static final int DEL_BY_VID = 4;
        public static final int GET_BY_VID = 1;
        public static final int SET_BY_VID = 2;
        private static volatile OperateReporterReq[] _emptyArray;
        public boolean hasType;
        public WwCustomer.ReportUserInfo[] reporterList;
        public int type;

        public static OperateReporterReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OperateReporterReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OperateReporterReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OperateReporterReq(), data);
        }

        public static OperateReporterReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OperateReporterReq().mergeFrom(input);
        }

        public OperateReporterReq() {
            clear();
        }

        public OperateReporterReq clear() {
            // The default operation code of 1 is GET_BY_VID.
            this.type = 1;
            this.hasType = false;
            this.reporterList = WwCustomer.ReportUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 1 || this.hasType) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            // A null or empty list adds nothing. Null elements are skipped here and in writeTo
            // alike, so the size stays consistent with the bytes written.
            if (this.reporterList == null || this.reporterList.length <= 0) {
                return size;
            }
            for (int i = 0; i < this.reporterList.length; i++) {
                WwCustomer.ReportUserInfo element = this.reporterList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 1 || this.hasType) {
                output.writeInt32(1, this.type);
            }
            if (this.reporterList != null && this.reporterList.length > 0) {
                for (int i = 0; i < this.reporterList.length; i++) {
                    WwCustomer.ReportUserInfo element = this.reporterList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public OperateReporterReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint; tag 18 is field 2 length-delimited.
                if (tag == 8) {
                    int value = input.getPosition();
                    int readInt32 = input.readInt32();
                    // Only values 1 to 4 are accepted; any other value is rewound and kept as
                    // unknown data, as in OperateCustomerReq.
                    if (readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4) {
                        this.type = readInt32;
                        this.hasType = true;
                    } else {
                        input.rewindToPosition(value);
                        storeUnknownField(input, tag);
                    }
                } else if (tag != 18) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // The library counts how many consecutive tag-18 entries start here, then
                    // rewinds, so the array can be sized once.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // New entries are appended after existing ones, as repeated fields require.
                    // For example, 2 held entries plus 3 incoming entries give an array of 5, and
                    // indices 2 to 4 are filled.
                    int i = this.reporterList == null ? 0 : this.reporterList.length;
                    WwCustomer.ReportUserInfo[] newArray = new WwCustomer.ReportUserInfo[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.reporterList, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new WwCustomer.ReportUserInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the tag of the next entry, which the count above guarantees is
                        // 18.
                        input.readTag();
                        i++;
                    }
                    // The last entry is read outside the loop so the tag after it is left for the
                    // main loop's readTag.
                    newArray[i] = new WwCustomer.ReportUserInfo();
                    input.readMessage(newArray[i]);
                    this.reporterList = newArray;
                }
            }
        }
    }

    /**
     * Response with a repeated nested message list in field 1 and no other known fields.
     */
    final class OperateReporterRsp extends ExtendableMessageNano<OperateReporterRsp> {
        private static volatile OperateReporterRsp[] _emptyArray;
        public WwCustomer.ReportUserInfo[] reportList;

        public static OperateReporterRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OperateReporterRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OperateReporterRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OperateReporterRsp(), data);
        }

        public static OperateReporterRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OperateReporterRsp().mergeFrom(input);
        }

        public OperateReporterRsp() {
            clear();
        }

        public OperateReporterRsp clear() {
            // Starts from the shared empty array rather than null, so callers can iterate without
            // a null check after clear().
            this.reportList = WwCustomer.ReportUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null or empty list adds nothing to the size.
            if (this.reportList == null || this.reportList.length <= 0) {
                return size;
            }
            for (int i = 0; i < this.reportList.length; i++) {
                WwCustomer.ReportUserInfo element = this.reportList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.reportList != null && this.reportList.length > 0) {
                for (int i = 0; i < this.reportList.length; i++) {
                    WwCustomer.ReportUserInfo element = this.reportList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public OperateReporterRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Same batching as in OperateReporterReq, counting consecutive tag-10 entries
                    // and appending them to the current list.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.reportList == null ? 0 : this.reportList.length;
                    WwCustomer.ReportUserInfo[] newArray = new WwCustomer.ReportUserInfo[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.reportList, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new WwCustomer.ReportUserInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the tag of the next counted entry; the last entry's trailing
                        // tag is read by the main loop.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new WwCustomer.ReportUserInfo();
                    input.readMessage(newArray[i]);
                    this.reportList = newArray;
                }
            }
        }
    }
}
