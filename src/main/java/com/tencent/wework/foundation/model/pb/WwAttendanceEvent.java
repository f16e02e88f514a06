/*
 * Defines protocol-buffer nano message classes for reporting check-in events, plus a separate
 * message for one location sample. AddCheckinEventReq wraps a repeated list of CheckinEventInfo
 * records, AddCheckinEventRsp carries no fields of its own, and AttendanceLocationData holds
 * twenty numeric, boolean and byte-string location attributes. Every class follows the same cycle:
 * clear() sets defaults, computeSerializedSize() and writeTo() emit only fields that are flagged
 * present or differ from their default, and mergeFrom() reads tags until end of input, keeping
 * unrecognised tags through the ExtendableMessageNano superclass so they are written back out
 * unchanged.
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
 * Fields declared on an interface are implicitly public static final; the CET_ codes take the
 * values 1 to 4 and CEDT_LOCATION_INFO is a separate code equal to 1, so the two groups overlap
 * and must not be compared with each other.
 */
public interface WwAttendanceEvent {
    int CEDT_LOCATION_INFO = 1;
    int CET_CHECKIN_OPERATE = 4;
    int CET_GET_CHECKIN_RULE = 1;
    int CET_LOCATION_ERROR = 3;
    int CET_NOT_MATCH_RULE = 2;

    /**
     * Request message whose only field is number 1, a repeated embedded CheckinEventInfo stored as
     * an array that clear() sets to the shared empty array rather than null.
     */
    public static final class AddCheckinEventReq extends ExtendableMessageNano<AddCheckinEventReq> {
        /**
         * Volatile so the double-checked initialisation in emptyArray() publishes a fully built
         * array to other threads.
         */
        private static volatile AddCheckinEventReq[] _emptyArray;
        public CheckinEventInfo[] datas;

        /**
         * Lazily creates one zero-length array shared by every caller; the second null check
         * inside the lock stops two racing threads from each assigning their own instance.
         */
        public static AddCheckinEventReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddCheckinEventReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AddCheckinEventReq() {
            clear();
        }

        /**
         * Resets the message for reuse and returns this so calls can be chained; a cachedSize of
         * -1 marks the serialized size as not yet computed, so the next size query recomputes it.
         */
        public AddCheckinEventReq clear() {
            this.datas = CheckinEventInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The superclass part counts any unknown or extension fields kept from an earlier
            // parse.
            int size = super.computeSerializedSize();
            CheckinEventInfo[] checkinEventInfoArr = this.datas;
            // A null or empty list adds nothing, so a message with no events serializes to zero
            // bytes beyond the unknown fields.
            if (checkinEventInfoArr == null || checkinEventInfoArr.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                CheckinEventInfo[] checkinEventInfoArr2 = this.datas;
                if (i >= checkinEventInfoArr2.length) {
                    return size;
                }
                CheckinEventInfo checkinEventInfo = checkinEventInfoArr2[i];
                // Null slots are skipped here and again in writeTo, so both methods agree and the
                // computed size matches the bytes written.
                if (checkinEventInfo != null) {
                    // Each element costs a one-byte tag for field 1, a varint length and the
                    // nested message bytes, computed from that element's own
                    // computeSerializedSize().
                    size += CodedOutputByteBufferNano.computeMessageSize(1, checkinEventInfo);
                }
                i++;
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            CheckinEventInfo[] checkinEventInfoArr = this.datas;
            if (checkinEventInfoArr != null && checkinEventInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    CheckinEventInfo[] checkinEventInfoArr2 = this.datas;
                    if (i >= checkinEventInfoArr2.length) {
                        break;
                    }
                    CheckinEventInfo checkinEventInfo = checkinEventInfoArr2[i];
                    if (checkinEventInfo != null) {
                        out.writeMessage(1, checkinEventInfo);
                    }
                    i++;
                }
            }
            // Unknown fields are written after the known ones, so a parse-then-write round trip
            // keeps data this class does not understand.
            super.writeTo(out);
        }

