/*
 * Defines two protobuf messages written by hand on top of ProtoMessage: a resource entry with four
 * scalar fields, and a string pool with a size plus two repeated fields. Each message writes
 * itself in writeFields. It is filled one tag at a time by readField, which returns false for
 * field numbers it does not handle. newBuilder and build hand back the same mutable object, so a
 * built message still changes when its setters or add methods are called.
 */
package com.tencent.wxfun.data.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The resource messages of a template archive, in the proto3 wire format:
 * <pre>
 * message ResourceEntry { int32 type = 1; string resourceId = 2; int32 version = 3; string sign = 4; }
 * message StringPool { int32 size = 1; repeated string text = 2; repeated int32 resID = 3; }
 * </pre>
 */
public final class Resource {
    /**
     * Only a holder for the nested message classes; it is never instantiated.
     */
    private Resource() {
    }

    public static final class ResourceEntry extends ProtoMessage {
        private int type;
        private String resourceId = "";
        private int version;
        private String sign = "";

        public static ResourceEntry newBuilder() {
            return new ResourceEntry();
        }

        public static ResourceEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new ResourceEntry(), data);
        }

        /**
         * Returns this, not a copy, so later setter calls also change the message that was built.
         */
        public ResourceEntry build() {
            return this;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, type);
            writeString(out, 2, resourceId);
            writeInt(out, 3, version);
            writeString(out, 4, sign);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            // Only the field number decides the case; the wire type is not checked for these
            // scalar fields.
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: type = in.readInt32(); return true;
                case 2: resourceId = in.readString(); return true;
                case 3: version = in.readInt32(); return true;
                case 4: sign = in.readString(); return true;
                // An unknown field number is left to the caller by returning false.
                default: return false;
            }
        }
    }

    public static final class StringPool extends ProtoMessage {
        private int size;
        private final List<String> text = new ArrayList<>();
        private final List<Integer> resID = new ArrayList<>();

        public static StringPool newBuilder() {
            return new StringPool();
        }

        public static StringPool parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new StringPool(), data);
        }

        public StringPool build() {
            return this;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Returns the live list, so changes made through it are written by writeFields.
         */
        public List<String> getTextList() {
            return text;
        }

        public StringPool addText(String value) {
            text.add(value);
            return this;
        }

        public List<Integer> getResIDList() {
            return resID;
        }

        public StringPool addResID(int value) {
            resID.add(value);
            return this;
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, size);
            // Each element is written with its own tag, so resID goes out unpacked: [5, 7] becomes
            // two separate field-3 records.
            for (String value : text) {
                out.writeString(2, value);
            }
            for (int value : resID) {
                out.writeInt32(3, value);
            }
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: size = in.readInt32(); return true;
                // Each field-2 record appends one string, so strings keep the order they had on
                // the wire.
                case 2: text.add(in.readString()); return true;
                case 3:
                    // Proto3 writers pack repeated int32 by default, so the reader accepts both
                    // the packed and the unpacked form.
                    if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                        // The limit bounds reading to the packed payload. For example, a length of
                        // 2 holding two one-byte varints makes the loop add two values.
                        int limit = in.pushLimit(in.readRawVarint32());
                        while (in.getBytesUntilLimit() > 0) {
                            resID.add(in.readInt32());
                        }
                        // Restores the outer limit so the fields after the packed run can still be
                        // read.
                        in.popLimit(limit);
                    } else {
                        resID.add(in.readInt32());
                    }
                    return true;
                default: return false;
            }
        }
    }
}
