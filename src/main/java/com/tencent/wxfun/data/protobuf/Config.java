/*
 * Hand-built proto3 messages for a template archive's layout tree. A ConfigData holds header
 * fields and a root XmlNode, each node holds attributes and child nodes, and each attribute
 * carries a TypedValue. Every class extends ProtoMessage, which serializes through writeFields and
 * parses through readField. Scalars equal to 0 or the empty string are left off the wire, while
 * nested messages are always written as length-delimited fields built by the child's own
 * toByteArray. Parsing recurses the same way and skips unknown field numbers.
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
 * The layout messages of a template archive, in the proto3 wire format:
 * <pre>
 * message TypedValue { int32 type = 1; int32 value = 2; }
 * message XmlAttr { string prefix = 1; int32 name = 2; string value = 3; TypedValue typedValue = 4; }
 * message XmlNode { string name = 1; repeated XmlAttr attrs = 2; repeated XmlNode children = 3; string text = 4; }
 * message ConfigData { int32 appCode = 1; string configId = 2; int32 version = 3; string sign = 4;
 *                      int32 type = 5; XmlNode root = 6; }
 * </pre>
 */
public final class Config {
    /**
     * Only a namespace for the message classes; nothing creates an instance of it.
     */
    private Config() {
    }

    /**
     * Two int32 fields; with both at 0 it serializes to zero bytes, because writeInt drops zeros.
     */
    public static final class TypedValue extends ProtoMessage {
        private int type;
        private int value;

        /**
         * newBuilder and build hand back the same mutable object, and build makes no copy, so
         * later setters change what was built.
         */
        public static TypedValue newBuilder() {
            return new TypedValue();
        }