        @Override
        public AddCheckinEventReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is exhausted; otherwise the tag is the field number
                // shifted left by three bits plus the wire type.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                if (tag != 10) {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message's parse without error.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Counts how many consecutive field-1 entries follow, starting with the one
                    // whose tag was just read, so the array grows once per run instead of once per
                    // element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    CheckinEventInfo[] checkinEventInfoArr = this.datas;
                    int length = checkinEventInfoArr == null ? 0 : checkinEventInfoArr.length;
                    // New entries are appended after any already present, so merging twice
                    // accumulates elements rather than replacing them.
                    CheckinEventInfo[] checkinEventInfoArr2 = new CheckinEventInfo[length + arrayLength];
                    if (length != 0) {
                        System.arraycopy(checkinEventInfoArr, 0, checkinEventInfoArr2, 0, length);
                    }
                    // Every element but the last is followed by reading the next tag, which the
                    // count above showed is another 10; for two existing and three incoming
                    // entries the array has 5 slots, slots 2 and 3 take this path and slot 4 is
                    // read below.
                    while (length < checkinEventInfoArr2.length - 1) {
                        checkinEventInfoArr2[length] = new CheckinEventInfo();
                        input.readMessage(checkinEventInfoArr2[length]);
                        input.readTag();
                        length++;
                    }
                    // The last element of the run is read without consuming a tag, leaving the
                    // next tag for the outer loop to read and dispatch.
                    checkinEventInfoArr2[length] = new CheckinEventInfo();
                    input.readMessage(checkinEventInfoArr2[length]);
                    this.datas = checkinEventInfoArr2;
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance; malformed input raises
         * InvalidProtocolBufferNanoException instead of returning a partly filled message.
         */
        public static AddCheckinEventReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddCheckinEventReq(), data);
        }

        /**
         * Reads from an existing stream until it ends, so any bytes after this message in the
         * stream are treated as part of it.
         */
        public static AddCheckinEventReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddCheckinEventReq().mergeFrom(input);
        }
    }

    /**
     * Response message with no declared fields; any content it receives survives only as unknown
     * fields.
     */
    public static final class AddCheckinEventRsp extends ExtendableMessageNano<AddCheckinEventRsp> {
        private static volatile AddCheckinEventRsp[] _emptyArray;

        public static AddCheckinEventRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddCheckinEventRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AddCheckinEventRsp() {
            clear();
        }

        /**
         * Only the bookkeeping state exists to reset here.
         */
        public AddCheckinEventRsp clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public AddCheckinEventRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && super.storeUnknownField(input, tag));
            return this;
        }

        public static AddCheckinEventRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddCheckinEventRsp(), data);
        }

        public static AddCheckinEventRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AddCheckinEventRsp().mergeFrom(input);
        }
    }

    /**
     * One check-in event: two unsigned codes, an opaque byte payload and a 64-bit timestamp, field
     * numbers 1 to 4, each with a has flag recording that it was set or parsed.
     */
    public static final class CheckinEventInfo extends ExtendableMessageNano<CheckinEventInfo> {
        private static volatile CheckinEventInfo[] _emptyArray;
        /**
         * Holds raw bytes that this class never interprets; the default is the library's shared
         * empty array, which is compared by content, not identity.
         */
        public byte[] data;
        public int dataType;
        /**
         * The has flags force a field to be written even when it equals its default, so a sender
         * can state an explicit zero or empty value.
         */
        public boolean hasData;
        public boolean hasDataType;
        public boolean hasTimestamp;
        public boolean hasType;
        public long timestamp;
        public int type;

        public static CheckinEventInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckinEventInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckinEventInfo() {
            clear();
        }

        /**
         * Sets every field back to its default and every has flag to false, which is the state in
         * which nothing but unknown fields would be serialized.
         */
        public CheckinEventInfo clear() {
            this.type = 0;
            this.hasType = false;
            this.dataType = 0;
            this.hasDataType = false;
            this.data = WireFormatNano.EMPTY_BYTES;
            this.hasData = false;
            this.timestamp = 0L;
            this.hasTimestamp = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A field counts when its has flag is set or its value differs from the default; a
            // zero type with no flag adds no bytes at all.
            if (this.hasType || this.type != 0) {
                // The value is encoded as a varint, so a type of 4 takes one byte and the tag
                // another, two bytes in total.
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.type);
            }
            if (this.hasDataType || this.dataType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.dataType);
            }
            // Arrays.equals compares contents, so an empty but distinct array also counts as
            // default and is left out unless hasData is set.
            if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.data);
            }
            // The two branches that follow give the same result as a single "flag or non-zero"
            // test, matching the other fields.
            if (this.hasTimestamp) {
                // An unsigned 64-bit varint needs up to ten bytes; a negative long is treated as a
                // huge unsigned number and always takes the full ten.
                return size + CodedOutputByteBufferNano.computeUInt64Size(4, this.timestamp);
            }
            if (this.timestamp != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(4, this.timestamp);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            // Fields go out in ascending number order, 1 through 4, with the same include rules
            // that computeSerializedSize applied.
            if (this.hasType || this.type != 0) {
                out.writeUInt32(1, this.type);
            }
            if (this.hasDataType || this.dataType != 0) {
                out.writeUInt32(2, this.dataType);
            }
            if (this.hasData || !Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                out.writeBytes(3, this.data);
            }
            // The timestamp is written when flagged, or when not flagged but non-zero; a zero
            // timestamp with no flag is omitted.
            if (this.hasTimestamp) {
                out.writeUInt64(4, this.timestamp);
            } else if (this.timestamp != 0) {
                out.writeUInt64(4, this.timestamp);
            }
            super.writeTo(out);
        }

        @Override
        public CheckinEventInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Setting the has flag at parse time means a value received as an explicit
                    // zero is written back out again on re-serialization.
                    this.type = input.readUInt32();
                    this.hasType = true;
                } else if (tag == 16) {
                    this.dataType = input.readUInt32();
                    this.hasDataType = true;
                } else if (tag != 26) {
                    if (tag != 32) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.timestamp = input.readUInt64();
                        this.hasTimestamp = true;
                    }
                } else {
                    // The byte field is replaced whole, not concatenated, when the same tag
                    // appears more than once.
                    this.data = input.readBytes();
                    this.hasData = true;
                }
            }
        }

        /**
         * Fails with InvalidProtocolBufferNanoException on truncated or malformed bytes.
         */
        public static CheckinEventInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckinEventInfo(), data);
        }

        public static CheckinEventInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CheckinEventInfo().mergeFrom(input);
        }
    }

    /**
     * Location sample with numeric fields 1 to 18 and boolean fields 100 and 101; each field is
     * paired with a has flag and written only when flagged or different from its default.
     */
    public static final class AttendanceLocationData extends ExtendableMessageNano<AttendanceLocationData> {
        private static volatile AttendanceLocationData[] _emptyArray;
        /**
         * Signed 64-bit integer, encoded with writeInt64 so any negative value takes ten bytes on
         * the wire.
         */
        public long altitude;
        public long course;
        /**
         * Defaults to -1, not 0, so its include test compares against -1 and an explicit 0 is
         * always serialized.
         */
        public long courseAccuracy;
        /**
         * Signed 32-bit value; writeInt32 sign-extends negatives, so a negative number also takes
         * ten bytes.
         */
        public int desiredAccuracy;
        public byte[] fakeApp;
        public int fakeReason;
        public byte[] floorLevel;
        public boolean hasAltitude;
        public boolean hasCourse;
        public boolean hasCourseAccuracy;
        public boolean hasDesiredAccuracy;
        public boolean hasFakeApp;
        public boolean hasFakeReason;
        public boolean hasFloorLevel;
        public boolean hasHorizontalAccuracy;
        public boolean hasIsAutoCheckin;
        public boolean hasIsProducedByAccessory;
        public boolean hasIsProducedBySystem;
        public boolean hasIsSimulatedBySoftware;
        public boolean hasLatitude;
        public boolean hasLocationErrorInfo;
        public boolean hasLongitude;
        public boolean hasProvider;
        public boolean hasSpeed;
        public boolean hasSpeedAccuracy;
        public boolean hasTimestamp;
        public boolean hasVerticalAccuracy;
        public long horizontalAccuracy;
        public boolean isAutoCheckin;
        public int isProducedByAccessory;
        public boolean isProducedBySystem;
        /**
         * Defaults to -1 like isProducedByAccessory, leaving 0 and 1 free as explicit values that
         * are always written.
         */
        public int isSimulatedBySoftware;
        public long latitude;
        public byte[] locationErrorInfo;
        public long longitude;
        public byte[] provider;
        public long speed;
        public long speedAccuracy;
        /**
         * The only unsigned integer among fields 1 to 10, read and written with the UInt64
         * methods.
         */
        public long timestamp;
        public long verticalAccuracy;

        public static AttendanceLocationData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttendanceLocationData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AttendanceLocationData() {
            clear();
        }

        /**
         * Restores every default, including the three fields that default to -1, and clears all
         * has flags.
         */
        public AttendanceLocationData clear() {
            this.latitude = 0L;
            this.hasLatitude = false;
            this.longitude = 0L;
            this.hasLongitude = false;
            this.altitude = 0L;
            this.hasAltitude = false;
            this.horizontalAccuracy = 0L;
            this.hasHorizontalAccuracy = false;
            this.verticalAccuracy = 0L;
            this.hasVerticalAccuracy = false;
            this.course = 0L;
            this.hasCourse = false;
            this.courseAccuracy = -1L;
            this.hasCourseAccuracy = false;
            this.speed = 0L;
            this.hasSpeed = false;
            this.speedAccuracy = 0L;
            this.hasSpeedAccuracy = false;
            this.timestamp = 0L;
            this.hasTimestamp = false;
            // One shared empty array is assigned to all four byte fields; parsing replaces these
            // references instead of filling them, so the shared array is never written into.
            byte[] bArr = WireFormatNano.EMPTY_BYTES;
            this.floorLevel = bArr;
            this.hasFloorLevel = false;
            this.isSimulatedBySoftware = -1;
            this.hasIsSimulatedBySoftware = false;
            this.isProducedByAccessory = -1;
            this.hasIsProducedByAccessory = false;
            this.desiredAccuracy = 0;
            this.hasDesiredAccuracy = false;
            this.provider = bArr;
            this.hasProvider = false;
            this.fakeReason = 0;
            this.hasFakeReason = false;
            this.fakeApp = bArr;
            this.hasFakeApp = false;
            this.locationErrorInfo = bArr;
            this.hasLocationErrorInfo = false;
            this.isProducedBySystem = false;
            this.hasIsProducedBySystem = false;
            this.isAutoCheckin = false;
            this.hasIsAutoCheckin = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Each check below must match the one in writeTo for the same field, or the buffer
            // sized from this total would not fit the bytes written.
            int size = super.computeSerializedSize();
            if (this.hasLatitude || this.latitude != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.latitude);
            }
            if (this.hasLongitude || this.longitude != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.longitude);
            }
            if (this.hasAltitude || this.altitude != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.altitude);
            }
            if (this.hasHorizontalAccuracy || this.horizontalAccuracy != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.horizontalAccuracy);
            }
            if (this.hasVerticalAccuracy || this.verticalAccuracy != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.verticalAccuracy);
            }
            if (this.hasCourse || this.course != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.course);
            }
            // Because the default is -1, courseAccuracy with value 0 and no flag still counts: its
            // one-byte tag plus a one-byte varint add two bytes.
            if (this.hasCourseAccuracy || this.courseAccuracy != -1) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.courseAccuracy);
            }
            if (this.hasSpeed || this.speed != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.speed);
            }
            if (this.hasSpeedAccuracy || this.speedAccuracy != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, this.speedAccuracy);
            }
            if (this.hasTimestamp || this.timestamp != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(10, this.timestamp);
            }
            if (this.hasFloorLevel || !Arrays.equals(this.floorLevel, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, this.floorLevel);
            }
            // Here too the default is -1, so a value of 0 or 1 is included even without the has
            // flag.
            if (this.hasIsSimulatedBySoftware || this.isSimulatedBySoftware != -1) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.isSimulatedBySoftware);
            }
            if (this.hasIsProducedByAccessory || this.isProducedByAccessory != -1) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.isProducedByAccessory);
            }
            if (this.hasDesiredAccuracy || this.desiredAccuracy != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, this.desiredAccuracy);
            }
            if (this.hasProvider || !Arrays.equals(this.provider, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.provider);
            }
            if (this.hasFakeReason || this.fakeReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(16, this.fakeReason);
            }
            if (this.hasFakeApp || !Arrays.equals(this.fakeApp, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(17, this.fakeApp);
            }
            if (this.hasLocationErrorInfo || !Arrays.equals(this.locationErrorInfo, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, this.locationErrorInfo);
            }
            // Field 100 needs a two-byte tag, since 100 << 3 = 800 is above 127, plus one byte for
            // the bool, three bytes in all.
            if (this.hasIsProducedBySystem || this.isProducedBySystem) {
                size += CodedOutputByteBufferNano.computeBoolSize(100, this.isProducedBySystem);
            }
            // Split into two returns, but the same test as the other fields: flagged, or true.
            if (this.hasIsAutoCheckin) {
                return size + CodedOutputByteBufferNano.computeBoolSize(101, this.isAutoCheckin);
            }
            if (this.isAutoCheckin) {
                return size + CodedOutputByteBufferNano.computeBoolSize(101, this.isAutoCheckin);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano out) throws IOException {
            // Writes fields in ascending number order, 1 to 18 then 100 and 101, applying the same
            // include rules as computeSerializedSize.
            if (this.hasLatitude || this.latitude != 0) {
                out.writeInt64(1, this.latitude);
            }
            if (this.hasLongitude || this.longitude != 0) {
                out.writeInt64(2, this.longitude);
            }
            if (this.hasAltitude || this.altitude != 0) {
                out.writeInt64(3, this.altitude);
            }
            if (this.hasHorizontalAccuracy || this.horizontalAccuracy != 0) {
                out.writeInt64(4, this.horizontalAccuracy);
            }
            if (this.hasVerticalAccuracy || this.verticalAccuracy != 0) {
                out.writeInt64(5, this.verticalAccuracy);
            }
            if (this.hasCourse || this.course != 0) {
                out.writeInt64(6, this.course);
            }
            if (this.hasCourseAccuracy || this.courseAccuracy != -1) {
                out.writeInt64(7, this.courseAccuracy);
            }
            if (this.hasSpeed || this.speed != 0) {
                out.writeInt64(8, this.speed);
            }
            if (this.hasSpeedAccuracy || this.speedAccuracy != 0) {
                out.writeInt64(9, this.speedAccuracy);
            }
            if (this.hasTimestamp || this.timestamp != 0) {
                out.writeUInt64(10, this.timestamp);
            }
            if (this.hasFloorLevel || !Arrays.equals(this.floorLevel, WireFormatNano.EMPTY_BYTES)) {
                // Byte fields are written as a varint length followed by the raw bytes, and an
                // empty array still costs a tag and a zero length when its flag is set.
                out.writeBytes(11, this.floorLevel);
            }
            if (this.hasIsSimulatedBySoftware || this.isSimulatedBySoftware != -1) {
                out.writeInt32(12, this.isSimulatedBySoftware);
            }
            if (this.hasIsProducedByAccessory || this.isProducedByAccessory != -1) {
                out.writeInt32(13, this.isProducedByAccessory);
            }
            if (this.hasDesiredAccuracy || this.desiredAccuracy != 0) {
                out.writeInt32(14, this.desiredAccuracy);
            }
            if (this.hasProvider || !Arrays.equals(this.provider, WireFormatNano.EMPTY_BYTES)) {
                out.writeBytes(15, this.provider);
            }
            if (this.hasFakeReason || this.fakeReason != 0) {
                out.writeInt32(16, this.fakeReason);
            }
            if (this.hasFakeApp || !Arrays.equals(this.fakeApp, WireFormatNano.EMPTY_BYTES)) {
                out.writeBytes(17, this.fakeApp);
            }
            if (this.hasLocationErrorInfo || !Arrays.equals(this.locationErrorInfo, WireFormatNano.EMPTY_BYTES)) {
                out.writeBytes(18, this.locationErrorInfo);
            }
            if (this.hasIsProducedBySystem || this.isProducedBySystem) {
                out.writeBool(100, this.isProducedBySystem);
            }
            if (this.hasIsAutoCheckin) {
                out.writeBool(101, this.isAutoCheckin);
            } else if (this.isAutoCheckin) {
                out.writeBool(101, this.isAutoCheckin);
            }
            // Unknown fields kept from parsing go last, after every known field.
            super.writeTo(out);
        }

        @Override
        public AttendanceLocationData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // End of input; fields not seen in the stream keep whatever value they held
                    // before this call, their defaults on a fresh instance.
                    case 0:
                        return this;
                    case 8:
                        this.latitude = input.readInt64();
                        this.hasLatitude = true;
                        break;
                    case 16:
                        this.longitude = input.readInt64();
                        this.hasLongitude = true;
                        break;
                    case 24:
                        this.altitude = input.readInt64();
                        this.hasAltitude = true;
                        break;
                    case 32:
                        this.horizontalAccuracy = input.readInt64();
                        this.hasHorizontalAccuracy = true;
                        break;
                    case 40:
                        this.verticalAccuracy = input.readInt64();
                        this.hasVerticalAccuracy = true;
                        break;
                    case 48:
                        this.course = input.readInt64();
                        this.hasCourse = true;
                        break;
                    case 56:
                        // Once parsed, even a value of -1 keeps its has flag, so it will be
                        // written back out despite equalling the default.
                        this.courseAccuracy = input.readInt64();
                        this.hasCourseAccuracy = true;
                        break;
                    case 64:
                        this.speed = input.readInt64();
                        this.hasSpeed = true;
                        break;
                    case 72:
                        this.speedAccuracy = input.readInt64();
                        this.hasSpeedAccuracy = true;
                        break;
                    case 80:
                        this.timestamp = input.readUInt64();
                        this.hasTimestamp = true;
                        break;
                    case 90:
                        // Length-delimited field 11: the length prefix gives the number of bytes
                        // taken as the new floorLevel array.
                        this.floorLevel = input.readBytes();
                        this.hasFloorLevel = true;
                        break;
                    case 96:
                        this.isSimulatedBySoftware = input.readInt32();
                        this.hasIsSimulatedBySoftware = true;
                        break;
                    case 104:
                        this.isProducedByAccessory = input.readInt32();
                        this.hasIsProducedByAccessory = true;
                        break;
                    case 112:
                        this.desiredAccuracy = input.readInt32();
                        this.hasDesiredAccuracy = true;
                        break;
                    case 122:
                        this.provider = input.readBytes();
                        this.hasProvider = true;
                        break;
                    case 128:
                        this.fakeReason = input.readInt32();
                        this.hasFakeReason = true;
                        break;
                    case 138:
                        this.fakeApp = input.readBytes();
                        this.hasFakeApp = true;
                        break;
                    case 146:
                        this.locationErrorInfo = input.readBytes();
                        this.hasLocationErrorInfo = true;
                        break;
                    // The two-byte tag 800 is field 100 with wire type 0, a varint holding the
                    // boolean.
                    case 800:
                        this.isProducedBySystem = input.readBool();
                        this.hasIsProducedBySystem = true;
                        break;
                    case 808:
                        this.isAutoCheckin = input.readBool();
                        this.hasIsAutoCheckin = true;
                        break;
                    default:
                        // Unrecognised tags are kept for re-serialization; false from
                        // storeUnknownField, which happens on an end-group tag, stops the parse
                        // with the fields read so far.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Builds a fresh instance from a complete byte array and throws
         * InvalidProtocolBufferNanoException if the bytes are not a valid encoding.
         */
        public static AttendanceLocationData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttendanceLocationData(), data);
        }

        /**
         * Consumes the stream to its end into a new instance, so the caller must limit the stream
         * to this message's bytes.
         */
        public static AttendanceLocationData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AttendanceLocationData().mergeFrom(input);
        }
    }
}
