/*
 * Declares request and response message types that convert between public Java fields and the
 * protocol buffer wire format using the nano runtime. Each constructor calls clear() to load field
 * defaults, and each parseFrom builds a fresh instance and hands it to mergeFrom. mergeFrom reads
 * tags until the input ends and dispatches on each one, while writeTo emits only the fields whose
 * values differ from those defaults. computeSerializedSize must count exactly the bytes writeTo
 * produces, so clear(), the size method and writeTo have to change together. The only state shared
 * between types is the library lock that every emptyArray() synchronizes on.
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
 * Serves as a namespace for the nested message classes; it declares no methods of its own, so
 * callers name types as WebViewJsProto.ChooseImageJSRequest and so on.
 */
public interface WebViewJsProto
{

  /**
   * Carries a varint field 1 (count) and two repeated string fields, 2 and 3. Because count
   * defaults to 9 rather than zero, a freshly cleared instance serializes to zero bytes.
   */
  public static final class ChooseImageJSRequest extends MessageNano
  {
    /**
     * Created on the first call to emptyArray() and then shared by every caller. The field is
     * volatile so that a thread seeing a non-null value also sees a fully constructed array.
     */
    private static volatile ChooseImageJSRequest[] _emptyArray;
    /**
     * Defaults to 9 and is written as field 1 only when it differs. A sender holding 9 and a
     * sender omitting the field therefore look identical to the reader.
     */
    public int count;
    /**
     * Repeated field 2. Null entries are skipped by both the size count and writeTo, so an array
     * of {"a", null} goes over the wire as one element.
     */
    public String[] sizeType;
    /**
     * Repeated field 3. It uses the same null handling as sizeType and the same append-on-merge
     * behavior in mergeFrom.
     */
    public String[] sourceType;

    /**
     * Every way of constructing the message, including both parseFrom overloads, passes through
     * clear(). Before any merge, count is therefore 9 and both arrays are empty rather than null.
     */
    public ChooseImageJSRequest()
    {
      clear();
    }

