/*
 * Protocol buffer "nano" message classes for a face-record service, plus integer result-code
 * constants and a set of extensions. Each message works the same way. clear() resets every field
 * to its default. computeSerializedSize() and writeTo() visit the same fields in the same order,
 * so the counted size always matches the bytes written. mergeFrom() reads tag after tag until the
 * input ends, keeping tags it does not know so they can be written out again. GetUserFaceRsp,
 * AddUserFaceRsp and UpdateUserFaceRsp embed UserFaceInfo as nested messages, and the extensions
 * attach extra values to CodeSizeMessage.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 *  人脸识别服务相关
 */
public interface WwAttendanceFaceRecg {

/**
 * Response holding a repeated UserFaceInfo at field 1. Each element is encoded as its own
 * length-delimited record, so a list of n non-null faces produces n separate field-1 records.
 */
public static final class GetUserFaceRsp extends ExtendableMessageNano<GetUserFaceRsp> {

	/**
	 * Shared zero-length array, created on first demand. It is volatile so that a thread which
	 * sees it non-null in emptyArray also sees a fully built array.
	 */
	private static volatile GetUserFaceRsp[] _emptyArray;
	/**
	 * Double-checked locking. The unlocked check is the fast path once the array exists. The
	 * second check runs under the library-wide LAZY_INIT_LOCK, so two first callers racing here
	 * still create only one array. The array has length zero, so sharing it between callers
	 * carries no state.
	 */
	public static GetUserFaceRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new GetUserFaceRsp[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 人脸列表
     */
    
	public UserFaceInfo[] list;
    

	/**
	 * Runs clear() so that list starts as a non-null empty array rather than null.
	 */
	public GetUserFaceRsp() {
		clear();
	}

    /**
     * Wraps the whole byte array in a fresh message and merges it. Malformed bytes surface as
     * InvalidProtocolBufferNanoException, not as a plain IOException.
     */
    public static GetUserFaceRsp parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetUserFaceRsp(), data);
    }

    /**
     * Resets list to UserFaceInfo's shared empty array and drops any stored unknown fields. It
     * sets cachedSize to -1 so the next size query recomputes instead of trusting a size from
     * before the reset. Returns this, so it can be chained after construction.
     */
    public GetUserFaceRsp clear() {
        list = UserFaceInfo.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // The base class counts the unknown fields and extensions kept in unknownFieldData; the
        // known fields are added on top of that.
        int size = super.computeSerializedSize();
        // A null list and an empty list both add nothing. Null elements are skipped here exactly
        // as writeTo skips them, so the count stays equal to the bytes written.
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                UserFaceInfo element = list[i];
                if (element != null) {
                    // Counts one tag byte, the length varint and the nested message's own size.
                    // Example: an element whose own size is 10 bytes adds 1 + 1 + 10 = 12.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Must write exactly the bytes computeSerializedSize counted. An enclosing message writes
        // that size as the length prefix in front of these bytes, so any mismatch would misframe
        // the fields that follow.
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                UserFaceInfo element = list[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // Stored unknown fields and extensions are appended after the known field. This lets a
        // message that was parsed and then written again keep data this class does not model.
        super.writeTo(output);
    }

    /**
     * Reads until the stream ends or until the limit currently pushed on it, and returns the new
     * message.
     */
    public static GetUserFaceRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetUserFaceRsp().mergeFrom(input);
    }

    /**
     * Each tag packs the field number and wire type as (field << 3) | type, so 10 is field 1,
     * length-delimited. Entries already in list are kept and new ones are appended, so merging
     * twice concatenates the lists.
     */
    public GetUserFaceRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at the end of the input or of the current pushed limit, which
                // ends the parse normally.
                case 0:
                    return this;
                default: {
                    // The base class stores an unrecognized field so writeTo can emit it again. A
                    // false return signals an end-group tag, which ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Counts how many consecutive records carry tag 10, starting with the one just
                    // read, then rewinds. This lets one allocation hold the whole run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Starting i at the current length places new elements after the existing
                    // ones. Example: with 2 faces present and a run of 3, newArray has length 5,
                    // indexes 0 and 1 are copied, and indexes 2 to 4 are filled from the stream.
                    int i = list == null ? 0 : list.length;
                    UserFaceInfo[] newArray = new UserFaceInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(list, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by readTag, which consumes the
                    // next tag 10 already counted in the run. In the example, indexes 2 and 3 are
                    // read this way.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UserFaceInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming a tag, so the outer loop reads
                    // whatever tag follows the run itself.
                    newArray[i] = new UserFaceInfo();
                    input.readMessage(newArray[i]);
                    list = newArray;
                    break;
                }
            }
        }
    }

}



/**
 * Request carrying corpid at field 1, a repeated vid at field 2 and identity at field 3, all as
 * varints. vid is always written one record per value, but mergeFrom accepts the packed form of it
 * as well.
 */
public static final class GetUserFaceReq extends ExtendableMessageNano<GetUserFaceReq> {

	private static volatile GetUserFaceReq[] _emptyArray;
	public static GetUserFaceReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new GetUserFaceReq[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 获取人脸的员工虚拟id列表
     */
    
	public long[] vid;
    

    /**
     * 企业id
     */
    
	public long corpid;
    
	/**
	 * Set by mergeFrom whenever field 1 appears. Setting it true by hand makes writeTo emit corpid
	 * even when it is 0.
	 */
	public boolean hasCorpid;

	/**
	 * Governs field 3 the same way hasCorpid governs field 1. identity is an unsigned 32-bit value
	 * held in a Java int, so values above Integer.MAX_VALUE read back as negative.
	 */
	public boolean hasIdentity;
	public int identity;


	public GetUserFaceReq() {
		clear();
	}

    public static GetUserFaceReq parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetUserFaceReq(), data);
    }

    /**
     * vid is reset to the library's shared empty long array instead of null, so the length checks
     * in the size and write paths find zero elements.
     */
    public GetUserFaceReq clear() {
        corpid = 0L;
        hasCorpid = false;
        vid = WireFormatNano.EMPTY_LONG_ARRAY;
		identity = 0;
		hasIdentity = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A field is emitted when its has-flag is true or its value differs from the default.
        // Example: corpid 0 with hasCorpid false is skipped, while hasCorpid true writes it as 2
        // bytes (tag 8 plus a one-byte varint 0).
        if (hasCorpid || corpid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, corpid);
        }
        // The size is the sum of each value's varint length plus one tag byte per value, because
        // tag 16 fits in a single byte. Example: vid {1, 300} gives 1 + 2 data bytes plus 2 tag
        // bytes, 5 in all.
        if (vid != null && vid.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < vid.length; i++) {
                long element = vid[i];
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
            }
            size += dataSize;
            size += 1 * vid.length;
        }
		// computeUInt32Size treats the int as unsigned, so a negative identity costs a 5-byte
		// varint plus its tag.
		if(hasIdentity || identity != 0) {
			size+=CodedOutputByteBufferNano.computeUInt32Size(3, identity);
		}
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Writes fields in the order 1, 2, 3, then stored unknowns, matching
        // computeSerializedSize. Each vid value gets its own tag 16 rather than one packed record.
        if (hasCorpid || corpid != 0L) {
            output.writeUInt64(1, corpid);
        }
        if (vid != null && vid.length > 0) {
            for (int i = 0; i < vid.length; i++) {
                long element = vid[i];
                output.writeUInt64(2, element);
            }
        }
		if(hasIdentity || identity != 0) {
			output.writeUInt32(3,identity);
		}
        super.writeTo(output);
    }

    public static GetUserFaceReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetUserFaceReq().mergeFrom(input);
    }

    public GetUserFaceReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                // Tag 8 is field 1 as a varint. A later occurrence overwrites an earlier one, and
                // the flag records that the field appeared at all.
                case 8: {
                    corpid = input.readUInt64();
                    hasCorpid = true;
                    break;
                }
                // Tag 16 is the unpacked form of field 2. The run is counted, appended after any
                // existing values, and read with the same skip-the-last-tag pattern as a repeated
                // message.
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = vid == null ? 0 : vid.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(vid, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                    }
                    newArray[i] = input.readUInt64();
                    vid = newArray;
                    break;
                }
                // Tag 18 is field 2 in packed form: one length prefix followed by the varints back
                // to back. Example: a length of 3 covering the encodings of 1 (one byte) and 300
                // (two bytes) is counted as 2 values, so vid grows by 2.
                case 18: {
                    int length = input.readRawVarint32();
                    // pushLimit confines reads to the packed bytes, so the counting loop and the
                    // copy loop stop at its end. popLimit further down restores the enclosing
                    // limit.
                    int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    // A first pass only counts values, because the length prefix gives a byte
                    // count and not the number of varints.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength++;
                    }
                    // Rewinds to the first packed value so the second pass can read the same bytes
                    // into the array that was just sized.
                    input.rewindToPosition(startPos);
                    int i = vid == null ? 0 : vid.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(vid, 0, newArray, 0, i);
                    }
                    // There is no readTag inside this loop: the whole packed run is a single
                    // record, so the next tag comes only after popLimit.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readUInt64();
                    }
                    vid = newArray;
                    input.popLimit(limit);
                    break;
                }
				// Tag 24 is field 3, read as an unsigned 32-bit varint into identity.
				case 24:
					identity=input.readUInt32();
					hasIdentity=true;
					break;
            }
        }
    }

}



