/*
 * Defines protobuf nano message classes that carry call details with an opaque byte payload, share
 * text fields, file entries, user entries, and the requests and responses that hold lists of them.
 * Each class resets its fields in clear(), and its computeSerializedSize and writeTo skip exactly
 * the same fields under the same conditions, so the size computed in advance matches the bytes
 * written. mergeFrom reads tags back into fields, and the two static parseFrom overloads build a
 * fresh instance and merge into it. SelectFileRsp nests FileItem and SelectedUserRsp nests User,
 * each as a length-delimited submessage. Fields holding default values are never written, so after
 * a round trip an unset field and one set to its default cannot be told apart.
 */
package com.tencent.wework.tencent_meeting.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Acts only as a namespace: it declares no methods, and its nested classes are implicitly public
 * and static.
 */
public interface TencentMeetingProtocol {
    /**
     * Message with field 1 invitorId (string), field 2 invitorName (string) and field 3 callBuffer
     * (bytes), all length-delimited on the wire.
     */
    static final class MeetingCall extends MessageNano {
        /**
         * Volatile so that the double-checked lazy initialisation in emptyArray publishes a fully
         * built array to other threads.
         */
        private static volatile MeetingCall[] _emptyArray;
        /**
         * Defaults to WireFormatNano.EMPTY_BYTES, and any zero-length array counts as unset when
         * writing.
         */
        public byte[] callBuffer;
        public String invitorId;
        public String invitorName;

        /**
         * Returns one shared zero-length array, created on first use under the library-wide
         * lazy-init lock; the second null check stops two threads from each allocating one.
         */
        public static MeetingCall[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MeetingCall[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Merges the whole array into a new instance; malformed or truncated bytes raise
         * InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static MeetingCall parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MeetingCall(), data);
        }

        public MeetingCall() {
            clear();
        }

        /**
         * Setting cachedSize to -1 marks the cached size stale, so the next getCachedSize call
         * recomputes it rather than reusing a size that matched the old field values.
         */
        public MeetingCall clear() {
            this.invitorId = "";
            this.invitorName = "";
            this.callBuffer = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order, and its skip conditions must stay
         * identical to those in computeSerializedSize, or the length prefix written for this
         * message by an enclosing one would not match its bytes.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.invitorId.equals("")) {
                output.writeString(1, this.invitorId);
            }
            if (!this.invitorName.equals("")) {
                output.writeString(2, this.invitorName);
            }
            // Arrays.equals compares contents, so any empty array is skipped, not only the shared
            // EMPTY_BYTES instance.
            if (!Arrays.equals(this.callBuffer, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.callBuffer);
            }
            super.writeTo(output);
        }

