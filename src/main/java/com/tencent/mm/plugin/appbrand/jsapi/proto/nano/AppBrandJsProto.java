/*
 * Encodes and decodes, in the protobuf binary wire format through the nano runtime, pairs of
 * request and response messages for calls that choose and preview images, upload and download
 * media, record and play voice, scan codes, discover beacons and read locations. Every message
 * follows one cycle: the constructor calls clear() for defaults, mergeFrom reads tags until
 * readTag returns 0, computeSerializedSize predicts the byte count, and writeTo emits the same
 * fields under the same conditions. A field equal to its clear() default is neither counted nor
 * written, so a reader that starts from clear() gets it back. Shared state is limited to lazily
 * created empty arrays and the base class's cached size.
 */
package com.tencent.mm.plugin.appbrand.jsapi.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a namespace. Classes nested in an interface are implicitly public and static, so
 * each message is reached as AppBrandJsProto.Name and is built without any outer instance.
 */
public interface AppBrandJsProto {
    // ChooseImage
    final class ChooseImageJSRequest extends MessageNano {
        /**
         * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
         * built array. Once set, the same zero-length array is returned to every caller.
         */
        private static volatile ChooseImageJSRequest[] _emptyArray;

        /**
         * Int32 field 1. Its default is 9 rather than 0, so a request built here, or parsed from
         * bytes that leave the field out, reports 9.
         */
        public int count;
        /**
         * Repeated string field 2. Parsing appends entries in wire order, and null entries put
         * here by a caller are skipped by both the size count and writeTo.
         */
        public String[] sizeType;
        /**
         * Repeated string field 3. It is handled like sizeType but under tag 26, so the two lists
         * never mix even when their records interleave on the wire.
         */
        public String[] sourceType;

        /**
         * All defaults come from clear(). Without that call, count would start at 0 and not at 9,
         * and writeTo would then emit an explicit zero.
         */
        public ChooseImageJSRequest() {
            clear();
        }

        /**
         * Returns one shared zero-length array for callers that need an empty
         * ChooseImageJSRequest[]. Nothing can be stored in a zero-length array, so a single
         * instance can serve everyone.
         */
        public static ChooseImageJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Every nano message class locks on the same InternalNano.LAZY_INIT_LOCK. The
                // first call here can therefore briefly wait on another class's first emptyArray
                // call.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check covers two threads that both passed the unlocked test. Only
                    // the first to take the lock allocates, and the other returns that same array.
                    if (_emptyArray == null) {
                        _emptyArray = new ChooseImageJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete byte array into a fresh instance. The library helper wraps the bytes
         * in a CodedInputByteBufferNano, runs mergeFrom and reports malformed input as
         * InvalidProtocolBufferNanoException. An empty array gives a message that holds only
         * clear() defaults, such as count 9.
         */
        public static ChooseImageJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChooseImageJSRequest(), bArray);
        }