/**
 * One face record: vid (uint64, field 1), faceUrl bytes (field 2) and modifyTime (uint32, field
 * 3). Used as the element type of GetUserFaceRsp.list and as the nested faceinfo in AddUserFaceRsp
 * and UpdateUserFaceRsp.
 */
public static final class UserFaceInfo extends ExtendableMessageNano<UserFaceInfo> {

	private static volatile UserFaceInfo[] _emptyArray;
	public static UserFaceInfo[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UserFaceInfo[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 虚拟id
     */
    
	public long vid;
    
	/**
	 * Marks that field 1 was read. It also forces writeTo to emit vid even when vid is 0.
	 */
	public boolean hasVid;
    

    /**
     * 人脸图url
     */
    
	public byte[] faceUrl;
    
	/**
	 * Forces field 2 to be written even when faceUrl has zero length. Without it, only a non-empty
	 * array is written.
	 */
	public boolean hasFaceUrl;
    

    /**
     * 人脸修改时间戳
     */
    
	public int modifyTime;
    
	/**
	 * Forces field 3 to be written when modifyTime is 0. A nonzero modifyTime is written
	 * regardless of this flag.
	 */
	public boolean hasModifyTime;
    
	public UserFaceInfo() {
		clear();
	}

    public static UserFaceInfo parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserFaceInfo(), data);
    }

    /**
     * faceUrl is reset to the shared zero-length byte array. Keep it non-null when serializing,
     * since the size and write calls receive it directly.
     */
    public UserFaceInfo clear() {
        vid = 0L;
        hasVid = false;
        faceUrl = WireFormatNano.EMPTY_BYTES;
        hasFaceUrl = false;
        modifyTime = 0;
        hasModifyTime = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (hasVid || vid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
        }
        // Arrays.equals compares contents, so any zero-length array counts as the default.
        // computeBytesSize counts the tag, the length varint and the bytes; example: a 20-byte
        // faceUrl adds 1 + 1 + 20 = 22.
        if (hasFaceUrl || !Arrays.equals(faceUrl, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, faceUrl);
        }
        // Example: modifyTime 1000 needs a 2-byte varint, so this field adds 3 bytes including tag
        // 24.
        if (hasModifyTime || modifyTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, modifyTime);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasVid || vid != 0L) {
            output.writeUInt64(1, vid);
        }
        if (hasFaceUrl || !Arrays.equals(faceUrl, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, faceUrl);
        }
        if (hasModifyTime || modifyTime != 0) {
            output.writeUInt32(3, modifyTime);
        }
        super.writeTo(output);
    }

    public static UserFaceInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UserFaceInfo().mergeFrom(input);
    }

    /**
     * Fields may arrive in any order. Each scalar occurrence replaces the previous value and sets
     * its flag, so the last value in the stream wins.
     */
    public UserFaceInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                case 8: {
                    vid = input.readUInt64();
                    hasVid = true;
                    break;
                }
                case 18: {
                    // Tag 18 is field 2, length-delimited. readBytes returns a new array sized to
                    // the record's length prefix.
                    faceUrl = input.readBytes();
                    hasFaceUrl = true;
                    break;
                }
                case 24: {
                    modifyTime = input.readUInt32();
                    hasModifyTime = true;
                    break;
                }
            }
        }
    }

}



/**
 * Request with faceFileid bytes at field 1 and the boolean openFaceLiveDetect at field 2.
 */
public static final class UserFaceDetectReq extends ExtendableMessageNano<UserFaceDetectReq> {

	private static volatile UserFaceDetectReq[] _emptyArray;
	public static UserFaceDetectReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UserFaceDetectReq[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 人脸id
     */
    
	public byte[] faceFileid;
    
	/**
	 * Set when field 1 is parsed. Setting it true makes writeTo emit faceFileid even when the
	 * array has zero length.
	 */
	public boolean hasFaceFileid;
    

    /**
     * 是否开启活体检测
     */
    
	public boolean openFaceLiveDetect;
    
	/**
	 * Lets a false value be sent explicitly. Without the flag, only true is written.
	 */
	public boolean hasOpenFaceLiveDetect;
    
	public UserFaceDetectReq() {
		clear();
	}

    public static UserFaceDetectReq parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserFaceDetectReq(), data);
    }

    /**
     * Both flags are cleared along with their values, so a reused instance writes nothing for
     * these fields until they are set again.
     */
    public UserFaceDetectReq clear() {
        faceFileid = WireFormatNano.EMPTY_BYTES;
        hasFaceFileid = false;
        openFaceLiveDetect = false;
        hasOpenFaceLiveDetect = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (hasFaceFileid || !Arrays.equals(faceFileid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, faceFileid);
        }
        // A bool always costs 2 bytes, tag 16 plus one value byte, whether it is written because
        // of the flag or because the value is true.
        if (hasOpenFaceLiveDetect || openFaceLiveDetect != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, openFaceLiveDetect);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasFaceFileid || !Arrays.equals(faceFileid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, faceFileid);
        }
        // Order must stay field 1 then field 2 to match the byte count. super.writeTo appends
        // unknown fields last.
        if (hasOpenFaceLiveDetect || openFaceLiveDetect != false) {
            output.writeBool(2, openFaceLiveDetect);
        }
        super.writeTo(output);
    }

    public static UserFaceDetectReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UserFaceDetectReq().mergeFrom(input);
    }

    public UserFaceDetectReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                // Tag 10 is field 1, length-delimited. The bytes replace any earlier faceFileid.
                case 10: {
                    faceFileid = input.readBytes();
                    hasFaceFileid = true;
                    break;
                }
                case 16: {
                    // readBool reads a varint and treats any nonzero value as true.
                    openFaceLiveDetect = input.readBool();
                    hasOpenFaceLiveDetect = true;
                    break;
                }
            }
        }
    }

}



/**
 * Response with the boolean detectPass at field 1 and the byte buffer detectFaceBuff at field 2,
 * the reverse of the request's layout.
 */
public static final class UserFaceDetectResp extends ExtendableMessageNano<UserFaceDetectResp> {

	private static volatile UserFaceDetectResp[] _emptyArray;
	public static UserFaceDetectResp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UserFaceDetectResp[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 是否检测通过
     */
    
	public boolean detectPass;
    
	/**
	 * Set once field 1 is parsed, so a false detectPass can be told apart from one that never
	 * arrived.
	 */
	public boolean hasDetectPass;
    

    /**
     * 目标图片
     */
    
	public byte[] detectFaceBuff;
    
	/**
	 * Records that field 2 was present even if its buffer was empty on the wire.
	 */
	public boolean hasDetectFaceBuff;
    
	public UserFaceDetectResp() {
		clear();
	}

    public static UserFaceDetectResp parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserFaceDetectResp(), data);
    }

    /**
     * Resets both values and flags and drops stored unknown fields, leaving the instance equal to
     * a newly constructed one.
     */
    public UserFaceDetectResp clear() {
        detectPass = false;
        hasDetectPass = false;
        detectFaceBuff = WireFormatNano.EMPTY_BYTES;
        hasDetectFaceBuff = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (hasDetectPass || detectPass != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, detectPass);
        }
        // Example: a 200-byte detectFaceBuff needs a 2-byte length varint, so the field adds 1 + 2
        // + 200 = 203 bytes.
        if (hasDetectFaceBuff || !Arrays.equals(detectFaceBuff, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, detectFaceBuff);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasDetectPass || detectPass != false) {
            output.writeBool(1, detectPass);
        }
        if (hasDetectFaceBuff || !Arrays.equals(detectFaceBuff, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, detectFaceBuff);
        }
        super.writeTo(output);
    }

    public static UserFaceDetectResp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UserFaceDetectResp().mergeFrom(input);
    }

    public UserFaceDetectResp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                case 8: {
                    // Tag 8 is field 1 as a varint bool.
                    detectPass = input.readBool();
                    hasDetectPass = true;
                    break;
                }
                case 18: {
                    // Tag 18 is field 2. Each occurrence replaces the whole buffer and is not
                    // appended to it.
                    detectFaceBuff = input.readBytes();
                    hasDetectFaceBuff = true;
                    break;
                }
            }
        }
    }

}