    /**
     * Returns one shared zero-length array of this type, for use where a typed empty array is
     * needed without allocating a new one each time.
     */
    public static ChooseImageJSRequest[] emptyArray()
    {
      // The unlocked first check lets every call after initialization return without taking the
      // shared lock.
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          // The second check under the lock keeps two threads that both passed the first check
          // from each assigning a different array.
          if (_emptyArray == null)
            _emptyArray = new ChooseImageJSRequest[0];
        }
      }
      return _emptyArray;
    }

    /**
     * Parses a complete byte array into a new instance. Malformed input, such as a length prefix
     * running past the end, surfaces as InvalidProtocolBufferNanoException.
     */
    public static ChooseImageJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new ChooseImageJSRequest(), data);
    }

    /**
     * Reads from an already positioned stream and stops at a zero tag or at a tag that
     * parseUnknownField rejects. Any IOException from the stream propagates to the caller.
     */
    public static ChooseImageJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new ChooseImageJSRequest().mergeFrom(input);
    }

    /**
     * Restores every field to its default and returns this, so an instance can be reused as
     * msg.clear().mergeFrom(input) without stale list entries being appended to.
     */
    public ChooseImageJSRequest clear()
    {
      // 9 is this field's default. It must match the != 9 tests in computeSerializedSize and
      // writeTo, or defaults would be emitted or real values lost.
      this.count = 9;
      // The shared zero-length array costs no allocation. mergeFrom never writes into it; it
      // builds a new array instead.
      this.sizeType = WireFormatNano.EMPTY_STRING_ARRAY;
      this.sourceType = WireFormatNano.EMPTY_STRING_ARRAY;
      // -1 marks the cached serialized size as unknown, so the next getSerializedSize call
      // recomputes it instead of returning a figure from before the reset.
      this.cachedSize = -1;
      return this;
    }

    /**
     * Returns the number of bytes writeTo will emit. toByteArray allocates exactly this many
     * bytes, so each condition here mirrors one in writeTo.
     */
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // For example, count = 3 adds 2 bytes: one tag byte for field 1 and one varint byte. A
      // negative count adds 11 bytes, because negative int32 varints are sign-extended to 10
      // bytes.
      if (this.count != 9)
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.count);
      // A null or empty array adds nothing, and the field is simply absent from the output.
      if ((this.sizeType != null) && (this.sizeType.length > 0))
      {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < this.sizeType.length; i++)
        {
          String str = this.sizeType[i];
          if (str != null)
          {
            // Only non-null entries count toward the tag total, matching writeTo, which also skips
            // nulls.
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
          }
        }
        // Each element costs a one-byte tag plus its length prefix and UTF-8 bytes. For {"a",
        // null, "bc"}, dataSize is 2 + 3 = 5 and dataCount is 2, giving 7 bytes.
        size = size + dataSize + 1 * dataCount;
      }
      if ((this.sourceType != null) && (this.sourceType.length > 0))
      {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < this.sourceType.length; i++)
        {
          String str = this.sourceType[i];
          if (str != null)
          {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
          }
        }
        // Uses the same arithmetic for field 3. Its tag value 26 also fits in a single varint
        // byte, hence the factor of 1 per element.
        size = size + dataSize + 1 * dataCount;
      }
      return size;
    }

    /**
     * Merges into the current contents rather than replacing them. count is overwritten by the
     * last value read, while string lists are appended to existing elements, so two merges without
     * clear() concatenate lists.
     */
    public ChooseImageJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        // readTag returns 0 once the input is exhausted, which reaches case 0 and ends the loop.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 8 is field 1 with the varint wire type, computed as (1 << 3) | 0.
        case 8:
          this.count = input.readInt32();
          break;
        // Tag 18 is field 2 with the length-delimited wire type, computed as (2 << 3) | 2.
        case 18:
        {
          // Appends the run of consecutive entries carrying the same tag
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          // Existing elements are kept. i starts at their count, so the new strings are placed
          // after them.
          int i = this.sizeType == null ? 0 : this.sizeType.length;
          // Sized for the old elements plus the new ones. arrayLength is at least 1, because the
          // tag just read already matched.
          String[] newArray = new String[i + arrayLength];
          // Skipped when the field holds no elements, including the shared empty array set by
          // clear().
          if (i != 0)
            System.arraycopy(this.sizeType, 0, newArray, 0, i);
          // Worked trace: with sizeType = {"x"} and input 18 "a", 18 "b", arrayLength is 2 and
          // newArray has length 3. "x" is copied, the loop stores "a" at index 1 and consumes the
          // second tag 18, and "b" is read after the loop into index 2.
          for (; i < newArray.length - 1; i++)
          {
            newArray[i] = input.readString();
            // Consumes the next tag, which the earlier count guarantees is another 18, so the
            // following readString reads that entry's value.
            input.readTag();
          }
          // The final element is read without consuming the tag after it. The outer loop's readTag
          // picks that tag up and dispatches on it.
          newArray[i] = input.readString();
          // Installs a fresh array instead of writing into the old one, so a caller still holding
          // the previous array sees its old contents unchanged.
          this.sizeType = newArray;
          break;
        }
        // Tag 26 is field 3, length-delimited. It follows the same append procedure as field 2,
        // but into sourceType.
        case 26:
        {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = this.sourceType == null ? 0 : this.sourceType.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0)
            System.arraycopy(this.sourceType, 0, newArray, 0, i);
          for (; i < newArray.length - 1; i++)
          {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.sourceType = newArray;
          break;
        }
        // Any other tag is skipped, including field 2 sent with a varint wire type (tag 16). A
        // false return from parseUnknownField, as for an end-group tag, stops parsing with
        // whatever has been read so far.
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    /**
     * Emits fields in ascending field-number order and must write exactly what
     * computeSerializedSize counted.
     */
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // Count equal to its default of 9 is omitted, so a default instance contributes no bytes for
      // field 1.
      if (this.count != 9)
        output.writeInt32(1, this.count);
      if ((this.sizeType != null) && (this.sizeType.length > 0))
        for (int i = 0; i < this.sizeType.length; i++)
        {
          String str = this.sizeType[i];
          // Dropping nulls means the reader receives a list shorter than this array whenever it
          // contains null slots.
          if (str != null)
            output.writeString(2, str);
        }
      if ((this.sourceType != null) && (this.sourceType.length > 0))
        for (int j = 0; j < this.sourceType.length; j++)
        {
          String str = this.sourceType[j];
          if (str != null)
            output.writeString(3, str);
        }
      super.writeTo(output);
    }
  }

  /**
   * Holds a single repeated string field 1 (localIds). An empty or null list serializes to zero
   * bytes.
   */
  public static final class ChooseImageJSResponse extends MessageNano
  {
    private static volatile ChooseImageJSResponse[] _emptyArray;
    public String[] localIds;

    public ChooseImageJSResponse()
    {
      // Leaves localIds as the shared empty array, so reads before any merge see length 0 rather
      // than null.
      clear();
    }

    /**
     * Returns this type's shared zero-length array, lazily created under the library-wide lock.
     */
    public static ChooseImageJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new ChooseImageJSResponse[0];
        }
      }
      return _emptyArray;
    }

    /**
     * Parses a full byte array into a new instance and surfaces malformed input as
     * InvalidProtocolBufferNanoException.
     */
    public static ChooseImageJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new ChooseImageJSResponse(), data);
    }

    /**
     * Parses from a positioned stream. Stream errors propagate as IOException.
     */
    public static ChooseImageJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new ChooseImageJSResponse().mergeFrom(input);
    }

    public ChooseImageJSResponse clear()
    {
      // Resets to the shared zero-length array, so clear() allocates nothing.
      this.localIds = WireFormatNano.EMPTY_STRING_ARRAY;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Counts the bytes writeTo emits for localIds: a one-byte tag per non-null element, plus each
     * element's length prefix and UTF-8 bytes.
     */
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.localIds != null) && (this.localIds.length > 0))
      {
        int dataSize = 0;
        int dataCount = 0;
        int i = 0;
        // The while loop with an explicit break visits the same indices as a plain for loop, from
        // 0 to length - 1.
        while (true)
        {
          int length = this.localIds.length;
          if (i >= length)
            break;
          String str = this.localIds[i];
          if (str != null)
          {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
          }
          i++;
        }
        // Example: {"abc"} gives dataSize 1 + 3 = 4 and dataCount 1, for a total of 5 bytes.
        size = size + dataSize + 1 * dataCount;
      }
      return size;
    }

    /**
     * Appends every run of tag 10 to localIds, and skips all other tags until the input ends.
     */
    public ChooseImageJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited, computed as (1 << 3) | 2.
        case 10:
        {
          // Appends the run of consecutive entries carrying the same tag
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          // Treating null as length 0 lets a merge proceed even after a caller has set localIds to
          // null.
          int i = this.localIds == null ? 0 : this.localIds.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0)
            System.arraycopy(this.localIds, 0, newArray, 0, i);
          // The loop runs arrayLength - 1 times. When the run holds one entry it does not run at
          // all, and only the read after the loop happens.
          for (; i < newArray.length - 1; i++)
          {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Reads the last entry of the run while leaving the next tag for the outer loop to read.
          newArray[i] = input.readString();
          this.localIds = newArray;
          break;
        }
        default:
          // Unknown fields are skipped and not stored, so writeTo does not reproduce them.
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // A null or empty localIds writes nothing, and null elements inside the array are skipped
      // one by one.
      if ((this.localIds != null) && (this.localIds.length > 0))
        for (int i = 0; i < this.localIds.length; i++)
        {
          String str = this.localIds[i];
          if (str != null)
            output.writeString(1, str);
        }
      super.writeTo(output);
    }
  }

  /**
   * Combines a single string field 1 (current) with repeated string field 2 (urls).
   */
  public static final class PreviewImageJSRequest extends MessageNano
  {
    private static volatile PreviewImageJSRequest[] _emptyArray;
    /**
     * Must stay non-null, because both the size count and writeTo call current.equals("").
     */
    public String current;
    /**
     * Repeated field 2. Null entries are left out of both the byte count and the output.
     */
    public String[] urls;

    public PreviewImageJSRequest()
    {
      clear();
    }

    public static PreviewImageJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new PreviewImageJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static PreviewImageJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new PreviewImageJSRequest(), data);
    }

    public static PreviewImageJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new PreviewImageJSRequest().mergeFrom(input);
    }

    public PreviewImageJSRequest clear()
    {
      // The empty string is current's default and is never written.
      this.current = "";
      this.urls = WireFormatNano.EMPTY_STRING_ARRAY;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // computeStringSize counts the tag, the length varint and the UTF-8 bytes, so current = "ab"
      // adds 4 bytes.
      if (!this.current.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.current);
      if ((this.urls != null) && (this.urls.length > 0))
      {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < this.urls.length; i++)
        {
          String str = this.urls[i];
          if (str != null)
          {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
          }
        }
        // Example: urls {"u1", "u2"} gives dataSize 3 + 3 = 6 plus 2 tag bytes, for 8 bytes.
        size = size + dataSize + 1 * dataCount;
      }
      return size;
    }

    /**
     * A repeated tag 10 overwrites current, so the last value wins. Runs of tag 18 append to urls.
     */
    public PreviewImageJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. It is a scalar string, so it replaces rather than
        // appends.
        case 10:
          this.current = input.readString();
          break;
        // Tag 18 is field 2, length-delimited, and is collected with the same run-based append as
        // the other repeated fields.
        case 18:
        {
          // Appends the run of consecutive entries carrying the same tag
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          // Starts appending after any urls already present, whether from an earlier run or an
          // earlier mergeFrom call.
          int i = this.urls == null ? 0 : this.urls.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0)
            System.arraycopy(this.urls, 0, newArray, 0, i);
          for (; i < newArray.length - 1; i++)
          {
            // Each iteration reads one value and then consumes the tag of the next entry in the
            // run.
            newArray[i] = input.readString();
            input.readTag();
          }
          // The last value is read without consuming the following tag, which the outer loop
          // handles next.
          newArray[i] = input.readString();
          this.urls = newArray;
          break;
        }
        // Skips unrecognized fields. A false return from parseUnknownField ends parsing early.
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // An empty current is left out, so the reader falls back to the same "" default either way.
      if (!this.current.equals(""))
        output.writeString(1, this.current);
      if ((this.urls != null) && (this.urls.length > 0))
        for (int i = 0; i < this.urls.length; i++)
        {
          String str = this.urls[i];
          if (str != null)
            output.writeString(2, str);
        }
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. clear() only resets the cached size, and size and write come from MessageNano.
   */
  public static final class PreviewImageJSResponse extends MessageNano
  {
    private static volatile PreviewImageJSResponse[] _emptyArray;

    public PreviewImageJSResponse()
    {
      clear();
    }

    public static PreviewImageJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new PreviewImageJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static PreviewImageJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new PreviewImageJSResponse(), data);
    }

    public static PreviewImageJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new PreviewImageJSResponse().mergeFrom(input);
    }

    /**
     * Only the cached size needs resetting, because the message holds no field values.
     */
    public PreviewImageJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Reads and discards every field by passing each tag to parseUnknownField, which skips the
     * tag's value.
     */
    public PreviewImageJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        // A zero tag means the input is exhausted. Otherwise the loop continues for as long as
        // parseUnknownField reports success.
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Holds one string field 1 (serverId), sent only when non-empty.
   */
  public static final class UploadImageJSResponse extends MessageNano
  {
    private static volatile UploadImageJSResponse[] _emptyArray;
    /**
     * Must not be null, because computeSerializedSize and writeTo call serverId.equals("").
     */
    public String serverId;

    public UploadImageJSResponse()
    {
      clear();
    }

    public static UploadImageJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new UploadImageJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static UploadImageJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new UploadImageJSResponse(), data);
    }

    public static UploadImageJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new UploadImageJSResponse().mergeFrom(input);
    }

    public UploadImageJSResponse clear()
    {
      // "" matches the default checked in computeSerializedSize and writeTo, so a cleared instance
      // writes no bytes.
      this.serverId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: serverId "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5.
      if (!this.serverId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.serverId);
      return size;
    }

    /**
     * A repeated field 1 is overwritten by each later occurrence, and the last value read wins.
     */
    public UploadImageJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1 with the length-delimited wire type.
        case 10:
          this.serverId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // Skipped when empty, mirroring the size condition so the two counts agree.
      if (!this.serverId.equals(""))
        output.writeString(1, this.serverId);
      super.writeTo(output);
    }
  }

  /**
   * Carries string field 1 (localId) and varint field 2 (isShowProgressTips), whose default is 1
   * rather than 0.
   */
  public static final class UploadImageJSRequest extends MessageNano
  {
    private static volatile UploadImageJSRequest[] _emptyArray;
    /**
     * Defaults to 1. Only values other than 1 are written, so an explicit 0 does reach the wire.
     */
    public int isShowProgressTips;
    /**
     * Must be non-null for the size and write methods, which call localId.equals("").
     */
    public String localId;

    public UploadImageJSRequest()
    {
      clear();
    }

    public static UploadImageJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new UploadImageJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static UploadImageJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new UploadImageJSRequest(), data);
    }

    public static UploadImageJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new UploadImageJSRequest().mergeFrom(input);
    }

    public UploadImageJSRequest clear()
    {
      this.localId = "";
      // 1 is this field's default, matching the != 1 tests below. Changing it here alone would
      // make defaults be sent or real values be lost.
      this.isShowProgressTips = 1;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      // Example: isShowProgressTips = 0 adds 2 bytes (tag 16 and varint 0), while 1 adds none.
      if (this.isShowProgressTips != 1)
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.isShowProgressTips);
      return size;
    }

    /**
     * Scalar fields only: each recognized tag overwrites its field, and the last occurrence wins.
     */
    public UploadImageJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.localId = input.readString();
          break;
        // Tag 16 is field 2 as a varint, computed as (2 << 3) | 0.
        case 16:
          this.isShowProgressTips = input.readInt32();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      // Writes field 2 only when it is not the default of 1, matching computeSerializedSize.
      if (this.isShowProgressTips != 1)
        output.writeInt32(2, this.isShowProgressTips);
      super.writeTo(output);
    }
  }

  /**
   * Holds one string field 1 (localId). An empty string serializes to nothing.
   */
  public static final class DownloadImageJSResponse extends MessageNano
  {
    private static volatile DownloadImageJSResponse[] _emptyArray;
    public String localId;

    public DownloadImageJSResponse()
    {
      clear();
    }

    public static DownloadImageJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new DownloadImageJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static DownloadImageJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DownloadImageJSResponse(), data);
    }

    public static DownloadImageJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DownloadImageJSResponse().mergeFrom(input);
    }

    public DownloadImageJSResponse clear()
    {
      // The empty string is both the field default and the value the size and write methods skip.
      this.localId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: localId "id42" costs 1 + 1 + 4 = 6 bytes.
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      return size;
    }

    public DownloadImageJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. Each occurrence replaces the previous value.
        case 10:
          this.localId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // An empty localId is omitted, matching the size count.
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      super.writeTo(output);
    }
  }

  /**
   * Carries string field 1 (serverId) and varint field 2 (isShowProgressTips), whose default is 1.
   */
  public static final class DownloadImageJSRequest extends MessageNano
  {
    private static volatile DownloadImageJSRequest[] _emptyArray;
    /**
     * Default 1. Values other than 1, including 0 and negatives, are written as an int32 varint.
     */
    public int isShowProgressTips;
    public String serverId;

    public DownloadImageJSRequest()
    {
      clear();
    }

    public static DownloadImageJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new DownloadImageJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static DownloadImageJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DownloadImageJSRequest(), data);
    }

    public static DownloadImageJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DownloadImageJSRequest().mergeFrom(input);
    }

    public DownloadImageJSRequest clear()
    {
      // serverId resets to "", and isShowProgressTips to 1 as its non-zero default.
      this.serverId = "";
      this.isShowProgressTips = 1;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if (!this.serverId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.serverId);
      // A negative isShowProgressTips adds 11 bytes: 1 tag byte plus the 10-byte sign-extended
      // varint.
      if (this.isShowProgressTips != 1)
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.isShowProgressTips);
      return size;
    }

    public DownloadImageJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        case 10:
          this.serverId = input.readString();
          break;
        // Tag 16 is field 2 as a varint, read as a signed 32-bit int.
        case 16:
          this.isShowProgressTips = input.readInt32();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.serverId.equals(""))
        output.writeString(1, this.serverId);
      // Uses the same != 1 test as the size method, so the two byte counts stay equal.
      if (this.isShowProgressTips != 1)
        output.writeInt32(2, this.isShowProgressTips);
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. Incoming data is skipped, and nothing is written beyond MessageNano's defaults.
   */
  public static final class StartRecordJSRequest extends MessageNano
  {
    private static volatile StartRecordJSRequest[] _emptyArray;

    public StartRecordJSRequest()
    {
      clear();
    }

    public static StartRecordJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StartRecordJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static StartRecordJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StartRecordJSRequest(), data);
    }

    public static StartRecordJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StartRecordJSRequest().mergeFrom(input);
    }

    public StartRecordJSRequest clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Loops over tags, skipping each field's value, until a zero tag or a rejected tag ends the
     * input.
     */
    public StartRecordJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Has no fields. It parses by skipping everything and writes no field bytes of its own.
   */
  public static final class StartRecordJSResponse extends MessageNano
  {
    private static volatile StartRecordJSResponse[] _emptyArray;

    public StartRecordJSResponse()
    {
      clear();
    }

    public static StartRecordJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StartRecordJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static StartRecordJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StartRecordJSResponse(), data);
    }

    public static StartRecordJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StartRecordJSResponse().mergeFrom(input);
    }

    public StartRecordJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Every field in the input counts as unknown here, so the loop only advances past values.
     */
    public StartRecordJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Has no fields. Its mergeFrom consumes and discards the input's fields.
   */
  public static final class StopRecordJSRequest extends MessageNano
  {
    private static volatile StopRecordJSRequest[] _emptyArray;

    public StopRecordJSRequest()
    {
      clear();
    }

    public static StopRecordJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StopRecordJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static StopRecordJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StopRecordJSRequest(), data);
    }

    public static StopRecordJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StopRecordJSRequest().mergeFrom(input);
    }

    public StopRecordJSRequest clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Ends when readTag returns 0 or when parseUnknownField returns false for a tag it cannot
     * skip.
     */
    public StopRecordJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Holds one string field 1 (localId), written only when non-empty.
   */
  public static final class StopRecordJSResponse extends MessageNano
  {
    private static volatile StopRecordJSResponse[] _emptyArray;
    public String localId;

    public StopRecordJSResponse()
    {
      clear();
    }

    public static StopRecordJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StopRecordJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static StopRecordJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StopRecordJSResponse(), data);
    }

    public static StopRecordJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StopRecordJSResponse().mergeFrom(input);
    }

    public StopRecordJSResponse clear()
    {
      this.localId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: localId "v1" costs 1 + 1 + 2 = 4 bytes.
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      return size;
    }

    public StopRecordJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited, and a later occurrence overwrites an earlier one.
        case 10:
          this.localId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      super.writeTo(output);
    }
  }

  /**
   * Carries string field 1 (localId) and varint field 2 (isShowProgressTips), with default 1.
   */
  public static final class TranslateVoiceJSRequest extends MessageNano
  {
    private static volatile TranslateVoiceJSRequest[] _emptyArray;
    public int isShowProgressTips;
    public String localId;

    public TranslateVoiceJSRequest()
    {
      clear();
    }

    public static TranslateVoiceJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new TranslateVoiceJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static TranslateVoiceJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new TranslateVoiceJSRequest(), data);
    }

    public static TranslateVoiceJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new TranslateVoiceJSRequest().mergeFrom(input);
    }

    public TranslateVoiceJSRequest clear()
    {
      this.localId = "";
      // 1 must stay in step with the != 1 checks in computeSerializedSize and writeTo.
      this.isShowProgressTips = 1;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      // isShowProgressTips = 2 adds 2 bytes. Only a value of 1 adds nothing.
      if (this.isShowProgressTips != 1)
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.isShowProgressTips);
      return size;
    }

    public TranslateVoiceJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        case 10:
          this.localId = input.readString();
          break;
        // Tag 16 is field 2, varint. Its value replaces whatever was set before, including the
        // default 1.
        case 16:
          this.isShowProgressTips = input.readInt32();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      if (this.isShowProgressTips != 1)
        output.writeInt32(2, this.isShowProgressTips);
      super.writeTo(output);
    }
  }

  /**
   * Holds one string field 1 (translateResult).
   */
  public static final class TranslateVoiceJSResponse extends MessageNano
  {
    private static volatile TranslateVoiceJSResponse[] _emptyArray;
    /**
     * Must be non-null for computeSerializedSize and writeTo, which call
     * translateResult.equals("").
     */
    public String translateResult;

    public TranslateVoiceJSResponse()
    {
      clear();
    }

    public static TranslateVoiceJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new TranslateVoiceJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static TranslateVoiceJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new TranslateVoiceJSResponse(), data);
    }

    public static TranslateVoiceJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new TranslateVoiceJSResponse().mergeFrom(input);
    }

    public TranslateVoiceJSResponse clear()
    {
      this.translateResult = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Length prefixes are varints, so a 200-byte UTF-8 value costs 1 tag + 2 length + 200 = 203
      // bytes.
      if (!this.translateResult.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.translateResult);
      return size;
    }

    public TranslateVoiceJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.translateResult = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.translateResult.equals(""))
        output.writeString(1, this.translateResult);
      super.writeTo(output);
    }
  }

  /**
   * Holds one string field 1 (localId), omitted from the output when empty.
   */
  public static final class PlayVoiceJSRequest extends MessageNano
  {
    private static volatile PlayVoiceJSRequest[] _emptyArray;
    public String localId;

    public PlayVoiceJSRequest()
    {
      clear();
    }

    public static PlayVoiceJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new PlayVoiceJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static PlayVoiceJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new PlayVoiceJSRequest(), data);
    }

    public static PlayVoiceJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new PlayVoiceJSRequest().mergeFrom(input);
    }

    public PlayVoiceJSRequest clear()
    {
      this.localId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Counts tag, length and UTF-8 bytes. A character outside ASCII counts as more than one
      // byte.
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      return size;
    }

    public PlayVoiceJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. The last occurrence wins.
        case 10:
          this.localId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. It only skips incoming data.
   */
  public static final class PlayVoiceJSResponse extends MessageNano
  {
    private static volatile PlayVoiceJSResponse[] _emptyArray;

    public PlayVoiceJSResponse()
    {
      clear();
    }

    public static PlayVoiceJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new PlayVoiceJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static PlayVoiceJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new PlayVoiceJSResponse(), data);
    }

    public static PlayVoiceJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new PlayVoiceJSResponse().mergeFrom(input);
    }

    public PlayVoiceJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Passes each non-zero tag to parseUnknownField, which skips its value.
     */
    public PlayVoiceJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Holds one string field 1 (localId).
   */
  public static final class PauseJSRequest extends MessageNano
  {
    private static volatile PauseJSRequest[] _emptyArray;
    public String localId;

    public PauseJSRequest()
    {
      clear();
    }

    public static PauseJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new PauseJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static PauseJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new PauseJSRequest(), data);
    }

    public static PauseJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new PauseJSRequest().mergeFrom(input);
    }

    public PauseJSRequest clear()
    {
      this.localId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // An empty localId is the default and is left out of the count.
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      return size;
    }

    public PauseJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.localId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. Nothing is read into the instance, and nothing is written for it.
   */
  public static final class PauseJSResponse extends MessageNano
  {
    private static volatile PauseJSResponse[] _emptyArray;

    public PauseJSResponse()
    {
      clear();
    }

    public static PauseJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new PauseJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static PauseJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new PauseJSResponse(), data);
    }

    public static PauseJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new PauseJSResponse().mergeFrom(input);
    }

    public PauseJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Every tag is treated as unknown, so parsing only moves the input forward.
     */
    public PauseJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Holds one string field 1 (localId).
   */
  public static final class StopJSRequest extends MessageNano
  {
    private static volatile StopJSRequest[] _emptyArray;
    public String localId;

    public StopJSRequest()
    {
      clear();
    }

    public static StopJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StopJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static StopJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StopJSRequest(), data);
    }

    public static StopJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StopJSRequest().mergeFrom(input);
    }

    public StopJSRequest clear()
    {
      this.localId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: localId "" adds 0 bytes, while "z" adds 3 (tag, length 1, one byte).
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      return size;
    }

    public StopJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.localId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. It parses by skipping and writes no field bytes.
   */
  public static final class StopJSResponse extends MessageNano
  {
    private static volatile StopJSResponse[] _emptyArray;

    public StopJSResponse()
    {
      clear();
    }

    public static StopJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StopJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static StopJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StopJSResponse(), data);
    }

    public static StopJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StopJSResponse().mergeFrom(input);
    }

    public StopJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Stops at the first zero tag, or at a tag that parseUnknownField reports it cannot skip.
     */
    public StopJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Carries string field 1 (localId) and varint field 2 (isShowProgressTips), whose default is 1.
   */
  public static final class UploadVoiceJSRequest extends MessageNano
  {
    private static volatile UploadVoiceJSRequest[] _emptyArray;
    public int isShowProgressTips;
    public String localId;

    public UploadVoiceJSRequest()
    {
      clear();
    }

    public static UploadVoiceJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new UploadVoiceJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static UploadVoiceJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new UploadVoiceJSRequest(), data);
    }

    public static UploadVoiceJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new UploadVoiceJSRequest().mergeFrom(input);
    }

    public UploadVoiceJSRequest clear()
    {
      this.localId = "";
      // Default 1, matching the != 1 skips in the size and write methods.
      this.isShowProgressTips = 1;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      // With localId "a" and isShowProgressTips 0, the total is 3 + 2 = 5 bytes.
      if (this.isShowProgressTips != 1)
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.isShowProgressTips);
      return size;
    }

    public UploadVoiceJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        case 10:
          this.localId = input.readString();
          break;
        // Tag 16 is field 2, varint.
        case 16:
          this.isShowProgressTips = input.readInt32();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      if (this.isShowProgressTips != 1)
        output.writeInt32(2, this.isShowProgressTips);
      super.writeTo(output);
    }
  }

  /**
   * Holds one string field 1 (serverId).
   */
  public static final class UploadVoiceJSResponse extends MessageNano
  {
    private static volatile UploadVoiceJSResponse[] _emptyArray;
    public String serverId;

    public UploadVoiceJSResponse()
    {
      clear();
    }

    public static UploadVoiceJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new UploadVoiceJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static UploadVoiceJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new UploadVoiceJSResponse(), data);
    }

    public static UploadVoiceJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new UploadVoiceJSResponse().mergeFrom(input);
    }

    public UploadVoiceJSResponse clear()
    {
      this.serverId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: serverId "s" costs 3 bytes (tag, length, one byte).
      if (!this.serverId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.serverId);
      return size;
    }

    public UploadVoiceJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.serverId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.serverId.equals(""))
        output.writeString(1, this.serverId);
      super.writeTo(output);
    }
  }

  /**
   * Carries string field 1 (serverId) and varint field 2 (isShowProgressTips), whose default is 1.
   */
  public static final class DownloadVoiceJSRequest extends MessageNano
  {
    private static volatile DownloadVoiceJSRequest[] _emptyArray;
    public int isShowProgressTips;
    public String serverId;

    public DownloadVoiceJSRequest()
    {
      clear();
    }

    public static DownloadVoiceJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new DownloadVoiceJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static DownloadVoiceJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DownloadVoiceJSRequest(), data);
    }

    public static DownloadVoiceJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DownloadVoiceJSRequest().mergeFrom(input);
    }

    public DownloadVoiceJSRequest clear()
    {
      this.serverId = "";
      // 1 is the non-zero default. A reader that clears before merging restores it whenever field
      // 2 is absent.
      this.isShowProgressTips = 1;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if (!this.serverId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.serverId);
      // Adds field 2's cost only for values other than 1, the same test writeTo applies.
      if (this.isShowProgressTips != 1)
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.isShowProgressTips);
      return size;
    }

    public DownloadVoiceJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        case 10:
          this.serverId = input.readString();
          break;
        // Tag 16 is field 2, varint.
        case 16:
          this.isShowProgressTips = input.readInt32();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.serverId.equals(""))
        output.writeString(1, this.serverId);
      if (this.isShowProgressTips != 1)
        output.writeInt32(2, this.isShowProgressTips);
      super.writeTo(output);
    }
  }

  /**
   * Holds one string field 1 (localId).
   */
  public static final class DownloadVoiceJSResponse extends MessageNano
  {
    private static volatile DownloadVoiceJSResponse[] _emptyArray;
    public String localId;

    public DownloadVoiceJSResponse()
    {
      clear();
    }

    public static DownloadVoiceJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new DownloadVoiceJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static DownloadVoiceJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DownloadVoiceJSResponse(), data);
    }

    public static DownloadVoiceJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DownloadVoiceJSResponse().mergeFrom(input);
    }

    public DownloadVoiceJSResponse clear()
    {
      this.localId = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // An empty localId is the default and adds nothing.
      if (!this.localId.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.localId);
      return size;
    }

    public DownloadVoiceJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        case 10:
          // Tag 10 is field 1. Each occurrence replaces the previous value.
          this.localId = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.localId.equals(""))
        output.writeString(1, this.localId);
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. Incoming fields are skipped.
   */
  public static final class GetNetworkTypeJSRequest extends MessageNano
  {
    private static volatile GetNetworkTypeJSRequest[] _emptyArray;

    public GetNetworkTypeJSRequest()
    {
      clear();
    }

    public static GetNetworkTypeJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new GetNetworkTypeJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static GetNetworkTypeJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new GetNetworkTypeJSRequest(), data);
    }

    public static GetNetworkTypeJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new GetNetworkTypeJSRequest().mergeFrom(input);
    }

    public GetNetworkTypeJSRequest clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Discards every field, returning when the input runs out or parseUnknownField returns false.
     */
    public GetNetworkTypeJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Holds one string field 1 (networkType).
   */
  public static final class GetNetworkTypeJSResponse extends MessageNano
  {
    private static volatile GetNetworkTypeJSResponse[] _emptyArray;
    public String networkType;

    public GetNetworkTypeJSResponse()
    {
      clear();
    }

    public static GetNetworkTypeJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new GetNetworkTypeJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static GetNetworkTypeJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new GetNetworkTypeJSResponse(), data);
    }

    public static GetNetworkTypeJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new GetNetworkTypeJSResponse().mergeFrom(input);
    }

    public GetNetworkTypeJSResponse clear()
    {
      this.networkType = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: networkType "wifi" costs 1 + 1 + 4 = 6 bytes.
      if (!this.networkType.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.networkType);
      return size;
    }

    public GetNetworkTypeJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.networkType = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.networkType.equals(""))
        output.writeString(1, this.networkType);
      super.writeTo(output);
    }
  }

  /**
   * Carries six fields: float fields 1 and 2 (latitude, longitude), string fields 3, 4 and 6, and
   * int32 field 5 (scale). All default to zero or "".
   */
  public static final class OpenLocationJSRequest extends MessageNano
  {
    private static volatile OpenLocationJSRequest[] _emptyArray;
    public String address;
    public String infoUrl;
    /**
     * Sent as a 4-byte fixed32 value only when its bit pattern differs from +0.0.
     */
    public float latitude;
    public float longitude;
    public String name;
    /**
     * Defaults to 0. Any other value is written as an int32 varint under field 5.
     */
    public int scale;

    public OpenLocationJSRequest()
    {
      clear();
    }

    public static OpenLocationJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new OpenLocationJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static OpenLocationJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new OpenLocationJSRequest(), data);
    }

    public static OpenLocationJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new OpenLocationJSRequest().mergeFrom(input);
    }

    public OpenLocationJSRequest clear()
    {
      // Zero and empty defaults must match the skip tests in computeSerializedSize and writeTo.
      this.latitude = 0.0F;
      this.longitude = 0.0F;
      this.name = "";
      this.address = "";
      this.scale = 0;
      this.infoUrl = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Compares bit patterns rather than values, so -0.0f is written (its bits differ from +0.0f)
      // and NaN is written as well. Each written float costs 5 bytes: 1 tag byte plus 4 data
      // bytes.
      if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0F))
        size += CodedOutputByteBufferNano.computeFloatSize(1, this.latitude);
      if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0F))
        size += CodedOutputByteBufferNano.computeFloatSize(2, this.longitude);
      if (!this.name.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
      if (!this.address.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(4, this.address);
      // scale = 16 adds 2 bytes (tag 40 and one varint byte).
      if (this.scale != 0)
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.scale);
      if (!this.infoUrl.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(6, this.infoUrl);
      // Example: latitude 22.5, name "A" and everything else default gives 5 + 3 = 8 bytes.
      return size;
    }

    /**
     * Each recognized tag overwrites its own field. Fields absent from the input keep their
     * current values, which are the defaults after a fresh clear().
     */
    public OpenLocationJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 13 is field 1 with wire type 5 (fixed32), computed as (1 << 3) | 5. readFloat reads
        // 4 little-endian bytes.
        case 13:
          this.latitude = input.readFloat();
          break;
        // Tag 21 is field 2, fixed32.
        case 21:
          this.longitude = input.readFloat();
          break;
        // Tag 26 is field 3, length-delimited.
        case 26:
          this.name = input.readString();
          break;
        // Tag 34 is field 4, length-delimited.
        case 34:
          this.address = input.readString();
          break;
        // Tag 40 is field 5, varint.
        case 40:
          this.scale = input.readInt32();
          break;
        // Tag 50 is field 6, length-delimited.
        case 50:
          this.infoUrl = input.readString();
          break;
        // A known field number sent with an unexpected wire type, such as latitude as a varint
        // (tag 8), lands here and is skipped.
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // Uses the same bit-pattern test as the size method, so +0.0 is omitted while -0.0 is sent.
      if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0F))
        output.writeFloat(1, this.latitude);
      if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0F))
        output.writeFloat(2, this.longitude);
      if (!this.name.equals(""))
        output.writeString(3, this.name);
      if (!this.address.equals(""))
        output.writeString(4, this.address);
      if (this.scale != 0)
        output.writeInt32(5, this.scale);
      if (!this.infoUrl.equals(""))
        output.writeString(6, this.infoUrl);
      // Fields were written in field-number order 1 to 6, the order the size method counts them
      // in.
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. It skips everything on input.
   */
  public static final class OpenLocationJSResponse extends MessageNano
  {
    private static volatile OpenLocationJSResponse[] _emptyArray;

    public OpenLocationJSResponse()
    {
      clear();
    }

    public static OpenLocationJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new OpenLocationJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static OpenLocationJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new OpenLocationJSResponse(), data);
    }

    public static OpenLocationJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new OpenLocationJSResponse().mergeFrom(input);
    }

    public OpenLocationJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Every tag is unknown to this type and is skipped until the input ends.
     */
    public OpenLocationJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Holds one string field 1 (type).
   */
  public static final class GetLocationJSRequest extends MessageNano
  {
    private static volatile GetLocationJSRequest[] _emptyArray;
    public String type;

    public GetLocationJSRequest()
    {
      clear();
    }

    public static GetLocationJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new GetLocationJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static GetLocationJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new GetLocationJSRequest(), data);
    }

    public static GetLocationJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new GetLocationJSRequest().mergeFrom(input);
    }

    public GetLocationJSRequest clear()
    {
      this.type = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: type "x" costs 3 bytes.
      if (!this.type.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.type);
      return size;
    }

    public GetLocationJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.type = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.type.equals(""))
        output.writeString(1, this.type);
      super.writeTo(output);
    }
  }

  /**
   * Carries four float fields, numbered 1 to 4 (latitude, longitude, speed, accuracy), each sent
   * as fixed32.
   */
  public static final class GetLocationJSResponse extends MessageNano
  {
    private static volatile GetLocationJSResponse[] _emptyArray;
    public float accuracy;
    public float latitude;
    public float longitude;
    public float speed;

    public GetLocationJSResponse()
    {
      clear();
    }

    public static GetLocationJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new GetLocationJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static GetLocationJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new GetLocationJSResponse(), data);
    }

    public static GetLocationJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new GetLocationJSResponse().mergeFrom(input);
    }

    public GetLocationJSResponse clear()
    {
      // All four floats reset to +0.0, the value the bit-pattern tests treat as absent.
      this.latitude = 0.0F;
      this.longitude = 0.0F;
      this.speed = 0.0F;
      this.accuracy = 0.0F;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Each non-zero float adds 5 bytes, so a message with all four set is 20 bytes.
      if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0F))
        size += CodedOutputByteBufferNano.computeFloatSize(1, this.latitude);
      if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0F))
        size += CodedOutputByteBufferNano.computeFloatSize(2, this.longitude);
      if (Float.floatToIntBits(this.speed) != Float.floatToIntBits(0.0F))
        size += CodedOutputByteBufferNano.computeFloatSize(3, this.speed);
      if (Float.floatToIntBits(this.accuracy) != Float.floatToIntBits(0.0F))
        size += CodedOutputByteBufferNano.computeFloatSize(4, this.accuracy);
      return size;
    }

    public GetLocationJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 13 is field 1, fixed32.
        case 13:
          this.latitude = input.readFloat();
          break;
        // Tag 21 is field 2, fixed32.
        case 21:
          this.longitude = input.readFloat();
          break;
        // Tag 29 is field 3, fixed32, computed as (3 << 3) | 5.
        case 29:
          this.speed = input.readFloat();
          break;
        // Tag 37 is field 4, fixed32, computed as (4 << 3) | 5.
        case 37:
          this.accuracy = input.readFloat();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // A float is skipped only when its bits equal +0.0's, matching the size count exactly.
      if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0F))
        output.writeFloat(1, this.latitude);
      if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0F))
        output.writeFloat(2, this.longitude);
      if (Float.floatToIntBits(this.speed) != Float.floatToIntBits(0.0F))
        output.writeFloat(3, this.speed);
      if (Float.floatToIntBits(this.accuracy) != Float.floatToIntBits(0.0F))
        output.writeFloat(4, this.accuracy);
      super.writeTo(output);
    }
  }

  /**
   * Holds one string field 1 (ticket).
   */
  public static final class StartSearchBeaconsJSRequest extends MessageNano
  {
    private static volatile StartSearchBeaconsJSRequest[] _emptyArray;
    /**
     * Must be non-null, because both serialization methods call ticket.equals("").
     */
    public String ticket;

    public StartSearchBeaconsJSRequest()
    {
      clear();
    }

    public static StartSearchBeaconsJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StartSearchBeaconsJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static StartSearchBeaconsJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StartSearchBeaconsJSRequest(), data);
    }

    public static StartSearchBeaconsJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StartSearchBeaconsJSRequest().mergeFrom(input);
    }

    public StartSearchBeaconsJSRequest clear()
    {
      this.ticket = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: a 10-character ASCII ticket costs 1 + 1 + 10 = 12 bytes.
      if (!this.ticket.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.ticket);
      return size;
    }

    public StartSearchBeaconsJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10:
          this.ticket = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!this.ticket.equals(""))
        output.writeString(1, this.ticket);
      super.writeTo(output);
    }
  }

  /**
   * Has no fields. Parsing only skips, and serialization adds no field bytes.
   */
  public static final class StartSearchBeaconsJSResponse extends MessageNano
  {
    private static volatile StartSearchBeaconsJSResponse[] _emptyArray;

    public StartSearchBeaconsJSResponse()
    {
      clear();
    }

    public static StartSearchBeaconsJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StartSearchBeaconsJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static StartSearchBeaconsJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StartSearchBeaconsJSResponse(), data);
    }

    public static StartSearchBeaconsJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StartSearchBeaconsJSResponse().mergeFrom(input);
    }

    public StartSearchBeaconsJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Skips each field until a zero tag or a tag that parseUnknownField cannot handle.
     */
    public StartSearchBeaconsJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Has no fields. mergeFrom consumes the input without storing anything.
   */
  public static final class StopSearchBeaconsJSRequest extends MessageNano
  {
    private static volatile StopSearchBeaconsJSRequest[] _emptyArray;

    public StopSearchBeaconsJSRequest()
    {
      clear();
    }

    public static StopSearchBeaconsJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StopSearchBeaconsJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static StopSearchBeaconsJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StopSearchBeaconsJSRequest(), data);
    }

    public static StopSearchBeaconsJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StopSearchBeaconsJSRequest().mergeFrom(input);
    }

    public StopSearchBeaconsJSRequest clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Returns once readTag yields 0 or parseUnknownField returns false.
     */
    public StopSearchBeaconsJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Has no fields. It only skips incoming data.
   */
  public static final class StopSearchBeaconsJSResponse extends MessageNano
  {
    private static volatile StopSearchBeaconsJSResponse[] _emptyArray;

    public StopSearchBeaconsJSResponse()
    {
      clear();
    }

    public static StopSearchBeaconsJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new StopSearchBeaconsJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static StopSearchBeaconsJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new StopSearchBeaconsJSResponse(), data);
    }

    public static StopSearchBeaconsJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new StopSearchBeaconsJSResponse().mergeFrom(input);
    }

    public StopSearchBeaconsJSResponse clear()
    {
      this.cachedSize = -1;
      return this;
    }

    /**
     * Treats every tag as unknown and advances past its value.
     */
    public StopSearchBeaconsJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int tag;
      do
      {
        tag = input.readTag();
        if (tag == 0)
          break;
      }
      while (WireFormatNano.parseUnknownField(input, tag));
      return this;
    }
  }

  /**
   * Carries varint field 1 (needResult), whose default is 0, and repeated string field 2
   * (scanType).
   */
  public static final class ScanQRCodeJSRequest extends MessageNano
  {
    private static volatile ScanQRCodeJSRequest[] _emptyArray;
    /**
     * Written only when non-zero. needResult = 1 adds 2 bytes.
     */
    public int needResult;
    /**
     * Repeated field 2. Null slots are skipped in both the size count and writeTo.
     */
    public String[] scanType;

    public ScanQRCodeJSRequest()
    {
      clear();
    }

    public static ScanQRCodeJSRequest[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new ScanQRCodeJSRequest[0];
        }
      }
      return _emptyArray;
    }

    public static ScanQRCodeJSRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new ScanQRCodeJSRequest(), data);
    }

    public static ScanQRCodeJSRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new ScanQRCodeJSRequest().mergeFrom(input);
    }

    public ScanQRCodeJSRequest clear()
    {
      // 0 is needResult's default and matches the != 0 tests below.
      this.needResult = 0;
      this.scanType = WireFormatNano.EMPTY_STRING_ARRAY;
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if (this.needResult != 0)
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.needResult);
      if ((this.scanType != null) && (this.scanType.length > 0))
      {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < this.scanType.length; i++)
        {
          String str = this.scanType[i];
          if (str != null)
          {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
          }
        }
        // Example: scanType {"q", "b"} gives dataSize 2 + 2 = 4 and dataCount 2, for 6 bytes.
        size = size + dataSize + 1 * dataCount;
      }
      return size;
    }

    public ScanQRCodeJSRequest mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 8 is field 1, varint.
        case 8:
          this.needResult = input.readInt32();
          break;
        // Tag 18 is field 2, length-delimited. Runs are appended after existing scanType entries.
        case 18:
        {
          // Appends the run of consecutive entries carrying the same tag
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          // New entries go after any already present, including those from an earlier
          // non-consecutive run.
          int i = this.scanType == null ? 0 : this.scanType.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0)
            System.arraycopy(this.scanType, 0, newArray, 0, i);
          // Reads all but the last entry of the run, consuming each following tag 18 so that the
          // next string can be read.
          for (; i < newArray.length - 1; i++)
          {
            newArray[i] = input.readString();
            input.readTag();
          }
          // The final entry is read while leaving the next tag for the outer loop.
          newArray[i] = input.readString();
          this.scanType = newArray;
          break;
        }
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (this.needResult != 0)
        output.writeInt32(1, this.needResult);
      // Writes each non-null element under field 2, in array order.
      if ((this.scanType != null) && (this.scanType.length > 0))
        for (int i = 0; i < this.scanType.length; i++)
        {
          String str = this.scanType[i];
          if (str != null)
            output.writeString(2, str);
        }
      super.writeTo(output);
    }
  }

  /**
   * Holds one string field 1 (resultStr).
   */
  public static final class ScanQRCodeJSResponse extends MessageNano
  {
    private static volatile ScanQRCodeJSResponse[] _emptyArray;
    public String resultStr;

    public ScanQRCodeJSResponse()
    {
      clear();
    }

    public static ScanQRCodeJSResponse[] emptyArray()
    {
      if (_emptyArray == null)
      {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new ScanQRCodeJSResponse[0];
        }
      }
      return _emptyArray;
    }

    public static ScanQRCodeJSResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new ScanQRCodeJSResponse(), data);
    }

    public static ScanQRCodeJSResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new ScanQRCodeJSResponse().mergeFrom(input);
    }

    public ScanQRCodeJSResponse clear()
    {
      this.resultStr = "";
      this.cachedSize = -1;
      return this;
    }

    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      // Example: resultStr "ok" costs 1 + 1 + 2 = 4 bytes.
      if (!this.resultStr.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.resultStr);
      return size;
    }

    public ScanQRCodeJSResponse mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. The last occurrence wins.
        case 10:
          this.resultStr = input.readString();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag))
            return this;
          break;
        }
      }
    }

    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      // An empty resultStr is omitted, matching computeSerializedSize.
      if (!this.resultStr.equals(""))
        output.writeString(1, this.resultStr);
      super.writeTo(output);
    }
  }
}
