/*
 * Holds the protocol-buffer nano messages that together describe a template card. TemplateCard is
 * the root. It has scalar settings, nested MainTitle, QuoteArea, ImageTextArea, CardImage,
 * CardAction and ActionMenu messages, and repeated VerticalContentList, HorizontalContentList and
 * JumpList entries. ActionMenu in turn carries repeated ActionList entries. Each class works the
 * same way: clear() restores defaults, and computeSerializedSize() and writeTo() emit only
 * non-default fields in field-number order, then any unknown fields the base class kept.
 * mergeFrom() reads tags until end of input, overwriting strings and scalars, merging into nested
 * messages and appending to arrays. Parents take each child's cached size as its length prefix, so
 * sizes must be recomputed after edits and before writing.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Has no members besides the nested static classes, so it only groups them under one name.
 */
public interface WwLocalRichMesage {

  /**
   * A uint64 type as field 1 and three strings as fields 2 to 4. TemplateCard nests one instance
   * as field 11.
   */
  public static final class CardAction extends
      ExtendableMessageNano<CardAction> {

    /**
     * Volatile so that a thread reading it outside the lock sees either null or the fully built
     * array.
     */
    private static volatile CardAction[] _emptyArray;
    /**
     * Returns one zero-length array per class, built on first call with double-checked locking on
     * the library's shared lock. Parent messages point their repeated fields at it, so clear()
     * allocates nothing. An array with no slots has nothing to change, so every caller can be
     * handed the same instance.
     */
    public static CardAction[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // Second check inside the lock: another thread may have built the array while this one
          // waited, and building it twice would hand out different instances.
          if (_emptyArray == null) {
            _emptyArray = new CardAction[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Named value for type. mergeFrom stores any uint64 that arrives, so type is not limited to
     * this constant.
     */
    public static final int URL_TYPE = 1;

    /**
     * Sent as field 1 with varint encoding and omitted when 0, so after a round trip 0 and absent
     * look the same.
     */
    public long type;

    public String url;

    public String appid;

    public String pagepath;

    /**
     * Running clear() here makes every string start as "" rather than null. The size and write
     * paths call equals on them and would throw NullPointerException on a null.
     */
    public CardAction() {
      clear();
    }

    /**
     * Resets each field to its default and drops unknown fields kept from a parse. It sets
     * cachedSize to -1 so the next size request recomputes it, and returns this for chaining.
     * Reusing an instance for a fresh parse needs this call first, because mergeFrom only
     * overwrites the fields it actually reads.
     */
    public CardAction clear() {
      type = 0L;
      url = "";
      appid = "";
      pagepath = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Starts from the base class total, which counts unknown fields stored by an earlier
      // mergeFrom.
      int size = super.computeSerializedSize();
      // A field equal to its default adds no bytes. Example: type 1 costs a one-byte tag plus a
      // one-byte varint, 2 bytes, while type 0 costs nothing.
      if (this.type != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, this.type);
      }
      // A nonempty string costs tag, length varint and UTF-8 bytes. For url "abc" that is 1 + 1 +
      // 3 = 5 bytes.
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.url);
      }
      if (!this.appid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.pagepath);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes fields in ascending field number under exactly the conditions used by
      // computeSerializedSize. The two must stay in step, because a parent writes this message's
      // length prefix from the size computed there.
      if (this.type != 0L) {
        output.writeUInt64(1, this.type);
      }
      if (!this.url.equals("")) {
        output.writeString(2, this.url);
      }
      if (!this.appid.equals("")) {
        output.writeString(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(4, this.pagepath);
      }
      // Unknown fields go last, so data under field numbers this class does not handle survives a
      // parse followed by a rewrite.
      super.writeTo(output);
    }

    @Override
    public CardAction mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Loops until readTag returns 0, which happens at the end of input or at the limit set for
      // an enclosing message. A tag is field number times 8 plus wire type: 8 is field 1 as a
      // varint, and 18, 26 and 34 are fields 2 to 4 as length-delimited strings. A field seen
      // twice keeps its last value.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          // Unmatched tags go to the unknown field store. This includes a known field number
          // arriving with an unexpected wire type, since the switch compares whole tags.
          // storeUnknownField returns false on an end-group tag, which ends this message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.type = input.readUInt64();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
          case 26: {
            this.appid = input.readString();
            break;
          }
          case 34: {
            this.pagepath = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a new instance. The library helper reports malformed or
     * truncated input as InvalidProtocolBufferNanoException.
     */
    public static CardAction parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new CardAction(), data);
    }

    /**
     * Stream form: reads from the caller's input at its current position until a 0 tag, so any
     * limit that bounds this message must already be set by the caller.
     */
    public static CardAction parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CardAction().mergeFrom(input);
    }
  }

  /**
   * A uint64 type and four strings, fields 1 to 5. TemplateCard carries any number of these as
   * repeated field 10.
   */
  public static final class JumpList extends
      ExtendableMessageNano<JumpList> {

    private static volatile JumpList[] _emptyArray;
    public static JumpList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JumpList[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Equals the value clear() gives type, so a JumpList of this type writes no field 1 at all.
     */
    public static final int DEFAULT_TYPE = 0;

    public static final int URL_TYPE = 1;

    /**
     * enum type {
     * 	DEFAULT_TYPE = 0;
     * 	URL_TYPE = 1;
     * }
     */
    public long type;

    /**
     * Title takes field 2 here, so url, appid and pagepath move to fields 3 to 5, one higher than
     * in CardAction. Bytes of the two classes are therefore not interchangeable even though their
     * field names overlap.
     */
    public String title;

    public String url;

    public String appid;

    public String pagepath;

    public JumpList() {
      clear();
    }

    /**
     * Same reset as the other classes, with five fields to restore. The shared empty array is not
     * involved because this class has no repeated fields.
     */
    public JumpList clear() {
      type = 0L;
      title = "";
      url = "";
      appid = "";
      pagepath = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Example: type 1 and title "Hi" give 2 bytes for field 1 plus 1 + 1 + 2 = 4 for field 2.
      // That is 6 bytes in all when no unknown fields are kept.
      int size = super.computeSerializedSize();
      if (this.type != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, this.type);
      }
      if (!this.title.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.title);
      }
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.url);
      }
      if (!this.appid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, this.pagepath);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // An all-default JumpList writes nothing here. Its parent still emits a tag and a zero
      // length for it as long as the array slot is non-null.
      if (this.type != 0L) {
        output.writeUInt64(1, this.type);
      }
      if (!this.title.equals("")) {
        output.writeString(2, this.title);
      }
      if (!this.url.equals("")) {
        output.writeString(3, this.url);
      }
      if (!this.appid.equals("")) {
        output.writeString(4, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(5, this.pagepath);
      }
      super.writeTo(output);
    }

    @Override
    public JumpList mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tag 42 is field 5 length-delimited (5 * 8 + 2), so the cases cover fields 1 to 5 and
      // everything else falls to the default branch.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.type = input.readUInt64();
            break;
          }
          case 18: {
            this.title = input.readString();
            break;
          }
          case 26: {
            this.url = input.readString();
            break;
          }
          case 34: {
            this.appid = input.readString();
            break;
          }
          case 42: {
            this.pagepath = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh JumpList for the array, so no state from other instances leaks into the
     * result.
     */
    public static JumpList parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new JumpList(), data);
    }

    public static JumpList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new JumpList().mergeFrom(input);
    }
  }

  /**
   * A uint64 type and five strings, fields 1 to 6. TemplateCard holds these as repeated field 9,
   * one instance per array element.
   */
  public static final class HorizontalContentList extends
      ExtendableMessageNano<HorizontalContentList> {

    private static volatile HorizontalContentList[] _emptyArray;
    public static HorizontalContentList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // Rechecked under the lock so concurrent first callers all receive the same array.
          if (_emptyArray == null) {
            _emptyArray = new HorizontalContentList[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int DEFAULT_TYPE = 0;

    public static final int URL_TYPE = 1;

    /**
     * enum type {
     * 	DEFAULT_TYPE = 0;
     * 	URL_TYPE = 1;
     * }
     */
    public long type;

    public String keyname;

    public String value;

    public String url;

    public String mediaId;

    public String userid;

    public HorizontalContentList() {
      clear();
    }

    /**
     * Six fields plus the unknown-field store and cached size are reset. Callers reusing an
     * instance for a new parse rely on this to avoid keeping old strings.
     */
    public HorizontalContentList clear() {
      type = 0L;
      keyname = "";
      value = "";
      url = "";
      mediaId = "";
      userid = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // A default instance measures as the base class size alone, which is 0 when no unknown
      // fields are stored.
      int size = super.computeSerializedSize();
      if (this.type != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, this.type);
      }
      if (!this.keyname.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.keyname);
      }
      if (!this.value.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.value);
      }
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.url);
      }
      if (!this.mediaId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, this.mediaId);
      }
      if (!this.userid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, this.userid);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Field 1 goes first, then the strings 2 to 6, matching the size computation branch for
      // branch.
      if (this.type != 0L) {
        output.writeUInt64(1, this.type);
      }
      if (!this.keyname.equals("")) {
        output.writeString(2, this.keyname);
      }
      if (!this.value.equals("")) {
        output.writeString(3, this.value);
      }
      if (!this.url.equals("")) {
        output.writeString(4, this.url);
      }
      if (!this.mediaId.equals("")) {
        output.writeString(5, this.mediaId);
      }
      if (!this.userid.equals("")) {
        output.writeString(6, this.userid);
      }
      super.writeTo(output);
    }

    @Override
    public HorizontalContentList mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tags 8 through 50 map to fields 1 through 6, with 50 being 6 * 8 + 2. Reading a string
      // replaces any earlier value rather than appending to it.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.type = input.readUInt64();
            break;
          }
          case 18: {
            this.keyname = input.readString();
            break;
          }
          case 26: {
            this.value = input.readString();
            break;
          }
          case 34: {
            this.url = input.readString();
            break;
          }
          case 42: {
            this.mediaId = input.readString();
            break;
          }
          case 50: {
            this.userid = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Input must hold exactly one HorizontalContentList body, not a tag-prefixed element of
     * TemplateCard's list.
     */
    public static HorizontalContentList parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new HorizontalContentList(), data);
    }

    public static HorizontalContentList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new HorizontalContentList().mergeFrom(input);
    }
  }

  /**
   * Two strings, title as field 1 and desc as field 2. TemplateCard carries this as repeated field
   * 8. Its wire layout matches MainTitle field for field.
   */
  public static final class VerticalContentList extends
      ExtendableMessageNano<VerticalContentList> {

    private static volatile VerticalContentList[] _emptyArray;
    public static VerticalContentList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // Inner check under the shared lock, so only one array is ever published.
          if (_emptyArray == null) {
            _emptyArray = new VerticalContentList[0];
          }
        }
      }
      return _emptyArray;
    }

    public String title;

    public String desc;

    public VerticalContentList() {
      clear();
    }

    /**
     * No numeric fields here, so the reset only restores the two strings and the bookkeeping.
     */
    public VerticalContentList clear() {
      title = "";
      desc = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Example: title "ab" and empty desc give 1 + 1 + 2 = 4 bytes, since desc is skipped when
      // empty.
      int size = super.computeSerializedSize();
      if (!this.title.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.title);
      }
      if (!this.desc.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.desc);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes title before desc, so output order follows field number regardless of the order
      // fields were set.
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(2, this.desc);
      }
      super.writeTo(output);
    }

    @Override
    public VerticalContentList mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tag 10 is field 1 and tag 18 field 2, both length-delimited. Any varint or fixed-width
      // data under these numbers is kept as unknown instead.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.title = input.readString();
            break;
          }
          case 18: {
            this.desc = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Parsed from a standalone byte array, so a zero-length array yields an instance with both
     * strings empty.
     */
    public static VerticalContentList parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new VerticalContentList(), data);
    }

    public static VerticalContentList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new VerticalContentList().mergeFrom(input);
    }
  }

  /**
   * A url string and a float aspectRatio whose default is 1.3f rather than 0. TemplateCard nests
   * it as field 7.
   */
  public static final class CardImage extends
      ExtendableMessageNano<CardImage> {

    private static volatile CardImage[] _emptyArray;
    public static CardImage[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CardImage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String url;

    /**
     * An input without field 2 leaves this at 1.3f after clear(). Writing exactly 1.3f omits field
     * 2. Readers of these bytes must apply the same default, or they would see 0.
     */
    public float aspectRatio;

    public CardImage() {
      clear();
    }

    public CardImage clear() {
      url = "";
      // Non-zero default: a fresh or cleared CardImage already reports 1.3f without any data
      // having been read.
      aspectRatio = 1.3f;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.url);
      }
      // Compares raw bit patterns, so the test is an exact match on the 1.3f encoding. Every other
      // value is written, 0.0f included, at 5 bytes: one tag byte plus four fixed bytes.
      if (java.lang.Float.floatToIntBits(this.aspectRatio)
          != java.lang.Float.floatToIntBits(1.3f)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(2, this.aspectRatio);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.url.equals("")) {
        output.writeString(1, this.url);
      }
      // Same exact bit test as the size method, so a value that measured as present is also
      // written.
      if (java.lang.Float.floatToIntBits(this.aspectRatio)
          != java.lang.Float.floatToIntBits(1.3f)) {
        output.writeFloat(2, this.aspectRatio);
      }
      super.writeTo(output);
    }

    @Override
    public CardImage mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tag 21 is field 2 with wire type 5 (2 * 8 + 5), the fixed 32-bit form floats use. A float
      // arriving under another wire type lands in unknown fields.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.url = input.readString();
            break;
          }
          case 21: {
            this.aspectRatio = input.readFloat();
            break;
          }
        }
      }
    }

    /**
     * Missing fields keep their cleared defaults: url empty and aspectRatio 1.3f.
     */
    public static CardImage parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new CardImage(), data);
    }

    public static CardImage parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CardImage().mergeFrom(input);
    }
  }

  /**
   * A uint64 type, then url, appid, pagepath, title, desc and imageUrl as string fields 2 to 7.
   * TemplateCard nests it as field 6.
   */
  public static final class ImageTextArea extends
      ExtendableMessageNano<ImageTextArea> {

    private static volatile ImageTextArea[] _emptyArray;
    public static ImageTextArea[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImageTextArea[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Named values for type. Like the other classes, nothing in mergeFrom rejects other numbers.
     */
    public static final int DEFAULT_TYPE = 0;

    public static final int URL_TYPE = 1;

    public long type;

    public String url;

    public String appid;

    public String pagepath;

    public String title;

    public String desc;

    public String imageUrl;

    public ImageTextArea() {
      clear();
    }

    /**
     * Seven fields back to their defaults. imageUrl and url are separate fields, each empty after
     * this call.
     */
    public ImageTextArea clear() {
      type = 0L;
      url = "";
      appid = "";
      pagepath = "";
      title = "";
      desc = "";
      imageUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Adds up to seven entries, one per non-default field. Field numbers here stay below 16, so
      // every tag takes a single byte.
      int size = super.computeSerializedSize();
      if (this.type != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, this.type);
      }
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.url);
      }
      if (!this.appid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.pagepath);
      }
      if (!this.title.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, this.title);
      }
      if (!this.desc.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, this.desc);
      }
      if (!this.imageUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(7, this.imageUrl);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Order and conditions match computeSerializedSize, which matters whenever this message is
      // written nested inside TemplateCard.
      if (this.type != 0L) {
        output.writeUInt64(1, this.type);
      }
      if (!this.url.equals("")) {
        output.writeString(2, this.url);
      }
      if (!this.appid.equals("")) {
        output.writeString(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(4, this.pagepath);
      }
      if (!this.title.equals("")) {
        output.writeString(5, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(6, this.desc);
      }
      if (!this.imageUrl.equals("")) {
        output.writeString(7, this.imageUrl);
      }
      super.writeTo(output);
    }

    @Override
    public ImageTextArea mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tag 58 is field 7 (7 * 8 + 2) for imageUrl. The cases run 8, 18, 26 up to 58 because each
      // field number uses one wire type.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.type = input.readUInt64();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
          case 26: {
            this.appid = input.readString();
            break;
          }
          case 34: {
            this.pagepath = input.readString();
            break;
          }
          case 42: {
            this.title = input.readString();
            break;
          }
          case 50: {
            this.desc = input.readString();
            break;
          }
          case 58: {
            this.imageUrl = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Wraps the helper that drives mergeFrom over the whole array.
     */
    public static ImageTextArea parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new ImageTextArea(), data);
    }

    public static ImageTextArea parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ImageTextArea().mergeFrom(input);
    }
  }

  /**
   * A uint64 type, then url, title, appid, pagepath and quoteText as strings 2 to 6, used as
   * TemplateCard field 5. Title is field 3 here, not field 5 as in ImageTextArea. No named type
   * constants are declared.
   */
  public static final class QuoteArea extends
      ExtendableMessageNano<QuoteArea> {

    private static volatile QuoteArea[] _emptyArray;
    public static QuoteArea[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QuoteArea[0];
          }
        }
      }
      return _emptyArray;
    }

    public long type;

    public String url;

    public String title;

    public String appid;

    public String pagepath;

    public String quoteText;

    public QuoteArea() {
      clear();
    }

    /**
     * Resets type to 0 and all five strings to "", along with the unknown-field store and size
     * cache.
     */
    public QuoteArea clear() {
      type = 0L;
      url = "";
      title = "";
      appid = "";
      pagepath = "";
      quoteText = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Example: quoteText "x" alone costs 1 + 1 + 1 = 3 bytes, since every other field is at its
      // default.
      int size = super.computeSerializedSize();
      if (this.type != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, this.type);
      }
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.url);
      }
      if (!this.title.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.title);
      }
      if (!this.appid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, this.pagepath);
      }
      if (!this.quoteText.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, this.quoteText);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Emits type, url, title, appid, pagepath, quoteText in that order, each only when
      // non-default.
      if (this.type != 0L) {
        output.writeUInt64(1, this.type);
      }
      if (!this.url.equals("")) {
        output.writeString(2, this.url);
      }
      if (!this.title.equals("")) {
        output.writeString(3, this.title);
      }
      if (!this.appid.equals("")) {
        output.writeString(4, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(5, this.pagepath);
      }
      if (!this.quoteText.equals("")) {
        output.writeString(6, this.quoteText);
      }
      super.writeTo(output);
    }

    @Override
    public QuoteArea mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Tags 8 to 50 cover fields 1 to 6. A repeated quoteText keeps only the last occurrence.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.type = input.readUInt64();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
          case 26: {
            this.title = input.readString();
            break;
          }
          case 34: {
            this.appid = input.readString();
            break;
          }
          case 42: {
            this.pagepath = input.readString();
            break;
          }
          case 50: {
            this.quoteText = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Returns a new QuoteArea even for empty input, with every field at its default.
     */
    public static QuoteArea parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new QuoteArea(), data);
    }

    public static QuoteArea parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new QuoteArea().mergeFrom(input);
    }
  }

  /**
   * A title and description pair, fields 1 and 2, nested once in TemplateCard as field 4.
   */
  public static final class MainTitle extends
      ExtendableMessageNano<MainTitle> {

    private static volatile MainTitle[] _emptyArray;
    public static MainTitle[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MainTitle[0];
          }
        }
      }
      return _emptyArray;
    }

    public String title;

    public String desc;

    public MainTitle() {
      clear();
    }

    /**
     * Clears both strings and the stored unknown data, leaving a zero-byte message apart from what
     * a parent adds.
     */
    public MainTitle clear() {
      title = "";
      desc = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // The size is just the sum of the two optional string entries plus any unknown fields.
      int size = super.computeSerializedSize();
      if (!this.title.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.title);
      }
      if (!this.desc.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.desc);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // A MainTitle with both strings empty writes no bytes of its own.
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(2, this.desc);
      }
      super.writeTo(output);
    }

    @Override
    public MainTitle mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Both known tags are length-delimited. Everything else is stored as unknown until the 0
      // tag.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        switch (tag) {
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.title = input.readString();
            break;
          }
          case 18: {
            this.desc = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Parses one standalone MainTitle body from the array.
     */
    public static MainTitle parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new MainTitle(), data);
    }

    public static MainTitle parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new MainTitle().mergeFrom(input);
    }
  }

  /**
   * A desc string as field 1 and a repeated list of ActionList entries as field 2. TemplateCard
   * nests it as field 2.
   */
  public static final class ActionMenu extends
      ExtendableMessageNano<ActionMenu> {

    private static volatile ActionMenu[] _emptyArray;
    public static ActionMenu[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ActionMenu[0];
          }
        }
      }
      return _emptyArray;
    }

    public String desc;

    /**
     * Points at the shared empty array after clear(). The size and write loops still test for null
     * and skip null slots, so a caller-built array with gaps writes only its non-null entries.
     */
    public ActionList[] actionList;

    public ActionMenu() {
      clear();
    }

    /**
     * Restores the list to the shared empty array rather than a new one. The previous array is
     * dropped, not emptied, so a caller still holding it keeps its contents.
     */
    public ActionMenu clear() {
      desc = "";
      actionList = ActionList.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.desc.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.desc);
      }
      // Each element costs its tag, a length prefix and its own body. computeMessageSize also
      // refreshes the element's cached size, which writeMessage later reads as that prefix.
      if (this.actionList != null && this.actionList.length > 0) {
        for (int i = 0; i < this.actionList.length; i++) {
          ActionList element = this.actionList[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.desc.equals("")) {
        output.writeString(1, this.desc);
      }
      // Each non-null entry is written as its own tag-18 record, one per element, in array order.
      if (this.actionList != null && this.actionList.length > 0) {
        for (int i = 0; i < this.actionList.length; i++) {
          ActionList element = this.actionList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public ActionMenu mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // The 0 tag is handled as a switch case instead of a check before the switch, with the same
      // effect as in the classes above.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.desc = input.readString();
            break;
          }
          // getRepeatedFieldArrayLength counts this entry and the consecutive tag-18 entries after
          // it, then rewinds, so the array grows once per run rather than once per element.
          // Example: with 2 entries held and 3 in a row in the input, arrayLength is 3 and the new
          // array has 5 slots. Slots 0 and 1 are copied, 2 and 3 are filled in the loop and 4
          // after it.
          case 18: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            int i = this.actionList == null ? 0 : this.actionList.length;
            ActionList[] newArray =
                new ActionList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.actionList, 0, newArray, 0, i);
            }
            // The current element's tag was consumed already, so each readTag here consumes the
            // tag of the next element in the run, leaving the stream at that element's body.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ActionList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ActionList();
            input.readMessage(newArray[i]);
            // The field is replaced only after every read succeeds, so if a read throws,
            // actionList still points at the old array. Entries from earlier runs stay in front of
            // the new ones.
            this.actionList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete ActionMenu. Its list is the shared empty array when the input has no field
     * 2.
     */
    public static ActionMenu parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new ActionMenu(), data);
    }

    public static ActionMenu parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ActionMenu().mergeFrom(input);
    }
  }

  /**
   * Two strings, text as field 1 and key as field 2. ActionMenu repeats it.
   */
  public static final class ActionList extends
      ExtendableMessageNano<ActionList> {

    private static volatile ActionList[] _emptyArray;
    public static ActionList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ActionList[0];
          }
        }
      }
      return _emptyArray;
    }

    public String text;

    public String key;

    public ActionList() {
      clear();
    }

    /**
     * Both strings back to "" so the equals checks in the size and write paths never see null.
     */
    public ActionList clear() {
      text = "";
      key = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Example: text "Go" and key "k" give 1 + 1 + 2 plus 1 + 1 + 1, 7 bytes.
      int size = super.computeSerializedSize();
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.text);
      }
      if (!this.key.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.key);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes text then key, each only when nonempty.
      if (!this.text.equals("")) {
        output.writeString(1, this.text);
      }
      if (!this.key.equals("")) {
        output.writeString(2, this.key);
      }
      super.writeTo(output);
    }

    @Override
    public ActionList mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Read repeatedly by ActionMenu, once per list element. Each call stops at the limit
      // covering that element's body.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.text = input.readString();
            break;
          }
          case 18: {
            this.key = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Parses a single ActionList body, not an ActionMenu list.
     */
    public static ActionList parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new ActionList(), data);
    }

    public static ActionList parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ActionList().mergeFrom(input);
    }
  }

  /**
   * The root message. It has strings cardType and taskId, nested messages as fields 2, 4 to 7 and
   * 11, repeated lists as fields 8 to 10, and three uint32 settings as fields 12 to 14.
   */
  public static final class TemplateCard extends
      ExtendableMessageNano<TemplateCard> {

    private static volatile TemplateCard[] _emptyArray;
    public static TemplateCard[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TemplateCard[0];
          }
        }
      }
      return _emptyArray;
    }

    public String cardType;

    /**
     * Nested message fields start null, meaning absent and not written. A non-null instance is
     * written even when all its fields are default.
     */
    public ActionMenu actionMenu;

    public String taskId;

    public MainTitle mainTitle;

    public QuoteArea quoteArea;

    public ImageTextArea imageTextArea;

    public CardImage cardImage;

    /**
     * Repeated fields start as the shared empty arrays, and mergeFrom appends to whatever they
     * hold.
     */
    public VerticalContentList[] verticalContentList;

    public HorizontalContentList[] horizontalContentList;

    public JumpList[] jumpList;

    public CardAction cardAction;

    /**
     * Sent as a uint32 varint (field 12) and omitted when 0. readUInt32 stores into a Java int, so
     * wire values above 2147483647 appear negative here.
     */
    public int enableIdTrans;

    public int enableDuplicateCheck;

    public int duplicateCheckInterval;

    public TemplateCard() {
      clear();
    }

    /**
     * Sets nested messages back to null instead of clearing them in place, so instances a caller
     * still holds keep their contents.
     */
    public TemplateCard clear() {
      cardType = "";
      actionMenu = null;
      taskId = "";
      mainTitle = null;
      quoteArea = null;
      imageTextArea = null;
      cardImage = null;
      verticalContentList = VerticalContentList.emptyArray();
      horizontalContentList = HorizontalContentList.emptyArray();
      jumpList = JumpList.emptyArray();
      cardAction = null;
      enableIdTrans = 0;
      enableDuplicateCheck = 0;
      duplicateCheckInterval = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.cardType.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.cardType);
      }
      // Cost is tag, length prefix and the child's size. For example, an empty MainTitle costs 1 +
      // 1 + 0 = 2 bytes. The call also caches the child's size for writeTo.
      if (this.actionMenu != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, this.actionMenu);
      }
      if (!this.taskId.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.taskId);
      }
      if (this.mainTitle != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, this.mainTitle);
      }
      if (this.quoteArea != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, this.quoteArea);
      }
      if (this.imageTextArea != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(6, this.imageTextArea);
      }
      if (this.cardImage != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(7, this.cardImage);
      }
      // Each non-null element contributes one tag-66 record. The loop refreshes each element's
      // cached size along the way.
      if (this.verticalContentList != null && this.verticalContentList.length > 0) {
        for (int i = 0; i < this.verticalContentList.length; i++) {
          VerticalContentList element = this.verticalContentList[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(8, element);
          }
        }
      }
      if (this.horizontalContentList != null && this.horizontalContentList.length > 0) {
        for (int i = 0; i < this.horizontalContentList.length; i++) {
          HorizontalContentList element = this.horizontalContentList[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(9, element);
          }
        }
      }
      if (this.jumpList != null && this.jumpList.length > 0) {
        for (int i = 0; i < this.jumpList.length; i++) {
          JumpList element = this.jumpList[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(10, element);
          }
        }
      }
      if (this.cardAction != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(11, this.cardAction);
      }
      // The three settings use one-byte tags and varint bodies. A value of 1 adds 2 bytes.
      if (this.enableIdTrans != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(12, this.enableIdTrans);
      }
      if (this.enableDuplicateCheck != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(13, this.enableDuplicateCheck);
      }
      if (this.duplicateCheckInterval != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(14, this.duplicateCheckInterval);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes fields 1 to 14 in order, under the same conditions as computeSerializedSize. Each
      // nested writeMessage uses the child's cached size, so recompute this message's size after
      // changing any child.
      if (!this.cardType.equals("")) {
        output.writeString(1, this.cardType);
      }
      if (this.actionMenu != null) {
        output.writeMessage(2, this.actionMenu);
      }
      if (!this.taskId.equals("")) {
        output.writeString(3, this.taskId);
      }
      if (this.mainTitle != null) {
        output.writeMessage(4, this.mainTitle);
      }
      if (this.quoteArea != null) {
        output.writeMessage(5, this.quoteArea);
      }
      if (this.imageTextArea != null) {
        output.writeMessage(6, this.imageTextArea);
      }
      if (this.cardImage != null) {
        output.writeMessage(7, this.cardImage);
      }
      if (this.verticalContentList != null && this.verticalContentList.length > 0) {
        for (int i = 0; i < this.verticalContentList.length; i++) {
          VerticalContentList element = this.verticalContentList[i];
          if (element != null) {
            output.writeMessage(8, element);
          }
        }
      }
      if (this.horizontalContentList != null && this.horizontalContentList.length > 0) {
        for (int i = 0; i < this.horizontalContentList.length; i++) {
          HorizontalContentList element = this.horizontalContentList[i];
          if (element != null) {
            output.writeMessage(9, element);
          }
        }
      }
      if (this.jumpList != null && this.jumpList.length > 0) {
        for (int i = 0; i < this.jumpList.length; i++) {
          JumpList element = this.jumpList[i];
          if (element != null) {
            output.writeMessage(10, element);
          }
        }
      }
      if (this.cardAction != null) {
        output.writeMessage(11, this.cardAction);
      }
      if (this.enableIdTrans != 0) {
        output.writeUInt32(12, this.enableIdTrans);
      }
      if (this.enableDuplicateCheck != 0) {
        output.writeUInt32(13, this.enableDuplicateCheck);
      }
      if (this.duplicateCheckInterval != 0) {
        output.writeUInt32(14, this.duplicateCheckInterval);
      }
      super.writeTo(output);
    }

    @Override
    public TemplateCard mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Scalars and strings are overwritten, nested messages merged and lists appended, so calling
      // this twice on one instance combines both inputs.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.cardType = input.readString();
            break;
          }
          // A second field 2 merges into the existing ActionMenu instead of replacing it: its
          // strings are overwritten and its actionList grows. The object is created only when the
          // field was null.
          case 18: {
            if (this.actionMenu == null) {
              this.actionMenu = new ActionMenu();
            }
            input.readMessage(this.actionMenu);
            break;
          }
          case 26: {
            this.taskId = input.readString();
            break;
          }
          case 34: {
            if (this.mainTitle == null) {
              this.mainTitle = new MainTitle();
            }
            input.readMessage(this.mainTitle);
            break;
          }
          case 42: {
            if (this.quoteArea == null) {
              this.quoteArea = new QuoteArea();
            }
            input.readMessage(this.quoteArea);
            break;
          }
          case 50: {
            if (this.imageTextArea == null) {
              this.imageTextArea = new ImageTextArea();
            }
            input.readMessage(this.imageTextArea);
            break;
          }
          case 58: {
            if (this.cardImage == null) {
              this.cardImage = new CardImage();
            }
            input.readMessage(this.cardImage);
            break;
          }
          // Uses the same run-length grow-and-append scheme as ActionMenu's list. Tag 66 is field
          // 8 (8 * 8 + 2), 74 is field 9 and 82 is field 10.
          case 66: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 66);
            int i = this.verticalContentList == null ? 0 : this.verticalContentList.length;
            VerticalContentList[] newArray =
                new VerticalContentList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.verticalContentList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VerticalContentList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new VerticalContentList();
            input.readMessage(newArray[i]);
            // Assigned after all elements in the run are read, so a failed read leaves the
            // previous array in place.
            this.verticalContentList = newArray;
            break;
          }
          // Appends horizontal entries the same way, keeping earlier ones in front.
          case 74: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 74);
            int i = this.horizontalContentList == null ? 0 : this.horizontalContentList.length;
            HorizontalContentList[] newArray =
                new HorizontalContentList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.horizontalContentList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new HorizontalContentList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new HorizontalContentList();
            input.readMessage(newArray[i]);
            this.horizontalContentList = newArray;
            break;
          }
          // Jump entries follow the same scheme under tag 82.
          case 82: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 82);
            int i = this.jumpList == null ? 0 : this.jumpList.length;
            JumpList[] newArray =
                new JumpList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.jumpList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new JumpList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new JumpList();
            input.readMessage(newArray[i]);
            this.jumpList = newArray;
            break;
          }
          // Field 11 is merged into an existing CardAction when one is already set.
          case 90: {
            if (this.cardAction == null) {
              this.cardAction = new CardAction();
            }
            input.readMessage(this.cardAction);
            break;
          }
          // Tags 96, 104 and 112 are fields 12, 13 and 14 with wire type 0 (varint).
          case 96: {
            this.enableIdTrans = input.readUInt32();
            break;
          }
          case 104: {
            this.enableDuplicateCheck = input.readUInt32();
            break;
          }
          case 112: {
            this.duplicateCheckInterval = input.readUInt32();
            break;
          }
        }
      }
    }

    /**
     * Parses a full TemplateCard from bytes. Unset nested messages stay null and unset lists stay
     * as the shared empty arrays.
     */
    public static TemplateCard parseFrom(
        byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(
          new TemplateCard(), data);
    }

    /**
     * Starts from a fresh instance, so nothing from a previous parse is merged in.
     */
    public static TemplateCard parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new TemplateCard().mergeFrom(input);
    }
  }
}