/**
 * Request with a single length-delimited bytes field, addFaceCardAppinfo, at field 1.
 */
public static final class UpdateAddUserFaceCardReq extends ExtendableMessageNano<UpdateAddUserFaceCardReq> {

	private static volatile UpdateAddUserFaceCardReq[] _emptyArray;
	public static UpdateAddUserFaceCardReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UpdateAddUserFaceCardReq[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 添加人脸卡片的应用信息
     */
    
	public byte[] addFaceCardAppinfo;
    
	/**
	 * Forces field 1 to be written when addFaceCardAppinfo has zero length. A non-empty array is
	 * written either way.
	 */
	public boolean hasAddFaceCardAppinfo;
    
	public UpdateAddUserFaceCardReq() {
		clear();
	}

    public static UpdateAddUserFaceCardReq parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateAddUserFaceCardReq(), data);
    }

    public UpdateAddUserFaceCardReq clear() {
        addFaceCardAppinfo = WireFormatNano.EMPTY_BYTES;
        hasAddFaceCardAppinfo = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a 5-byte value adds 1 tag byte + 1 length byte + 5 = 7 bytes to whatever the
        // base class counted.
        if (hasAddFaceCardAppinfo || !Arrays.equals(addFaceCardAppinfo, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, addFaceCardAppinfo);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasAddFaceCardAppinfo || !Arrays.equals(addFaceCardAppinfo, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, addFaceCardAppinfo);
        }
        super.writeTo(output);
    }

    public static UpdateAddUserFaceCardReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UpdateAddUserFaceCardReq().mergeFrom(input);
    }

    public UpdateAddUserFaceCardReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1. The flag is set even when the length prefix is 0.
                    addFaceCardAppinfo = input.readBytes();
                    hasAddFaceCardAppinfo = true;
                    break;
                }
            }
        }
    }

}



/**
 * Response with no declared fields. It inherits computeSerializedSize and writeTo from the base
 * class, so only stored unknown fields and extensions take part in a round trip.
 */
public static final class UpdateAddUserFaceCardRsp extends ExtendableMessageNano<UpdateAddUserFaceCardRsp> {

	private static volatile UpdateAddUserFaceCardRsp[] _emptyArray;
	public static UpdateAddUserFaceCardRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UpdateAddUserFaceCardRsp[0];
				}
			}
		}
		return _emptyArray;
	}

	public UpdateAddUserFaceCardRsp() {
		clear();
	}

    public static UpdateAddUserFaceCardRsp parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateAddUserFaceCardRsp(), data);
    }

    /**
     * Only the base state needs resetting: the stored unknown fields and the cached size.
     */
    public UpdateAddUserFaceCardRsp clear() {
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public static UpdateAddUserFaceCardRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UpdateAddUserFaceCardRsp().mergeFrom(input);
    }

    /**
     * Every nonzero tag falls to the default branch, so all content read here is kept as
     * unknown-field data.
     */
    public UpdateAddUserFaceCardRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
            }
        }
    }

}



/**
 * Request with faceUrl (bytes, field 1), vid (uint64, field 2), corpid (uint64, field 3), identity
 * (uint32, field 4) and forceAdd (bool, field 5).
 */
public static final class AddUserFaceReq extends ExtendableMessageNano<AddUserFaceReq> {

	private static volatile AddUserFaceReq[] _emptyArray;
	public static AddUserFaceReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new AddUserFaceReq[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 人脸图url
     */
    
	public byte[] faceUrl;
    
	public boolean hasFaceUrl;
    

    /**
     * 人脸所属员工虚拟id
     */
    
	public long vid;
    
	public boolean hasVid;
    

    /**
     * 人脸所属企业id
     */
    
	public long corpid;
    
	public boolean hasCorpid;
    

    /**
     * 参数为true，则强制添加
     */
    
	public boolean forceAdd;
    
	/**
	 * Governs field 5. Only with this flag set is a false forceAdd sent explicitly.
	 */
	public boolean hasForceAdd;

	/**
	 * Governs field 4. identity holds an unsigned 32-bit value in a Java int.
	 */
	public boolean hasIdentity;
	public int identity;


	public AddUserFaceReq() {
		clear();
	}

    public static AddUserFaceReq parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddUserFaceReq(), data);
    }

    /**
     * Every value returns to its default and every has-flag to false, so a reused instance emits
     * only its unknown fields until fields are set again.
     */
    public AddUserFaceReq clear() {
        faceUrl = WireFormatNano.EMPTY_BYTES;
        hasFaceUrl = false;
        vid = 0L;
        hasVid = false;
        corpid = 0L;
        hasCorpid = false;
        identity = 0;
        hasIdentity = false;
        forceAdd = false;
        hasForceAdd = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: faceUrl of 30 bytes, vid 5 and forceAdd true, with the other fields at
        // defaults, sums to (1+1+30) + (1+1) + (1+1) = 36 bytes.
        if (hasFaceUrl || !Arrays.equals(faceUrl, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, faceUrl);
        }
        if (hasVid || vid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
        }
        if (hasCorpid || corpid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, corpid);
        }
        // computeUInt32Size counts a negative identity as a 5-byte varint because it treats the
        // int as unsigned.
        if (hasIdentity || identity != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(4, identity);
		}
        // Tag 40 plus one value byte: 2 bytes whenever this field is written.
        if (hasForceAdd || forceAdd != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, forceAdd);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Emits fields 1 to 5 in ascending order with the same conditions as
        // computeSerializedSize, so the size handed to an enclosing writer is exact.
        if (hasFaceUrl || !Arrays.equals(faceUrl, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, faceUrl);
        }
        if (hasVid || vid != 0L) {
            output.writeUInt64(2, vid);
        }
        if (hasCorpid || corpid != 0L) {
            output.writeUInt64(3, corpid);
        }
        if (hasIdentity || identity != 0) {
			output.writeUInt32(4, identity);
		}
        if (hasForceAdd || forceAdd != false) {
            output.writeBool(5, forceAdd);
        }
        super.writeTo(output);
    }

    public static AddUserFaceReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AddUserFaceReq().mergeFrom(input);
    }

    public AddUserFaceReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                // Tags here follow (field << 3) | type: 10 is field 1 length-delimited; 16, 24, 32
                // and 40 are fields 2 to 5 as varints.
                case 10: {
                    faceUrl = input.readBytes();
                    hasFaceUrl = true;
                    break;
                }
                case 16: {
                    vid = input.readUInt64();
                    hasVid = true;
                    break;
                }
                case 24: {
                    corpid = input.readUInt64();
                    hasCorpid = true;
                    break;
                }
                case 32: {
                    identity = input.readUInt32();
                    hasIdentity = true;
                    break;
                }
                // readBool treats any nonzero varint as true and sets the flag, so a false
                // received on the wire is kept as explicitly sent.
                case 40: {
                    forceAdd = input.readBool();
                    hasForceAdd = true;
                    break;
                }
            }
        }
    }

}



/**
 * Response with ret (int32, field 1), vid (int64, field 2) and an optional nested UserFaceInfo at
 * field 3.
 */
public static final class AddUserFaceRsp extends ExtendableMessageNano<AddUserFaceRsp> {

