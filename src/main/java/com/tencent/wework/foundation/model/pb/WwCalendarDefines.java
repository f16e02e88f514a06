/*
 * Defines protobuf-nano message classes for calendar items and mail folders: Calendar, with nested
 * Attendee, Organizer, Recurrence and Exception messages, and a standalone Folder. Every class
 * follows one cycle. The constructor calls clear() to set defaults. mergeFrom reads tagged fields
 * from a CodedInputByteBufferNano until tag 0, or until an unknown tag cannot be stored.
 * computeSerializedSize predicts the byte count, and writeTo emits the same fields under the same
 * conditions, in field-number order. Fields equal to their defaults stay off the wire. Enum
 * numbers that fail a range check, and unknown tags, are kept as unknown-field data and written
 * back by super.writeTo.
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
 * Serves only as a namespace. It declares no methods, and nested classes of an interface are
 * implicitly public and static, so callers name them as WwCalendarDefines.Calendar or
 * WwCalendarDefines.Folder without any enclosing instance.
 */
public interface WwCalendarDefines {

    /**
     * One calendar item, using wire field numbers 1 to 29. It holds varint scalars, raw byte
     * strings (no charset is applied here), two nested messages (organizer as field 8, recurrence
     * as field 14), and repeated attendees (16), categories (20) and exceptions (24). It also
     * holds the repeated int64 newReminder (29), which is written unpacked but read in either
     * packed or unpacked form.
     */
    public final static class Calendar extends ExtendableMessageNano<Calendar> {
        /**
         * Kept volatile so that the double-checked lazy initialisation in emptyArray publishes a
         * fully built array to every thread.
         */
        private static volatile Calendar[] _emptyArray;
        /**
         * BUSYSTATUS values 0 to 4 are exactly the numbers mergeFrom accepts for busyStatus (field
         * 15, and field 10 in Exception). Any other number is stored as an unknown field, and the
         * current value is left unchanged.
         */
        public static final int BUSYSTATUS_BUSY = 2;
        public static final int BUSYSTATUS_FREE = 0;
        public static final int BUSYSTATUS_OOF = 3;
        public static final int BUSYSTATUS_TENTATIVE = 1;
        public static final int BUSYSTATUS_WRKING_ELSEWHERE = 4;
        /**
         * The accepted meeting status numbers are 0 and the odd values 1 to 15, nine in all. The
         * switch blocks for field 21 here, and for field 14 in Exception, list exactly these. An
         * even number such as 2 is kept as unknown-field data instead.
         */
        public static final int MEETINGSTATUS_11 = 11;
        public static final int MEETINGSTATUS_13 = 13;
        public static final int MEETINGSTATUS_15 = 15;
        public static final int MEETINGSTATUS_9 = 9;
        public static final int MEETINGSTATUS_APPOINTMENT = 0;
        public static final int MEETINGSTATUS_CANCELED = 5;
        public static final int MEETINGSTATUS_CANCELED_RECEIVED = 7;
        public static final int MEETINGSTATUS_MEETING = 1;
        public static final int MEETINGSTATUS_RECEIVED = 3;
        /**
         * RESPONSETYPE values 0 to 5 match the range check that mergeFrom applies to responseType
         * (field 22 here, field 17 in Exception).
         */
        public static final int RESPONSETYPE_ACCEPTED = 3;
        public static final int RESPONSETYPE_DECLINED = 4;
        public static final int RESPONSETYPE_NONE = 0;
        public static final int RESPONSETYPE_NOT_RESPONSED = 5;
        public static final int RESPONSETYPE_ORGANIZER = 1;
        public static final int RESPONSETYPE_TENTATIVE = 2;
        /**
         * SENSITIVITY values 0 to 3 match the range check on field 18 here and on field 9 in
         * Exception.
         */
        public static final int SENSITIVITY_CONFIDENTIAL = 3;
        public static final int SENSITIVITY_NORMAL = 0;
        public static final int SENSITIVITY_PERSONAL = 1;
        public static final int SENSITIVITY_PRIVATE = 2;
        public static final int USERRESPONSE_ACCEPTED = 1;
        public static final int USERRESPONSE_DECLINED = 3;
        public static final int USERRESPONSE_TENTATIVELY_ACCEPTED = 2;
        /**
         * Written as field 10 only when true. Since false is never put on the wire, a reader
         * cannot tell an explicit false from an absent field.
         */
        public boolean allDayEvent;
        /**
         * Wire type is uint32 held in a Java int. A value above 2^31-1 reads back as a negative
         * int, but writeUInt32 sends the same 32 bits, so it round-trips unchanged.
         */
        public int appointmentReplytime;
        /**
         * Null slots are allowed. computeSerializedSize and writeTo both skip them, so a null
         * element takes no bytes and vanishes on the next parse.
         */
        public Attendee[] attendees;
        public byte[] body;
        public int busyStatus;
        /**
         * Each non-null element goes out as its own field-20 record. As with attendees, null
         * elements are skipped by both size and write.
         */
        public byte[][] categories;
        public int endTime;
        /**
         * The element type is the nested Calendar.Exception message, not java.lang.Exception.
         * Inside Calendar the simple name resolves to the nested class.
         */
        public Exception[] exceptions;
        public byte[] folderId;
        /**
         * These three flags are separate wire fields (26 to 28). Nothing in this class sets them
         * from the lengths of attendees, categories or exceptions, so callers must keep them
         * consistent themselves.
         */
        public boolean hasAttendess;
        public boolean hasCategories;
        public boolean hasExceptions;
        /**
         * int64 field 1. A negative value is legal but costs ten varint bytes on the wire.
         */
        public long localId;
        public byte[] location;
        public byte[] mailId;
        public int meetingStatus;
        /**
         * Repeated int64 field 29. Each value is written under its own two-byte tag, and parsing
         * appends to whatever is already stored.
         */
        public long[] newReminder;
        /**
         * Null means absent. clear() resets it to null, and mergeFrom creates an instance only
         * when a field-8 record arrives.
         */
        public Organizer organizer;
        public Recurrence recurrence;
        /**
         * Default is -1 rather than 0. Only -1 is treated as unset, so a reminder of 0 is written
         * explicitly.
         */
        public long reminder;
        public boolean responseRequested;
        public int responseType;
        public int sensitivity;
        /**
         * uint32 field 13, stored in an int with the same sign caveat as appointmentReplytime.
         */
        public int stamp;
        /**
         * startTime and endTime are uint32 fields 4 and 5. Inside Exception the matching fields
         * are int64 longs, so values copied between the two types need a widening or narrowing
         * step.
         */
        public int startTime;
        public byte[] subject;
        public byte[] timeZone;
        /**
         * uid is field 2 and uid2 is field 25. Both are plain byte strings, omitted when empty.
         */
        public byte[] uid;
        public byte[] uid2;

        /**
         * One participant: name is field 1, email field 2, status field 3 and type field 4.
         * Calendar stores attendees under field 16 and Exception under field 15, and both parse
         * them through readMessage into a fresh instance.
         */
        public static final class Attendee extends ExtendableMessageNano<Attendee> {
            private static volatile Attendee[] _emptyArray;
            /**
             * The status numbers are 0, 2, 3, 4 and 5; there is no 1. mergeFrom accepts exactly
             * these for field 3, so a status of 1 on the wire becomes unknown-field data and
             * status keeps its previous value.
             */
            public static final int ATTENDEESTATUS_Accept = 3;
            public static final int ATTENDEESTATUS_Decline = 4;
            public static final int ATTENDEESTATUS_NOTRESP = 5;
            public static final int ATTENDEESTATUS_Tentative = 2;
            public static final int ATTENDEESTATUS_UNKNOWN = 0;
            /**
             * type (field 4) is read without any range check, so numbers outside 1 to 3 are stored
             * as-is.
             */
            public static final int ATTENDEETYPE_OPTIONAL = 2;
            public static final int ATTENDEETYPE_REQUIRED = 1;
            public static final int ATTENDEETYPE_RESOURCE = 3;
            public byte[] email;
            public byte[] name;
            public int status;
            public int type;