        /**
         * Each string costs one tag byte, a varint length and the UTF-8 bytes; for example,
         * invitorId "ab" adds 1 + 1 + 2 = 4 bytes.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.invitorId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.invitorId);
            }
            if (!this.invitorName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.invitorName);
            }
            // Returning early here gives the same total as adding zero for an empty callBuffer.
            if (Arrays.equals(this.callBuffer, WireFormatNano.EMPTY_BYTES)) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBytesSize(3, this.callBuffer);
        }

        /**
         * Reads tags until the input ends; each tag is fieldNumber << 3 | wireType, so 10, 18 and
         * 26 are fields 1, 2 and 3 with wire type 2 (length-delimited). A field that appears more
         * than once keeps its last value.
         */
        public MeetingCall mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input or of the current pushed limit, which
                // ends the message.
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.invitorId = input.readString();
                } else if (tag == 18) {
                    this.invitorName = input.readString();
                } else if (tag == 26) {
                    this.callBuffer = input.readBytes();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Reads until readTag returns 0 or an end-group tag, so the input must already be limited
         * to this message's bytes when it is nested.
         */
        public static MeetingCall parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MeetingCall().mergeFrom(input);
        }
    }

    /**
     * Message with four string fields, numbered 1 to 4: shareTitle, shareDescription, shareUrl and
     * shareIcon, in that order.
     */
    static final class MeetingShareInfo extends MessageNano {
        private static volatile MeetingShareInfo[] _emptyArray;
        public String shareDescription;
        public String shareIcon;
        public String shareTitle;
        public String shareUrl;

        public static MeetingShareInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MeetingShareInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MeetingShareInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MeetingShareInfo(), data);
        }

        public MeetingShareInfo() {
            clear();
        }

        /**
         * All four strings start as "" so writeTo and computeSerializedSize can call equals on
         * them without a null check.
         */
        public MeetingShareInfo clear() {
            this.shareTitle = "";
            this.shareDescription = "";
            this.shareUrl = "";
            this.shareIcon = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * An empty string is never written, so a receiver cannot tell an empty title from a
         * missing one.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.shareTitle.equals("")) {
                output.writeString(1, this.shareTitle);
            }
            if (!this.shareDescription.equals("")) {
                output.writeString(2, this.shareDescription);
            }
            if (!this.shareUrl.equals("")) {
                output.writeString(3, this.shareUrl);
            }
            if (!this.shareIcon.equals("")) {
                output.writeString(4, this.shareIcon);
            }
            super.writeTo(output);
        }

        /**
         * Sums only the non-empty strings, with the same conditions as writeTo; for example,
         * shareTitle "hi" alone gives 1 tag byte + 1 length byte + 2 = 4.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.shareTitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.shareTitle);
            }
            if (!this.shareDescription.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.shareDescription);
            }
            if (!this.shareUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.shareUrl);
            }
            if (this.shareIcon.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.shareIcon);
        }

        /**
         * Tag 34 is field 4 with wire type 2; the other three follow the same pattern as in
         * MeetingCall.
         */
        public MeetingShareInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.shareTitle = input.readString();
                } else if (tag == 18) {
                    this.shareDescription = input.readString();
                } else if (tag == 26) {
                    this.shareUrl = input.readString();
                } else if (tag == 34) {
                    this.shareIcon = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static MeetingShareInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MeetingShareInfo().mergeFrom(input);
        }
    }

    /**
     * Message whose only field, number 1, repeats a FileItem submessage once per list entry.
     */
    static final class SelectFileRsp extends MessageNano {
        private static volatile SelectFileRsp[] _emptyArray;
        public FileItem[] files;

        public static SelectFileRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SelectFileRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SelectFileRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SelectFileRsp(), data);
        }

        public SelectFileRsp() {
            clear();
        }

        public SelectFileRsp clear() {
            // The shared empty array can serve every instance because mergeFrom never writes into
            // the existing array; it always allocates a new one.
            this.files = FileItem.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null entries are skipped both here and in computeSerializedSize, so the counts stay
            // consistent and nulls simply vanish on the wire.
            if (this.files != null && this.files.length > 0) {
                for (int i = 0; i < this.files.length; i++) {
                    FileItem element = this.files[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.files != null && this.files.length > 0) {
                for (int i = 0; i < this.files.length; i++) {
                    FileItem element = this.files[i];
                    if (element != null) {
                        // computeMessageSize covers the tag byte, the varint length prefix and the
                        // submessage's own serialized size.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public SelectFileRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Counts how many tag-10 entries follow one another starting at the current
                    // one, then rewinds, so arrayLength is at least 1. Example: with 2 files
                    // already present and 3 consecutive entries, newArray has length 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.files == null ? 0 : this.files.length;
                    FileItem[] newArray = new FileItem[(i + arrayLength)];
                    if (i != 0) {
                        // Existing entries are kept, so merging appends to the list rather than
                        // replacing it.
                        System.arraycopy(this.files, 0, newArray, 0, i);
                    }
                    // Fills every slot but the last; in the example above it fills indexes 2 and
                    // 3, reading the following tag 10 after each.
                    while (i < newArray.length - 1) {
                        newArray[i] = new FileItem();
                        input.readMessage(newArray[i]);
                        // Consumes the next element's tag, known from the count to be 10, so
                        // readMessage starts at that element's length prefix.
                        input.readTag();
                        i++;
                    }
                    // The last element is read outside the loop so that the tag after it stays
                    // unread for the outer readTag.
                    newArray[i] = new FileItem();
                    input.readMessage(newArray[i]);
                    this.files = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static SelectFileRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SelectFileRsp().mergeFrom(input);
        }
    }

    /**
     * Message with no fields; it inherits writeTo and computeSerializedSize from MessageNano and
     * only has to parse.
     */
    static final class SelectFilesReq extends MessageNano {
        private static volatile SelectFilesReq[] _emptyArray;

        public static SelectFilesReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SelectFilesReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SelectFilesReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SelectFilesReq(), data);
        }

        public SelectFilesReq() {
            clear();
        }

        public SelectFilesReq clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Skips every field until the input ends or parseUnknownField returns false, so any
         * content is accepted and dropped.
         */
        public SelectFilesReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
            return this;
        }

        public static SelectFilesReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SelectFilesReq().mergeFrom(input);
        }
    }

    /**
     * Message with field 1 selectedIds and field 2 disabledIds (repeated strings) and field 3
     * selectExternal (int32, varint).
     */
    static final class SelectUserReq extends MessageNano {
        private static volatile SelectUserReq[] _emptyArray;
        public String[] disabledIds;
        /**
         * 0 is the default and is not written.
         */
        public int selectExternal;
        public String[] selectedIds;

        public static SelectUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SelectUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SelectUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SelectUserReq(), data);
        }

        public SelectUserReq() {
            clear();
        }

        /**
         * Both arrays start as the shared empty string array, which mergeFrom replaces rather than
         * fills.
         */
        public SelectUserReq clear() {
            this.selectedIds = WireFormatNano.EMPTY_STRING_ARRAY;
            this.disabledIds = WireFormatNano.EMPTY_STRING_ARRAY;
            this.selectExternal = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null string is written as its own tag-1 entry; strings are never packed, so
            // there is no shared length prefix.
            if (this.selectedIds != null && this.selectedIds.length > 0) {
                for (int i2 = 0; i2 < this.selectedIds.length; i2++) {
                    String element = this.selectedIds[i2];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            if (this.disabledIds != null && this.disabledIds.length > 0) {
                for (int i3 = 0; i3 < this.disabledIds.length; i3++) {
                    String element2 = this.disabledIds[i3];
                    if (element2 != null) {
                        output.writeString(2, element2);
                    }
                }
            }
            // writeInt32 sign-extends negative values, so a negative selectExternal takes ten
            // varint bytes.
            if (this.selectExternal != 0) {
                output.writeInt32(3, this.selectExternal);
            }
            super.writeTo(output);
        }

        /**
         * Totals both repeated string fields as the sum of their encoded strings plus one tag byte
         * per non-null entry, then adds field 3 when it is non-zero.
         */
        public int computeSerializedSize() {
            int dataCount;
            int dataSize;
            int size = super.computeSerializedSize();
            // A null or empty array contributes nothing, which matches writeTo skipping it.
            if (this.selectedIds == null || this.selectedIds.length <= 0) {
                dataCount = 0;
                dataSize = 0;
            } else {
                dataCount = 0;
                int dataSize2 = 0;
                // dataSize and dataSize2 are juggled here, but the net effect is to add up the
                // encoded size of each non-null string only.
                for (int i = 0; i < this.selectedIds.length; i++) {
                    String element = this.selectedIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize2 += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        dataSize = dataSize2;
                    } else {
                        dataSize = dataSize2;
                    }
                    dataSize2 = dataSize;
                }
                // Tag 10 fits in one varint byte, hence one byte per entry. Example: {"ab", "c"}
                // gives (1 + 2) + (1 + 1) = 5 bytes of data plus 2 tag bytes = 7.
                dataSize = (dataCount * 1) + dataSize2;
            }
            int size2 = size + dataSize;
            if (this.disabledIds != null && this.disabledIds.length > 0) {
                int dataCount2 = 0;
                int dataSize3 = 0;
                for (int i2 = 0; i2 < this.disabledIds.length; i2++) {
                    String element2 = this.disabledIds[i2];
                    if (element2 != null) {
                        dataCount2++;
                        dataSize3 += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                    }
                }
                // Tag 18 also fits in one byte, so disabledIds follows the same formula as
                // selectedIds.
                size2 += dataSize3 + (dataCount2 * 1);
            }
            if (this.selectExternal != 0) {
                // The size includes the tag byte, so selectExternal = 1 adds 2 bytes and any
                // negative value adds 11.
                return size2 + CodedOutputByteBufferNano.computeInt32Size(3, this.selectExternal);
            }
            return size2;
        }

        public SelectUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    // Same append-by-counting scheme as in SelectFileRsp: count the run of tag 10,
                    // extend the array, read each string and consume the tag before the next one.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.selectedIds == null ? 0 : this.selectedIds.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.selectedIds, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    // The last string is read without consuming the following tag, which the outer
                    // readTag will read.
                    newArray[i] = input.readString();
                    this.selectedIds = newArray;
                } else if (tag == 18) {
                    // Field 2 uses the same scheme under tag 18, appending to disabledIds
                    // independently of field 1.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i2 = this.disabledIds == null ? 0 : this.disabledIds.length;
                    String[] newArray2 = new String[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.disabledIds, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = input.readString();
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = input.readString();
                    this.disabledIds = newArray2;
                } else if (tag == 24) {
                    this.selectExternal = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        public static SelectUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SelectUserReq().mergeFrom(input);
        }
    }

    /**
     * Message whose only field, number 1, repeats a User submessage once per entry, in array
     * order.
     */
    static final class SelectedUserRsp extends MessageNano {
        private static volatile SelectedUserRsp[] _emptyArray;
        public User[] selectedUsers;

        public static SelectedUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SelectedUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SelectedUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SelectedUserRsp(), data);
        }

        public SelectedUserRsp() {
            clear();
        }

        public SelectedUserRsp clear() {
            // Shared empty array; mergeFrom allocates a new array instead of writing into it.
            this.selectedUsers = User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null entries are skipped here and in computeSerializedSize alike.
            if (this.selectedUsers != null && this.selectedUsers.length > 0) {
                for (int i = 0; i < this.selectedUsers.length; i++) {
                    User element = this.selectedUsers[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.selectedUsers != null && this.selectedUsers.length > 0) {
                for (int i = 0; i < this.selectedUsers.length; i++) {
                    User element = this.selectedUsers[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public SelectedUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Counts consecutive tag-10 entries and rewinds; every new slot gets a fresh
                    // User filled by readMessage, which limits reading to that entry's length
                    // prefix.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.selectedUsers == null ? 0 : this.selectedUsers.length;
                    User[] newArray = new User[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.selectedUsers, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new User();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // Read last so that the tag following the run stays unread for the outer loop.
                    newArray[i] = new User();
                    input.readMessage(newArray[i]);
                    this.selectedUsers = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static SelectedUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SelectedUserRsp().mergeFrom(input);
        }
    }

    /**
     * Message with field 1 fileName and field 2 fileUrl, both strings; empty values are not
     * written.
     */
    static final class FileItem extends MessageNano {
        private static volatile FileItem[] _emptyArray;
        public String fileName;
        public String fileUrl;

        public static FileItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileItem(), data);
        }

        public FileItem() {
            clear();
        }

        public FileItem clear() {
            this.fileName = "";
            this.fileUrl = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both strings start as "" in clear(), so these equals calls need no null check.
            if (!this.fileName.equals("")) {
                output.writeString(1, this.fileName);
            }
            if (!this.fileUrl.equals("")) {
                output.writeString(2, this.fileUrl);
            }
            super.writeTo(output);
        }

        /**
         * For example, fileName "a.txt" with an empty fileUrl gives 1 tag byte + 1 length byte + 5
         * = 7 bytes.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.fileName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.fileName);
            }
            if (this.fileUrl.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.fileUrl);
        }

        /**
         * Tags 10 and 18 map to fields 1 and 2; any other field is skipped, and its data is not
         * kept on the instance.
         */
        public FileItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.fileName = input.readString();
                } else if (tag == 18) {
                    this.fileUrl = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static FileItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileItem().mergeFrom(input);
        }
    }

    /**
     * Message with four string fields numbered 1 to 4: userId, userName, corpName and avatarUrl.
     */
    static final class User extends MessageNano {
        private static volatile User[] _emptyArray;
        public String avatarUrl;
        public String corpName;
        public String userId;
        public String userName;

        public static User[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new User[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static User parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new User(), data);
        }

        public User() {
            clear();
        }

        /**
         * Resets all four strings to "" and marks the cached size stale; SelectedUserRsp.mergeFrom
         * relies on the constructor calling this before readMessage fills the instance.
         */
        public User clear() {
            this.userId = "";
            this.userName = "";
            this.corpName = "";
            this.avatarUrl = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes in field-number order and skips empty strings, under the same conditions as
         * computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.userId.equals("")) {
                output.writeString(1, this.userId);
            }
            if (!this.userName.equals("")) {
                output.writeString(2, this.userName);
            }
            if (!this.corpName.equals("")) {
                output.writeString(3, this.corpName);
            }
            if (!this.avatarUrl.equals("")) {
                output.writeString(4, this.avatarUrl);
            }
            super.writeTo(output);
        }

        /**
         * Each non-empty string adds one tag byte, its varint length and its UTF-8 bytes; for
         * example, userId "u1" adds 4.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.userId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.userId);
            }
            if (!this.userName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.userName);
            }
            if (!this.corpName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.corpName);
            }
            if (this.avatarUrl.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.avatarUrl);
        }

        /**
         * Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2; the last occurrence of each
         * field wins.
         */
        public User mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.userId = input.readString();
                } else if (tag == 18) {
                    this.userName = input.readString();
                } else if (tag == 26) {
                    this.corpName = input.readString();
                } else if (tag == 34) {
                    this.avatarUrl = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Used for standalone or already-limited input; when nested inside SelectedUserRsp,
         * parsing goes through readMessage, which sets the limit.
         */
        public static User parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new User().mergeFrom(input);
        }
    }
}