	private static volatile AddUserFaceRsp[] _emptyArray;
	public static AddUserFaceRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new AddUserFaceRsp[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 检测结果
     */
    
	public int ret;
    
	/**
	 * Set when field 1 is parsed. It is needed to tell a received 0 from an absent ret.
	 */
	public boolean hasRet;
    

    /**
     * 已绑定人脸员工虚拟id
     */
    
	public long vid;
    
	/**
	 * vid uses the signed int64 calls here. For any given long they produce the same varint bytes
	 * as the uint64 calls used for vid elsewhere.
	 */
	public boolean hasVid;
    
	/**
	 * A null reference means the field is absent. There is no has-flag, so a non-null instance is
	 * always written.
	 */
	public UserFaceInfo faceinfo;


	public AddUserFaceRsp() {
		clear();
	}

    public static AddUserFaceRsp parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddUserFaceRsp(), data);
    }

    /**
     * faceinfo is set to null rather than to a new instance, so a cleared response writes no field
     * 3.
     */
    public AddUserFaceRsp clear() {
        ret = 0;
        hasRet = false;
        vid = 0L;
        hasVid = false;
        faceinfo = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A negative int32 is sign-extended to a 10-byte varint. Example: ret -1 adds 1 tag byte +
        // 10 = 11 bytes.
        if (hasRet || ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (hasVid || vid != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, vid);
        }
        // A non-null faceinfo is counted even when all its fields are defaults. Example: an empty
        // nested message adds 2 bytes, tag 26 plus a zero length.
        if (faceinfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, faceinfo);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // The write conditions mirror the size conditions field for field, keeping the counted and
        // written bytes equal.
        if (hasRet || ret != 0) {
            output.writeInt32(1, ret);
        }
        if (hasVid || vid != 0L) {
            output.writeInt64(2, vid);
        }
        if (faceinfo != null) {
            output.writeMessage(3, faceinfo);
        }
        super.writeTo(output);
    }

    public static AddUserFaceRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AddUserFaceRsp().mergeFrom(input);
    }

    public AddUserFaceRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                case 8: {
                    ret = input.readInt32();
                    hasRet = true;
                    break;
                }
                case 16: {
                    // readInt64 reads the full 64-bit varint, so any value written by the int64 or
                    // uint64 calls reads back unchanged.
                    vid = input.readInt64();
                    hasVid = true;
                    break;
                }
                // Tag 26 is field 3, length-delimited. An existing faceinfo is reused, so a second
                // occurrence merges field by field into the first instead of replacing it.
                case 26: {
                    if (faceinfo == null) {
                        faceinfo = new UserFaceInfo();
                    }
                    // readMessage reads the length prefix and merges the nested message within
                    // that many bytes, then resumes the outer loop after them.
                    input.readMessage(faceinfo);
                    break;
                }
            }
        }
    }

}



/**
 * Request with vid (int64, field 1), corpid (int64, field 2) and identity (uint32, field 3).
 */
public static final class DeleteUserFaceReq extends ExtendableMessageNano<DeleteUserFaceReq> {

	private static volatile DeleteUserFaceReq[] _emptyArray;
	public static DeleteUserFaceReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new DeleteUserFaceReq[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 人脸图所属虚拟id
     */
    
	public long vid;
    
	/**
	 * Lets vid 0 be sent explicitly. A nonzero vid is written without the flag.
	 */
	public boolean hasVid;
    

    /**
     * 人脸图所属企业id
     */
    
	public long corpid;
    
	/**
	 * Lets corpid 0 be sent explicitly, the same way hasVid does for field 1.
	 */
	public boolean hasCorpid;

	/**
	 * Governs field 3, which is read and written with unsigned 32-bit calls even though vid and
	 * corpid here use signed 64-bit ones.
	 */
	public boolean hasIdentity;
	public int identity;


	public DeleteUserFaceReq() {
		clear();
	}

    public static DeleteUserFaceReq parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeleteUserFaceReq(), data);
    }

    /**
     * All three values and flags return to their defaults and stored unknown fields are dropped.
     */
    public DeleteUserFaceReq clear() {
        vid = 0L;
        hasVid = false;
        corpid = 0L;
        hasCorpid = false;
        identity = 0;
        hasIdentity = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: vid 1 adds 2 bytes, while a negative vid adds 11 bytes, one tag byte plus a
        // 10-byte varint.
        if (hasVid || vid != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, vid);
        }
        if (hasCorpid || corpid != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, corpid);
        }
        if (hasIdentity || identity != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(3, identity);
		}
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Written in field order 1, 2, 3, then unknown fields, matching the size calculation.
        if (hasVid || vid != 0L) {
            output.writeInt64(1, vid);
        }
        if (hasCorpid || corpid != 0L) {
            output.writeInt64(2, corpid);
        }
        if (hasIdentity || identity != 0) {
			output.writeUInt32(3,identity);
		}
        super.writeTo(output);
    }

    public static DeleteUserFaceReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new DeleteUserFaceReq().mergeFrom(input);
    }

    public DeleteUserFaceReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                // Tag 8 is field 1; tag 16 is field 2; tag 24 is field 3. Each occurrence
                // overwrites the previous value.
                case 8: {
                    vid = input.readInt64();
                    hasVid = true;
                    break;
                }
                case 16: {
                    corpid = input.readInt64();
                    hasCorpid = true;
                    break;
                }
				case 24: {
					identity = input.readUInt32();
					hasIdentity = true;
					break;
				}
            }
        }
    }

}



/**
 * Response holding a single int32 ret at field 1.
 */
public static final class DeleteUserFaceRsp extends ExtendableMessageNano<DeleteUserFaceRsp> {

	private static volatile DeleteUserFaceRsp[] _emptyArray;
	public static DeleteUserFaceRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new DeleteUserFaceRsp[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 错误码
     */
    
	public int ret;
    
	/**
	 * Set by mergeFrom, so a ret of 0 that arrived on the wire is distinguishable from one that
	 * was never sent.
	 */
	public boolean hasRet;

	public DeleteUserFaceRsp() {
		clear();
	}

    public static DeleteUserFaceRsp parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeleteUserFaceRsp(), data);
    }

    /**
     * Restores ret to 0 and clears the flag, so a cleared response writes no field 1.
     */
    public DeleteUserFaceRsp clear() {
        ret = 0;
        hasRet = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: ret 2 adds 2 bytes, and ret -1 adds 11 because a negative int32 is
        // sign-extended to 10 varint bytes.
        if (hasRet || ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasRet || ret != 0) {
            output.writeInt32(1, ret);
        }
        super.writeTo(output);
    }

    public static DeleteUserFaceRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new DeleteUserFaceRsp().mergeFrom(input);
    }

    public DeleteUserFaceRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                case 8: {
                    // Tag 8 is field 1 as a signed 32-bit varint, so a sign-extended 10-byte
                    // negative value reads back as the original int.
                    ret = input.readInt32();
                    hasRet = true;
                    break;
                }
            }
        }
    }

}



/**
 * Request with faceUrl (bytes, field 1), vid (int64, field 2), corpid (int64, field 3) and
 * identity (uint32, field 4). These field numbers and wire types match the first four fields of
 * AddUserFaceReq, so bytes written by either class parse into the other's matching fields.
 */
public static final class UpdateUserFaceReq extends ExtendableMessageNano<UpdateUserFaceReq> {