            /**
             * Lazily creates one zero-length array shared by all callers. It uses double-checked
             * locking on InternalNano.LAZY_INIT_LOCK together with the volatile field.
             * Calendar.clear and Exception.clear assign it as the default attendees, so clearing
             * allocates nothing. Sharing is fine because a zero-length array has no slots to
             * change.
             */
            public static Attendee[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Attendee[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Always parses into a fresh instance, so no earlier state can leak in.
             * MessageNano.mergeFrom wraps the bytes and throws InvalidProtocolBufferNanoException
             * on malformed input.
             */
            public static Attendee parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Attendee(), data);
            }

            /**
             * Calls clear() so that every byte-array field starts as WireFormatNano.EMPTY_BYTES
             * rather than null, which the Arrays.equals checks in the size and write methods rely
             * on.
             */
            public Attendee() {
                clear();
            }

            /**
             * Resets to defaults and returns this for chaining. Nulling unknownFieldData drops any
             * preserved unknown fields. Setting cachedSize to -1 marks the cached size as stale,
             * so the next getSerializedSize recomputes it.
             */
            public Attendee clear() {
                this.email = WireFormatNano.EMPTY_BYTES;
                this.name = WireFormatNano.EMPTY_BYTES;
                this.status = 0;
                this.type = 0;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            @Override
            public int computeSerializedSize() {
                // Starts from the base class size, which counts unknown-field and extension data.
                // Each field is then added under the same test writeTo uses. If the two drift
                // apart, the length prefix a parent writes through writeMessage would not match
                // the bytes that follow. Example: name "Bob" adds 1 tag byte, 1 length byte and 3
                // data bytes, which is 5.
                int computeSerializedSize = super.computeSerializedSize();
                if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
                }
                if (!Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.email);
                }
                // A status of 0 is the default and costs nothing. Any other value adds a one-byte
                // tag plus its varint size, and negative ints count as ten bytes.
                if (this.status != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
                }
                // The final field folds into the return. A type of 3 adds 2 bytes: tag 32 and a
                // one-byte varint.
                return this.type != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, this.type) : computeSerializedSize;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Emptiness is tested by content with Arrays.equals, so a newly allocated
                // zero-length array is skipped just like EMPTY_BYTES. A null here, however, would
                // compare unequal and be passed to writeBytes.
                if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(1, this.name);
                }
                if (!Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, this.email);
                }
                if (this.status != 0) {
                    output.writeInt32(3, this.status);
                }
                if (this.type != 0) {
                    output.writeInt32(4, this.type);
                }
                // Unknown fields and extensions are appended after the known fields, so data kept
                // from an unrecognised enum value reappears on output, but in a different position
                // than it was read.
                super.writeTo(output);
            }

            @Override
            public Attendee mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // Loops over tags, where tag = field number << 3 | wire type. For example, 10 is
                // field 1 with wire type 2 (length-delimited) and 24 is field 3 with wire type 0
                // (varint). Scalars overwrite, so if a field repeats, the last value wins.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A zero tag means the input or the current pushed limit is exhausted, so
                        // the message is complete.
                        case 0:
                            return this;
                        case 10:
                            this.name = input.readBytes();
                            break;
                        case 18:
                            this.email = input.readBytes();
                            break;
                        case 24:
                            // Saves the position before reading, so that if the value is outside
                            // the accepted set the reader can rewind. The whole varint is then
                            // handed to storeUnknownField, and status keeps whatever it held
                            // before.
                            int position = input.getPosition();
                            int enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    this.status = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(position);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        case 32:
                            // No range check here, unlike status, so any int32 is accepted.
                            this.type = input.readInt32();
                            break;
                        default:
                            // storeUnknownField skips and records the field. When it returns
                            // false, the method returns with what it has read so far and leaves
                            // the rest of the stream to the caller.
                            if (storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            /**
             * Parses from a stream already positioned at this message's fields. It stops at tag 0
             * or at the stream's current limit.
             */
            public static Attendee parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Attendee().mergeFrom(input);
            }
        }

        /**
         * Holds the meeting organizer's name (field 1) and email (field 2), both as raw bytes.
         * Calendar keeps one of these as field 8 and creates it lazily while parsing.
         */
        public static final class Organizer extends ExtendableMessageNano<Organizer> {
            private static volatile Organizer[] _emptyArray;
            public byte[] email;
            public byte[] name;

            /**
             * Same shared zero-length array pattern as Attendee.emptyArray.
             */
            public static Organizer[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Organizer[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Parses into a fresh Organizer, throwing InvalidProtocolBufferNanoException on
             * malformed bytes.
             */
            public static Organizer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Organizer(), data);
            }

            public Organizer() {
                clear();
            }

            /**
             * Resets both byte fields to EMPTY_BYTES and drops unknown data, so the resulting
             * message serialises to zero bytes.
             */
            public Organizer clear() {
                this.email = WireFormatNano.EMPTY_BYTES;
                this.name = WireFormatNano.EMPTY_BYTES;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            @Override
            public int computeSerializedSize() {
                // Two optional length-delimited fields. Example: name "Al" costs 1 tag byte + 1
                // length byte + 2 data bytes = 4, plus email if it is non-empty.
                int computeSerializedSize = super.computeSerializedSize();
                if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
                }
                return !Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(2, this.email) : computeSerializedSize;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes name before email to keep field-number order, then appends preserved
                // unknown data.
                if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(1, this.name);
                }
                if (!Arrays.equals(this.email, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, this.email);
                }
                super.writeTo(output);
            }

            @Override
            public Organizer mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // Has no enum fields, so only tags 10 and 18 are recognised. Every other tag goes
                // to storeUnknownField and is preserved.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            this.name = input.readBytes();
                            break;
                        case 18:
                            this.email = input.readBytes();
                            break;
                        default:
                            if (storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            /**
             * Used when the caller already has a stream; Calendar itself instead calls
             * input.readMessage on an existing instance.
             */
            public static Organizer parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Organizer().mergeFrom(input);
            }
        }

        /**
         * Repetition rule for a calendar item, with eleven fields numbered 1 to 11. Ten are int32
         * and isLeapMonth is a bool. type, calendarType and firstDayOfWeek are range-checked while
         * parsing; the others are stored as read.
         */
        public static final class Recurrence extends ExtendableMessageNano<Recurrence> {
            private static volatile Recurrence[] _emptyArray;
            /**
             * CALENDAR_TYPE numbers run from 0 to 23 with no gaps. mergeFrom accepts exactly 0 to
             * 23 for field 5, so 24 and above go to unknown-field data.
             */
            public static final int CALENDAR_TYPE_CHINESE_LUNAR = 15;
            public static final int CALENDAR_TYPE_CHINESE_LUNAR_ETO = 17;
            public static final int CALENDAR_TYPE_DEFAULT = 0;
            public static final int CALENDAR_TYPE_GREGORIAN = 1;
            public static final int CALENDAR_TYPE_GREGORIAN_ARABIC = 10;
            public static final int CALENDAR_TYPE_GREGORIAN_ENGLISH = 11;
            public static final int CALENDAR_TYPE_GREGORIAN_FRENCH = 12;
            public static final int CALENDAR_TYPE_GREGORIAN_MIDDLE_EAST_FRENCH = 9;
            public static final int CALENDAR_TYPE_GREGORIAN_US = 2;
            public static final int CALENDAR_TYPE_HEBREW_LUNAR = 8;
            public static final int CALENDAR_TYPE_HIJRI_ARABIC_LUNAR = 6;
            public static final int CALENDAR_TYPE_JAPANESE_EMPEROR_ERA = 3;
            public static final int CALENDAR_TYPE_JAPANESE_LUNAR = 14;
            public static final int CALENDAR_TYPE_JAPANESE_ROKUYOU_LUNAR = 19;
            public static final int CALENDAR_TYPE_KEREAN_LUNAR = 20;
            public static final int CALENDAR_TYPE_KOREAN_LUNAR_ETO = 18;
            public static final int CALENDAR_TYPE_KOREAN_TANGUN_ERA = 5;
            public static final int CALENDAR_TYPE_RESERVED = 13;
            public static final int CALENDAR_TYPE_RESERVED_2 = 21;
            public static final int CALENDAR_TYPE_RESERVED_3 = 22;
            public static final int CALENDAR_TYPE_SAKA_ERA = 16;
            public static final int CALENDAR_TYPE_TAIWAN = 4;
            public static final int CALENDAR_TYPE_THAI = 7;
            public static final int CALENDAR_TYPE_UM_AL_QURA = 23;
            /**
             * dayOfWeek values are single bits: Sunday 1, Monday 2, Tuesday 4, Wednesday 8,
             * Thursday 16, Friday 32, Saturday 64. WEEKDAYS is 62 = 2+4+8+16+32, WeekenD_DAYS is
             * 65 = 1+64, and LAST_DAY_OF_MONTH is 127, all seven bits set. mergeFrom stores field
             * 6 without a check, so any combination survives.
             */
            public static final int DAYOFWEEK_FRIDAY = 32;
            public static final int DAYOFWEEK_LAST_DAY_OF_MONTH = 127;
            public static final int DAYOFWEEK_MONDAY = 2;
            public static final int DAYOFWEEK_SATURDAY = 64;
            public static final int DAYOFWEEK_SUNDAY = 1;
            public static final int DAYOFWEEK_THURSDAY = 16;
            public static final int DAYOFWEEK_TUESDAY = 4;
            public static final int DAYOFWEEK_WEDNESDAY = 8;
            public static final int DAYOFWEEK_WEEKDAYS = 62;
            public static final int DAYOFWEEK_WeekenD_DAYS = 65;
            /**
             * FIRSTDAYOFWEEK numbers count from Sunday = 0 to Saturday = 6. These are plain
             * ordinals, not the bit values above, and they are exactly the set mergeFrom accepts
             * for field 10.
             */
            public static final int FIRSTDAYOFWEEK_FRIDAY = 5;
            public static final int FIRSTDAYOFWEEK_MONDAY = 1;
            public static final int FIRSTDAYOFWEEK_SATURDAY = 6;
            public static final int FIRSTDAYOFWEEK_SUNDAY = 0;
            public static final int FIRSTDAYOFWEEK_THURSDAY = 4;
            public static final int FIRSTDAYOFWEEK_TUESDAY = 2;
            public static final int FIRSTDAYOFWEEK_WEDNESDAY = 3;
            /**
             * Recurrence type numbers are 0, 1, 2, 3, 5 and 6, with no 4. mergeFrom accepts
             * exactly these for field 1, so a 4 on the wire becomes unknown-field data.
             */
            public static final int RECURRENCETYPE_DAILY = 0;
            public static final int RECURRENCETYPE_MONTHLY = 2;
            public static final int RECURRENCETYPE_MONTHLY_ON_NTH_DAY = 3;
            public static final int RECURRENCETYPE_WEEKLY = 1;
            public static final int RECURRENCETYPE_YEARLY = 5;
            public static final int RECURRENCETYPE_YEARLY_ON_NTH_DAY = 6;
            public int calendarType;
            public int dayOfMonth;
            public int dayOfWeek;
            public int firstDayOfWeek;
            /**
             * interval, occurrences, until, weekOfMonth, monthOfYear and dayOfMonth are unchecked
             * int32 fields 3, 2, 4, 7, 8 and 11. A zero in any of them is indistinguishable from
             * absence, because zero is never written.
             */
            public int interval;
            public boolean isLeapMonth;
            public int monthOfYear;
            public int occurrences;
            public int type;
            public int until;
            public int weekOfMonth;

            /**
             * Same lazy shared empty array pattern as Attendee.emptyArray.
             */
            public static Recurrence[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Recurrence[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Parses a standalone Recurrence from bytes into a fresh instance.
             */
            public static Recurrence parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Recurrence(), data);
            }

            public Recurrence() {
                clear();
            }

            /**
             * Everything becomes zero or false, so a cleared Recurrence contributes only its tag
             * and a zero length byte when a Calendar writes it as field 14.
             */
            public Recurrence clear() {
                this.type = 0;
                this.occurrences = 0;
                this.interval = 0;
                this.until = 0;
                this.calendarType = 0;
                this.dayOfWeek = 0;
                this.weekOfMonth = 0;
                this.monthOfYear = 0;
                this.isLeapMonth = false;
                this.firstDayOfWeek = 0;
                this.dayOfMonth = 0;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            @Override
            public int computeSerializedSize() {
                // Every field uses a one-byte tag, because field numbers up to 11 shifted left by
                // 3 stay below 128. Example: interval 300 costs 1 tag byte + 2 varint bytes = 3. A
                // negative int32 always counts 10 value bytes.
                int computeSerializedSize = super.computeSerializedSize();
                if (this.type != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
                }
                if (this.occurrences != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.occurrences);
                }
                if (this.interval != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.interval);
                }
                if (this.until != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.until);
                }
                if (this.calendarType != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.calendarType);
                }
                if (this.dayOfWeek != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.dayOfWeek);
                }
                if (this.weekOfMonth != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.weekOfMonth);
                }
                if (this.monthOfYear != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.monthOfYear);
                }
                // A bool costs 2 bytes when true (tag 72 and one value byte) and nothing when
                // false.
                if (this.isLeapMonth) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(9, this.isLeapMonth);
                }
                if (this.firstDayOfWeek != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, this.firstDayOfWeek);
                }
                return this.dayOfMonth != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(11, this.dayOfMonth) : computeSerializedSize;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes the fields in order 1 to 11 under the same non-default tests as
                // computeSerializedSize, then the preserved unknown data.
                if (this.type != 0) {
                    output.writeInt32(1, this.type);
                }
                if (this.occurrences != 0) {
                    output.writeInt32(2, this.occurrences);
                }
                if (this.interval != 0) {
                    output.writeInt32(3, this.interval);
                }
                if (this.until != 0) {
                    output.writeInt32(4, this.until);
                }
                if (this.calendarType != 0) {
                    output.writeInt32(5, this.calendarType);
                }
                if (this.dayOfWeek != 0) {
                    output.writeInt32(6, this.dayOfWeek);
                }
                if (this.weekOfMonth != 0) {
                    output.writeInt32(7, this.weekOfMonth);
                }
                if (this.monthOfYear != 0) {
                    output.writeInt32(8, this.monthOfYear);
                }
                if (this.isLeapMonth) {
                    output.writeBool(9, this.isLeapMonth);
                }
                if (this.firstDayOfWeek != 0) {
                    output.writeInt32(10, this.firstDayOfWeek);
                }
                if (this.dayOfMonth != 0) {
                    output.writeInt32(11, this.dayOfMonth);
                }
                super.writeTo(output);
            }

            @Override
            public Recurrence mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // value and enumValue are reused by all three range-checked branches. value holds
                // the pre-read position so an out-of-range number can be rewound and kept as
                // unknown.
                while (true) {
                    int tag = input.readTag();
                    int value;
                    int enumValue;
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            // Field 1, type. Because 4 is not in the accepted list, a type of 4
                            // leaves this.type unchanged and is re-emitted later from
                            // unknown-field data.
                            value = input.getPosition();
                            enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 5:
                                case 6:
                                    this.type = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(value);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        // Fields 2, 3 and 4 (occurrences, interval, until) are taken as plain
                        // int32 values, negatives included.
                        case 16:
                            this.occurrences = input.readInt32();
                            break;
                        case 24:
                            this.interval = input.readInt32();
                            break;
                        case 32:
                            this.until = input.readInt32();
                            break;
                        case 40:
                            // Field 5, calendarType, accepts the full span 0 to 23 that the
                            // CALENDAR_TYPE constants cover.
                            value = input.getPosition();
                            enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                    this.calendarType = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(value);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        case 48:
                            // Field 6 is the bitmask day set and is deliberately not range-checked
                            // here, so values such as 62 or 127 pass straight through.
                            this.dayOfWeek = input.readInt32();
                            break;
                        case 56:
                            this.weekOfMonth = input.readInt32();
                            break;
                        case 64:
                            this.monthOfYear = input.readInt32();
                            break;
                        case 72:
                            // readBool treats any non-zero varint as true.
                            this.isLeapMonth = input.readBool();
                            break;
                        case 80:
                            // Field 10, firstDayOfWeek, accepts only 0 to 6.
                            value = input.getPosition();
                            enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    this.firstDayOfWeek = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(value);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        case 88:
                            this.dayOfMonth = input.readInt32();
                            break;
                        default:
                            if (storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            /**
             * Builds a fresh Recurrence and reads to the stream's current end or limit.
             */
            public static Recurrence parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Recurrence().mergeFrom(input);
            }
        }

        /**
         * Calls clear() so reminder starts at -1 and the repeated fields point at shared empty
         * arrays instead of null.
         */
        public Calendar() {
            clear();
        }

        /**
         * Same lazy shared empty array pattern, here for Calendar.
         */
        public static Calendar[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Calendar[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses one Calendar from a complete byte array into a fresh instance. Malformed input
         * raises InvalidProtocolBufferNanoException.
         */
        public static Calendar parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Calendar(), data);
        }

        /**
         * Restores every field to the value that the size and write methods treat as absent. Byte
         * fields get EMPTY_BYTES, the nested messages become null, reminder becomes -1, and the
         * repeated fields get shared empty arrays. Stored unknown data is dropped, and the cached
         * size is invalidated.
         */
        public Calendar clear() {
            this.localId = 0;
            this.uid = WireFormatNano.EMPTY_BYTES;
            this.timeZone = WireFormatNano.EMPTY_BYTES;
            this.startTime = 0;
            this.endTime = 0;
            this.subject = WireFormatNano.EMPTY_BYTES;
            this.body = WireFormatNano.EMPTY_BYTES;
            this.organizer = null;
            this.location = WireFormatNano.EMPTY_BYTES;
            this.allDayEvent = false;
            // The -1 sentinel pairs with the reminder != -1 tests in computeSerializedSize and
            // writeTo. Changing one without the others would either drop a 0 reminder or emit a
            // spurious -1.
            this.reminder = -1;
            this.responseRequested = false;
            this.stamp = 0;
            this.recurrence = null;
            this.busyStatus = 0;
            // The shared empty arrays are never written into. mergeFrom always builds a new array
            // when appending, so sharing them across instances is fine.
            this.attendees = Attendee.emptyArray();
            this.mailId = WireFormatNano.EMPTY_BYTES;
            this.sensitivity = 0;
            this.folderId = WireFormatNano.EMPTY_BYTES;
            this.categories = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.meetingStatus = 0;
            this.responseType = 0;
            this.appointmentReplytime = 0;
            // Exception here is the nested Calendar.Exception, whose emptyArray follows the same
            // pattern.
            this.exceptions = Exception.emptyArray();
            this.uid2 = WireFormatNano.EMPTY_BYTES;
            this.hasAttendess = false;
            this.hasCategories = false;
            this.hasExceptions = false;
            // EMPTY_LONG_ARRAY is a library constant, so an empty newReminder costs nothing and
            // takes the early return in computeSerializedSize.
            this.newReminder = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // i is only used by the final newReminder loop, which runs after all other fields are
            // counted.
            int i = 0;
            int computeSerializedSize = super.computeSerializedSize();
            if (this.localId != 0) {
                // Each branch mirrors a branch in writeTo. The int64 localId counts up to 10
                // varint bytes, and a negative value always takes all 10.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, this.localId);
            }
            if (!Arrays.equals(this.uid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.uid);
            }
            if (!Arrays.equals(this.timeZone, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.timeZone);
            }
            if (this.startTime != 0) {
                // uint32 sizing treats a negative Java int as a large unsigned number, so it needs
                // 5 varint bytes rather than 10.
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, this.startTime);
            }
            if (this.endTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, this.endTime);
            }
            if (!Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.subject);
            }
            if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(7, this.body);
            }
            // Message size is the tag, plus a varint holding the nested size, plus the nested size
            // itself. Computing it also refreshes the organizer's cached size, which writeMessage
            // later uses as the length prefix.
            if (this.organizer != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, this.organizer);
            }
            if (!Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(9, this.location);
            }
            if (this.allDayEvent) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10, this.allDayEvent);
            }
            // A reminder of 0 is counted because only -1 means unset. It costs 2 bytes: tag 88 and
            // a single zero byte.
            if (this.reminder != -1) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(11, this.reminder);
            }
            if (this.responseRequested) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(12, this.responseRequested);
            }
            if (this.stamp != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(13, this.stamp);
            }
            if (this.recurrence != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(14, this.recurrence);
            }
            if (this.busyStatus != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(15, this.busyStatus);
            }
            // Every non-null attendee costs its own 2-byte tag (130), a length varint and its
            // body. Null elements add nothing, matching writeTo.
            if (this.attendees != null && this.attendees.length > 0) {
                for (int i2 = 0; i2 < this.attendees.length; i2++) {
                    Attendee element = this.attendees[i2];
                    if (element != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(16, element);
                    }
                }
            }
            if (!Arrays.equals(this.mailId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(17, this.mailId);
            }
            if (this.sensitivity != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(18, this.sensitivity);
            }
            if (!Arrays.equals(this.folderId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(19, this.folderId);
            }
            // Sums each non-null element without its tag, then adds the tags in one step. Field 20
            // with wire type 2 has tag 162, which needs 2 varint bytes, hence dataCount * 2.
            // Example: {"ab","c"} gives (1+2)+(1+1) = 5, plus 2*2 = 4, for 9 bytes.
            if (this.categories != null && this.categories.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i3 = 0; i3 < this.categories.length; i3++) {
                    byte[] element2 = this.categories[i3];
                    if (element2 != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element2);
                    }
                }
                computeSerializedSize = (computeSerializedSize + dataSize) + (dataCount * 2);
            }
            // Fields from 16 upward all carry 2-byte tags. The computeXSize helpers add that
            // themselves, so these branches need no manual tag count.
            if (this.meetingStatus != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(21, this.meetingStatus);
            }
            if (this.responseType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(22, this.responseType);
            }
            if (this.appointmentReplytime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(23, this.appointmentReplytime);
            }
            // Exceptions are sized like attendees: a 2-byte tag (194), a length varint and the
            // nested body for each non-null element.
            if (this.exceptions != null && this.exceptions.length > 0) {
                for (int i4 = 0; i4 < this.exceptions.length; i4++) {
                    Exception element3 = this.exceptions[i4];
                    if (element3 != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(24, element3);
                    }
                }
            }
            if (!Arrays.equals(this.uid2, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(25, this.uid2);
            }
            // Each true flag costs 3 bytes: a 2-byte tag (208, 216 or 224) and one value byte.
            if (this.hasAttendess) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(26, this.hasAttendess);
            }
            if (this.hasCategories) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(27, this.hasCategories);
            }
            if (this.hasExceptions) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(28, this.hasExceptions);
            }
            // Returns early when there are no reminders, so the trailing arithmetic only runs for
            // a non-empty array.
            if (this.newReminder == null || this.newReminder.length <= 0) {
                return computeSerializedSize;
            }
            // newReminder is written unpacked, one field-29 record per value, and tag 232 needs 2
            // bytes. So the size is the sum of the varints plus 2 per element. Example: {15, 60}
            // gives 1+1 = 2, plus 2*2 = 4, for 6. A negative value adds 10 bytes.
            int dataSize2 = 0;
            while (i < this.newReminder.length) {
                dataSize2 += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.newReminder[i]);
                i++;
            }
            return (computeSerializedSize + dataSize2) + (this.newReminder.length * 2);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // One loop index is reused by the attendee, category, exception and newReminder loops
            // in turn.
            int i;
            // Fields are written in ascending number under the same conditions
            // computeSerializedSize used. Otherwise the length that a parent writeMessage prefixes
            // would disagree with the bytes actually written.
            if (this.localId != 0) {
                output.writeInt64(1, this.localId);
            }
            if (!Arrays.equals(this.uid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.uid);
            }
            if (!Arrays.equals(this.timeZone, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.timeZone);
            }
            if (this.startTime != 0) {
                output.writeUInt32(4, this.startTime);
            }
            if (this.endTime != 0) {
                output.writeUInt32(5, this.endTime);
            }
            if (!Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.subject);
            }
            if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.body);
            }
            // writeMessage prefixes the nested body with its cached size, set by the
            // computeSerializedSize call that happens first.
            if (this.organizer != null) {
                output.writeMessage(8, this.organizer);
            }
            if (!Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.location);
            }
            if (this.allDayEvent) {
                output.writeBool(10, this.allDayEvent);
            }
            // Same -1 sentinel as in the size method, so a reminder of 0 goes out as field 11.
            if (this.reminder != -1) {
                output.writeInt64(11, this.reminder);
            }
            if (this.responseRequested) {
                output.writeBool(12, this.responseRequested);
            }
            if (this.stamp != 0) {
                output.writeUInt32(13, this.stamp);
            }
            if (this.recurrence != null) {
                output.writeMessage(14, this.recurrence);
            }
            if (this.busyStatus != 0) {
                output.writeInt32(15, this.busyStatus);
            }
            // Each non-null attendee becomes a separate field-16 record, and nulls are skipped so
            // the array can hold gaps.
            if (this.attendees != null && this.attendees.length > 0) {
                for (i = 0; i < this.attendees.length; i++) {
                    Attendee element = this.attendees[i];
                    if (element != null) {
                        output.writeMessage(16, element);
                    }
                }
            }
            if (!Arrays.equals(this.mailId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(17, this.mailId);
            }
            if (this.sensitivity != 0) {
                output.writeInt32(18, this.sensitivity);
            }
            if (!Arrays.equals(this.folderId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(19, this.folderId);
            }
            // Each non-null category is written as a separate field-20 byte record, matching the
            // per-element tag count in computeSerializedSize.
            if (this.categories != null && this.categories.length > 0) {
                for (i = 0; i < this.categories.length; i++) {
                    byte[] element2 = this.categories[i];
                    if (element2 != null) {
                        output.writeBytes(20, element2);
                    }
                }
            }
            if (this.meetingStatus != 0) {
                output.writeInt32(21, this.meetingStatus);
            }
            if (this.responseType != 0) {
                output.writeInt32(22, this.responseType);
            }
            if (this.appointmentReplytime != 0) {
                output.writeUInt32(23, this.appointmentReplytime);
            }
            if (this.exceptions != null && this.exceptions.length > 0) {
                for (i = 0; i < this.exceptions.length; i++) {
                    Exception element3 = this.exceptions[i];
                    if (element3 != null) {
                        output.writeMessage(24, element3);
                    }
                }
            }
            if (!Arrays.equals(this.uid2, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(25, this.uid2);
            }
            if (this.hasAttendess) {
                output.writeBool(26, this.hasAttendess);
            }
            if (this.hasCategories) {
                output.writeBool(27, this.hasCategories);
            }
            if (this.hasExceptions) {
                output.writeBool(28, this.hasExceptions);
            }
            // Values go out unpacked, one tag-232 record each. mergeFrom accepts both this form
            // and the packed tag-234 form.
            if (this.newReminder != null && this.newReminder.length > 0) {
                for (i = 0; i < this.newReminder.length; i++) {
                    output.writeInt64(29, this.newReminder[i]);
                }
            }
            // Preserved unknown fields and extensions come last, after field 29.
            super.writeTo(output);
        }

        @Override
        public Calendar mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value;
                int enumValue;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Tag 8 is field 1 read as a varint. The uint32 branches that follow (tags
                        // 32, 40, 104, 184) read into ints with the sign caveat noted on the
                        // fields.
                        this.localId = input.readInt64();
                        break;
                    case 18:
                        this.uid = input.readBytes();
                        break;
                    case 26:
                        this.timeZone = input.readBytes();
                        break;
                    case 32:
                        this.startTime = input.readUInt32();
                        break;
                    case 40:
                        this.endTime = input.readUInt32();
                        break;
                    case 50:
                        this.subject = input.readBytes();
                        break;
                    case 58:
                        this.body = input.readBytes();
                        break;
                    case 66:
                        // Tag 66 is field 8, length-delimited. An existing organizer is reused, so
                        // two organizer records on the wire merge into one object, with later name
                        // or email values winning.
                        if (this.organizer == null) {
                            this.organizer = new Organizer();
                        }
                        input.readMessage(this.organizer);
                        break;
                    case 74:
                        this.location = input.readBytes();
                        break;
                    case 80:
                        this.allDayEvent = input.readBool();
                        break;
                    case 88:
                        // Read directly, so an explicit 0 is kept. If no field 11 arrives,
                        // reminder keeps its earlier value, which is -1 after clear().
                        this.reminder = input.readInt64();
                        break;
                    case 96:
                        this.responseRequested = input.readBool();
                        break;
                    case 104:
                        this.stamp = input.readUInt32();
                        break;
                    case 114:
                        // Tag 114 is field 14. The recurrence is merged into the existing
                        // instance, exactly as organizer is.
                        if (this.recurrence == null) {
                            this.recurrence = new Recurrence();
                        }
                        input.readMessage(this.recurrence);
                        break;
                    case 120:
                        // Tag 120 is field 15. Values 0 to 4 are accepted; anything else is
                        // rewound to the saved position and stored whole as unknown data.
                        value = input.getPosition();
                        enumValue = input.readInt32();
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.busyStatus = enumValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 130:
                        // Tag 130 is field 16. getRepeatedFieldArrayLength counts how many
                        // consecutive records with this tag start at the current position, then
                        // rewinds. The new array holds the old elements plus that many more.
                        // Example: with 2 existing attendees and 3 on the wire, the array grows to
                        // 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
                        value = this.attendees == null ? 0 : this.attendees.length;
                        Attendee[] newArray = new Attendee[(value + arrayLength)];
                        if (value != 0) {
                            System.arraycopy(this.attendees, 0, newArray, 0, value);
                        }
                        // Reads every element but the last, consuming the following tag after each
                        // one. It stops one short so that the tag after the final element is left
                        // for the outer readTag. Example: indices 2 and 3 are read with their
                        // tags, and index 4 without.
                        while (value < newArray.length - 1) {
                            newArray[value] = new Attendee();
                            input.readMessage(newArray[value]);
                            input.readTag();
                            value++;
                        }
                        newArray[value] = new Attendee();
                        input.readMessage(newArray[value]);
                        this.attendees = newArray;
                        break;
                    case 138:
                        // Tag 138 is field 17. Tags 154 and 202 below are fields 19 and 25; all
                        // three are plain byte strings.
                        this.mailId = input.readBytes();
                        break;
                    case 144:
                        // Tag 144 is field 18. Sensitivity values 0 to 3 are accepted, and others
                        // are preserved as unknown data.
                        value = input.getPosition();
                        enumValue = input.readInt32();
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.sensitivity = enumValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 154:
                        this.folderId = input.readBytes();
                        break;
                    case 162:
                        // Tag 162 is field 20. The categories use the same count, grow and append
                        // pattern as attendees, reading raw byte strings instead of messages; here
                        // i holds the run length.
                        int i = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
                        value = this.categories == null ? 0 : this.categories.length;
                        byte[][] newArray2 = new byte[(value + i)][];
                        if (value != 0) {
                            System.arraycopy(this.categories, 0, newArray2, 0, value);
                        }
                        while (value < newArray2.length - 1) {
                            newArray2[value] = input.readBytes();
                            input.readTag();
                            value++;
                        }
                        newArray2[value] = input.readBytes();
                        this.categories = newArray2;
                        break;
                    case 168:
                        // Tag 168 is field 21. Only the nine accepted meeting status numbers
                        // replace the current value.
                        value = input.getPosition();
                        enumValue = input.readInt32();
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 3:
                            case 5:
                            case 7:
                            case 9:
                            case 11:
                            case 13:
                            case 15:
                                this.meetingStatus = enumValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 176:
                        // Tag 176 is field 22, with responseType values 0 to 5.
                        value = input.getPosition();
                        enumValue = input.readInt32();
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                this.responseType = enumValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 184:
                        this.appointmentReplytime = input.readUInt32();
                        break;
                    case 194:
                        // Tag 194 is field 24. Here value holds the run length and arrayLength2
                        // walks the index, the reverse of the attendee branch, but the grow and
                        // append logic is the same.
                        value = WireFormatNano.getRepeatedFieldArrayLength(input, 194);
                        int arrayLength2 = this.exceptions == null ? 0 : this.exceptions.length;
                        Exception[] newArray3 = new Exception[(arrayLength2 + value)];
                        if (arrayLength2 != 0) {
                            System.arraycopy(this.exceptions, 0, newArray3, 0, arrayLength2);
                        }
                        while (arrayLength2 < newArray3.length - 1) {
                            newArray3[arrayLength2] = new Exception();
                            input.readMessage(newArray3[arrayLength2]);
                            input.readTag();
                            arrayLength2++;
                        }
                        newArray3[arrayLength2] = new Exception();
                        input.readMessage(newArray3[arrayLength2]);
                        this.exceptions = newArray3;
                        break;
                    case 202:
                        this.uid2 = input.readBytes();
                        break;
                    case 208:
                        // Tags 208, 216 and 224 are fields 26 to 28. readBool maps any non-zero
                        // varint to true.
                        this.hasAttendess = input.readBool();
                        break;
                    case 216:
                        this.hasCategories = input.readBool();
                        break;
                    case 224:
                        this.hasExceptions = input.readBool();
                        break;
                    case 232:
                        // Tag 232 is field 29 in unpacked form. Consecutive records are gathered
                        // in one pass and appended with the same read-all-but-the-last-tag loop as
                        // attendees.
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 232);
                        value = this.newReminder == null ? 0 : this.newReminder.length;
                        long[] newArray4 = new long[(value + arrayLength3)];
                        if (value != 0) {
                            System.arraycopy(this.newReminder, 0, newArray4, 0, value);
                        }
                        while (value < newArray4.length - 1) {
                            newArray4[value] = input.readInt64();
                            input.readTag();
                            value++;
                        }
                        newArray4[value] = input.readInt64();
                        this.newReminder = newArray4;
                        break;
                    // Tag 234 is field 29 with wire type 2, the packed form of newReminder. Both
                    // encodings append to the same array, so input that mixes them keeps every
                    // value in arrival order.
                    case 234:
                        // packed encoding: count the elements first, then read them
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        // pushLimit confines reading to the packed payload, and value records its
                        // start. A first pass is needed because varints vary in width: a 3-byte
                        // payload could hold three small values or one value such as 16384.
                        value = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            count++;
                        }
                        // Rewinds to the start of the payload so that the second pass rereads the
                        // values it only counted.
                        input.rewindToPosition(value);
                        value = this.newReminder == null ? 0 : this.newReminder.length;
                        long[] newArray5 = new long[(count + value)];
                        if (value != 0) {
                            System.arraycopy(this.newReminder, 0, newArray5, 0, value);
                        }
                        // Appends exactly count values after any existing ones, so reminders from
                        // an earlier unpacked record are kept in front.
                        while (value < newArray5.length) {
                            newArray5[value] = input.readInt64();
                            value++;
                        }
                        this.newReminder = newArray5;
                        // Restores the outer limit after the payload is consumed. Without it the
                        // outer readTag would stop at the packed boundary and return 0, ending the
                        // Calendar early.
                        input.popLimit(oldLimit);
                        break;
                    default:
                        // Any tag not listed above, including wire-type variants of known fields,
                        // is kept through storeUnknownField. A false result ends the parse with
                        // what has been read so far.
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Parses a Calendar from a stream; it reads until tag 0 or the stream's current limit.
         */
        public static Calendar parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Calendar().mergeFrom(input);
        }

        /**
         * Override data for one occurrence of a recurring item, with fields 1 to 18. Unlike
         * Calendar, its times (3, 4, 5, 13, 16) are int64 longs and reminder is an int32
         * defaulting to 0. deleted (field 1) is a separate flag from every other field.
         */
        public static final class Exception extends ExtendableMessageNano<Exception> {
            /**
             * Same volatile double-checked pattern as the other message types.
             */
            private static volatile Exception[] _emptyArray;
            public boolean allDayEvent;
            public long appointmentReplytime;
            public Attendee[] attendees;
            public byte[] body;
            public int busyStatus;
            public byte[][] categories;
            public boolean deleted;
            public long endTime;
            public long exceptionStartTime;
            public byte[] location;
            public int meetingStatus;
            /**
             * Defaults to 0, and zero is never written. So unlike Calendar.reminder, a reminder of
             * 0 cannot be told apart from no reminder here.
             */
            public int reminder;
            public int responseType;
            public int sensitivity;
            public long stamp;
            public long startTime;
            public byte[] subject;
            public byte[] uid2;

            /**
             * Calendar.clear uses this as the default for its exceptions field, so the array is
             * shared across every cleared Calendar.
             */
            public static Exception[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Exception[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Parses one Exception from a byte array into a fresh instance.
             */
            public static Exception parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Exception(), data);
            }

            public Exception() {
                clear();
            }

            /**
             * Resets all eighteen fields to their absent values, drops unknown data and
             * invalidates the cached size.
             */
            public Exception clear() {
                this.deleted = false;
                this.subject = WireFormatNano.EMPTY_BYTES;
                this.exceptionStartTime = 0;
                this.startTime = 0;
                this.endTime = 0;
                this.body = WireFormatNano.EMPTY_BYTES;
                this.location = WireFormatNano.EMPTY_BYTES;
                this.categories = WireFormatNano.EMPTY_BYTES_ARRAY;
                this.sensitivity = 0;
                this.busyStatus = 0;
                this.allDayEvent = false;
                this.reminder = 0;
                this.stamp = 0;
                this.meetingStatus = 0;
                this.attendees = Attendee.emptyArray();
                this.appointmentReplytime = 0;
                this.responseType = 0;
                this.uid2 = WireFormatNano.EMPTY_BYTES;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            @Override
            public int computeSerializedSize() {
                // i serves only the attendee loop further down.
                int i = 0;
                int computeSerializedSize = super.computeSerializedSize();
                if (this.deleted) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, this.deleted);
                }
                if (!Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.subject);
                }
                if (this.exceptionStartTime != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, this.exceptionStartTime);
                }
                if (this.startTime != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(4, this.startTime);
                }
                if (this.endTime != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(5, this.endTime);
                }
                if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.body);
                }
                if (!Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(7, this.location);
                }
                // Field 8 with wire type 2 has tag 66, which fits in one varint byte, hence
                // dataCount * 1, where Calendar multiplies by 2. Example: {"ab","c"} gives 5 bytes
                // of data plus 2 tag bytes, 7 in all.
                if (this.categories != null && this.categories.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i2 = 0; i2 < this.categories.length; i2++) {
                        byte[] element = this.categories[i2];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                        }
                    }
                    computeSerializedSize = (computeSerializedSize + dataSize) + (dataCount * 1);
                }
                if (this.sensitivity != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, this.sensitivity);
                }
                if (this.busyStatus != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, this.busyStatus);
                }
                if (this.allDayEvent) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(11, this.allDayEvent);
                }
                // Fields 9 to 14 use one-byte tags. The int64 stamp, like the other time fields,
                // counts 10 bytes when negative.
                if (this.reminder != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, this.reminder);
                }
                if (this.stamp != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(13, this.stamp);
                }
                if (this.meetingStatus != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(14, this.meetingStatus);
                }
                // Field 15 with tag 122: each non-null attendee adds a one-byte tag, a length
                // varint and its body.
                if (this.attendees != null && this.attendees.length > 0) {
                    while (i < this.attendees.length) {
                        Attendee element2 = this.attendees[i];
                        if (element2 != null) {
                            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(15, element2);
                        }
                        i++;
                    }
                }
                // Fields 16 to 18 cross 128 once shifted, so their tags take 2 bytes. The size
                // helpers account for this.
                if (this.appointmentReplytime != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(16, this.appointmentReplytime);
                }
                if (this.responseType != 0) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(17, this.responseType);
                }
                return !Arrays.equals(this.uid2, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(18, this.uid2) : computeSerializedSize;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                int i = 0;
                // Writes fields 1 to 18 in order under the same conditions as
                // computeSerializedSize, then appends unknown data.
                if (this.deleted) {
                    output.writeBool(1, this.deleted);
                }
                if (!Arrays.equals(this.subject, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, this.subject);
                }
                if (this.exceptionStartTime != 0) {
                    output.writeInt64(3, this.exceptionStartTime);
                }
                if (this.startTime != 0) {
                    output.writeInt64(4, this.startTime);
                }
                if (this.endTime != 0) {
                    output.writeInt64(5, this.endTime);
                }
                if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(6, this.body);
                }
                if (!Arrays.equals(this.location, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(7, this.location);
                }
                // Every non-null category becomes its own field-8 byte record.
                if (this.categories != null && this.categories.length > 0) {
                    for (int i2 = 0; i2 < this.categories.length; i2++) {
                        byte[] element = this.categories[i2];
                        if (element != null) {
                            output.writeBytes(8, element);
                        }
                    }
                }
                if (this.sensitivity != 0) {
                    output.writeInt32(9, this.sensitivity);
                }
                if (this.busyStatus != 0) {
                    output.writeInt32(10, this.busyStatus);
                }
                if (this.allDayEvent) {
                    output.writeBool(11, this.allDayEvent);
                }
                if (this.reminder != 0) {
                    output.writeInt32(12, this.reminder);
                }
                if (this.stamp != 0) {
                    output.writeInt64(13, this.stamp);
                }
                if (this.meetingStatus != 0) {
                    output.writeInt32(14, this.meetingStatus);
                }
                // Every non-null attendee becomes its own field-15 message; null slots are
                // skipped.
                if (this.attendees != null && this.attendees.length > 0) {
                    while (i < this.attendees.length) {
                        Attendee element2 = this.attendees[i];
                        if (element2 != null) {
                            output.writeMessage(15, element2);
                        }
                        i++;
                    }
                }
                if (this.appointmentReplytime != 0) {
                    output.writeInt64(16, this.appointmentReplytime);
                }
                if (this.responseType != 0) {
                    output.writeInt32(17, this.responseType);
                }
                if (!Arrays.equals(this.uid2, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(18, this.uid2);
                }
                super.writeTo(output);
            }

            @Override
            public Exception mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    int i;
                    int enumValue;
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.deleted = input.readBool();
                            break;
                        case 18:
                            this.subject = input.readBytes();
                            break;
                        case 24:
                            this.exceptionStartTime = input.readInt64();
                            break;
                        case 32:
                            this.startTime = input.readInt64();
                            break;
                        case 40:
                            this.endTime = input.readInt64();
                            break;
                        case 50:
                            this.body = input.readBytes();
                            break;
                        case 58:
                            this.location = input.readBytes();
                            break;
                        case 66:
                            // Tag 66 is field 8. Consecutive category records are counted, the
                            // array is grown, and the records are appended, with the final
                            // element's trailing tag left to the outer loop.
                            i = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                            int length = this.categories == null ? 0 : this.categories.length;
                            byte[][] newArray = new byte[(length + i)][];
                            if (length != 0) {
                                System.arraycopy(this.categories, 0, newArray, 0, length);
                            }
                            while (length < newArray.length - 1) {
                                newArray[length] = input.readBytes();
                                input.readTag();
                                length++;
                            }
                            newArray[length] = input.readBytes();
                            this.categories = newArray;
                            break;
                        case 72:
                            // Tag 72 is field 9, with sensitivity 0 to 3. Tag 80 below is field
                            // 10, with busyStatus 0 to 4. Out-of-range numbers are stored as
                            // unknown data.
                            length = input.getPosition();
                            enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    this.sensitivity = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(length);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        case 80:
                            length = input.getPosition();
                            enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    this.busyStatus = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(length);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        case 88:
                            this.allDayEvent = input.readBool();
                            break;
                        case 96:
                            // Tag 96 is field 12, read as an int32. Tags 104 and 128 are the int64
                            // stamp and appointmentReplytime.
                            this.reminder = input.readInt32();
                            break;
                        case 104:
                            this.stamp = input.readInt64();
                            break;
                        case 112:
                            // Tag 112 is field 14, with the same nine accepted meeting status
                            // numbers as Calendar field 21.
                            length = input.getPosition();
                            enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 1:
                                case 3:
                                case 5:
                                case 7:
                                case 9:
                                case 11:
                                case 13:
                                case 15:
                                    this.meetingStatus = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(length);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        case 122:
                            // Tag 122 is field 15. Attendees are appended with the same count,
                            // grow and read loop that Calendar uses for field 16.
                            i = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
                            length = this.attendees == null ? 0 : this.attendees.length;
                            Attendee[] newArray2 = new Attendee[(length + i)];
                            if (length != 0) {
                                System.arraycopy(this.attendees, 0, newArray2, 0, length);
                            }
                            while (length < newArray2.length - 1) {
                                newArray2[length] = new Attendee();
                                input.readMessage(newArray2[length]);
                                input.readTag();
                                length++;
                            }
                            newArray2[length] = new Attendee();
                            input.readMessage(newArray2[length]);
                            this.attendees = newArray2;
                            break;
                        case 128:
                            this.appointmentReplytime = input.readInt64();
                            break;
                        case 136:
                            // Tag 136 is field 17, with responseType 0 to 5.
                            length = input.getPosition();
                            enumValue = input.readInt32();
                            switch (enumValue) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    this.responseType = enumValue;
                                    break;
                                default:
                                    input.rewindToPosition(length);
                                    storeUnknownField(input, tag);
                                    break;
                            }
                            break;
                        case 146:
                            // Tag 146 is field 18, uid2, read as raw bytes.
                            this.uid2 = input.readBytes();
                            break;
                        default:
                            // Unrecognised tags are preserved, and a false return from
                            // storeUnknownField ends the parse early.
                            if (storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            /**
             * Builds a fresh Exception and reads until tag 0 or the current limit.
             */
            public static Exception parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Exception().mergeFrom(input);
            }
        }
    }

    /**
     * One mail folder record, using fields 1 to 9 and 11 to 13. type and syncState are
     * range-checked while parsing. asFolderType, locked and the byte fields are stored as read,
     * and attribute is an unsigned 64-bit value kept in a long.
     */
    public final static class Folder extends ExtendableMessageNano<Folder> {
        private static volatile Folder[] _emptyArray;
        /**
         * Drafts through Inbox together with Noinferiors, Noselect, Marked and Unmarked are
         * distinct powers of two from 1 to 256, so they combine with bitwise OR. Example: Sent |
         * Trash = 96. The value 1 is shared with INVALID_SYNC_KEY, kFolderType_Sys and
         * kASFolderType_User, so a bare number does not reveal which group it belongs to.
         */
        public static final int Drafts = 16;
        /**
         * OK (0) and INVALID_SYNC_KEY (1) are exactly the numbers mergeFrom accepts for syncState,
         * field 13.
         */
        public static final int INVALID_SYNC_KEY = 1;
        public static final int Inbox = 256;
        public static final int Junk = 128;
        public static final int Marked = 4;
        public static final int Noinferiors = 1;
        public static final int Noselect = 2;
        public static final int OK = 0;
        public static final int Sent = 32;
        public static final int Trash = 64;
        public static final int Unmarked = 8;
        /**
         * kASFolderType numbers run from 1 to 19. asFolderType (field 12) is read without a check,
         * so numbers outside this set are kept as-is.
         */
        public static final int kASFolderType_Calendar = 8;
        public static final int kASFolderType_Contacts = 9;
        public static final int kASFolderType_Delete = 4;
        public static final int kASFolderType_Draft = 3;
        public static final int kASFolderType_Inbox = 2;
        public static final int kASFolderType_Journal = 11;
        public static final int kASFolderType_Notes = 10;
        public static final int kASFolderType_Outbox = 6;
        public static final int kASFolderType_RecipientCache = 19;
        public static final int kASFolderType_Sent = 5;
        public static final int kASFolderType_Tasks = 7;
        public static final int kASFolderType_Unknown = 18;
        public static final int kASFolderType_User = 1;
        public static final int kASFolderType_UserCalendar = 13;
        public static final int kASFolderType_UserContacts = 14;
        public static final int kASFolderType_UserJournal = 16;
        public static final int kASFolderType_UserMail = 12;
        public static final int kASFolderType_UserNotes = 17;
        public static final int kASFolderType_UserTasks = 15;
        /**
         * kFolderType values 0 to 4 and 1000 are exactly the set mergeFrom accepts for type, field
         * 1.
         */
        public static final int kFolderType_End = 1000;
        public static final int kFolderType_None = 0;
        public static final int kFolderType_Pop = 3;
        public static final int kFolderType_Sub = 4;
        public static final int kFolderType_Sys = 1;
        public static final int kFolderType_Usr = 2;
        public int asFolderType;
        public byte[] asSyncKey;
        /**
         * Wire type is uint64. Values of 2^63 and above appear negative in Java and cost 10 varint
         * bytes.
         */
        public long attribute;
        public byte[] idx;
        public int locked;
        public byte[] name;
        public byte[] parentFolderId;
        public boolean received;
        public byte[] remoteId;
        public byte[] separator;
        public int syncState;
        public int type;

        /**
         * Same lazy shared empty array pattern as the Calendar types.
         */
        public static Folder[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Folder[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses one Folder from a complete byte array into a fresh instance.
         */
        public static Folder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Folder(), data);
        }

        public Folder() {
            clear();
        }

        /**
         * Resets every field to zero, false or EMPTY_BYTES, so a cleared Folder serialises to
         * nothing beyond preserved unknown data, which is also dropped here.
         */
        public Folder clear() {
            this.type = 0;
            this.remoteId = WireFormatNano.EMPTY_BYTES;
            this.idx = WireFormatNano.EMPTY_BYTES;
            this.name = WireFormatNano.EMPTY_BYTES;
            this.locked = 0;
            this.received = false;
            this.separator = WireFormatNano.EMPTY_BYTES;
            this.attribute = 0;
            this.parentFolderId = WireFormatNano.EMPTY_BYTES;
            this.asSyncKey = WireFormatNano.EMPTY_BYTES;
            this.asFolderType = 0;
            this.syncState = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Every field number here is 13 or below, so each tag fits in one byte. Example: name
            // "Inbox" costs 1 + 1 + 5 = 7 bytes.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (!Arrays.equals(this.remoteId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.remoteId);
            }
            if (!Arrays.equals(this.idx, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.idx);
            }
            if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.name);
            }
            if (this.locked != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.locked);
            }
            if (this.received) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(6, this.received);
            }
            if (!Arrays.equals(this.separator, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(7, this.separator);
            }
            // attribute is sized as an unsigned 64-bit varint. Example: Inbox (256) needs 2 value
            // bytes, plus the tag, for 3 in total.
            if (this.attribute != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(8, this.attribute);
            }
            if (!Arrays.equals(this.parentFolderId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(9, this.parentFolderId);
            }
            if (!Arrays.equals(this.asSyncKey, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(11, this.asSyncKey);
            }
            if (this.asFolderType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, this.asFolderType);
            }
            return this.syncState != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(13, this.syncState) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields in ascending order under the same non-default tests as
            // computeSerializedSize, then appends preserved unknown data.
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (!Arrays.equals(this.remoteId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.remoteId);
            }
            if (!Arrays.equals(this.idx, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.idx);
            }
            if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.name);
            }
            if (this.locked != 0) {
                output.writeInt32(5, this.locked);
            }
            if (this.received) {
                output.writeBool(6, this.received);
            }
            if (!Arrays.equals(this.separator, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.separator);
            }
            if (this.attribute != 0) {
                output.writeUInt64(8, this.attribute);
            }
            if (!Arrays.equals(this.parentFolderId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.parentFolderId);
            }
            if (!Arrays.equals(this.asSyncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.asSyncKey);
            }
            if (this.asFolderType != 0) {
                output.writeInt32(12, this.asFolderType);
            }
            if (this.syncState != 0) {
                output.writeInt32(13, this.syncState);
            }
            super.writeTo(output);
        }

        @Override
        public Folder mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int value2;
                int enumValue;
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Tag 8 is field 1. A number outside 0 to 4 and 1000 leaves type unchanged
                        // and is kept as unknown data.
                        value2 = input.getPosition();
                        enumValue = input.readInt32();
                        switch (enumValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 1000:
                                this.type = enumValue;
                                break;
                            default:
                                input.rewindToPosition(value2);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 18:
                        this.remoteId = input.readBytes();
                        break;
                    case 26:
                        this.idx = input.readBytes();
                        break;
                    case 34:
                        this.name = input.readBytes();
                        break;
                    case 40:
                        this.locked = input.readInt32();
                        break;
                    case 48:
                        this.received = input.readBool();
                        break;
                    case 58:
                        this.separator = input.readBytes();
                        break;
                    case 64:
                        // Tag 64 is field 8, read as an unsigned 64-bit varint into a long.
                        this.attribute = input.readUInt64();
                        break;
                    case 74:
                        this.parentFolderId = input.readBytes();
                        break;
                    case 90:
                        // Tag 90 is field 11 with wire type 2. Tag 96 after it is field 12, an
                        // unchecked int32.
                        this.asSyncKey = input.readBytes();
                        break;
                    case 96:
                        this.asFolderType = input.readInt32();
                        break;
                    case 104:
                        // Tag 104 is field 13. Only 0 and 1 are accepted as syncState; other
                        // values go to unknown data.
                        value2 = input.getPosition();
                        enumValue = input.readInt32();
                        switch (enumValue) {
                            case 0:
                            case 1:
                                this.syncState = enumValue;
                                break;
                            default:
                                input.rewindToPosition(value2);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    default:
                        // All other tags are preserved as unknown fields. A false result stops the
                        // loop and returns what has been read.
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Builds a fresh Folder and reads until tag 0 or the current limit.
         */
        public static Folder parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Folder().mergeFrom(input);
        }
    }
}