        /**
         * Reads from a stream that the caller has already positioned. Parsing stops at the end of
         * the input or at an end-group tag, and the stream is left wherever it stopped.
         */
        public static ChooseImageJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChooseImageJSRequest().mergeFrom(input);
        }

        /**
         * Resets every field and returns this, so calls can be chained. mergeFrom does not call
         * it, so a reused instance that is not cleared first merges new data onto old values.
         */
        public ChooseImageJSRequest clear() {
            // 9 acts as the implicit value. writeTo skips it and a parser starting from clear()
            // restores it, so sending 9 costs zero bytes.
            count = 9;
            // Uses the library's shared empty array instead of null, so readers can take length
            // without a null check. mergeFrom builds a new array when appending, so this shared
            // one is never written into.
            sizeType = WireFormatNano.EMPTY_STRING_ARRAY;
            sourceType = WireFormatNano.EMPTY_STRING_ARRAY;
            // -1 marks the serialized size as not yet computed. MessageNano.getSerializedSize
            // recomputes it and stores the result in cachedSize.
            cachedSize = -1;
            return this;
        }

        /**
         * Must add up exactly the bytes writeTo emits, field by field and under the same
         * conditions. The library uses this value as the length prefix whenever a message is
         * embedded through writeMessage, so a mismatch would misalign everything after it.
         */
        public int computeSerializedSize() {
            // The MessageNano base contributes nothing, so the running total starts at zero.
            int size = super.computeSerializedSize();
            if (count != 9) {
                // Tag 8 takes one byte and the value is a varint. count 3 gives 2 bytes, while a
                // negative value such as -1 is sign-extended to ten bytes, giving 11.
                size += CodedOutputByteBufferNano.computeInt32Size(1, count);
            }
            // The null check tolerates a caller who assigned null instead of an empty array. Such
            // a field is then simply not encoded.
            if (sizeType != null && sizeType.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < sizeType.length; i++) {
                    String element = sizeType[i];
                    // Null entries are skipped here and in writeTo alike, which keeps the counted
                    // size equal to the written bytes.
                    if (element != null) {
                        dataCount++;
                        // computeStringSizeNoTag counts the UTF-8 length varint plus the encoded
                        // bytes, so "abc" gives 1 + 3 = 4.
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each entry carries its own tag, and tag 18 fits in one byte, so the count adds
                // one byte per entry. {"abc", "de"} totals 4 + 3 + 2 = 9 bytes.
                size += 1 * dataCount;
            }
            if (sourceType != null && sourceType.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < sourceType.length; i++) {
                    String element = sourceType[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 26 for field 3 also fits in one byte. Any field number up to 15 keeps a
                // length-delimited tag at a single byte, which is what the multiplier 1 assumes.
                size += 1 * dataCount;
            }
            return size;
        }

        /**
         * Writes fields in ascending field number. The order and each skip condition mirror
         * computeSerializedSize line for line.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (count != 9) {
                // Written only when it differs from the default 9. A reader gets 9 back from
                // clear() when the field is absent.
                output.writeInt32(1, count);
            }
            if (sizeType != null && sizeType.length > 0) {
                for (int i = 0; i < sizeType.length; i++) {
                    String element = sizeType[i];
                    if (element != null) {
                        // Each entry becomes its own tag-2 record rather than one packed block.
                        // That is why mergeFrom has to consume a tag between consecutive entries.
                        output.writeString(2, element);
                    }
                }
            }
            if (sourceType != null && sourceType.length > 0) {
                for (int i = 0; i < sourceType.length; i++) {
                    String element = sourceType[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            // The base writeTo emits nothing, which matches the zero that
            // super.computeSerializedSize() contributed.
            super.writeTo(output);
        }

        /**
         * Reads tagged fields until readTag returns 0. Scalars overwrite what is already there and
         * repeated fields append, so merging two encodings into one instance joins their lists and
         * keeps the later count.
         */
        public ChooseImageJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Java matches case labels wherever default sits, so known tags reach their own
                // cases even though default is listed first.
                switch (tag) {
                    // readTag yields 0 once the buffer, or the limit set by an enclosing
                    // readMessage, is used up. That is the normal way out of the loop.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped and not kept, so they are lost on
                        // re-serialization. parseUnknownField returns false only for an end-group
                        // tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                    case 8: {
                        count = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2.
                    case 18: {
                        // Counts how many back-to-back records with tag 18 start at the current
                        // position, including the current one, and then rewinds. The result is at
                        // least 1, for example 3 for three consecutive sizeType entries.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Starting at the existing length keeps earlier entries. Two existing
                        // entries plus 3 new ones give an array of 5, filled from index 2.
                        int i = sizeType == null ? 0 : sizeType.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sizeType, 0, newArray, 0, i);
                        }
                        // Each entry except the last is followed by a readTag that consumes the
                        // next tag-18 record's tag, already counted above. The tag after the last
                        // entry is left for the outer loop, because it may belong to another
                        // field.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        // The field is replaced only after every entry has been read. If a read
                        // throws partway through, sizeType still holds its previous array.
                        sizeType = newArray;
                        break;
                    }
                    case 26: {
                        // Same scheme under tag 26, field 3 length-delimited. Only the run of
                        // consecutive tag-26 records is counted, so sourceType records interrupted
                        // by other fields are appended in separate passes.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = sourceType == null ? 0 : sourceType.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sourceType, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        sourceType = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Holds one chosen file as a path string in field 1 and an int32 size in field 2.
     * ChooseImageJSResponse writes and reads it as a nested, length-prefixed message.
     */
    final class TempFile extends MessageNano {
        private static volatile TempFile[] _emptyArray;

        /**
         * Defaults to "" and must stay non-null, because both computeSerializedSize and writeTo
         * call path.equals.
         */
        public String path;
        /**
         * Defaults to 0, and 0 is not written, so a zero size and a missing size read back the
         * same.
         */
        public int size;

        public TempFile() {
            clear();
        }

        /**
         * Also supplies the default for ChooseImageJSResponse.tempFiles, so that field starts as
         * this shared zero-length array.
         */
        public static TempFile[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TempFile[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a standalone TempFile. Inside a response, entries are read through readMessage
         * instead.
         */
        public static TempFile parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TempFile(), bArray);
        }

        public static TempFile parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TempFile().mergeFrom(input);
        }

        /**
         * Resets both fields together with the cached size. Calling it on an entry that is still
         * inside a response's array changes what that response writes next.
         */
        public TempFile clear() {
            path = "";
            size = 0;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            // The local size shadows the field of the same name, which is why the field is reached
            // as this.size below.
            int size = super.computeSerializedSize();
            if (!path.equals("")) {
                // computeStringSize adds the tag, the length varint and the UTF-8 bytes, so the
                // path "a/b" gives 1 + 1 + 3 = 5.
                size += CodedOutputByteBufferNano.computeStringSize(1, path);
            }
            if (this.size != 0) {
                // Tag 16 is field 2 as a varint. A size of 300 needs two varint bytes, giving 3
                // with the tag.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!path.equals("")) {
                output.writeString(1, path);
            }
            // No local shadows the field here, so the plain name size refers to the field.
            if (size != 0) {
                output.writeInt32(2, size);
            }
            super.writeTo(output);
        }

        /**
         * Called by parseFrom and, for nested entries, by CodedInputByteBufferNano.readMessage. In
         * the nested case, the limit pushed by readMessage makes readTag return 0 at the entry's
         * end.
         */
        public TempFile mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. A second occurrence replaces the first
                    // path.
                    case 10: {
                        path = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 as a varint. A negative value sent as a ten-byte
                    // sign-extended varint is read back into the original 32-bit int.
                    case 16: {
                        size = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the chosen images in two parallel forms: bare path strings in field 1 and TempFile
     * entries with path and size in field 2. The two arrays are filled independently, and nothing
     * here keeps their lengths equal.
     */
    final class ChooseImageJSResponse extends MessageNano {
        private static volatile ChooseImageJSResponse[] _emptyArray;

        /**
         * Repeated string field 1. Like the other string arrays, it tolerates null, and null
         * entries are skipped on output.
         */
        public String[] tempFilePaths;
        /**
         * Repeated nested field 2. Parsing creates each element afresh, so it holds no null
         * entries.
         */
        public TempFile[] tempFiles;

        public ChooseImageJSResponse() {
            clear();
        }

        public static ChooseImageJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChooseImageJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChooseImageJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChooseImageJSResponse(), bArray);
        }

        public static ChooseImageJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChooseImageJSResponse().mergeFrom(input);
        }

        public ChooseImageJSResponse clear() {
            tempFilePaths = WireFormatNano.EMPTY_STRING_ARRAY;
            // TempFile.emptyArray() may take the shared lazy-init lock the first time any response
            // is cleared. After that it returns the cached array.
            tempFiles = TempFile.emptyArray();
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (tempFilePaths != null && tempFilePaths.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < tempFilePaths.length; i++) {
                    String element = tempFilePaths[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One tag byte per path, because tag 10, field 1 length-delimited, fits in a
                // single byte.
                size += 1 * dataCount;
            }
            if (tempFiles != null && tempFiles.length > 0) {
                for (int i = 0; i < tempFiles.length; i++) {
                    TempFile element = tempFiles[i];
                    if (element != null) {
                        // computeMessageSize covers the tag, the length varint and the entry's own
                        // size. A TempFile with path "a/b" and size 300 is 5 + 3 = 8 bytes, so it
                        // adds 1 + 1 + 8 = 10 here.
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (tempFilePaths != null && tempFilePaths.length > 0) {
                for (int i = 0; i < tempFilePaths.length; i++) {
                    String element = tempFilePaths[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            if (tempFiles != null && tempFiles.length > 0) {
                for (int i = 0; i < tempFiles.length; i++) {
                    TempFile element = tempFiles[i];
                    if (element != null) {
                        // writeMessage puts the entry's serialized size in front of its bytes,
                        // computing that size again for the entry.
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Accepts the two repeated fields in any interleaving. Each run of identical tags is
         * appended in one pass, so path strings and TempFile entries keep their own wire order.
         */
        public ChooseImageJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 here is the repeated path list, field 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = tempFilePaths == null ? 0 : tempFilePaths.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tempFilePaths, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        tempFilePaths = newArray;
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, the nested TempFile entries, counted like the string
                        // runs.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = tempFiles == null ? 0 : tempFiles.length;
                        TempFile[] newArray = new TempFile[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tempFiles, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            // Each entry starts as a fresh TempFile, so its defaults come from its
                            // own clear() and no values carry over from one entry to the next.
                            newArray[i] = new TempFile();
                            // readMessage reads the length prefix, limits the input to that many
                            // bytes, runs TempFile.mergeFrom and then restores the previous limit.
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new TempFile();
                        // The last entry of the run is read without consuming the following tag,
                        // which stays for the outer switch.
                        input.readMessage(newArray[i]);
                        tempFiles = newArray;
                        break;
                    }
                }
            }
        }
    }

    // PreviewImage
    final class PreviewImageJSRequest extends MessageNano {
        private static volatile PreviewImageJSRequest[] _emptyArray;

        /**
         * String field 1, defaulting to "". An empty current is not written, so on the wire it
         * cannot be told apart from an absent one.
         */
        public String current;
        /**
         * Repeated string field 2. It is encoded one record per entry, and null entries are
         * skipped.
         */
        public String[] urls;

        public PreviewImageJSRequest() {
            clear();
        }

        public static PreviewImageJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreviewImageJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PreviewImageJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreviewImageJSRequest(), bArray);
        }

        public static PreviewImageJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreviewImageJSRequest().mergeFrom(input);
        }

        public PreviewImageJSRequest clear() {
            current = "";
            urls = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skipped when empty, under the same condition that writeTo uses.
            if (!current.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, current);
            }
            if (urls != null && urls.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < urls.length; i++) {
                    String element = urls[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 18 for urls is one byte, hence one extra byte per non-null URL. Three URLs
                // of 10 ASCII characters each total 3 × (1 + 10) + 3 = 36.
                size += 1 * dataCount;
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!current.equals("")) {
                output.writeString(1, current);
            }
            if (urls != null && urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    String element = urls[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public PreviewImageJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is current, field 1. A repeated occurrence overwrites the
                        // previous value, so the last one wins.
                        current = input.readString();
                        break;
                    }
                    case 18: {
                        // Appends the run of tag-18 records to any urls already present, so
                        // parsing into a reused instance without clear() grows the list.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = urls == null ? 0 : urls.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(urls, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        // The final URL of the run leaves the next tag unread for the outer loop.
                        newArray[i] = input.readString();
                        urls = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Declares no fields and does not override computeSerializedSize or writeTo, so it encodes to
     * zero bytes and its parser only skips whatever it receives.
     */
    final class PreviewImageJSResponse extends MessageNano {
        private static volatile PreviewImageJSResponse[] _emptyArray;

        public PreviewImageJSResponse() {
            clear();
        }

        public static PreviewImageJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreviewImageJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PreviewImageJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PreviewImageJSResponse(), bArray);
        }

        public static PreviewImageJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreviewImageJSResponse().mergeFrom(input);
        }

        /**
         * Only the cached size needs resetting, since the class has no fields.
         */
        public PreviewImageJSResponse clear() {
            cachedSize = -1;
            return this;
        }

        public PreviewImageJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Every non-zero tag lands in default here and is skipped. An end-group
                        // tag stops parsing early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    // UploadMedia
    final class UploadMediaJSRequest extends MessageNano {
        private static volatile UploadMediaJSRequest[] _emptyArray;

        /**
         * String field 1, not written when "". It must be non-null because the size and write
         * paths call equals on it.
         */
        public String type;
        /**
         * String field 2, with the same empty-means-absent rule as type.
         */
        public String localId;
        /**
         * Int flag, field 3, defaulting to 1 rather than 0. Only values other than 1 go on the
         * wire, so 0 has to be sent explicitly and costs two bytes.
         */
        public int isShowProgressTips;

        public UploadMediaJSRequest() {
            clear();
        }

        public static UploadMediaJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadMediaJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UploadMediaJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UploadMediaJSRequest(), bArray);
        }

        public static UploadMediaJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UploadMediaJSRequest().mergeFrom(input);
        }

        public UploadMediaJSRequest clear() {
            type = "";
            localId = "";
            // 1 is what a parsed request reports when field 3 is missing from the bytes.
            isShowProgressTips = 1;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, type);
            }
            if (!localId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, localId);
            }
            // Tag 24 (field 3, varint) adds one byte plus the value, so 0 gives 2 bytes and -1
            // gives 11.
            if (isShowProgressTips != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, isShowProgressTips);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!type.equals("")) {
                output.writeString(1, type);
            }
            if (!localId.equals("")) {
                output.writeString(2, localId);
            }
            if (isShowProgressTips != 1) {
                output.writeInt32(3, isShowProgressTips);
            }
            super.writeTo(output);
        }

        public UploadMediaJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited.
                    case 10: {
                        type = input.readString();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited.
                    case 18: {
                        localId = input.readString();
                        break;
                    }
                    // Tag 24 = 3 << 3 | 0.
                    case 24: {
                        isShowProgressTips = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns one string, serverId, as field 1. An empty id is not written, and an empty encoding
     * parses back to "".
     */
    final class UploadMediaJSResponse extends MessageNano {
        private static volatile UploadMediaJSResponse[] _emptyArray;

        /**
         * Defaults to "" and must stay non-null for the equals checks.
         */
        public String serverId;

        public UploadMediaJSResponse() {
            clear();
        }

        public static UploadMediaJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadMediaJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UploadMediaJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UploadMediaJSResponse(), bArray);
        }

        public static UploadMediaJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UploadMediaJSResponse().mergeFrom(input);
        }

        public UploadMediaJSResponse clear() {
            serverId = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!serverId.equals("")) {
                // Tag, length varint and bytes, so a 20-character ASCII id costs 1 + 1 + 20 = 22
                // bytes.
                size += CodedOutputByteBufferNano.computeStringSize(1, serverId);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!serverId.equals("")) {
                output.writeString(1, serverId);
            }
            super.writeTo(output);
        }

        public UploadMediaJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1. A later occurrence overwrites an earlier one.
                    case 10: {
                        serverId = input.readString();
                        break;
                    }
                }
            }
        }
    }

    // DownloadMedia
    final class DownloadMediaJSRequest extends MessageNano {
        private static volatile DownloadMediaJSRequest[] _emptyArray;

        /**
         * String field 1, read and written like the response's serverId.
         */
        public String serverId;
        /**
         * Int flag, field 2 here, defaulting to 1. A value of 1 is not sent.
         */
        public int isShowProgressTips;

        public DownloadMediaJSRequest() {
            clear();
        }

        public static DownloadMediaJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DownloadMediaJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DownloadMediaJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DownloadMediaJSRequest(), bArray);
        }

        public static DownloadMediaJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DownloadMediaJSRequest().mergeFrom(input);
        }

        public DownloadMediaJSRequest clear() {
            serverId = "";
            // A freshly built or parsed request reports 1 unless the sender wrote another value.
            isShowProgressTips = 1;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!serverId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, serverId);
            }
            // Here the flag is field 2, so its tag is 16, still one byte.
            if (isShowProgressTips != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, isShowProgressTips);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!serverId.equals("")) {
                output.writeString(1, serverId);
            }
            if (isShowProgressTips != 1) {
                output.writeInt32(2, isShowProgressTips);
            }
            super.writeTo(output);
        }

        public DownloadMediaJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, the server id.
                    case 10: {
                        serverId = input.readString();
                        break;
                    }
                    // Tag 16 = 2 << 3 | 0, the flag.
                    case 16: {
                        isShowProgressTips = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns one string, localId, as field 1, skipped when empty.
     */
    final class DownloadMediaJSResponse extends MessageNano {
        private static volatile DownloadMediaJSResponse[] _emptyArray;

        /**
         * Defaults to "". Both the size and write paths dereference it.
         */
        public String localId;

        public DownloadMediaJSResponse() {
            clear();
        }

        public static DownloadMediaJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DownloadMediaJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DownloadMediaJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DownloadMediaJSResponse(), bArray);
        }

        public static DownloadMediaJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DownloadMediaJSResponse().mergeFrom(input);
        }

        public DownloadMediaJSResponse clear() {
            localId = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!localId.equals("")) {
                // computeStringSize for field 1 includes the one-byte tag 10.
                size += CodedOutputByteBufferNano.computeStringSize(1, localId);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!localId.equals("")) {
                output.writeString(1, localId);
            }
            super.writeTo(output);
        }

        public DownloadMediaJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1. The last occurrence wins.
                        localId = input.readString();
                        break;
                    }
                }
            }
        }
    }


    // StartRecord
    final class StartRecordJSRequest extends MessageNano {
        /**
         * Shared empty array for a message that has no fields of its own.
         */
        private static volatile StartRecordJSRequest[] _emptyArray;

        public StartRecordJSRequest() {
            clear();
        }

        public static StartRecordJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StartRecordJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StartRecordJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StartRecordJSRequest(), bArray);
        }

        public static StartRecordJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StartRecordJSRequest().mergeFrom(input);
        }

        /**
         * Only the cached size is reset, since the class has no fields. It encodes to zero bytes
         * through the base methods.
         */
        public StartRecordJSRequest clear() {
            cachedSize = -1;
            return this;
        }

        public StartRecordJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips every field it is given. An end-group tag ends the message early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns one string, tempFilePath, as field 1, omitted when empty.
     */
    final class StartRecordJSResponse extends MessageNano {
        private static volatile StartRecordJSResponse[] _emptyArray;

        /**
         * Defaults to "" and must not be null.
         */
        public String tempFilePath;

        public StartRecordJSResponse() {
            clear();
        }

        public static StartRecordJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StartRecordJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StartRecordJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StartRecordJSResponse(), bArray);
        }

        public static StartRecordJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StartRecordJSResponse().mergeFrom(input);
        }

        public StartRecordJSResponse clear() {
            tempFilePath = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!tempFilePath.equals("")) {
                // Counts tag, length and bytes, matching the single writeString below.
                size += CodedOutputByteBufferNano.computeStringSize(1, tempFilePath);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!tempFilePath.equals("")) {
                output.writeString(1, tempFilePath);
            }
            super.writeTo(output);
        }

        public StartRecordJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1. Repeats overwrite.
                        tempFilePath = input.readString();
                        break;
                    }
                }
            }
        }
    }

    // StopRecord
    final class StopRecordJSRequest extends MessageNano {
        /**
         * Shared empty array for a fieldless request.
         */
        private static volatile StopRecordJSRequest[] _emptyArray;

        public StopRecordJSRequest() {
            clear();
        }

        public static StopRecordJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StopRecordJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StopRecordJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StopRecordJSRequest(), bArray);
        }

        public static StopRecordJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StopRecordJSRequest().mergeFrom(input);
        }

        /**
         * Nothing but the cached size to reset.
         */
        public StopRecordJSRequest clear() {
            cachedSize = -1;
            return this;
        }

        public StopRecordJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped. Since no tag is known here, every field the
                        // sender adds is dropped.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries no fields and encodes to zero bytes.
     */
    final class StopRecordJSResponse extends MessageNano {
        private static volatile StopRecordJSResponse[] _emptyArray;

        public StopRecordJSResponse() {
            clear();
        }

        public static StopRecordJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StopRecordJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StopRecordJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StopRecordJSResponse(), bArray);
        }

        public static StopRecordJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StopRecordJSResponse().mergeFrom(input);
        }

        /**
         * Resets only the cached size.
         */
        public StopRecordJSResponse clear() {
            cachedSize = -1;
            return this;
        }

        public StopRecordJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips every field. It stops on end of input or on an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    // TranslateVoice
    final class TranslateVoiceJSRequest extends MessageNano {
        private static volatile TranslateVoiceJSRequest[] _emptyArray;

        /**
         * String field 1, omitted when "".
         */
        public String filePath;
        /**
         * Int flag, field 2, defaulting to 1 like the other progress-tip flags.
         */
        public int isShowProgressTips;

        public TranslateVoiceJSRequest() {
            clear();
        }

        public static TranslateVoiceJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TranslateVoiceJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TranslateVoiceJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TranslateVoiceJSRequest(), bArray);
        }

        public static TranslateVoiceJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TranslateVoiceJSRequest().mergeFrom(input);
        }

        public TranslateVoiceJSRequest clear() {
            filePath = "";
            // Absent on the wire means 1 after parsing.
            isShowProgressTips = 1;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!filePath.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, filePath);
            }
            // Tag 16 plus the varint value. Any value other than 1 is sent, including 0.
            if (isShowProgressTips != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, isShowProgressTips);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!filePath.equals("")) {
                output.writeString(1, filePath);
            }
            if (isShowProgressTips != 1) {
                output.writeInt32(2, isShowProgressTips);
            }
            super.writeTo(output);
        }

        public TranslateVoiceJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10, field 1. The last occurrence wins.
                        filePath = input.readString();
                        break;
                    }
                    case 16: {
                        // Tag 16, field 2, varint.
                        isShowProgressTips = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns one string, translateResult, as field 1, omitted when empty.
     */
    final class TranslateVoiceJSResponse extends MessageNano {
        private static volatile TranslateVoiceJSResponse[] _emptyArray;

        /**
         * Defaults to "". An empty result and a missing one look the same to the reader.
         */
        public String translateResult;

        public TranslateVoiceJSResponse() {
            clear();
        }

        public static TranslateVoiceJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TranslateVoiceJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TranslateVoiceJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TranslateVoiceJSResponse(), bArray);
        }

        public static TranslateVoiceJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TranslateVoiceJSResponse().mergeFrom(input);
        }

        public TranslateVoiceJSResponse clear() {
            translateResult = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!translateResult.equals("")) {
                // Tag, length varint and UTF-8 bytes. Multi-byte characters count by their encoded
                // length, not by character count.
                size += CodedOutputByteBufferNano.computeStringSize(1, translateResult);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!translateResult.equals("")) {
                output.writeString(1, translateResult);
            }
            super.writeTo(output);
        }

        public TranslateVoiceJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10, field 1.
                        translateResult = input.readString();
                        break;
                    }
                }
            }
        }
    }

    // PlayVoice
    final class PlayVoiceJSRequest extends MessageNano {
        private static volatile PlayVoiceJSRequest[] _emptyArray;

        /**
         * String field 1, omitted when "".
         */
        public String filePath;
        /**
         * Int field 2, defaulting to 60 rather than 0.
         */
        public int duration;

        public PlayVoiceJSRequest() {
            clear();
        }

        public static PlayVoiceJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PlayVoiceJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PlayVoiceJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PlayVoiceJSRequest(), bArray);
        }

        public static PlayVoiceJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PlayVoiceJSRequest().mergeFrom(input);
        }

        public PlayVoiceJSRequest clear() {
            filePath = "";
            // 60 is restored by clear(), so a request without field 2 reports 60.
            duration = 60;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!filePath.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, filePath);
            }
            // 60 is omitted. A duration of 120 costs 1 tag byte and 1 varint byte, 2 in total,
            // while 200 needs two varint bytes and 3 in total.
            if (duration != 60) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, duration);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!filePath.equals("")) {
                output.writeString(1, filePath);
            }
            if (duration != 60) {
                output.writeInt32(2, duration);
            }
            super.writeTo(output);
        }

        public PlayVoiceJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10, field 1.
                        filePath = input.readString();
                        break;
                    }
                    case 16: {
                        // Tag 16, field 2. A sent 0 overrides the default 60.
                        duration = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries no fields and encodes to zero bytes.
     */
    final class PlayVoiceJSResponse extends MessageNano {
        private static volatile PlayVoiceJSResponse[] _emptyArray;

        public PlayVoiceJSResponse() {
            clear();
        }

        public static PlayVoiceJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PlayVoiceJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PlayVoiceJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PlayVoiceJSResponse(), bArray);
        }

        public static PlayVoiceJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PlayVoiceJSResponse().mergeFrom(input);
        }

        public PlayVoiceJSResponse clear() {
            // Resets only the cached size.
            cachedSize = -1;
            return this;
        }

        public PlayVoiceJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            // Skips every field.
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    // Pause
    final class PauseJSRequest extends MessageNano {
        /**
         * Shared empty array for a fieldless request.
         */
        private static volatile PauseJSRequest[] _emptyArray;

        public PauseJSRequest() {
            clear();
        }

        public static PauseJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PauseJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PauseJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PauseJSRequest(), bArray);
        }

        public static PauseJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PauseJSRequest().mergeFrom(input);
        }

        /**
         * Nothing to reset but the cached size.
         */
        public PauseJSRequest clear() {
            cachedSize = -1;
            return this;
        }

        public PauseJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags, which here means all tags, are skipped.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries no fields and encodes to zero bytes.
     */
    final class PauseJSResponse extends MessageNano {
        private static volatile PauseJSResponse[] _emptyArray;

        public PauseJSResponse() {
            clear();
        }

        public static PauseJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PauseJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PauseJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PauseJSResponse(), bArray);
        }

        public static PauseJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PauseJSResponse().mergeFrom(input);
        }

        /**
         * Resets only the cached size.
         */
        public PauseJSResponse clear() {
            cachedSize = -1;
            return this;
        }

        public PauseJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips every field until the input ends.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    // Stop
    final class StopJSRequest extends MessageNano {
        /**
         * Shared empty array for a fieldless request.
         */
        private static volatile StopJSRequest[] _emptyArray;

        public StopJSRequest() {
            clear();
        }

        public static StopJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StopJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StopJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StopJSRequest(), bArray);
        }

        public static StopJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StopJSRequest().mergeFrom(input);
        }

        /**
         * Only the cached size is reset.
         */
        public StopJSRequest clear() {
            cachedSize = -1;
            return this;
        }

        public StopJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // All tags are skipped.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries no fields and encodes to zero bytes.
     */
    final class StopJSResponse extends MessageNano {
        private static volatile StopJSResponse[] _emptyArray;

        public StopJSResponse() {
            clear();
        }

        public static StopJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StopJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StopJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StopJSResponse(), bArray);
        }

        public static StopJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StopJSResponse().mergeFrom(input);
        }

        /**
         * Resets only the cached size.
         */
        public StopJSResponse clear() {
            cachedSize = -1;
            return this;
        }

        public StopJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips every field.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    // GetNetworkType
    final class GetNetworkTypeJSRequest extends MessageNano {
        /**
         * Shared empty array for a fieldless request.
         */
        private static volatile GetNetworkTypeJSRequest[] _emptyArray;

        public GetNetworkTypeJSRequest() {
            clear();
        }

        public static GetNetworkTypeJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetNetworkTypeJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetNetworkTypeJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetNetworkTypeJSRequest(), bArray);
        }

        public static GetNetworkTypeJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetNetworkTypeJSRequest().mergeFrom(input);
        }

        /**
         * Only the cached size is reset.
         */
        public GetNetworkTypeJSRequest clear() {
            cachedSize = -1;
            return this;
        }

        public GetNetworkTypeJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // All tags fall through to skipping.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns one string, networkType, as field 1, omitted when empty.
     */
    final class GetNetworkTypeJSResponse extends MessageNano {
        private static volatile GetNetworkTypeJSResponse[] _emptyArray;

        /**
         * Defaults to "" and must not be null.
         */
        public String networkType;

        public GetNetworkTypeJSResponse() {
            clear();
        }

        public static GetNetworkTypeJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetNetworkTypeJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetNetworkTypeJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetNetworkTypeJSResponse(), bArray);
        }

        public static GetNetworkTypeJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetNetworkTypeJSResponse().mergeFrom(input);
        }

        public GetNetworkTypeJSResponse clear() {
            networkType = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!networkType.equals("")) {
                // Tag 10 plus length varint plus bytes, so a 4-character ASCII value costs 6
                // bytes.
                size += CodedOutputByteBufferNano.computeStringSize(1, networkType);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!networkType.equals("")) {
                output.writeString(1, networkType);
            }
            super.writeTo(output);
        }

        public GetNetworkTypeJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10, field 1. The last occurrence wins.
                        networkType = input.readString();
                        break;
                    }
                }
            }
        }
    }

    // ScanCode
    final class ScanCodeJSRequest extends MessageNano {
        private static volatile ScanCodeJSRequest[] _emptyArray;

        /**
         * Bool field 1. Only true is written, so false and absent read back the same.
         */
        public boolean onlyFromCamera;
        /**
         * Repeated string field 2, one record per non-null entry.
         */
        public String[] scanType;

        public ScanCodeJSRequest() {
            clear();
        }

        public static ScanCodeJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ScanCodeJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ScanCodeJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ScanCodeJSRequest(), bArray);
        }

        public static ScanCodeJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ScanCodeJSRequest().mergeFrom(input);
        }

        public ScanCodeJSRequest clear() {
            onlyFromCamera = false;
            scanType = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (onlyFromCamera) {
                // computeBoolSize counts the one-byte tag plus one value byte, 2 in total.
                size += CodedOutputByteBufferNano.computeBoolSize(1, onlyFromCamera);
            }
            if (scanType != null && scanType.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < scanType.length; i++) {
                    String element = scanType[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One byte per entry for tag 18.
                size += 1 * dataCount;
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (onlyFromCamera) {
                // Written only when true, matching the size count.
                output.writeBool(1, onlyFromCamera);
            }
            if (scanType != null && scanType.length > 0) {
                for (int i = 0; i < scanType.length; i++) {
                    String element = scanType[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public ScanCodeJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        // readBool treats any non-zero varint as true, so a sender writing 2 still
                        // sets the flag.
                        onlyFromCamera = input.readBool();
                        break;
                    }
                    case 18: {
                        // Counts the run of tag-18 records and appends them to any scanType
                        // entries already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = scanType == null ? 0 : scanType.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(scanType, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        scanType = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns five independent strings in fields 1 to 5, each omitted when empty. Its scanType is
     * a single string, unlike the request's array of the same name.
     */
    final class ScanCodeJSResponse extends MessageNano {
        private static volatile ScanCodeJSResponse[] _emptyArray;

        /**
         * The five strings default to "" and must stay non-null, because each one has equals
         * called on it during size computation and writing.
         */
        public String result;
        public String scanType;
        public String charSet;
        public String path;
        public String rawData;

        public ScanCodeJSResponse() {
            clear();
        }

        public static ScanCodeJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ScanCodeJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ScanCodeJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ScanCodeJSResponse(), bArray);
        }

        public static ScanCodeJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ScanCodeJSResponse().mergeFrom(input);
        }

        public ScanCodeJSResponse clear() {
            result = "";
            scanType = "";
            charSet = "";
            path = "";
            rawData = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Five identical checks. A message with only result "ok" set costs 1 + 1 + 2 = 4
            // bytes.
            if (!result.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, result);
            }
            if (!scanType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, scanType);
            }
            if (!charSet.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, charSet);
            }
            if (!path.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, path);
            }
            if (!rawData.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, rawData);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in number order 1 to 5, the same order used for counting.
            if (!result.equals("")) {
                output.writeString(1, result);
            }
            if (!scanType.equals("")) {
                output.writeString(2, scanType);
            }
            if (!charSet.equals("")) {
                output.writeString(3, charSet);
            }
            if (!path.equals("")) {
                output.writeString(4, path);
            }
            if (!rawData.equals("")) {
                output.writeString(5, rawData);
            }
            super.writeTo(output);
        }

        public ScanCodeJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1.
                    case 10: {
                        result = input.readString();
                        break;
                    }
                    // Tag 18 is field 2.
                    case 18: {
                        scanType = input.readString();
                        break;
                    }
                    // Tag 26 is field 3.
                    case 26: {
                        charSet = input.readString();
                        break;
                    }
                    // Tag 34 = 4 << 3 | 2, field 4.
                    case 34: {
                        path = input.readString();
                        break;
                    }
                    // Tag 42 = 5 << 3 | 2, field 5.
                    case 42: {
                        rawData = input.readString();
                        break;
                    }
                }
            }
        }
    }

    // StartBeaconDiscovery
    final class StartBeaconDiscoveryJSRequest extends MessageNano {
        private static volatile StartBeaconDiscoveryJSRequest[] _emptyArray;

        /**
         * Repeated string field 1. Parsed entries are appended in wire order.
         */
        public String[] uuids;
        /**
         * Bool field 2. Only true is sent.
         */
        public boolean ignoreBluetoothAvailable;

        public StartBeaconDiscoveryJSRequest() {
            clear();
        }

        public static StartBeaconDiscoveryJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StartBeaconDiscoveryJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StartBeaconDiscoveryJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StartBeaconDiscoveryJSRequest(), bArray);
        }

        public static StartBeaconDiscoveryJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StartBeaconDiscoveryJSRequest().mergeFrom(input);
        }

        public StartBeaconDiscoveryJSRequest clear() {
            uuids = WireFormatNano.EMPTY_STRING_ARRAY;
            ignoreBluetoothAvailable = false;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The repeated field comes first here because it is field 1, and the bool follows as
            // field 2.
            if (uuids != null && uuids.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < uuids.length; i++) {
                    String element = uuids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One tag byte per non-null entry, for tag 10.
                size += 1 * dataCount;
            }
            if (ignoreBluetoothAvailable) {
                // Tag 16 plus one value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(2, ignoreBluetoothAvailable);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uuids != null && uuids.length > 0) {
                for (int i = 0; i < uuids.length; i++) {
                    String element = uuids[i];
                    if (element != null) {
                        // Each entry is its own tag-1 record.
                        output.writeString(1, element);
                    }
                }
            }
            if (ignoreBluetoothAvailable) {
                output.writeBool(2, ignoreBluetoothAvailable);
            }
            super.writeTo(output);
        }

        public StartBeaconDiscoveryJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1, length-delimited. This counts the consecutive run
                        // starting here.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = uuids == null ? 0 : uuids.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uuids, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        // The final entry of the run leaves the next tag for the outer loop.
                        newArray[i] = input.readString();
                        uuids = newArray;
                        break;
                    }
                    // Tag 16 = 2 << 3 | 0, the bool.
                    case 16: {
                        ignoreBluetoothAvailable = input.readBool();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries no fields and encodes to zero bytes.
     */
    final class StartBeaconDiscoveryJSResponse extends MessageNano {
        private static volatile StartBeaconDiscoveryJSResponse[] _emptyArray;

        public StartBeaconDiscoveryJSResponse() {
            clear();
        }

        public static StartBeaconDiscoveryJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StartBeaconDiscoveryJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StartBeaconDiscoveryJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StartBeaconDiscoveryJSResponse(), bArray);
        }

        public static StartBeaconDiscoveryJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StartBeaconDiscoveryJSResponse().mergeFrom(input);
        }

        /**
         * Resets only the cached size.
         */
        public StartBeaconDiscoveryJSResponse clear() {
            cachedSize = -1;
            return this;
        }

        public StartBeaconDiscoveryJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips every field.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    // StopBeaconDiscovery
    final class StopBeaconDiscoveryJSRequest extends MessageNano {
        /**
         * Shared empty array for a fieldless request.
         */
        private static volatile StopBeaconDiscoveryJSRequest[] _emptyArray;

        public StopBeaconDiscoveryJSRequest() {
            clear();
        }

        public static StopBeaconDiscoveryJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StopBeaconDiscoveryJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StopBeaconDiscoveryJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StopBeaconDiscoveryJSRequest(), bArray);
        }

        public static StopBeaconDiscoveryJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StopBeaconDiscoveryJSRequest().mergeFrom(input);
        }

        /**
         * Only the cached size is reset.
         */
        public StopBeaconDiscoveryJSRequest clear() {
            cachedSize = -1;
            return this;
        }

        public StopBeaconDiscoveryJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // All tags are skipped.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries no fields and encodes to zero bytes.
     */
    final class StopBeaconDiscoveryJSResponse extends MessageNano {
        private static volatile StopBeaconDiscoveryJSResponse[] _emptyArray;

        public StopBeaconDiscoveryJSResponse() {
            clear();
        }

        public static StopBeaconDiscoveryJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StopBeaconDiscoveryJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StopBeaconDiscoveryJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StopBeaconDiscoveryJSResponse(), bArray);
        }

        public static StopBeaconDiscoveryJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StopBeaconDiscoveryJSResponse().mergeFrom(input);
        }

        /**
         * Resets only the cached size.
         */
        public StopBeaconDiscoveryJSResponse clear() {
            cachedSize = -1;
            return this;
        }

        public StopBeaconDiscoveryJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips every field.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    // GetLocation
    final class GetLocationJSRequest extends MessageNano {
        private static volatile GetLocationJSRequest[] _emptyArray;

        /**
         * String field 1, omitted when "".
         */
        public String type;
        /**
         * Bool field 2. Only true is sent.
         */
        public boolean altitude;
        /**
         * Bool field 3. Only true is sent.
         */
        public boolean isHighAccuracy;
        /**
         * Int field 4, defaulting to 0. A value of 0 is not sent.
         */
        public int highAccuracyExpireTime;

        public GetLocationJSRequest() {
            clear();
        }

        public static GetLocationJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetLocationJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetLocationJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetLocationJSRequest(), bArray);
        }

        /**
         * Every default here is the type's zero value, so an empty encoding yields "", false,
         * false and 0.
         */
        public GetLocationJSRequest clear() {
            type = "";
            altitude = false;
            isHighAccuracy = false;
            highAccuracyExpireTime = 0;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!type.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, type);
            }
            if (altitude) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, altitude);
            }
            if (isHighAccuracy) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isHighAccuracy);
            }
            if (highAccuracyExpireTime != 0) {
                // 0 is not written. 5000 needs two varint bytes, so 3 bytes with the tag.
                size += CodedOutputByteBufferNano.computeInt32Size(4, highAccuracyExpireTime);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!type.equals("")) {
                output.writeString(1, type);
            }
            if (altitude) {
                output.writeBool(2, altitude);
            }
            if (isHighAccuracy) {
                output.writeBool(3, isHighAccuracy);
            }
            if (highAccuracyExpireTime != 0) {
                output.writeInt32(4, highAccuracyExpireTime);
            }
            super.writeTo(output);
        }

        /**
         * This stream parser is declared after writeTo, but member order has no effect in Java,
         * and it behaves like the other parseFrom overloads.
         */
        public static GetLocationJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetLocationJSRequest().mergeFrom(input);
        }

        public GetLocationJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10, field 1.
                    case 10: {
                        type = input.readString();
                        break;
                    }
                    // Tag 16, field 2, bool.
                    case 16: {
                        altitude = input.readBool();
                        break;
                    }
                    // Tag 24, field 3, bool.
                    case 24: {
                        isHighAccuracy = input.readBool();
                        break;
                    }
                    // Tag 32 = 4 << 3 | 0, field 4.
                    case 32: {
                        highAccuracyExpireTime = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns seven float fields numbered 1 to 7, each sent as a fixed 32-bit value (wire type 5)
     * and omitted when its bits equal 0.0f.
     */
    final class GetLocationJSResponse extends MessageNano {
        private static volatile GetLocationJSResponse[] _emptyArray;

        /**
         * All seven floats default to 0.0f. A true reading of exactly 0.0f is not sent and reads
         * back as the default.
         */
        public float latitude;
        public float longitude;
        public float speed;
        public float accuracy;
        public float altitude;
        public float verticalAccuracy;
        public float horizontalAccuracy;

        public GetLocationJSResponse() {
            clear();
        }

        public static GetLocationJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetLocationJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetLocationJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetLocationJSResponse(), bArray);
        }

        public GetLocationJSResponse clear() {
            latitude = 0.0f;
            longitude = 0.0f;
            speed = 0.0f;
            accuracy = 0.0f;
            altitude = 0.0f;
            verticalAccuracy = 0.0f;
            horizontalAccuracy = 0.0f;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Compares bit patterns instead of using !=, so -0.0f, whose bits differ from 0.0f, is
            // written, while 0.0f is skipped. A plain != would treat the two as equal and drop
            // -0.0f.
            if (Float.floatToIntBits(latitude) != Float.floatToIntBits(0.0f)) {
                // A fixed-width float costs one tag byte plus four, so 5 bytes whatever the value.
                // All seven fields set gives 35.
                size += CodedOutputByteBufferNano.computeFloatSize(1, latitude);
            }
            if (Float.floatToIntBits(longitude) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, longitude);
            }
            if (Float.floatToIntBits(speed) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(3, speed);
            }
            if (Float.floatToIntBits(accuracy) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(4, accuracy);
            }
            if (Float.floatToIntBits(altitude) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(5, altitude);
            }
            if (Float.floatToIntBits(verticalAccuracy) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(6, verticalAccuracy);
            }
            if (Float.floatToIntBits(horizontalAccuracy) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(7, horizontalAccuracy);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each condition matches its counterpart in computeSerializedSize exactly.
            if (Float.floatToIntBits(latitude) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(1, latitude);
            }
            if (Float.floatToIntBits(longitude) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(2, longitude);
            }
            if (Float.floatToIntBits(speed) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(3, speed);
            }
            if (Float.floatToIntBits(accuracy) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(4, accuracy);
            }
            if (Float.floatToIntBits(altitude) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(5, altitude);
            }
            if (Float.floatToIntBits(verticalAccuracy) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(6, verticalAccuracy);
            }
            if (Float.floatToIntBits(horizontalAccuracy) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(7, horizontalAccuracy);
            }
            super.writeTo(output);
        }

        /**
         * Stream parser, declared after writeTo. Member order does not matter in Java.
         */
        public static GetLocationJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetLocationJSResponse().mergeFrom(input);
        }

        public GetLocationJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 13 = 1 << 3 | 5. Wire type 5 is a fixed 32-bit value.
                    case 13: {
                        latitude = input.readFloat();
                        break;
                    }
                    // Tag 21 = 2 << 3 | 5.
                    case 21: {
                        longitude = input.readFloat();
                        break;
                    }
                    // Tag 29 = 3 << 3 | 5.
                    case 29: {
                        speed = input.readFloat();
                        break;
                    }
                    // Tag 37 = 4 << 3 | 5.
                    case 37: {
                        accuracy = input.readFloat();
                        break;
                    }
                    // Tag 45 = 5 << 3 | 5.
                    case 45: {
                        altitude = input.readFloat();
                        break;
                    }
                    // Tag 53 = 6 << 3 | 5.
                    case 53: {
                        verticalAccuracy = input.readFloat();
                        break;
                    }
                    // Tag 61 = 7 << 3 | 5, the last field.
                    case 61: {
                        horizontalAccuracy = input.readFloat();
                        break;
                    }
                }
            }
        }
    }

    // OpenLocation
    final class OpenLocationJSRequest extends MessageNano {
        private static volatile OpenLocationJSRequest[] _emptyArray;

        /**
         * Float fields 1 and 2, defaulting to 0.0f and sent as fixed 32-bit values.
         */
        public float latitude;
        public float longitude;
        /**
         * Float field 3, defaulting to 18.0f rather than 0.
         */
        public float scale;
        /**
         * String fields 4 and 5, omitted when "".
         */
        public String name;
        public String address;

        public OpenLocationJSRequest() {
            clear();
        }

        public static OpenLocationJSRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenLocationJSRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OpenLocationJSRequest parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OpenLocationJSRequest(), bArray);
        }

        public OpenLocationJSRequest clear() {
            latitude = 0.0f;
            longitude = 0.0f;
            // 18.0f is restored by clear(), so a request without field 3 reports 18.0f.
            scale = 18.0f;
            name = "";
            address = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Float.floatToIntBits(latitude) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(1, latitude);
            }
            if (Float.floatToIntBits(longitude) != Float.floatToIntBits(0.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, longitude);
            }
            // Only a scale whose bits differ from 18.0f is written. A scale of 16.0f costs 5
            // bytes, while 18.0f costs none.
            if (Float.floatToIntBits(scale) != Float.floatToIntBits(18.0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(3, scale);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, name);
            }
            if (!address.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, address);
            }
            return size;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (Float.floatToIntBits(latitude) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(1, latitude);
            }
            if (Float.floatToIntBits(longitude) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(2, longitude);
            }
            if (Float.floatToIntBits(scale) != Float.floatToIntBits(18.0f)) {
                // Mirrors the size check. The comparison is on bits, so 18.0f computed any way
                // that lands on the same bits is skipped.
                output.writeFloat(3, scale);
            }
            if (!name.equals("")) {
                output.writeString(4, name);
            }
            if (!address.equals("")) {
                output.writeString(5, address);
            }
            super.writeTo(output);
        }

        /**
         * Stream parser, declared after writeTo like the location request's.
         */
        public static OpenLocationJSRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OpenLocationJSRequest().mergeFrom(input);
        }

        public OpenLocationJSRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 13, field 1 as a fixed 32-bit float.
                    case 13: {
                        latitude = input.readFloat();
                        break;
                    }
                    case 21: {
                        longitude = input.readFloat();
                        break;
                    }
                    // Tag 29 is field 3. Any sent value, even 0.0f, replaces the default 18.0f.
                    case 29: {
                        scale = input.readFloat();
                        break;
                    }
                    // Tag 34 = 4 << 3 | 2, field 4.
                    case 34: {
                        name = input.readString();
                        break;
                    }
                    // Tag 42 = 5 << 3 | 2, field 5.
                    case 42: {
                        address = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Carries no fields and encodes to zero bytes.
     */
    final class OpenLocationJSResponse extends MessageNano {
        private static volatile OpenLocationJSResponse[] _emptyArray;

        public OpenLocationJSResponse() {
            clear();
        }

        public static OpenLocationJSResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenLocationJSResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OpenLocationJSResponse parseFrom(byte[] bArray) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OpenLocationJSResponse(), bArray);
        }

        public static OpenLocationJSResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OpenLocationJSResponse().mergeFrom(input);
        }

        /**
         * Resets only the cached size.
         */
        public OpenLocationJSResponse clear() {
            cachedSize = -1;
            return this;
        }

        public OpenLocationJSResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips every field until the input ends or an end-group tag appears.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }
}