	private static volatile UpdateUserFaceReq[] _emptyArray;
	public static UpdateUserFaceReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UpdateUserFaceReq[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 人脸图url
     */
    
	public byte[] faceUrl;
    
	/**
	 * Forces field 1 to be written even when faceUrl has zero length.
	 */
	public boolean hasFaceUrl;
    

    /**
     * 人脸所属虚拟id
     */
    
	public long vid;
    
	/**
	 * Forces field 2 to be written when vid is 0.
	 */
	public boolean hasVid;
    

    /**
     * 人脸所属企业id
     */
    
	public long corpid;
    
	/**
	 * Forces field 3 to be written when corpid is 0.
	 */
	public boolean hasCorpid;

	/**
	 * Governs field 4, an unsigned 32-bit value held in an int.
	 */
	public boolean hasIdentity;
	public int identity;


	public UpdateUserFaceReq() {
		clear();
	}

    public static UpdateUserFaceReq parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateUserFaceReq(), data);
    }

    /**
     * faceUrl gets the shared zero-length array. It must be non-null before the size or write
     * calls run.
     */
    public UpdateUserFaceReq clear() {
        faceUrl = WireFormatNano.EMPTY_BYTES;
        hasFaceUrl = false;
        vid = 0L;
        hasVid = false;
        corpid = 0L;
        hasCorpid = false;
        identity = 0;
        hasIdentity = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a 10-byte faceUrl plus vid 7 and corpid 9 gives 12 + 2 + 2 = 16 bytes. identity
        // 0 adds nothing unless hasIdentity is true.
        if (hasFaceUrl || !Arrays.equals(faceUrl, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, faceUrl);
        }
        if (hasVid || vid != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, vid);
        }
        if (hasCorpid || corpid != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, corpid);
        }
        if (hasIdentity || identity != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(4, identity);
		}
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Field order 1 to 4 here must match computeSerializedSize, because both feed the same
        // length prefix in any enclosing message.
        if (hasFaceUrl || !Arrays.equals(faceUrl, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, faceUrl);
        }
        if (hasVid || vid != 0L) {
            output.writeInt64(2, vid);
        }
        if (hasCorpid || corpid != 0L) {
            output.writeInt64(3, corpid);
        }
        if (hasIdentity || identity != 0) {
			output.writeUInt32(4, identity);
		}
        super.writeTo(output);
    }

    public static UpdateUserFaceReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UpdateUserFaceReq().mergeFrom(input);
    }

    public UpdateUserFaceReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                // Tags 10, 16, 24 and 32 map to fields 1 to 4. Any other tag is stored as unknown
                // and written back later.
                case 10: {
                    faceUrl = input.readBytes();
                    hasFaceUrl = true;
                    break;
                }
                case 16: {
                    vid = input.readInt64();
                    hasVid = true;
                    break;
                }
                case 24: {
                    corpid = input.readInt64();
                    hasCorpid = true;
                    break;
                }
				case 32: {
					identity = input.readUInt32();
					hasIdentity = true;
					break;
				}
            }
        }
    }

}



/**
 * Response with ret (int32, field 1) and an optional nested UserFaceInfo at field 2.
 * AddUserFaceRsp carries the same nested message at field 3 instead.
 */
public static final class UpdateUserFaceRsp extends ExtendableMessageNano<UpdateUserFaceRsp> {

	private static volatile UpdateUserFaceRsp[] _emptyArray;
	public static UpdateUserFaceRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UpdateUserFaceRsp[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 检测结果
     */
    
	public int ret;
    
	/**
	 * Set when field 1 is parsed, so an explicit 0 ret is kept apart from an absent one.
	 */
	public boolean hasRet;
    
	/**
	 * Null means absent. Any non-null instance is serialized, even one holding only defaults.
	 */
	public UserFaceInfo faceinfo;


	public UpdateUserFaceRsp() {
		clear();
	}

    public static UpdateUserFaceRsp parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateUserFaceRsp(), data);
    }

    /**
     * Drops the nested faceinfo reference instead of clearing it in place, so an instance that
     * other code still holds is not modified.
     */
    public UpdateUserFaceRsp clear() {
        ret = 0;
        hasRet = false;
        faceinfo = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (hasRet || ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        // computeMessageSize adds the tag, the nested length varint and the nested message's own
        // size.
        if (faceinfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, faceinfo);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasRet || ret != 0) {
            output.writeInt32(1, ret);
        }
        if (faceinfo != null) {
            output.writeMessage(2, faceinfo);
        }
        super.writeTo(output);
    }

    public static UpdateUserFaceRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UpdateUserFaceRsp().mergeFrom(input);
    }

    public UpdateUserFaceRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                case 8: {
                    ret = input.readInt32();
                    hasRet = true;
                    break;
                }
                // Tag 18 is field 2, length-delimited. A present faceinfo is merged into, and a
                // missing one is created first.
                case 18: {
                    if (faceinfo == null) {
                        faceinfo = new UserFaceInfo();
                    }
                    input.readMessage(faceinfo);
                    break;
                }
            }
        }
    }

}



/**
 * Request with a single UTF-8 string field, fileid, at field 1.
 */
public static final class GetCosPicDownloadUrlByFileidReq extends ExtendableMessageNano<GetCosPicDownloadUrlByFileidReq> {

	private static volatile GetCosPicDownloadUrlByFileidReq[] _emptyArray;
	public static GetCosPicDownloadUrlByFileidReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new GetCosPicDownloadUrlByFileidReq[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * fileid
     */
    
	public String fileid;
    
	/**
	 * Forces field 1 to be written when fileid equals the default that clear assigns.
	 */
	public boolean hasFileid;

	public GetCosPicDownloadUrlByFileidReq() {
		clear();
	}

    public static GetCosPicDownloadUrlByFileidReq parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetCosPicDownloadUrlByFileidReq(), data);
    }

    /**
     * fileid is assigned a non-null default here. It must stay non-null, since the size and write
     * paths call equals on it.
     */
    public GetCosPicDownloadUrlByFileidReq clear() {
        fileid = "";
        hasFileid = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeStringSize counts the tag, a length varint and the UTF-8 byte length. Example:
        // "ab" adds 1 + 1 + 2 = 4 bytes; characters outside ASCII take 2 to 4 bytes each.
        if (hasFileid || !fileid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, fileid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasFileid || !fileid.equals("")) {
            output.writeString(1, fileid);
        }
        super.writeTo(output);
    }

    public static GetCosPicDownloadUrlByFileidReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetCosPicDownloadUrlByFileidReq().mergeFrom(input);
    }

    public GetCosPicDownloadUrlByFileidReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1. readString decodes the length-delimited bytes as UTF-8.
                    fileid = input.readString();
                    hasFileid = true;
                    break;
                }
            }
        }
    }

}



/**
 * Response with a single UTF-8 string field, downloadUrl, at field 1.
 */
public static final class GetCosPicDownloadUrlByFileidRsp extends ExtendableMessageNano<GetCosPicDownloadUrlByFileidRsp> {

	private static volatile GetCosPicDownloadUrlByFileidRsp[] _emptyArray;
	public static GetCosPicDownloadUrlByFileidRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new GetCosPicDownloadUrlByFileidRsp[0];
				}
			}
		}
		return _emptyArray;
	}

    /**
     * 图片下载地址
     */
    
	public String downloadUrl;
    
	/**
	 * Set once field 1 is parsed. When set by hand, it makes writeTo emit downloadUrl even at its
	 * default value.
	 */
	public boolean hasDownloadUrl;

	public GetCosPicDownloadUrlByFileidRsp() {
		clear();
	}

    public static GetCosPicDownloadUrlByFileidRsp parseFrom(byte[] data) throws
            InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetCosPicDownloadUrlByFileidRsp(), data);
    }

    /**
     * downloadUrl is reset to a non-null default, which the equals checks in the size and write
     * paths rely on.
     */
    public GetCosPicDownloadUrlByFileidRsp clear() {
        downloadUrl = "";
        hasDownloadUrl = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The written length is the UTF-8 byte count. A string of 150 ASCII characters needs a
        // 2-byte length varint, so the field costs 153 bytes.
        if (hasDownloadUrl || !downloadUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, downloadUrl);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (hasDownloadUrl || !downloadUrl.equals("")) {
            output.writeString(1, downloadUrl);
        }
        super.writeTo(output);
    }

    public static GetCosPicDownloadUrlByFileidRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetCosPicDownloadUrlByFileidRsp().mergeFrom(input);
    }

    public GetCosPicDownloadUrlByFileidRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                    // Each occurrence of tag 10 replaces downloadUrl. Only the last one survives a
                    // parse.
                    downloadUrl = input.readString();
                    hasDownloadUrl = true;
                    break;
                }
            }
        }
    }

}




/**
 * Integer constants grouped by name prefix. Within each group every value is distinct, so an int
 * can be matched against them with ==.
 */
public static final int EN_UpdateUserFaceRet_NO_FACE = 1;
public static final int EN_UpdateUserFaceRet_NOT_LIKE_OLD = 2;
public static final int EN_UpdateUserFaceRet_NO_FACE_BEFORE = 3;
public static final int EN_UpdateUserFaceRet_IMAGE_DOWNLOAD_ERROR = 4;
public static final int EN_UpdateUserFaceRet_OTHER = 1000;


/**
 * Values 1 to 4, 101 and 1000 in this group are all distinct.
 */