        /**
         * Fields TypedValue does not know are skipped here, so they are gone when the message is
         * written again.
         */
        public static TypedValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new TypedValue(), data);
        }

        public TypedValue build() {
            return this;
        }

        public int getType() {
            return type;
        }

        public TypedValue setType(int type) {
            this.type = type;
            return this;
        }

        public int getValue() {
            return value;
        }

        public TypedValue setValue(int value) {
            this.value = value;
            return this;
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            // writeInt32 sends negative ints as ten-byte varints: value -1 costs 11 bytes with its
            // tag, while 5 costs 2.
            writeInt(out, 1, type);
            writeInt(out, 2, value);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            // Only the field number of tag is checked; false makes ProtoMessage.parse skip the
            // field.
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: type = in.readInt32(); return true;
                case 2: value = in.readInt32(); return true;
                default: return false;
            }
        }
    }

    /**
     * One attribute of a node: prefix, numeric name, string value and a typed value.
     */
    public static final class XmlAttr extends ProtoMessage {
        private String prefix = "";
        private int name;
        private String value = "";
        /**
         * Starts as an empty TypedValue so writeFields can serialize it directly; an empty one
         * still costs two bytes, a tag and a zero length.
         */
        private TypedValue typedValue = new TypedValue();

        public static XmlAttr newBuilder() {
            return new XmlAttr();
        }

        public XmlAttr build() {
            return this;
        }

        public String getPrefix() {
            return prefix;
        }

        public XmlAttr setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public int getName() {
            return name;
        }

        public XmlAttr setName(int name) {
            this.name = name;
            return this;
        }

        public String getValue() {
            return value;
        }

        public XmlAttr setValue(String value) {
            this.value = value;
            return this;
        }

        public TypedValue getTypedValue() {
            return typedValue;
        }

        public XmlAttr setTypedValue(TypedValue typedValue) {
            this.typedValue = typedValue;
            return this;
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            writeString(out, 1, prefix);
            writeInt(out, 2, name);
            writeString(out, 3, value);
            // Always written, even when both of its ints are 0, so an attribute's bytes always
            // include field 4.
            out.writeByteArray(4, typedValue.toByteArray());
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: prefix = in.readString(); return true;
                case 2: name = in.readInt32(); return true;
                case 3: value = in.readString(); return true;
                // Replaces the current value with a fresh parse, so if field 4 appears twice the
                // last one wins rather than being merged.
                case 4: typedValue = TypedValue.parseFrom(in.readByteArray()); return true;
                default: return false;
            }
        }
    }

    /**
     * A layout element with attributes, child elements and text; nesting makes it recursive, so a
     * tree of depth d is parsed and serialized through d nested calls.
     */
    public static final class XmlNode extends ProtoMessage {
        private String name = "";
        /**
         * attrs and children are final and their getters return the live lists, so adding to a
         * returned list changes what gets serialized.
         */
        private final List<XmlAttr> attrs = new ArrayList<>();
        private final List<XmlNode> children = new ArrayList<>();
        private String text = "";

        public static XmlNode newBuilder() {
            return new XmlNode();
        }

        public static XmlNode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new XmlNode(), data);
        }

        public XmlNode build() {
            return this;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<XmlAttr> getAttrsList() {
            return attrs;
        }

        public XmlNode addAttrs(XmlAttr attr) {
            attrs.add(attr);
            return this;
        }

        public List<XmlNode> getChildrenList() {
            return children;
        }

        public XmlNode addChildren(XmlNode child) {
            children.add(child);
            return this;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            writeString(out, 1, name);
            // Repeated fields go out one element per tag in list order, and readField appends them
            // in the order read, so order survives a round trip.
            for (XmlAttr attr : attrs) {
                out.writeByteArray(2, attr.toByteArray());
            }
            for (XmlNode child : children) {
                // Each child's bytes are built in full before being copied in, so a node's bytes
                // are copied once for every ancestor above it.
                out.writeByteArray(3, child.toByteArray());
            }
            writeString(out, 4, text);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: name = in.readString(); return true;
                case 2: attrs.add(parse(new XmlAttr(), in.readByteArray())); return true;
                // parseFrom recurses into each child with a new node, while attributes go through
                // parse with a new XmlAttr, since XmlAttr has no parseFrom.
                case 3: children.add(parseFrom(in.readByteArray())); return true;
                case 4: text = in.readString(); return true;
                default: return false;
            }
        }
    }

    /**
     * The archive's top-level message: header ints and strings plus the root of the layout tree.
     */
    public static final class ConfigData extends ProtoMessage {
        private int appCode;
        private String configId = "";
        private int version;
        private String sign = "";
        private int type;
        /**
         * root starts as an empty XmlNode and is written unconditionally, so an empty ConfigData
         * serializes to two bytes: field 6's tag and a zero length.
         */
        private XmlNode root = new XmlNode();

        public static ConfigData newBuilder() {
            return new ConfigData();
        }

        public static ConfigData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new ConfigData(), data);
        }

        public ConfigData build() {
            return this;
        }

        public int getAppCode() {
            return appCode;
        }

        /**
         * Unlike the setters of TypedValue and XmlAttr, these return nothing, so calls cannot be
         * chained.
         */
        public void setAppCode(int appCode) {
            this.appCode = appCode;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public XmlNode getRoot() {
            return root;
        }

        public void setRoot(XmlNode root) {
            this.root = root;
        }

        @Override
        void writeFields(CodedOutputStream out) throws IOException {
            writeInt(out, 1, appCode);
            writeString(out, 2, configId);
            writeInt(out, 3, version);
            writeString(out, 4, sign);
            writeInt(out, 5, type);
            out.writeByteArray(6, root.toByteArray());
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: appCode = in.readInt32(); return true;
                case 2: configId = in.readString(); return true;
                case 3: version = in.readInt32(); return true;
                case 4: sign = in.readString(); return true;
                case 5: type = in.readInt32(); return true;
                // A later field 6 replaces the whole tree instead of merging into it; nested bytes
                // that fail to parse raise InvalidProtocolBufferException through
                // ProtoMessage.parse.
                case 6: root = XmlNode.parseFrom(in.readByteArray()); return true;
                default: return false;
            }
        }
    }
}