public static final int EN_AddUserFaceRet_SAME_FACE = 1;
public static final int EN_AddUserFaceRet_NO_FACE = 2;
public static final int EN_AddUserFaceRet_HAS_FACE_BEFORE = 3;
public static final int EN_AddUserFaceRet_IMAGE_DOWNLOAD_ERROR = 4;

public static final int EN_AddUserFaceRet_DOUBLE_CHECK_FAIL = 101;
public static final int EN_AddUserFaceRet_OTHER = 1000;


/**
 * A two-value group: 1 and 2.
 */
public static final int EN_DeleteUserFaceRet_NO_VID_FACE = 1;
public static final int EN_DeleteUserFaceRet_OTHER = 2;
	

	/**
	 * Extension descriptors bound to CodeSizeMessage. Their generic parameters fix the Java value
	 * type that getExtension and setExtension exchange, and the values travel inside the message's
	 * stored unknown-field data, which the base class reads, sizes and writes.
	 */
	public static final Extension<CodeSizeMessage, String> text= Extension.createPrimitiveTyped(9, String.class, 802L);
	public static final Extension<CodeSizeMessage,byte[]> text2=Extension.createPrimitiveTyped(12, byte[].class,810L);
    public static final Extension<CodeSizeMessage,Long> number=Extension.createPrimitiveTyped(4,Long.class,816L);
    /**
     * A repeated extension holding byte arrays. Its packed-tag argument is 0, so it is handled
     * only in its unpacked form.
     */
    public static final Extension<CodeSizeMessage,byte[][]> texts=Extension.createRepeatedPrimitiveTyped(12,byte[][].class,826L,826L,0L);
    /**
     * A repeated long extension given both an unpacked and a packed tag, so either wire form of it
     * can be read.
     */
    public static final Extension<CodeSizeMessage,long[]> numbers=Extension.createRepeatedPrimitiveTyped(4,long[].class,832L,832L,834L);

/**
 * Extendable message with text (string, field 1), text2 (bytes, field 2), number (uint64, field
 * 3), repeated texts (bytes, field 4) and repeated numbers (uint64, field 5). The extensions
 * declared above attach to this class.
 */
public static final class CodeSizeMessage extends ExtendableMessageNano<CodeSizeMessage>{

	private static volatile CodeSizeMessage[] _emptyArray;
	public static CodeSizeMessage[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new CodeSizeMessage[0];
				}
			}
		}
		return _emptyArray;
	}
	/**
	 * Nested message with the same five fields as CodeSizeMessage. It is a separate class, and no
	 * field of the outer message refers to it.
	 */
	public static final class InnerMessage extends ExtendableMessageNano<InnerMessage> {

		private static volatile InnerMessage[] _emptyArray;
		public static InnerMessage[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (
						InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new InnerMessage[0];
					}
				}
			}
			return _emptyArray;
		}


		/**
		 * 文本
		 */

		public String text;

		/**
		 * Forces field 1 to be written when text equals its cleared default.
		 */
		public boolean hasText;


		/**
		 * 二进制数据
		 */

		public byte[] text2;

		/**
		 * Forces field 2 to be written when text2 has zero length.
		 */
		public boolean hasText2;


		/**
		 * number
		 */

		public long number;

		/**
		 * Forces field 3 to be written when number is 0.
		 */
		public boolean hasNumber;
		/**
		 * Repeated fields have no has-flag. An empty array is simply not written.
		 */
		public byte[][] texts;
		public long[] numbers;
		public InnerMessage() {
			clear();
		}

		public static InnerMessage parseFrom(byte[] data) throws
				InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new InnerMessage(), data);
		}

		/**
		 * The repeated fields get the library's shared empty arrays, so the length checks below
		 * see zero elements instead of null.
		 */
		public InnerMessage clear() {
			text = "";
			hasText = false;
			text2 = WireFormatNano.EMPTY_BYTES;
			hasText2 = false;
			number = 0L;
			hasNumber = false;
			texts = WireFormatNano.EMPTY_BYTES_ARRAY;
			numbers = WireFormatNano.EMPTY_LONG_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasText || !text.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, text);
			}
			if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, text2);
			}
			if (hasNumber || number != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(3, number);
			}
			// Only non-null byte arrays are counted, each as its length-prefixed size plus one tag
			// byte, since tag 34 fits in a byte. Example: texts {two bytes, null} gives dataSize 3
			// and dataCount 1, so 4 bytes.
			if (texts != null && texts.length > 0) {
				{
					int dataSize = 0;
					int dataCount = 0;
					for (int i = 0; i < texts.length; i++) {
						byte[] element = texts[i];
						if (element != null) {
							dataCount++;
							dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
						}
					}
					size += dataSize;
					size += 1 * dataCount;
				}
			}
			// Counted as separate unpacked records: each value's varint length plus one tag byte.
			// Example: numbers {0, 128} gives 1 + 2 + 2 = 5 bytes.
			if (numbers != null && numbers.length > 0) {
				{
					int dataSize = 0;
					for (int i = 0; i < numbers.length; i++) {
						long element = numbers[i];
						dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
					}
					size += dataSize;
					size += 1 * numbers.length;
				}
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (hasText || !text.equals("")) {
				output.writeString(1, text);
			}
			if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(2, text2);
			}
			if (hasNumber || number != 0L) {
				output.writeUInt64(3, number);
			}
			// Null elements are skipped here just as the size pass skips them, keeping the two
			// passes equal.
			if (texts != null && texts.length > 0) {
				for (int i = 0; i < texts.length; i++) {
					byte[] element = texts[i];
					if (element != null) {
						output.writeBytes(4, element);
					}
				}
			}
			// Always written unpacked, one tag 40 per value, even though mergeFrom also accepts
			// the packed form.
			if (numbers != null && numbers.length > 0) {
				for (int i = 0; i < numbers.length; i++) {
					long element = numbers[i];
					output.writeUInt64(5, element);
				}
			}
			super.writeTo(output);
		}

		public static InnerMessage parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new InnerMessage().mergeFrom(input);
		}

		public InnerMessage mergeFrom(
				CodedInputByteBufferNano input) throws IOException {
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
						text = input.readString();
						hasText = true;
						break;
					}
					case 18: {
						text2 = input.readBytes();
						hasText2 = true;
						break;
					}
					case 24: {
						number = input.readUInt64();
						hasNumber = true;
						break;
					}
					// Tag 34 is field 4. A run of consecutive records is counted, appended after
					// existing elements, and read with readTag between elements but not after the
					// last.
					case 34: {
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
						int i = texts == null ? 0 : texts.length;
						byte[][] newArray = new byte[i + arrayLength][];
						if (i != 0) {
							System.arraycopy(texts, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.readBytes();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readBytes();
						texts = newArray;
						break;
					}
					// Tag 42 is field 5 in packed form. The bytes under the pushed limit are
					// counted as varints in a first pass, then read into the grown array after
					// rewinding.
					case 42: {
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);
						int arrayLength = 0;
						int startPos = input.getPosition();
						while (input.getBytesUntilLimit() > 0) {
							input.readUInt64();
							arrayLength++;
						}
						input.rewindToPosition(startPos);
						int i = numbers == null ? 0 : numbers.length;
						long[] newArray = new long[i + arrayLength];
						if (i != 0) {
							System.arraycopy(numbers, 0, newArray, 0, i);
						}
						for (; i < newArray.length; i++) {
							newArray[i] = input.readUInt64();
						}
						numbers = newArray;
						input.popLimit(limit);
						break;
					}
					// Tag 40 is field 5 unpacked. Existing values are kept and the run is
					// appended, so packed and unpacked records for field 5 accumulate into one
					// array.
					case 40: {
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
						int i = numbers == null ? 0 : numbers.length;
						long[] newArray = new long[i + arrayLength];
						if (i != 0) {
							System.arraycopy(numbers, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.readUInt64();
							input.readTag();
						}
						newArray[i] = input.readUInt64();
						numbers = newArray;
						break;
					}
				}
			}
		}

	}


	/**
	 * 文本
	 */

	public String text;

	/**
	 * Set whenever field 1 is parsed, so a received default string is told apart from a missing
	 * one.
	 */
	public boolean hasText;


	/**
	 * 二进制数据
	 */

	public byte[] text2;

	/**
	 * Marks field 2 as present even when a zero-length value arrived.
	 */
	public boolean hasText2;


	/**
	 * number
	 */

	public long number;

	/**
	 * Marks field 3 as present even when the value read was 0.
	 */
	public boolean hasNumber;
	/**
	 * Each element is written as its own field-4 record. A null element is neither counted nor
	 * written.
	 */
	public byte[][] texts;
	/**
	 * Values are held as signed longs but encoded as unsigned 64-bit varints, so a negative value
	 * costs 10 bytes.
	 */
	public long[] numbers;

	public CodeSizeMessage() {
		clear();
	}

	public static CodeSizeMessage parseFrom(byte[] data) throws
			InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new CodeSizeMessage(), data);
	}

	/**
	 * Returns every field to its default and drops stored unknown fields, which also removes any
	 * extension values set on this instance.
	 */
	public CodeSizeMessage clear() {
		text = "";
		hasText = false;
		text2 = WireFormatNano.EMPTY_BYTES;
		hasText2 = false;
		number = 0L;
		hasNumber = false;
		texts = WireFormatNano.EMPTY_BYTES_ARRAY;
		numbers = WireFormatNano.EMPTY_LONG_ARRAY;
		unknownFieldData = null;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		// The base size includes the extension values stored on this message as well as any
		// unknown fields.
		int size = super.computeSerializedSize();
		if (hasText || !text.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(1, text);
		}
		if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(2, text2);
		}
		if (hasNumber || number != 0L) {
			size += CodedOutputByteBufferNano.computeUInt64Size(3, number);
		}
		// Example: texts holding one 3-byte array and one empty array adds (1+3) + (1+0) + 2 tag
		// bytes = 7 bytes.
		if (texts != null && texts.length > 0) {
			{
				int dataSize = 0;
				int dataCount = 0;
				for (int i = 0; i < texts.length; i++) {
					byte[] element = texts[i];
					if (element != null) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
					}
				}
				size += dataSize;
				size += 1 * dataCount;
			}
		}
		// Example: numbers {1, 2, 3} costs 3 data bytes plus 3 tag bytes, 6 bytes in all.
		if (numbers != null && numbers.length > 0) {
			{
				int dataSize = 0;
				for (int i = 0; i < numbers.length; i++) {
					long element = numbers[i];
					dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
				}
				size += dataSize;
				size += 1 * numbers.length;
			}
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
		if (hasText || !text.equals("")) {
			output.writeString(1, text);
		}
		if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(2, text2);
		}
		if (hasNumber || number != 0L) {
			output.writeUInt64(3, number);
		}
		// Each non-null element gets tag 34 and a length prefix. The order of elements is kept on
		// the wire.
		if (texts != null && texts.length > 0) {
			for (int i = 0; i < texts.length; i++) {
				byte[] element = texts[i];
				if (element != null) {
					output.writeBytes(4, element);
				}
			}
		}
		// Emits one tag-40 varint record per value. Example: {1, 2} writes four bytes: tag, 1,
		// tag, 2.
		if (numbers != null && numbers.length > 0) {
			for (int i = 0; i < numbers.length; i++) {
				long element = numbers[i];
				output.writeUInt64(5, element);
			}
		}
		// Extension values and unknown fields follow field 5 on the wire.
		super.writeTo(output);
	}

	public static CodeSizeMessage parseFrom(CodedInputByteBufferNano input)
			throws IOException {
		return new CodeSizeMessage().mergeFrom(input);
	}

	public CodeSizeMessage mergeFrom(
			CodedInputByteBufferNano input) throws IOException {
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
					text = input.readString();
					hasText = true;
					break;
				}
				case 18: {
					text2 = input.readBytes();
					hasText2 = true;
					break;
				}
				case 24: {
					number = input.readUInt64();
					hasNumber = true;
					break;
				}
				// Field 4 runs are appended to the texts already held, so merging two inputs
				// concatenates their lists.
				case 34: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
					int i = texts == null ? 0 : texts.length;
					byte[][] newArray = new byte[i + arrayLength][];
					if (i != 0) {
						System.arraycopy(texts, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.readBytes();
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = input.readBytes();
					texts = newArray;
					break;
				}
				// Packed field 5: the limit pushed from the length prefix keeps the counting loop
				// inside this record, and popLimit restores the outer bound afterwards.
				case 42: {
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					int arrayLength = 0;
					int startPos = input.getPosition();
					while (input.getBytesUntilLimit() > 0) {
						input.readUInt64();
						arrayLength++;
					}
					input.rewindToPosition(startPos);
					int i = numbers == null ? 0 : numbers.length;
					long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(numbers, 0, newArray, 0, i);
					}
					// Every packed value is read here with no tag between them; the count from the
					// first pass sizes the loop exactly.
					for (; i < newArray.length; i++) {
						newArray[i] = input.readUInt64();
					}
					numbers = newArray;
					input.popLimit(limit);
					break;
				}
				// Unpacked field 5 appends its run after any values already present, including
				// values taken from an earlier packed record.
				case 40: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
					int i = numbers == null ? 0 : numbers.length;
					long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(numbers, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.readUInt64();
						input.readTag();
					}
					newArray[i] = input.readUInt64();
					numbers = newArray;
					break;
				}
			}
		}
	}

}



	/**
	 * Extendable message with the same five fields, numbers and wire types as CodeSizeMessage, so
	 * bytes written by either parse into the other. The extensions above are typed to
	 * CodeSizeMessage and do not apply to this class.
	 */
	public static final class CodeSizeMessage2 extends ExtendableMessageNano<CodeSizeMessage2>{

		private static volatile CodeSizeMessage2[] _emptyArray;
		public static CodeSizeMessage2[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (
						InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CodeSizeMessage2[0];
					}
				}
			}
			return _emptyArray;
		}
		/**
		 * Its own nested class with the same layout as CodeSizeMessage.InnerMessage. No field of
		 * CodeSizeMessage2 refers to it.
		 */
		public static final class InnerMessage extends ExtendableMessageNano<InnerMessage> {

			private static volatile InnerMessage[] _emptyArray;
			public static InnerMessage[] emptyArray() {
				if (_emptyArray == null) {
					synchronized (
							InternalNano.LAZY_INIT_LOCK) {
						if (_emptyArray == null) {
							_emptyArray = new InnerMessage[0];
						}
					}
				}
				return _emptyArray;
			}


			/**
			 * 文本
			 */

			public String text;

			public boolean hasText;


			/**
			 * 二进制数据
			 */

			public byte[] text2;

			public boolean hasText2;


			/**
			 * number
			 */

			public long number;

			public boolean hasNumber;
			public byte[][] texts;
			public long[] numbers;

			public InnerMessage() {
				clear();
			}

			public static InnerMessage parseFrom(byte[] data) throws
					InvalidProtocolBufferNanoException {
				return MessageNano.mergeFrom(new InnerMessage(), data);
			}

			/**
			 * Resets the scalars, flags and repeated arrays, and sets cachedSize to -1 so a stale
			 * size is not reused after reset.
			 */
			public InnerMessage clear() {
				text = "";
				hasText = false;
				text2 = WireFormatNano.EMPTY_BYTES;
				hasText2 = false;
				number = 0L;
				hasNumber = false;
				texts = WireFormatNano.EMPTY_BYTES_ARRAY;
				numbers = WireFormatNano.EMPTY_LONG_ARRAY;
				unknownFieldData = null;
				cachedSize = -1;
				return this;
			}

			@Override
			public int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if (hasText || !text.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(1, text);
				}
				if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(2, text2);
				}
				if (hasNumber || number != 0L) {
					size += CodedOutputByteBufferNano.computeUInt64Size(3, number);
				}
				// Counts one tag byte per non-null element plus its length-prefixed size; null
				// entries add nothing and are also skipped when writing.
				if (texts != null && texts.length > 0) {
					{
						int dataSize = 0;
						int dataCount = 0;
						for (int i = 0; i < texts.length; i++) {
							byte[] element = texts[i];
							if (element != null) {
								dataCount++;
								dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
							}
						}
						size += dataSize;
						size += 1 * dataCount;
					}
				}
				// One tag byte plus the varint length for each value, matching the unpacked
				// records writeTo produces.
				if (numbers != null && numbers.length > 0) {
					{
						int dataSize = 0;
						for (int i = 0; i < numbers.length; i++) {
							long element = numbers[i];
							dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
						}
						size += dataSize;
						size += 1 * numbers.length;
					}
				}
				return size;
			}

			@Override
			public void writeTo(CodedOutputByteBufferNano output)
					throws IOException {
				if (hasText || !text.equals("")) {
					output.writeString(1, text);
				}
				if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(2, text2);
				}
				if (hasNumber || number != 0L) {
					output.writeUInt64(3, number);
				}
				// Field 4 records are written in array order, skipping nulls.
				if (texts != null && texts.length > 0) {
					for (int i = 0; i < texts.length; i++) {
						byte[] element = texts[i];
						if (element != null) {
							output.writeBytes(4, element);
						}
					}
				}
				// Field 5 is written unpacked, one tag per value.
				if (numbers != null && numbers.length > 0) {
					for (int i = 0; i < numbers.length; i++) {
						long element = numbers[i];
						output.writeUInt64(5, element);
					}
				}
				super.writeTo(output);
			}

			public static InnerMessage parseFrom(CodedInputByteBufferNano input)
					throws IOException {
				return new InnerMessage().mergeFrom(input);
			}

			public InnerMessage mergeFrom(
					CodedInputByteBufferNano input) throws IOException {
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
							text = input.readString();
							hasText = true;
							break;
						}
						case 18: {
							text2 = input.readBytes();
							hasText2 = true;
							break;
						}
						case 24: {
							number = input.readUInt64();
							hasNumber = true;
							break;
						}
						// Tag 34: the run of field-4 records is counted first, then appended after
						// existing elements, with the trailing tag left for the outer loop.
						case 34: {
							int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
							int i = texts == null ? 0 : texts.length;
							byte[][] newArray = new byte[i + arrayLength][];
							if (i != 0) {
								System.arraycopy(texts, 0, newArray, 0, i);
							}
							for (; i < newArray.length - 1; i++) {
								newArray[i] = input.readBytes();
								input.readTag();
							}
							// Last one without readTag.
							newArray[i] = input.readBytes();
							texts = newArray;
							break;
						}
						// Tag 42: packed field 5. Values are counted under the pushed limit, the
						// stream is rewound, and the values are read into the enlarged array
						// before the limit is popped.
						case 42: {
							int length = input.readRawVarint32();
							int limit = input.pushLimit(length);
							int arrayLength = 0;
							int startPos = input.getPosition();
							while (input.getBytesUntilLimit() > 0) {
								input.readUInt64();
								arrayLength++;
							}
							input.rewindToPosition(startPos);
							int i = numbers == null ? 0 : numbers.length;
							long[] newArray = new long[i + arrayLength];
							if (i != 0) {
								System.arraycopy(numbers, 0, newArray, 0, i);
							}
							for (; i < newArray.length; i++) {
								newArray[i] = input.readUInt64();
							}
							numbers = newArray;
							input.popLimit(limit);
							break;
						}
						// Tag 40: unpacked field 5, appended to whatever numbers already holds.
						case 40: {
							int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
							int i = numbers == null ? 0 : numbers.length;
							long[] newArray = new long[i + arrayLength];
							if (i != 0) {
								System.arraycopy(numbers, 0, newArray, 0, i);
							}
							for (; i < newArray.length - 1; i++) {
								newArray[i] = input.readUInt64();
								input.readTag();
							}
							newArray[i] = input.readUInt64();
							numbers = newArray;
							break;
						}
					}
				}
			}

		}


		/**
		 * 文本
		 */

		public String text;

		/**
		 * Set when field 1 is parsed. Set by hand, it forces the default string to be written.
		 */
		public boolean hasText;


		/**
		 * 二进制数据
		 */

		public byte[] text2;

		/**
		 * Set when field 2 is parsed, including a zero-length value.
		 */
		public boolean hasText2;


		/**
		 * number
		 */

		public long number;

		/**
		 * Set when field 3 is parsed, including a value of 0.
		 */
		public boolean hasNumber;
		/**
		 * Null elements are skipped by both the size and write passes.
		 */
		public byte[][] texts;
		/**
		 * Written as unsigned 64-bit varints, one tag per element.
		 */
		public long[] numbers;

		public CodeSizeMessage2() {
			clear();
		}

		public static CodeSizeMessage2 parseFrom(byte[] data) throws
				InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CodeSizeMessage2(), data);
		}

		/**
		 * Leaves the message equal to a new instance: default scalars, cleared flags, shared empty
		 * arrays and no unknown fields.
		 */
		public CodeSizeMessage2 clear() {
			text = "";
			hasText = false;
			text2 = WireFormatNano.EMPTY_BYTES;
			hasText2 = false;
			number = 0L;
			hasNumber = false;
			texts = WireFormatNano.EMPTY_BYTES_ARRAY;
			numbers = WireFormatNano.EMPTY_LONG_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasText || !text.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, text);
			}
			if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, text2);
			}
			if (hasNumber || number != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(3, number);
			}
			// Example: texts {4-byte array} adds 1 tag + 1 length + 4 = 6 bytes.
			if (texts != null && texts.length > 0) {
				{
					int dataSize = 0;
					int dataCount = 0;
					for (int i = 0; i < texts.length; i++) {
						byte[] element = texts[i];
						if (element != null) {
							dataCount++;
							dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
						}
					}
					size += dataSize;
					size += 1 * dataCount;
				}
			}
			// Example: numbers {300} adds 1 tag + 2 varint bytes = 3 bytes.
			if (numbers != null && numbers.length > 0) {
				{
					int dataSize = 0;
					for (int i = 0; i < numbers.length; i++) {
						long element = numbers[i];
						dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
					}
					size += dataSize;
					size += 1 * numbers.length;
				}
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (hasText || !text.equals("")) {
				output.writeString(1, text);
			}
			if (hasText2 || !Arrays.equals(text2, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(2, text2);
			}
			if (hasNumber || number != 0L) {
				output.writeUInt64(3, number);
			}
			// Same order and null skipping as the size pass, so the written length equals
			// getSerializedSize.
			if (texts != null && texts.length > 0) {
				for (int i = 0; i < texts.length; i++) {
					byte[] element = texts[i];
					if (element != null) {
						output.writeBytes(4, element);
					}
				}
			}
			// Emits field 5 unpacked. Readers of this class accept both the packed and unpacked
			// forms.
			if (numbers != null && numbers.length > 0) {
				for (int i = 0; i < numbers.length; i++) {
					long element = numbers[i];
					output.writeUInt64(5, element);
				}
			}
			super.writeTo(output);
		}

		public static CodeSizeMessage2 parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new CodeSizeMessage2().mergeFrom(input);
		}

		public CodeSizeMessage2 mergeFrom(
				CodedInputByteBufferNano input) throws IOException {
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
						text = input.readString();
						hasText = true;
						break;
					}
					case 18: {
						text2 = input.readBytes();
						hasText2 = true;
						break;
					}
					case 24: {
						number = input.readUInt64();
						hasNumber = true;
						break;
					}
					// Appends the run of field-4 byte arrays. Only the last element of the run is
					// read without consuming the next tag.
					case 34: {
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
						int i = texts == null ? 0 : texts.length;
						byte[][] newArray = new byte[i + arrayLength][];
						if (i != 0) {
							System.arraycopy(texts, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.readBytes();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readBytes();
						texts = newArray;
						break;
					}
					// Example: a packed length of 4 holding varints 1, 2 and 300 counts 3 values,
					// so numbers grows by 3 after the rewind.
					case 42: {
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);
						int arrayLength = 0;
						int startPos = input.getPosition();
						while (input.getBytesUntilLimit() > 0) {
							input.readUInt64();
							arrayLength++;
						}
						input.rewindToPosition(startPos);
						int i = numbers == null ? 0 : numbers.length;
						long[] newArray = new long[i + arrayLength];
						if (i != 0) {
							System.arraycopy(numbers, 0, newArray, 0, i);
						}
						for (; i < newArray.length; i++) {
							newArray[i] = input.readUInt64();
						}
						numbers = newArray;
						input.popLimit(limit);
						break;
					}
					// Unpacked field 5 values are counted by getRepeatedFieldArrayLength and
					// appended after the existing values.
					case 40: {
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
						int i = numbers == null ? 0 : numbers.length;
						long[] newArray = new long[i + arrayLength];
						if (i != 0) {
							System.arraycopy(numbers, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.readUInt64();
							input.readTag();
						}
						newArray[i] = input.readUInt64();
						numbers = newArray;
						break;
					}
				}
			}
		}

	}
}
