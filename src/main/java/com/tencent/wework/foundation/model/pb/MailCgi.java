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
 * Acts purely as a namespace: it declares no methods, and its nested classes are public static
 * members that callers reach as MailCgi.Name.
 */
public interface MailCgi {
   
   /**
    * Reports a failed mail login. It has two signed 64-bit numbers in fields 1 and 2, then
    * mailAddress, recvHost and errmsg as raw bytes in fields 3 to 5. The byte fields are never
    * decoded as text here, so their character encoding is whatever the caller put in.
    */
   public static final class MailLoginFailLogReq extends ExtendableMessageNano<MailLoginFailLogReq> {
      /**
       * Holds the zero-length array that emptyArray() creates on first use. It is volatile so that
       * a thread which sees it non-null outside the lock also sees the fully constructed array.
       */
      private static volatile MailLoginFailLogReq[] _emptyArray;
      public long errorCode;
      public long mailType;
      public byte[] mailAddress;
      public byte[] recvHost;
      public byte[] errmsg;
      
      /**
       * Uses double-checked locking on the library's shared lock. The outer test skips the lock
       * once the array exists, and the inner test stops two racing threads from each creating one.
       * A zero-length array has no elements to change, so one instance can be handed to every
       * caller.
       */
      public static MailLoginFailLogReq[] emptyArray() {
         if(MailCgi.MailLoginFailLogReq._emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(MailCgi.MailLoginFailLogReq._emptyArray == null) {
                  MailCgi.MailLoginFailLogReq._emptyArray = new MailLoginFailLogReq[0];
               }
            }
         }
         
         return MailCgi.MailLoginFailLogReq._emptyArray;
      }
      
      /**
       * Calls clear() so the byte fields start as the empty array instead of Java's null;
       * computeSerializedSize and writeTo depend on that.
       */
      public MailLoginFailLogReq() {
         this.clear();
      }
      
      /**
       * Delegates to MessageNano.mergeFrom, which parses the whole array into the new instance and
       * reports malformed input as InvalidProtocolBufferNanoException.
       */
      public static MailLoginFailLogReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
         return MessageNano.mergeFrom(new MailLoginFailLogReq(), data);
      }
      
      /**
       * Returns this so calls can be chained. Setting cachedSize to -1 marks any previously
       * computed length as stale, and nulling unknownFieldData drops fields kept from earlier
       * parses, so a cleared instance serializes to zero bytes.
       */
      public MailLoginFailLogReq clear() {
         this.errorCode = 0;
         this.mailType = 0;
         this.mailAddress = WireFormatNano.EMPTY_BYTES;
         this.recvHost = WireFormatNano.EMPTY_BYTES;
         this.errmsg = WireFormatNano.EMPTY_BYTES;
         this.unknownFieldData = null;
         this.cachedSize = -1;
         return this;
      }
      
      /**
       * Must count exactly the bytes writeTo emits. An enclosing message writes this figure as the
       * length prefix before calling writeTo, so changing a field in one method and not the other
       * corrupts the surrounding stream. The super call adds the size of any stored unknown
       * fields.
       */
      public int computeSerializedSize() {
         int size = super.computeSerializedSize();
         long errorCode = this.errorCode;
         // Zero is the default and is omitted, so a reader cannot tell an explicit 0 from an
         // absent field. int64 sign-extends negatives: errorCode -1 costs 1 tag byte plus 10 value
         // bytes, 11 in all, while 5 costs 2.
         if(errorCode != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, errorCode);
         }
         
         long mailType = this.mailType;
         if(mailType != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, mailType);
         }
         
         byte[] mailAddress = this.mailAddress;
         // Byte fields are compared by content with the shared empty array, so any zero-length
         // array counts as unset and is skipped. These fields must stay non-null, because
         // Arrays.equals(null, empty) is false and a null would be passed on to computeBytesSize.
         byte[] empty = WireFormatNano.EMPTY_BYTES;
         if(!Arrays.equals(mailAddress, empty)) {
            // The tag for field 3 with the length-delimited wire type is (3 << 3) | 2 = 26, one
            // byte. A 20-byte address therefore costs 1 tag + 1 length + 20 data = 22 bytes.
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.mailAddress);
         }
         
         if(!Arrays.equals(this.recvHost, empty)) {
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.recvHost);
         }
         
         if(!Arrays.equals(this.errmsg, empty)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.errmsg);
         }
         
         return size;
      }
      
      /**
       * Writes fields in ascending number order with the same default-skipping tests as
       * computeSerializedSize. It then appends stored unknown fields through super.writeTo, so
       * fields this class does not recognise pass through a parse-and-write cycle.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         long errorCode = this.errorCode;
         if(errorCode != 0) {
            output.writeInt64(1, errorCode);
         }
         
         long mailType = this.mailType;
         if(mailType != 0) {
            output.writeInt64(2, mailType);
         }
         
         byte[] mailAddress = this.mailAddress;
         byte[] empty = WireFormatNano.EMPTY_BYTES;
         if(!Arrays.equals(mailAddress, empty)) {
            output.writeBytes(3, this.mailAddress);
         }
         
         if(!Arrays.equals(this.recvHost, empty)) {
            output.writeBytes(4, this.recvHost);
         }
         
         if(!Arrays.equals(this.errmsg, empty)) {
            output.writeBytes(5, this.errmsg);
         }
         
         super.writeTo(output);
      }
      
      /**
       * Reads tags until readTag returns 0 at the end of input. A tag is field number << 3 plus
       * wire type: 8 is field 1 varint, 16 is field 2 varint, and 26, 34 and 42 are fields 3 to 5
       * length-delimited. A repeated scalar field overwrites the earlier value.
       */
      public MailLoginFailLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
         MailLoginFailLogReq message = this;
         while(true) {
            int tag = input.readTag();
            if(tag == 0) {
               break;
            }
            else {
               // The test is inverted: every tag other than 8 is handled inside this block and
               // continues, so only tag 8 falls through to the errorCode read below the block.
               if(tag != 8) {
                  if(tag == 16) {
                     message.mailType = input.readInt64();
                     continue;
                  }
                  
                  if(tag == 26) {
                     message.mailAddress = input.readBytes();
                     continue;
                  }
                  
                  if(tag == 34) {
                     message.recvHost = input.readBytes();
                     continue;
                  }
                  
                  if(tag == 42) {
                     message.errmsg = input.readBytes();
                     continue;
                  }
                  
                  // storeUnknownField skips the field's bytes and keeps a copy in
                  // unknownFieldData. A false return, for instance for an end-group tag the
                  // library will not skip, ends parsing without an exception and leaves whatever
                  // has been read so far.
                  if(super.storeUnknownField(input, tag)) {
                     continue;
                  }
                  
                  break;
               }
               
               // Reached only for tag 8. A negative value arrives as a 10-byte varint and decodes
               // back to the same long.
               message.errorCode = input.readInt64();
            }
         }
         
         return message;
      }
      
      /**
       * Reads from the stream's current position until readTag returns 0, either at the end of the
       * buffer or at a limit the caller has pushed.
       */
      public static MailLoginFailLogReq parseFrom(CodedInputByteBufferNano input) throws IOException {
         return new MailLoginFailLogReq().mergeFrom(input);
      }
   }
   

	/**
	 * Pairs an alias and a Pwd, both byte fields, with two optional MailProtocol messages:
	 * recvInfo in field 3 and sendInfo in field 4. The nested fields default to null rather than
	 * to an empty instance, and null means the field is left off the wire.
	 */
	public static final class ClientSyncInfo extends ExtendableMessageNano<ClientSyncInfo> {
		private static volatile ClientSyncInfo[] _emptyArray;
		public byte[] alias;
		public byte[] Pwd;
		public MailProtocol recvInfo;
		public MailProtocol sendInfo;
		public static ClientSyncInfo[] emptyArray() {
			if(MailCgi.ClientSyncInfo._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.ClientSyncInfo._emptyArray == null) {
						MailCgi.ClientSyncInfo._emptyArray = new ClientSyncInfo[0];
					}
				}
			}

			return MailCgi.ClientSyncInfo._emptyArray;
		}

		/**
		 * The constructor runs clear(), so both nested fields start as null and both byte fields
		 * start as the shared empty array.
		 */
		public ClientSyncInfo() {
			this.clear();
		}

		public static ClientSyncInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ClientSyncInfo(), data);
		}

		public ClientSyncInfo clear() {
			this.alias = WireFormatNano.EMPTY_BYTES;
			this.Pwd = WireFormatNano.EMPTY_BYTES;
			this.recvInfo = null;
			this.sendInfo = null;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * For a nested message, computeMessageSize adds the tag, a varint length prefix and the
		 * nested message's own serialized size.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] alias = this.alias;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(alias, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.alias);
			}

			if(!Arrays.equals(this.Pwd, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, this.Pwd);
			}

			// Example: a MailProtocol whose only set field is port 993 serializes to 3 bytes (tag
			// 24 plus a 2-byte varint), so field 3 here adds 1 tag + 1 length + 3 = 5 bytes.
			MailProtocol info = this.recvInfo;
			if(info != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(3, info);
			}

			info = this.sendInfo;
			if(info != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(4, info);
			}

			return size;
		}

		/**
		 * Writes the nested messages only when non-null. writeMessage uses each one's serialized
		 * size as its length prefix, which depends on that class's computeSerializedSize and
		 * writeTo agreeing.
		 */
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			byte[] alias = this.alias;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(alias, empty)) {
				output.writeBytes(1, this.alias);
			}

			if(!Arrays.equals(this.Pwd, empty)) {
				output.writeBytes(2, this.Pwd);
			}

			MailProtocol recvInfo = this.recvInfo;
			if(recvInfo != null) {
				output.writeMessage(3, recvInfo);
			}

			if(this.sendInfo != null) {
				output.writeMessage(4, this.sendInfo);
			}

			super.writeTo(output);
		}

		/**
		 * Tag 10 (field 1) drops through to the alias read after the block. For tags 26 and 34 an
		 * existing nested instance is reused, so a second occurrence merges into the first instead
		 * of replacing it. readMessage bounds the nested mergeFrom to the embedded length, so that
		 * parse stops at the end of the nested bytes.
		 */
		public ClientSyncInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
			ClientSyncInfo message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(tag == 18) {
							message.Pwd = input.readBytes();
							continue;
						}

						if(tag == 26) {
							// The instance is created only when null, so a recvInfo populated
							// before the merge keeps any fields the incoming bytes do not mention.
							if(message.recvInfo == null) {
								message.recvInfo = new MailProtocol();
							}

							input.readMessage(message.recvInfo);
							continue;
						}

						if(tag == 34) {
							if(message.sendInfo == null) {
								message.sendInfo = new MailProtocol();
							}

							input.readMessage(message.sendInfo);
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					message.alias = input.readBytes();
				}
			}

			return message;
		}

		public static ClientSyncInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new ClientSyncInfo().mergeFrom(input);
		}
	}


	/**
	 * Describes one server endpoint and its login. host, domain, username, pwd and refreshToken
	 * are raw bytes, and mailtype, port, ssl and userNameFrom are uint32 varints in fields 2, 3, 4
	 * and 9. Java lacks an unsigned int, so a value above 2147483647 read by readUInt32 appears
	 * negative here and is written back with the same bits.
	 */
	public static final class MailProtocol extends ExtendableMessageNano<MailProtocol> {
		private static volatile MailProtocol[] _emptyArray;
		public byte[] host;
		public int mailtype;
		public int port;
		public int ssl;
		public byte[] domain;
		public byte[] username;
		public byte[] pwd;
		public byte[] refreshToken;
		public int userNameFrom;
		public static MailProtocol[] emptyArray() {
			if(MailCgi.MailProtocol._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.MailProtocol._emptyArray == null) {
						MailCgi.MailProtocol._emptyArray = new MailProtocol[0];
					}
				}
			}

			return MailCgi.MailProtocol._emptyArray;
		}

		public MailProtocol() {
			this.clear();
		}

		public static MailProtocol parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new MailProtocol(), data);
		}

		/**
		 * Resets all nine fields: the five byte fields to the empty array and the four integers to
		 * 0, which also removes them from the next serialization.
		 */
		public MailProtocol clear() {
			this.host = WireFormatNano.EMPTY_BYTES;
			this.mailtype = 0;
			this.port = 0;
			this.ssl = 0;
			this.domain = WireFormatNano.EMPTY_BYTES;
			this.username = WireFormatNano.EMPTY_BYTES;
			this.pwd = WireFormatNano.EMPTY_BYTES;
			this.refreshToken = WireFormatNano.EMPTY_BYTES;
			this.userNameFrom = 0;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * The local value is reused for each uint32 field in turn. uint32 does not sign-extend, so
		 * even a negative int costs at most 5 value bytes plus its 1-byte tag.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] host = this.host;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(host, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.host);
			}

			int value = this.mailtype;
			if(value != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(2, value);
			}

			value = this.port;
			if(value != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(3, value);
			}

			value = this.ssl;
			if(value != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(4, value);
			}

			if(!Arrays.equals(this.domain, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(5, this.domain);
			}

			if(!Arrays.equals(this.username, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(6, this.username);
			}

			if(!Arrays.equals(this.pwd, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(7, this.pwd);
			}

			if(!Arrays.equals(this.refreshToken, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(8, this.refreshToken);
			}

			value = this.userNameFrom;
			if(value != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(9, value);
			}

			return size;
		}

		/**
		 * Writes in the same order, 1 through 9, and with the same tests as computeSerializedSize.
		 * Moving a field in only one of the two methods changes no bytes but makes the two harder
		 * to keep in step.
		 */
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			byte[] host = this.host;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(host, empty)) {
				output.writeBytes(1, this.host);
			}

			int value = this.mailtype;
			if(value != 0) {
				output.writeUInt32(2, value);
			}

			value = this.port;
			if(value != 0) {
				output.writeUInt32(3, value);
			}

			value = this.ssl;
			if(value != 0) {
				output.writeUInt32(4, value);
			}

			if(!Arrays.equals(this.domain, empty)) {
				output.writeBytes(5, this.domain);
			}

			if(!Arrays.equals(this.username, empty)) {
				output.writeBytes(6, this.username);
			}

			if(!Arrays.equals(this.pwd, empty)) {
				output.writeBytes(7, this.pwd);
			}

			if(!Arrays.equals(this.refreshToken, empty)) {
				output.writeBytes(8, this.refreshToken);
			}

			value = this.userNameFrom;
			if(value != 0) {
				output.writeUInt32(9, value);
			}

			super.writeTo(output);
		}

		/**
		 * Nested inverted tests send tag 10 (field 1, host) to the bottom and tag 16 (field 2,
		 * mailtype) to the read just above it. Tags 24 to 72 are fields 3 to 9, computed as field
		 * << 3 plus wire type 0 for integers or 2 for bytes; for example 66 = (8 << 3) | 2 is
		 * refreshToken.
		 */
		public MailProtocol mergeFrom(CodedInputByteBufferNano input) throws IOException {
			MailProtocol message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(tag != 16) {
							if(tag == 24) {
								message.port = input.readUInt32();
								continue;
							}

							if(tag == 32) {
								message.ssl = input.readUInt32();
								continue;
							}

							if(tag == 42) {
								message.domain = input.readBytes();
								continue;
							}

							if(tag == 50) {
								message.username = input.readBytes();
								continue;
							}

							if(tag == 58) {
								message.pwd = input.readBytes();
								continue;
							}

							if(tag == 66) {
								message.refreshToken = input.readBytes();
								continue;
							}

							if(tag == 72) {
								message.userNameFrom = input.readUInt32();
								continue;
							}

							if(super.storeUnknownField(input, tag)) {
								continue;
							}

							break;
						}

						// Reached only for tag 16. The continue keeps control from falling into
						// the host read below.
						message.mailtype = input.readUInt32();
						continue;
					}

					// Reached only for tag 10, after every other case has either continued or
					// broken out.
					message.host = input.readBytes();
				}
			}

			return message;
		}

		public static MailProtocol parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new MailProtocol().mergeFrom(input);
		}
	}


	/**
	 * Batches a deviceId, a repeated ReportMailInfoItem list in field 2, an errorMsg and a uint32
	 * type. REPORT_TYPE_MAIL and REPORT_TYPE_ERROR are plain int constants; nothing in this class
	 * checks type against them. Their value 0 is also type's default, so a request of that type
	 * carries no field 4.
	 */
	public static final class ReportMailInfoReq extends ExtendableMessageNano<ReportMailInfoReq> {
		private static volatile ReportMailInfoReq[] _emptyArray;
		public byte[] deviceId;
		public ReportMailInfoItem[] items;
		public byte[] errorMsg;
		public int type;
		public static final int REPORT_TYPE_MAIL = 0;
		public static final int REPORT_TYPE_ERROR = 1;

		public static ReportMailInfoReq[] emptyArray() {
			if(MailCgi.ReportMailInfoReq._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.ReportMailInfoReq._emptyArray == null) {
						MailCgi.ReportMailInfoReq._emptyArray = new ReportMailInfoReq[0];
					}
				}
			}

			return MailCgi.ReportMailInfoReq._emptyArray;
		}

		public ReportMailInfoReq() {
			this.clear();
		}

		public static ReportMailInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ReportMailInfoReq(), data);
		}

		public ReportMailInfoReq clear() {
			this.deviceId = WireFormatNano.EMPTY_BYTES;
			// The list defaults to the shared empty item array rather than null. Serialization
			// accepts either, because it tests for null and for zero length.
			this.items = ReportMailInfoItem.emptyArray();
			this.errorMsg = WireFormatNano.EMPTY_BYTES;
			this.type = 0;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] deviceId = this.deviceId;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(deviceId, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.deviceId);
			}

			// Each non-null element is written as its own tag-18 entry with a length prefix, and
			// null elements are skipped. An items array of length 3 holding one null therefore
			// produces two field-2 entries, and the receiver sees two items.
			ReportMailInfoItem[] items = this.items;
			if(items != null && items.length > 0) {
				int i;
				for(i = 0; i < this.items.length; ++i) {
					ReportMailInfoItem item = this.items[i];
					if(item != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(2, item);
					}
				}
			}

			if(!Arrays.equals(this.errorMsg, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.errorMsg);
			}

			int type = this.type;
			if(type != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(4, type);
			}

			return size;
		}

		/**
		 * Applies the same null and length checks as computeSerializedSize, so the size computed
		 * there matches the bytes written here, element by element.
		 */
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if(!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, this.deviceId);
			}

			ReportMailInfoItem[] items = this.items;
			if(items != null && items.length > 0) {
				int i;
				for(i = 0; i < this.items.length; ++i) {
					ReportMailInfoItem item = this.items[i];
					if(item != null) {
						output.writeMessage(2, item);
					}
				}
			}

			if(!Arrays.equals(this.errorMsg, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(3, this.errorMsg);
			}

			int type = this.type;
			if(type != 0) {
				output.writeUInt32(4, type);
			}

			super.writeTo(output);
		}

		/**
		 * Reads fields 1 to 4, with tag 10 (deviceId) handled after the block. Repeated items
		 * arriving under tag 18 are appended to the existing list rather than replacing it.
		 */
		public ReportMailInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			ReportMailInfoReq message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(tag == 18) {
							// getRepeatedFieldArrayLength counts how many consecutive tag-18
							// entries start here and returns the reader to this point, so the
							// array can be sized once. Existing items are copied to the front,
							// which makes parsing append: old items stay first, in their original
							// order.
							int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
							ReportMailInfoItem[] oldItems = message.items;
							int index = oldItems == null ? 0 : oldItems.length;
							ReportMailInfoItem[] newItems = new ReportMailInfoItem[index + arrayLength];
							if(index != 0) {
								System.arraycopy(oldItems, 0, newItems, 0, index);
							}

							// Reads all but the last counted entry, using readTag after each to
							// consume the repeated tag that precedes the next one. Trace: 2
							// existing items and 3 incoming give a length-5 array; the loop fills
							// indexes 2 and 3 and stops at index 4, which equals length - 1.
							while(true) {
								int length = newItems.length;
								if(index >= length - 1) {
									break;
								}

								newItems[index] = new ReportMailInfoItem();
								input.readMessage(newItems[index]);
								input.readTag();
								++index;
							}

							// The last entry is read without a following readTag, leaving the next
							// tag in the stream for the outer loop to dispatch.
							newItems[index] = new ReportMailInfoItem();
							input.readMessage(newItems[index]);
							message.items = newItems;
							continue;
						}

						if(tag == 26) {
							message.errorMsg = input.readBytes();
							continue;
						}

						if(tag == 32) {
							message.type = input.readUInt32();
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					message.deviceId = input.readBytes();
				}
			}

			return message;
		}

		public static ReportMailInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new ReportMailInfoReq().mergeFrom(input);
		}
	}


	/**
	 * Describes one mail. It has five byte fields (mailId, subject, summary, senderName,
	 * senderEmail), a uint32 recvTime, and three repeated MailContact lists in fields 7, 8 and 9
	 * for toList, ccList and bccList. The three lists go through identical code that differs only
	 * in field number and target array.
	 */
	public static final class ReportMailInfoItem extends ExtendableMessageNano<ReportMailInfoItem> {
		private static volatile ReportMailInfoItem[] _emptyArray;
		public byte[] mailId;
		public byte[] subject;
		public byte[] summary;
		public byte[] senderName;
		public byte[] senderEmail;
		public int recvTime;
		public MailContact[] toList;
		public MailContact[] ccList;
		public MailContact[] bccList;
		public static ReportMailInfoItem[] emptyArray() {
			if(MailCgi.ReportMailInfoItem._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.ReportMailInfoItem._emptyArray == null) {
						MailCgi.ReportMailInfoItem._emptyArray = new ReportMailInfoItem[0];
					}
				}
			}

			return MailCgi.ReportMailInfoItem._emptyArray;
		}

		public ReportMailInfoItem() {
			this.clear();
		}

		public static ReportMailInfoItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ReportMailInfoItem(), data);
		}

		public ReportMailInfoItem clear() {
			// The five byte fields share one empty array. Because it has no elements, nothing can
			// be written into it, and parsing replaces the field references instead of filling the
			// shared array.
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			this.mailId = empty;
			this.subject = empty;
			this.summary = empty;
			this.senderName = empty;
			this.senderEmail = empty;
			this.recvTime = 0;
			this.toList = MailContact.emptyArray();
			this.ccList = MailContact.emptyArray();
			this.bccList = MailContact.emptyArray();
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] mailId = this.mailId;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(mailId, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.mailId);
			}

			if(!Arrays.equals(this.subject, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, this.subject);
			}

			if(!Arrays.equals(this.summary, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.summary);
			}

			if(!Arrays.equals(this.senderName, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(4, this.senderName);
			}

			if(!Arrays.equals(this.senderEmail, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(5, this.senderEmail);
			}

			// recvTime is uint32, so 0 is omitted, and a value with the top bit set costs 5 varint
			// bytes instead of the 10 a sign-extended int32 would take.
			int recvTime = this.recvTime;
			if(recvTime != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(6, recvTime);
			}

			// Each list adds, for every non-null contact, a tag byte, a length prefix and that
			// contact's size. A null or empty list adds nothing, and the three lists are summed
			// independently.
			MailContact[] contacts = this.toList;
			if(contacts != null && contacts.length > 0) {
				int i;
				for(i = 0; i < this.toList.length; ++i) {
					MailContact contact = this.toList[i];
					if(contact != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(7, contact);
					}
				}
			}

			contacts = this.ccList;
			if(contacts != null && contacts.length > 0) {
				int i;
				for(i = 0; i < this.ccList.length; ++i) {
					MailContact contact = this.ccList[i];
					if(contact != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(8, contact);
					}
				}
			}

			contacts = this.bccList;
			if(contacts != null && contacts.length > 0) {
				int i;
				for(i = 0; i < this.bccList.length; ++i) {
					MailContact contact = this.bccList[i];
					if(contact != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(9, contact);
					}
				}
			}

			return size;
		}

		/**
		 * Emits the byte fields and recvTime first, then all toList entries, then ccList, then
		 * bccList, so the entries of each list stay contiguous in the output.
		 */
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			byte[] mailId = this.mailId;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(mailId, empty)) {
				output.writeBytes(1, this.mailId);
			}

			if(!Arrays.equals(this.subject, empty)) {
				output.writeBytes(2, this.subject);
			}

			if(!Arrays.equals(this.summary, empty)) {
				output.writeBytes(3, this.summary);
			}

			if(!Arrays.equals(this.senderName, empty)) {
				output.writeBytes(4, this.senderName);
			}

			if(!Arrays.equals(this.senderEmail, empty)) {
				output.writeBytes(5, this.senderEmail);
			}

			int recvTime = this.recvTime;
			if(recvTime != 0) {
				output.writeUInt32(6, recvTime);
			}

			MailContact[] contacts = this.toList;
			if(contacts != null && contacts.length > 0) {
				int i;
				for(i = 0; i < this.toList.length; ++i) {
					MailContact contact = this.toList[i];
					if(contact != null) {
						output.writeMessage(7, contact);
					}
				}
			}

			contacts = this.ccList;
			if(contacts != null && contacts.length > 0) {
				int i;
				for(i = 0; i < this.ccList.length; ++i) {
					MailContact contact = this.ccList[i];
					if(contact != null) {
						output.writeMessage(8, contact);
					}
				}
			}

			contacts = this.bccList;
			if(contacts != null && contacts.length > 0) {
				int i;
				for(i = 0; i < this.bccList.length; ++i) {
					MailContact contact = this.bccList[i];
					if(contact != null) {
						output.writeMessage(9, contact);
					}
				}
			}

			super.writeTo(output);
		}

		/**
		 * Tags 10 and 18 are routed by the two outer inverted tests to the mailId and subject
		 * reads at the bottom. Tags 26 to 48 set scalars, and 58, 66 and 74 append to the contact
		 * lists.
		 */
		public ReportMailInfoItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
			ReportMailInfoItem message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(tag != 18) {
							if(tag == 26) {
								message.summary = input.readBytes();
								continue;
							}

							if(tag == 34) {
								message.senderName = input.readBytes();
								continue;
							}

							if(tag == 42) {
								message.senderEmail = input.readBytes();
								continue;
							}

							if(tag == 48) {
								message.recvTime = input.readUInt32();
								continue;
							}

							if(tag == 58) {
								// Uses the same append scheme as ReportMailInfoReq.items. It
								// counts consecutive tag-58 entries, grows the array to the old
								// length plus that count, copies, then reads. If another field
								// splits the field-7 entries, they arrive in two batches and the
								// second batch is appended after the first.
								int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
								MailContact[] oldContacts = message.toList;
								int index = oldContacts == null ? 0 : oldContacts.length;
								MailContact[] newContacts = new MailContact[arrayLength + index];
								if(index != 0) {
									System.arraycopy(oldContacts, 0, newContacts, 0, index);
								}

								while(true) {
									int length = newContacts.length;
									if(index >= length - 1) {
										break;
									}

									newContacts[index] = new MailContact();
									input.readMessage(newContacts[index]);
									input.readTag();
									++index;
								}

								newContacts[index] = new MailContact();
								input.readMessage(newContacts[index]);
								message.toList = newContacts;
								continue;
							}

							if(tag == 66) {
								// Mirrors the toList block above, with tag 66 (field 8) filling
								// ccList.
								int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
								MailContact[] oldContacts = message.ccList;
								int index = oldContacts == null ? 0 : oldContacts.length;
								MailContact[] newContacts = new MailContact[arrayLength + index];
								if(index != 0) {
									System.arraycopy(oldContacts, 0, newContacts, 0, index);
								}

								while(true) {
									int length = newContacts.length;
									if(index >= length - 1) {
										break;
									}

									newContacts[index] = new MailContact();
									input.readMessage(newContacts[index]);
									input.readTag();
									++index;
								}

								newContacts[index] = new MailContact();
								input.readMessage(newContacts[index]);
								message.ccList = newContacts;
								continue;
							}

							if(tag == 74) {
								// Tag 74 (field 9) fills bccList by the same batched append.
								int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
								MailContact[] oldContacts = message.bccList;
								int index = oldContacts == null ? 0 : oldContacts.length;
								MailContact[] newContacts = new MailContact[arrayLength + index];
								if(index != 0) {
									System.arraycopy(oldContacts, 0, newContacts, 0, index);
								}

								while(true) {
									int length = newContacts.length;
									if(index >= length - 1) {
										break;
									}

									newContacts[index] = new MailContact();
									input.readMessage(newContacts[index]);
									input.readTag();
									++index;
								}

								newContacts[index] = new MailContact();
								input.readMessage(newContacts[index]);
								message.bccList = newContacts;
								continue;
							}

							if(super.storeUnknownField(input, tag)) {
								continue;
							}

							break;
						}

						// Reached only for tag 18 (subject). The continue keeps it from dropping
						// into the mailId read.
						message.subject = input.readBytes();
						continue;
					}

					message.mailId = input.readBytes();
				}
			}

			return message;
		}

		public static ReportMailInfoItem parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new ReportMailInfoItem().mergeFrom(input);
		}
	}


	/**
	 * Holds a name and an email as bytes. On the wire name is field 1 (tag 10) and email is field
	 * 2 (tag 18), the reverse of their declaration order; the field numbers, not the declaration
	 * order, decide the layout.
	 */
	public static final class MailContact extends ExtendableMessageNano<MailContact> {
		private static volatile MailContact[] _emptyArray;
		public byte[] email;
		public byte[] name;
		public static MailContact[] emptyArray() {
			if(MailCgi.MailContact._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.MailContact._emptyArray == null) {
						MailCgi.MailContact._emptyArray = new MailContact[0];
					}
				}
			}

			return MailCgi.MailContact._emptyArray;
		}

		public MailContact() {
			this.clear();
		}

		public static MailContact parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new MailContact(), data);
		}

		public MailContact clear() {
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			this.email = empty;
			this.name = empty;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * Counts name before email because name is field 1. writeTo keeps the same order, so the
		 * two methods agree byte for byte.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] name = this.name;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(name, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
			}

			if(!Arrays.equals(this.email, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, this.email);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			byte[] name = this.name;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(name, empty)) {
				output.writeBytes(1, this.name);
			}

			if(!Arrays.equals(this.email, empty)) {
				output.writeBytes(2, this.email);
			}

			super.writeTo(output);
		}

		/**
		 * Written with positive tests: known tags continue, and control reaches the shared break
		 * either at tag 0 or when storeUnknownField refuses a tag.
		 */
		public MailContact mergeFrom(CodedInputByteBufferNano input) throws IOException {
			MailContact message = this;
			while(true) {
				int tag = input.readTag();
				if(tag != 0) {
					if(tag == 10) {
						message.name = input.readBytes();
						continue;
					}

					if(tag == 18) {
						message.email = input.readBytes();
						continue;
					}

					if(super.storeUnknownField(input, tag)) {
						continue;
					}
				}

				break;
			}

			return message;
		}

		public static MailContact parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new MailContact().mergeFrom(input);
		}
	}


	/**
	 * Wraps a single repeated WeMailData list, field 1 with tag 10; it has no scalar fields.
	 */
	public static final class ReportWeMailDataReq extends ExtendableMessageNano<ReportWeMailDataReq> {
		private static volatile ReportWeMailDataReq[] _emptyArray;
		public WeMailData[] datas;
		public static ReportWeMailDataReq[] emptyArray() {
			if(MailCgi.ReportWeMailDataReq._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.ReportWeMailDataReq._emptyArray == null) {
						MailCgi.ReportWeMailDataReq._emptyArray = new ReportWeMailDataReq[0];
					}
				}
			}

			return MailCgi.ReportWeMailDataReq._emptyArray;
		}

		public ReportWeMailDataReq() {
			this.clear();
		}

		public static ReportWeMailDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ReportWeMailDataReq(), data);
		}

		public ReportWeMailDataReq clear() {
			this.datas = WeMailData.emptyArray();
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * Each non-null WeMailData adds its tag, length prefix and body. A freshly cleared
		 * WeMailData still costs 2 bytes (tag 10 plus length 0), so empty entries are not free.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			WeMailData[] datas = this.datas;
			if(datas != null && datas.length > 0) {
				int i;
				for(i = 0; i < this.datas.length; ++i) {
					WeMailData data = this.datas[i];
					if(data != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, data);
					}
				}
			}

			return size;
		}

		/**
		 * Null entries in datas are skipped, so the receiver gets only the non-null ones, in array
		 * order.
		 */
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			WeMailData[] datas = this.datas;
			if(datas != null && datas.length > 0) {
				int i;
				for(i = 0; i < this.datas.length; ++i) {
					WeMailData data = this.datas[i];
					if(data != null) {
						output.writeMessage(1, data);
					}
				}
			}

			super.writeTo(output);
		}

		/**
		 * Tag 10 is handled below the block and every other tag goes to the unknown-field store.
		 * That makes datas the only field this message fills from input.
		 */
		public ReportWeMailDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			ReportWeMailDataReq message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					// Follows the batched append used by the other repeated message fields. With
					// no prior data, index starts at 0 and the copy is skipped.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					WeMailData[] oldDatas = message.datas;
					int index = oldDatas == null ? 0 : oldDatas.length;
					WeMailData[] newDatas = new WeMailData[index + arrayLength];
					if(index != 0) {
						System.arraycopy(oldDatas, 0, newDatas, 0, index);
					}

					while(true) {
						int length = newDatas.length;
						if(index >= length - 1) {
							break;
						}

						newDatas[index] = new WeMailData();
						input.readMessage(newDatas[index]);
						input.readTag();
						++index;
					}

					newDatas[index] = new WeMailData();
					input.readMessage(newDatas[index]);
					message.datas = newDatas;
				}
			}

			return message;
		}

		public static ReportWeMailDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new ReportWeMailDataReq().mergeFrom(input);
		}
	}


	/**
	 * Declares no fields of its own. Parsed input is kept only as unknown fields, and because
	 * computeSerializedSize and writeTo are inherited, writing an instance back reproduces those
	 * kept bytes.
	 */
	public static final class ReportWeMailDataRsp extends ExtendableMessageNano<ReportWeMailDataRsp> {
		private static volatile ReportWeMailDataRsp[] _emptyArray;
		public static ReportWeMailDataRsp[] emptyArray() {
			if(MailCgi.ReportWeMailDataRsp._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.ReportWeMailDataRsp._emptyArray == null) {
						MailCgi.ReportWeMailDataRsp._emptyArray = new ReportWeMailDataRsp[0];
					}
				}
			}

			return MailCgi.ReportWeMailDataRsp._emptyArray;
		}

		public ReportWeMailDataRsp() {
			this.clear();
		}

		public static ReportWeMailDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ReportWeMailDataRsp(), data);
		}

		public ReportWeMailDataRsp clear() {
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * Every non-zero tag is handed to storeUnknownField. The loop ends at the end of input or
		 * when a tag cannot be skipped.
		 */
		public ReportWeMailDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			ReportWeMailDataRsp message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}

				if(!super.storeUnknownField(input, tag)) {
					break;
				}
			}

			return message;
		}

		public static ReportWeMailDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new ReportWeMailDataRsp().mergeFrom(input);
		}
	}


	/**
	 * Uses Java Strings, which readString decodes as UTF-8, instead of the byte arrays used
	 * elsewhere in this file. sender, mimefrom and theme are singular fields 1, 4 and 5. receiver
	 * and rcpt are repeated string fields 2 and 3, with each element carrying its own tag rather
	 * than being packed.
	 */
	public static final class WeMailData extends ExtendableMessageNano<WeMailData> {
		private static volatile WeMailData[] _emptyArray;
		public String sender;
		public String[] receiver;
		public String[] rcpt;
		public String mimefrom;
		public String theme;
		public static WeMailData[] emptyArray() {
			if(MailCgi.WeMailData._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.WeMailData._emptyArray == null) {
						MailCgi.WeMailData._emptyArray = new WeMailData[0];
					}
				}
			}

			return MailCgi.WeMailData._emptyArray;
		}

		public WeMailData() {
			this.clear();
		}

		public static WeMailData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new WeMailData(), data);
		}

		public WeMailData clear() {
			this.sender = "";
			// receiver and rcpt both point at WireFormatNano's empty string array. Its zero length
			// leaves nothing to change, and parsing assigns new arrays.
			String[] emptyStrings = WireFormatNano.EMPTY_STRING_ARRAY;
			this.receiver = emptyStrings;
			this.rcpt = emptyStrings;
			this.mimefrom = "";
			this.theme = "";
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			String sender = this.sender;
			String empty = "";
			// sender, mimefrom and theme must be non-null, because equals is called directly on
			// them and a null would throw NullPointerException here and in writeTo.
			if(!sender.equals(empty)) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.sender);
			}

			// rcptIndex is declared here but only used by the second loop. It starts at 0, so that
			// loop begins at rcpt's first element.
			int rcptIndex = 0;
			String[] strings = this.receiver;
			if(strings != null && strings.length > 0) {
				int i = 0;
				int dataSize = 0;
				int count = 0;
				while(true) {
					String[] receiver = this.receiver;
					if(i >= receiver.length) {
						break;
					}

					// Null entries are skipped both when counting and when writing. Example:
					// receiver {"ab", null, "c"} gives count 2 and dataSize (1+2)+(1+1) = 5, so
					// size grows by 5 + 2 = 7.
					String s = receiver[i];
					if(s != null) {
						++count;
						dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
					}

					++i;
				}

				// each element carries a one-byte tag
				size = size + dataSize + count * 1;
			}

			strings = this.rcpt;
			if(strings != null && strings.length > 0) {
				int count = 0;
				int dataSize = 0;
				while(true) {
					String[] rcpt = this.rcpt;
					if(rcptIndex >= rcpt.length) {
						break;
					}

					String s = rcpt[rcptIndex];
					if(s != null) {
						++count;
						dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
					}

					++rcptIndex;
				}

				// Field 3's tag, (3 << 3) | 2 = 26, also fits in one byte, which is why count * 1
				// works for rcpt as well.
				size = size + dataSize + count * 1;
			}

			if(!this.mimefrom.equals(empty)) {
				size += CodedOutputByteBufferNano.computeStringSize(4, this.mimefrom);
			}

			if(!this.theme.equals(empty)) {
				size += CodedOutputByteBufferNano.computeStringSize(5, this.theme);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			String sender = this.sender;
			String empty = "";
			if(!sender.equals(empty)) {
				output.writeString(1, this.sender);
			}

			// Each non-null receiver element becomes a separate field-2 entry, matching the
			// per-element tag counted in computeSerializedSize.
			String[] strings = this.receiver;
			if(strings != null && strings.length > 0) {
				int i;
				for(i = 0; i < this.receiver.length; ++i) {
					String s = this.receiver[i];
					if(s != null) {
						output.writeString(2, s);
					}
				}
			}

			strings = this.rcpt;
			if(strings != null && strings.length > 0) {
				int i;
				for(i = 0; i < this.rcpt.length; ++i) {
					String s = this.rcpt[i];
					if(s != null) {
						output.writeString(3, s);
					}
				}
			}

			if(!this.mimefrom.equals(empty)) {
				output.writeString(4, this.mimefrom);
			}

			if(!this.theme.equals(empty)) {
				output.writeString(5, this.theme);
			}

			super.writeTo(output);
		}

		/**
		 * Uses if/else chains instead of continue: each branch assigns and the loop restarts at
		 * the top. Tag 10 (sender) is handled in the final else, tag 18 (receiver) in the inner
		 * else, and tags 26, 34 and 42 in the innermost chain.
		 */
		public WeMailData mergeFrom(CodedInputByteBufferNano input) throws IOException {
			WeMailData message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else if(tag != 10) {
					if(tag != 18) {
						if(tag == 26) {
							// String lists append like the message lists. The code counts
							// consecutive tag-26 entries, copies existing rcpt values to the
							// front, then reads each string, using readTag between entries to
							// consume the repeated tag.
							int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
							String[] oldStrings = message.rcpt;
							int index = oldStrings == null ? 0 : oldStrings.length;
							String[] newStrings = new String[index + arrayLength];
							if(index != 0) {
								System.arraycopy(oldStrings, 0, newStrings, 0, index);
							}

							while(true) {
								int length = newStrings.length;
								if(index >= length - 1) {
									break;
								}

								newStrings[index] = input.readString();
								input.readTag();
								++index;
							}

							newStrings[index] = input.readString();
							message.rcpt = newStrings;
						}
						else if(tag == 34) {
							message.mimefrom = input.readString();
						}
						else if(tag == 42) {
							message.theme = input.readString();
						}
						else if(!super.storeUnknownField(input, tag)) {
							break;
						}
					}
					else {
						// The same append scheme fills receiver from tag 18; the last string is
						// read without consuming a trailing tag.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						String[] oldStrings = message.receiver;
						int index = oldStrings == null ? 0 : oldStrings.length;
						String[] newStrings = new String[index + arrayLength];
						if(index != 0) {
							System.arraycopy(oldStrings, 0, newStrings, 0, index);
						}

						while(true) {
							int length = newStrings.length;
							if(index >= length - 1) {
								break;
							}

							newStrings[index] = input.readString();
							input.readTag();
							++index;
						}

						newStrings[index] = input.readString();
						message.receiver = newStrings;
					}
				}
				else {
					message.sender = input.readString();
				}
			}

			return message;
		}

		public static WeMailData parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new WeMailData().mergeFrom(input);
		}
	}


	/**
	 * Field-less like ReportWeMailDataRsp. Anything it receives is retained only as unknown fields
	 * and written back by the inherited writeTo.
	 */
	public static final class ReportMailInfoRsp extends ExtendableMessageNano<ReportMailInfoRsp> {
		private static volatile ReportMailInfoRsp[] _emptyArray;
		public static ReportMailInfoRsp[] emptyArray() {
			if(MailCgi.ReportMailInfoRsp._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.ReportMailInfoRsp._emptyArray == null) {
						MailCgi.ReportMailInfoRsp._emptyArray = new ReportMailInfoRsp[0];
					}
				}
			}

			return MailCgi.ReportMailInfoRsp._emptyArray;
		}

		public ReportMailInfoRsp() {
			this.clear();
		}

		public static ReportMailInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ReportMailInfoRsp(), data);
		}

		public ReportMailInfoRsp clear() {
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public ReportMailInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			ReportMailInfoRsp message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}

				if(!super.storeUnknownField(input, tag)) {
					break;
				}
			}

			return message;
		}

		public static ReportMailInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new ReportMailInfoRsp().mergeFrom(input);
		}
	}


	/**
	 * Declares no fields, so a newly constructed instance serializes to zero bytes.
	 */
	public static final class GetBizMailAuthInfoReq extends ExtendableMessageNano<GetBizMailAuthInfoReq> {
		private static volatile GetBizMailAuthInfoReq[] _emptyArray;
		public static GetBizMailAuthInfoReq[] emptyArray() {
			if(MailCgi.GetBizMailAuthInfoReq._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.GetBizMailAuthInfoReq._emptyArray == null) {
						MailCgi.GetBizMailAuthInfoReq._emptyArray = new GetBizMailAuthInfoReq[0];
					}
				}
			}

			return MailCgi.GetBizMailAuthInfoReq._emptyArray;
		}

		public GetBizMailAuthInfoReq() {
			this.clear();
		}

		public static GetBizMailAuthInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GetBizMailAuthInfoReq(), data);
		}

		public GetBizMailAuthInfoReq clear() {
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * Any tag other than 0 is stored as unknown. This mergeFrom never assigns a field, since
		 * the class has none.
		 */
		public GetBizMailAuthInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			GetBizMailAuthInfoReq message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}

				if(!super.storeUnknownField(input, tag)) {
					break;
				}
			}

			return message;
		}

		public static GetBizMailAuthInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new GetBizMailAuthInfoReq().mergeFrom(input);
		}
	}


	/**
	 * Carries bizMail and bizMailUin as byte fields 1 and 2 and authFlag as a bool in field 3.
	 */
	public static final class GetBizMailAuthInfoRsp extends ExtendableMessageNano<GetBizMailAuthInfoRsp> {
		private static volatile GetBizMailAuthInfoRsp[] _emptyArray;
		public byte[] bizMail;
		public byte[] bizMailUin;
		public boolean authFlag;
		public static GetBizMailAuthInfoRsp[] emptyArray() {
			if(MailCgi.GetBizMailAuthInfoRsp._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.GetBizMailAuthInfoRsp._emptyArray == null) {
						MailCgi.GetBizMailAuthInfoRsp._emptyArray = new GetBizMailAuthInfoRsp[0];
					}
				}
			}

			return MailCgi.GetBizMailAuthInfoRsp._emptyArray;
		}

		public GetBizMailAuthInfoRsp() {
			this.clear();
		}

		public static GetBizMailAuthInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GetBizMailAuthInfoRsp(), data);
		}

		/**
		 * Resets bizMailUin before bizMail; the order has no effect because the two fields are
		 * independent.
		 */
		public GetBizMailAuthInfoRsp clear() {
			this.bizMailUin = WireFormatNano.EMPTY_BYTES;
			this.bizMail = WireFormatNano.EMPTY_BYTES;
			this.authFlag = false;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] bizMail = this.bizMail;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(bizMail, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.bizMail);
			}

			if(!Arrays.equals(this.bizMailUin, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, this.bizMailUin);
			}

			// false is the default and is never written, so an absent field 3 reads back as false.
			// true costs 2 bytes: tag 24 plus the value 1.
			boolean authFlag = this.authFlag;
			if(authFlag) {
				size += CodedOutputByteBufferNano.computeBoolSize(3, authFlag);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			byte[] bizMail = this.bizMail;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(bizMail, empty)) {
				output.writeBytes(1, this.bizMail);
			}

			if(!Arrays.equals(this.bizMailUin, empty)) {
				output.writeBytes(2, this.bizMailUin);
			}

			boolean authFlag = this.authFlag;
			if(authFlag) {
				output.writeBool(3, authFlag);
			}

			super.writeTo(output);
		}

		/**
		 * Tag 10 goes to the inner else, 18 and 24 are tested in the chain, and tag 0 reaches the
		 * outer else and ends the loop.
		 */
		public GetBizMailAuthInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			GetBizMailAuthInfoRsp message = this;
			while(true) {
				int tag = input.readTag();
				if(tag != 0) {
					if(tag != 10) {
						if(tag == 18) {
							message.bizMailUin = input.readBytes();
						}
						else if(tag == 24) {
							message.authFlag = input.readBool();
						}
						else if(!super.storeUnknownField(input, tag)) {
							break;
						}
					}
					else {
						message.bizMail = input.readBytes();
					}
				}
				else {
					break;
				}
			}

			return message;
		}

		public static GetBizMailAuthInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new GetBizMailAuthInfoRsp().mergeFrom(input);
		}
	}


	/**
	 * Carries corpid and vid as uint64 fields 1 and 2, and clientId and code as byte fields 3 and
	 * 4.
	 */
	public static final class LocalMailOAuthReq extends ExtendableMessageNano<LocalMailOAuthReq> {
		private static volatile LocalMailOAuthReq[] _emptyArray;
		public long corpid;
		public long vid;
		public byte[] clientId;
		public byte[] code;
		public static LocalMailOAuthReq[] emptyArray() {
			if(MailCgi.LocalMailOAuthReq._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.LocalMailOAuthReq._emptyArray == null) {
						MailCgi.LocalMailOAuthReq._emptyArray = new LocalMailOAuthReq[0];
					}
				}
			}

			return MailCgi.LocalMailOAuthReq._emptyArray;
		}

		public LocalMailOAuthReq() {
			this.clear();
		}

		public static LocalMailOAuthReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new LocalMailOAuthReq(), data);
		}

		public LocalMailOAuthReq clear() {
			this.corpid = 0;
			this.vid = 0;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			this.clientId = empty;
			this.code = empty;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// uint64 treats the long's bits as unsigned with no sign check, so a negative long
			// costs the maximum 10 varint bytes. Example: corpid 300 costs 1 tag byte plus 2 value
			// bytes, 3 in all.
			long corpid = this.corpid;
			if(corpid != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1, corpid);
			}

			long vid = this.vid;
			if(vid != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
			}

			byte[] clientId = this.clientId;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(clientId, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.clientId);
			}

			if(!Arrays.equals(this.code, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(4, this.code);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			long corpid = this.corpid;
			if(corpid != 0) {
				output.writeUInt64(1, corpid);
			}

			long vid = this.vid;
			if(vid != 0) {
				output.writeUInt64(2, vid);
			}

			byte[] clientId = this.clientId;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(clientId, empty)) {
				output.writeBytes(3, this.clientId);
			}

			if(!Arrays.equals(this.code, empty)) {
				output.writeBytes(4, this.code);
			}

			super.writeTo(output);
		}

		/**
		 * Tag 8 (corpid) is read after the block, and tags 16, 26 and 34 fill vid, clientId and
		 * code. A field repeated in the input keeps its last value.
		 */
		public LocalMailOAuthReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			LocalMailOAuthReq message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 8) {
						if(tag == 16) {
							message.vid = input.readUInt64();
							continue;
						}

						if(tag == 26) {
							message.clientId = input.readBytes();
							continue;
						}

						if(tag == 34) {
							message.code = input.readBytes();
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					message.corpid = input.readUInt64();
				}
			}

			return message;
		}

		public static LocalMailOAuthReq parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new LocalMailOAuthReq().mergeFrom(input);
		}
	}


	/**
	 * Returns an optional ClientSyncInfo in field 1, a uint32 emailType in field 2 and a signed
	 * int32 errorCode in field 3.
	 */
	public static final class LocalMailOAuthRsp extends ExtendableMessageNano<LocalMailOAuthRsp> {
		private static volatile LocalMailOAuthRsp[] _emptyArray;
		public ClientSyncInfo clientSync;
		public int emailType;
		public int errorCode;
		public static LocalMailOAuthRsp[] emptyArray() {
			if(MailCgi.LocalMailOAuthRsp._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.LocalMailOAuthRsp._emptyArray == null) {
						MailCgi.LocalMailOAuthRsp._emptyArray = new LocalMailOAuthRsp[0];
					}
				}
			}

			return MailCgi.LocalMailOAuthRsp._emptyArray;
		}

		public LocalMailOAuthRsp() {
			this.clear();
		}

		public static LocalMailOAuthRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new LocalMailOAuthRsp(), data);
		}

		public LocalMailOAuthRsp clear() {
			this.clientSync = null;
			this.emailType = 0;
			this.errorCode = 0;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			ClientSyncInfo clientSync = this.clientSync;
			if(clientSync != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, clientSync);
			}

			int value = this.emailType;
			if(value != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(2, value);
			}

			// errorCode is int32, which sign-extends negatives to 64 bits: -1 takes 10 value bytes
			// plus its tag, 11 in all, while emailType as uint32 never needs more than 5 value
			// bytes.
			value = this.errorCode;
			if(value != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3, value);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			ClientSyncInfo clientSync = this.clientSync;
			if(clientSync != null) {
				output.writeMessage(1, clientSync);
			}

			int value = this.emailType;
			if(value != 0) {
				output.writeUInt32(2, value);
			}

			value = this.errorCode;
			if(value != 0) {
				output.writeInt32(3, value);
			}

			super.writeTo(output);
		}

		/**
		 * Tags 16 and 24 set the integers. Tag 10 reaches the nested-message read at the bottom,
		 * and any other tag is stored as unknown or ends parsing.
		 */
		public LocalMailOAuthRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			LocalMailOAuthRsp message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(tag == 16) {
							message.emailType = input.readUInt32();
							continue;
						}

						if(tag == 24) {
							message.errorCode = input.readInt32();
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					// Reusing an existing clientSync means a second field-1 entry merges into the
					// first, down to its nested MailProtocol messages.
					if(message.clientSync == null) {
						message.clientSync = new ClientSyncInfo();
					}

					input.readMessage(message.clientSync);
				}
			}

			return message;
		}

		public static LocalMailOAuthRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new LocalMailOAuthRsp().mergeFrom(input);
		}
	}


	/**
	 * Laid out like LocalMailOAuthReq except that field 4 holds refreshToken. The declaration
	 * order puts refreshToken before clientId, but on the wire clientId is field 3 and
	 * refreshToken field 4.
	 */
	public static final class LocalMailOAuthRefreshReq extends ExtendableMessageNano<LocalMailOAuthRefreshReq> {
		private static volatile LocalMailOAuthRefreshReq[] _emptyArray;
		public long corpid;
		public long vid;
		public byte[] refreshToken;
		public byte[] clientId;
		public static LocalMailOAuthRefreshReq[] emptyArray() {
			if(MailCgi.LocalMailOAuthRefreshReq._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.LocalMailOAuthRefreshReq._emptyArray == null) {
						MailCgi.LocalMailOAuthRefreshReq._emptyArray = new LocalMailOAuthRefreshReq[0];
					}
				}
			}

			return MailCgi.LocalMailOAuthRefreshReq._emptyArray;
		}

		public LocalMailOAuthRefreshReq() {
			this.clear();
		}

		public static LocalMailOAuthRefreshReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new LocalMailOAuthRefreshReq(), data);
		}

		public LocalMailOAuthRefreshReq clear() {
			this.corpid = 0;
			this.vid = 0;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			this.refreshToken = empty;
			this.clientId = empty;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * Sums the fields in wire order (corpid, vid, clientId, refreshToken), not in declaration
		 * order, matching writeTo.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			long corpid = this.corpid;
			if(corpid != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1, corpid);
			}

			long vid = this.vid;
			if(vid != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
			}

			byte[] clientId = this.clientId;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(clientId, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.clientId);
			}

			if(!Arrays.equals(this.refreshToken, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(4, this.refreshToken);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			long corpid = this.corpid;
			if(corpid != 0) {
				output.writeUInt64(1, corpid);
			}

			long vid = this.vid;
			if(vid != 0) {
				output.writeUInt64(2, vid);
			}

			byte[] clientId = this.clientId;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(clientId, empty)) {
				output.writeBytes(3, this.clientId);
			}

			if(!Arrays.equals(this.refreshToken, empty)) {
				output.writeBytes(4, this.refreshToken);
			}

			super.writeTo(output);
		}

		/**
		 * Tag 26 fills clientId and tag 34 fills refreshToken. Swapping these two would silently
		 * exchange the values rather than fail.
		 */
		public LocalMailOAuthRefreshReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			LocalMailOAuthRefreshReq message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 8) {
						if(tag == 16) {
							message.vid = input.readUInt64();
							continue;
						}

						if(tag == 26) {
							message.clientId = input.readBytes();
							continue;
						}

						if(tag == 34) {
							message.refreshToken = input.readBytes();
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					message.corpid = input.readUInt64();
				}
			}

			return message;
		}

		public static LocalMailOAuthRefreshReq parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new LocalMailOAuthRefreshReq().mergeFrom(input);
		}
	}


	/**
	 * Holds accessToken, refreshToken and tokenType as byte fields 1 to 3 and a signed int32
	 * errorCode in field 4.
	 */
	public static final class LocalMailOAuthRefreshRsp extends ExtendableMessageNano<LocalMailOAuthRefreshRsp> {
		private static volatile LocalMailOAuthRefreshRsp[] _emptyArray;
		public byte[] accessToken;
		public byte[] refreshToken;
		public byte[] tokenType;
		public int errorCode;
		public static LocalMailOAuthRefreshRsp[] emptyArray() {
			if(MailCgi.LocalMailOAuthRefreshRsp._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.LocalMailOAuthRefreshRsp._emptyArray == null) {
						MailCgi.LocalMailOAuthRefreshRsp._emptyArray = new LocalMailOAuthRefreshRsp[0];
					}
				}
			}

			return MailCgi.LocalMailOAuthRefreshRsp._emptyArray;
		}

		public LocalMailOAuthRefreshRsp() {
			this.clear();
		}

		public static LocalMailOAuthRefreshRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new LocalMailOAuthRefreshRsp(), data);
		}

		public LocalMailOAuthRefreshRsp clear() {
			// clear points all three byte fields at one empty array. Parsing replaces the
			// references, so reading one field never changes another.
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			this.accessToken = empty;
			this.refreshToken = empty;
			this.tokenType = empty;
			this.errorCode = 0;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] accessToken = this.accessToken;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(accessToken, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.accessToken);
			}

			if(!Arrays.equals(this.refreshToken, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, this.refreshToken);
			}

			if(!Arrays.equals(this.tokenType, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.tokenType);
			}

			// Because 0 is omitted, a reader gets 0 both when the sender set 0 and when the field
			// was never set.
			int errorCode = this.errorCode;
			if(errorCode != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(4, errorCode);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			byte[] accessToken = this.accessToken;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(accessToken, empty)) {
				output.writeBytes(1, this.accessToken);
			}

			if(!Arrays.equals(this.refreshToken, empty)) {
				output.writeBytes(2, this.refreshToken);
			}

			if(!Arrays.equals(this.tokenType, empty)) {
				output.writeBytes(3, this.tokenType);
			}

			int errorCode = this.errorCode;
			if(errorCode != 0) {
				output.writeInt32(4, errorCode);
			}

			super.writeTo(output);
		}

		/**
		 * Tag 10 (accessToken) is read at the bottom, and 18, 26 and 32 fill the remaining fields.
		 */
		public LocalMailOAuthRefreshRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			LocalMailOAuthRefreshRsp message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(tag == 18) {
							message.refreshToken = input.readBytes();
							continue;
						}

						if(tag == 26) {
							message.tokenType = input.readBytes();
							continue;
						}

						if(tag == 32) {
							message.errorCode = input.readInt32();
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					message.accessToken = input.readBytes();
				}
			}

			return message;
		}

		public static LocalMailOAuthRefreshRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new LocalMailOAuthRefreshRsp().mergeFrom(input);
		}
	}


	/**
	 * Carries corpid and vid as uint64 plus reqString, a byte payload in field 3 that this class
	 * copies through without inspecting.
	 */
	public static final class LocalMailTransparencyReqWrapper extends ExtendableMessageNano<LocalMailTransparencyReqWrapper> {
		private static volatile LocalMailTransparencyReqWrapper[] _emptyArray;
		public long corpid;
		public long vid;
		public byte[] reqString;
		public static LocalMailTransparencyReqWrapper[] emptyArray() {
			if(MailCgi.LocalMailTransparencyReqWrapper._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.LocalMailTransparencyReqWrapper._emptyArray == null) {
						MailCgi.LocalMailTransparencyReqWrapper._emptyArray = new LocalMailTransparencyReqWrapper[0];
					}
				}
			}

			return MailCgi.LocalMailTransparencyReqWrapper._emptyArray;
		}

		public LocalMailTransparencyReqWrapper() {
			this.clear();
		}

		public static LocalMailTransparencyReqWrapper parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new LocalMailTransparencyReqWrapper(), data);
		}

		public LocalMailTransparencyReqWrapper clear() {
			this.corpid = 0;
			this.vid = 0;
			this.reqString = WireFormatNano.EMPTY_BYTES;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			long corpid = this.corpid;
			if(corpid != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1, corpid);
			}

			long vid = this.vid;
			if(vid != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
			}

			// An empty reqString cannot be told apart from an unset one; neither produces a field
			// 3.
			byte[] reqString = this.reqString;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(reqString, empty)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.reqString);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			long corpid = this.corpid;
			if(corpid != 0) {
				output.writeUInt64(1, corpid);
			}

			long vid = this.vid;
			if(vid != 0) {
				output.writeUInt64(2, vid);
			}

			byte[] reqString = this.reqString;
			byte[] empty = WireFormatNano.EMPTY_BYTES;
			if(!Arrays.equals(reqString, empty)) {
				output.writeBytes(3, this.reqString);
			}

			super.writeTo(output);
		}

		/**
		 * Tags 8, 16 and 26 fill corpid, vid and reqString; any other tag is stored as unknown or
		 * ends the loop.
		 */
		public LocalMailTransparencyReqWrapper mergeFrom(CodedInputByteBufferNano input) throws IOException {
			LocalMailTransparencyReqWrapper message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 8) {
						if(tag == 16) {
							message.vid = input.readUInt64();
							continue;
						}

						if(tag == 26) {
							message.reqString = input.readBytes();
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					message.corpid = input.readUInt64();
				}
			}

			return message;
		}

		public static LocalMailTransparencyReqWrapper parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new LocalMailTransparencyReqWrapper().mergeFrom(input);
		}
	}


	/**
	 * Holds a single byte field, rspString, with tag 10.
	 */
	public static final class LocalMailTransparencyRspWrapper extends ExtendableMessageNano<LocalMailTransparencyRspWrapper> {
		private static volatile LocalMailTransparencyRspWrapper[] _emptyArray;
		public byte[] rspString;
		public static LocalMailTransparencyRspWrapper[] emptyArray() {
			if(MailCgi.LocalMailTransparencyRspWrapper._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.LocalMailTransparencyRspWrapper._emptyArray == null) {
						MailCgi.LocalMailTransparencyRspWrapper._emptyArray = new LocalMailTransparencyRspWrapper[0];
					}
				}
			}

			return MailCgi.LocalMailTransparencyRspWrapper._emptyArray;
		}

		public LocalMailTransparencyRspWrapper() {
			this.clear();
		}

		public static LocalMailTransparencyRspWrapper parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new LocalMailTransparencyRspWrapper(), data);
		}

		public LocalMailTransparencyRspWrapper clear() {
			this.rspString = WireFormatNano.EMPTY_BYTES;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * The emptiness test depends only on length: a one-byte payload holding 0 differs from the
		 * empty array and is counted and written.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			byte[] rspString = this.rspString;
			if(!Arrays.equals(rspString, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, rspString);
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			byte[] rspString = this.rspString;
			if(!Arrays.equals(rspString, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, rspString);
			}

			super.writeTo(output);
		}

		/**
		 * Uses positive tests like MailContact: tag 10 reads rspString, other tags go to the
		 * unknown-field store, and tag 0 or a refused tag reaches the break.
		 */
		public LocalMailTransparencyRspWrapper mergeFrom(CodedInputByteBufferNano input) throws IOException {
			LocalMailTransparencyRspWrapper message = this;
			while(true) {
				int tag = input.readTag();
				if(tag != 0) {
					if(tag == 10) {
						message.rspString = input.readBytes();
						continue;
					}

					if(super.storeUnknownField(input, tag)) {
						continue;
					}
				}

				break;
			}

			return message;
		}

		public static LocalMailTransparencyRspWrapper parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new LocalMailTransparencyRspWrapper().mergeFrom(input);
		}
	}


	/**
	 * Combines one optional DomainConfig (field 1) and a repeated DomainConfigDetail list (field
	 * 2), both declared further down in this class. The EMAILPROTOTYPE_ constants run from 0 to 6,
	 * exactly the range DomainConfigDetail.mergeFrom accepts for protocoltype.
	 */
	public static final class EmailDomainConfig extends ExtendableMessageNano<EmailDomainConfig> {
		private static volatile EmailDomainConfig[] _emptyArray;
		public DomainConfig conf;
		public DomainConfigDetail[] conflst;
		public static final int EMAILPROTOTYPE_UNKNOWN = 0;
		public static final int EMAILPROTOTYPE_IMAP4 = 1;
		public static final int EMAILPROTOTYPE_POP3 = 2;
		public static final int EMAILPROTOTYPE_ACTIVESYNC = 3;
		public static final int EMAILPROTOTYPE_EXCHANGE = 4;
		public static final int EMAILPROTOTYPE_SMTP = 5;
		public static final int EMAILPROTOTYPE_QQMAIL = 6;
		public static EmailDomainConfig[] emptyArray() {
			if(MailCgi.EmailDomainConfig._emptyArray == null) {
				synchronized(InternalNano.LAZY_INIT_LOCK) {
					if(MailCgi.EmailDomainConfig._emptyArray == null) {
						MailCgi.EmailDomainConfig._emptyArray = new EmailDomainConfig[0];
					}
				}
			}

			return MailCgi.EmailDomainConfig._emptyArray;
		}

		public EmailDomainConfig() {
			this.clear();
		}

		public static EmailDomainConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new EmailDomainConfig(), data);
		}

		public EmailDomainConfig clear() {
			this.conf = null;
			// conf starts as null while conflst starts as an empty array. Both are checked before
			// use in computeSerializedSize and writeTo.
			this.conflst = DomainConfigDetail.emptyArray();
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}

		/**
		 * conf is counted once if present, then each non-null detail adds its own tag-18 entry.
		 */
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			DomainConfig conf = this.conf;
			if(conf != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, conf);
			}

			DomainConfigDetail[] conflst = this.conflst;
			if(conflst != null && conflst.length > 0) {
				int i;
				for(i = 0; i < this.conflst.length; ++i) {
					DomainConfigDetail detail = this.conflst[i];
					if(detail != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(2, detail);
					}
				}
			}

			return size;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			DomainConfig conf = this.conf;
			if(conf != null) {
				output.writeMessage(1, conf);
			}

			DomainConfigDetail[] conflst = this.conflst;
			if(conflst != null && conflst.length > 0) {
				int i;
				for(i = 0; i < this.conflst.length; ++i) {
					DomainConfigDetail detail = this.conflst[i];
					if(detail != null) {
						output.writeMessage(2, detail);
					}
				}
			}

			super.writeTo(output);
		}

		/**
		 * Tag 10 merges into conf, creating it when null, and tag 18 appends a batch of entries to
		 * conflst.
		 */
		public EmailDomainConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
			EmailDomainConfig message = this;
			while(true) {
				int tag = input.readTag();
				if(tag == 0) {
					break;
				}
				else {
					if(tag != 10) {
						if(tag == 18) {
							// Counts consecutive tag-18 entries and grows conflst by that many,
							// keeping the existing details in front, as in the other repeated
							// message fields.
							int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
							DomainConfigDetail[] oldDetails = message.conflst;
							int index = oldDetails == null ? 0 : oldDetails.length;
							DomainConfigDetail[] newDetails = new DomainConfigDetail[index + arrayLength];
							if(index != 0) {
								System.arraycopy(oldDetails, 0, newDetails, 0, index);
							}

							while(true) {
								int length = newDetails.length;
								if(index >= length - 1) {
									break;
								}

								newDetails[index] = new DomainConfigDetail();
								input.readMessage(newDetails[index]);
								input.readTag();
								++index;
							}

							newDetails[index] = new DomainConfigDetail();
							input.readMessage(newDetails[index]);
							message.conflst = newDetails;
							continue;
						}

						if(super.storeUnknownField(input, tag)) {
							continue;
						}

						break;
					}

					if(message.conf == null) {
						message.conf = new DomainConfig();
					}

					input.readMessage(message.conf);
				}
			}

			return message;
		}

		public static EmailDomainConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new EmailDomainConfig().mergeFrom(input);
		}

		/**
		 * Per-domain settings: domain and entry as strings in fields 1 and 7, plus seven integer
		 * fields. defaultrecv, defaultsend, cloudservice and allowmodify use signed int32, while
		 * typeflag, lastmodtime and bitflag use uint32; the choice only changes how negative
		 * values are encoded.
		 */
		public static final class DomainConfig extends ExtendableMessageNano<DomainConfig> {
			private static volatile DomainConfig[] _emptyArray;
			public String domain;
			public int defaultrecv;
			public int defaultsend;
			public int cloudservice;
			public int typeflag;
			public int lastmodtime;
			public String entry;
			public int allowmodify;
			public int bitflag;
			public static DomainConfig[] emptyArray() {
				if(MailCgi.EmailDomainConfig.DomainConfig._emptyArray == null) {
					synchronized(InternalNano.LAZY_INIT_LOCK) {
						if(MailCgi.EmailDomainConfig.DomainConfig._emptyArray == null) {
							MailCgi.EmailDomainConfig.DomainConfig._emptyArray = new DomainConfig[0];
						}
					}
				}

				return MailCgi.EmailDomainConfig.DomainConfig._emptyArray;
			}

			public DomainConfig() {
				this.clear();
			}

			public static DomainConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
				return MessageNano.mergeFrom(new DomainConfig(), data);
			}

			/**
			 * Sets both strings to "" rather than null, which the equals tests in
			 * computeSerializedSize and writeTo require.
			 */
			public DomainConfig clear() {
				this.domain = "";
				this.defaultrecv = 0;
				this.defaultsend = 0;
				this.cloudservice = 0;
				this.typeflag = 0;
				this.lastmodtime = 0;
				this.entry = "";
				this.allowmodify = 0;
				this.bitflag = 0;
				this.unknownFieldData = null;
				this.cachedSize = -1;
				return this;
			}

			public int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if(!this.domain.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(1, this.domain);
				}

				// A negative defaultrecv written as int32 costs 11 bytes with its tag, whereas the
				// same bits in typeflag as uint32 would cost 6.
				int value = this.defaultrecv;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(2, value);
				}

				value = this.defaultsend;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(3, value);
				}

				value = this.cloudservice;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(4, value);
				}

				value = this.typeflag;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(5, value);
				}

				value = this.lastmodtime;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(6, value);
				}

				if(!this.entry.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(7, this.entry);
				}

				value = this.allowmodify;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(8, value);
				}

				value = this.bitflag;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(9, value);
				}

				return size;
			}

			/**
			 * Writes fields 1 to 9 in the same sequence computeSerializedSize sums them, reusing
			 * the value local for each integer field.
			 */
			public void writeTo(CodedOutputByteBufferNano output) throws IOException {
				if(!this.domain.equals("")) {
					output.writeString(1, this.domain);
				}

				int value = this.defaultrecv;
				if(value != 0) {
					output.writeInt32(2, value);
				}

				value = this.defaultsend;
				if(value != 0) {
					output.writeInt32(3, value);
				}

				value = this.cloudservice;
				if(value != 0) {
					output.writeInt32(4, value);
				}

				value = this.typeflag;
				if(value != 0) {
					output.writeUInt32(5, value);
				}

				value = this.lastmodtime;
				if(value != 0) {
					output.writeUInt32(6, value);
				}

				if(!this.entry.equals("")) {
					output.writeString(7, this.entry);
				}

				value = this.allowmodify;
				if(value != 0) {
					output.writeInt32(8, value);
				}

				value = this.bitflag;
				if(value != 0) {
					output.writeUInt32(9, value);
				}

				super.writeTo(output);
			}

			/**
			 * Tag 10 (domain) reaches the read at the bottom. The other tags follow field << 3
			 * with wire type 0 for integers or 2 for entry, as in 58 = (7 << 3) | 2.
			 */
			public DomainConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
				DomainConfig message = this;
				while(true) {
					int tag = input.readTag();
					if(tag == 0) {
						break;
					}
					else {
						if(tag != 10) {
							if(tag == 16) {
								message.defaultrecv = input.readInt32();
								continue;
							}

							if(tag == 24) {
								message.defaultsend = input.readInt32();
								continue;
							}

							if(tag == 32) {
								message.cloudservice = input.readInt32();
								continue;
							}

							if(tag == 40) {
								message.typeflag = input.readUInt32();
								continue;
							}

							if(tag == 48) {
								message.lastmodtime = input.readUInt32();
								continue;
							}

							if(tag == 58) {
								message.entry = input.readString();
								continue;
							}

							if(tag == 64) {
								message.allowmodify = input.readInt32();
								continue;
							}

							if(tag == 72) {
								message.bitflag = input.readUInt32();
								continue;
							}

							if(super.storeUnknownField(input, tag)) {
								continue;
							}

							break;
						}

						message.domain = input.readString();
					}
				}

				return message;
			}

			public static DomainConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
				return new DomainConfig().mergeFrom(input);
			}
		}


		/**
		 * Describes one server for a domain: domain and server as strings, serverDomain as bytes
		 * in field 11, and integers including protocoltype, port, sslflag and recvfreq. On
		 * parsing, protocoltype is the only field checked against a range; every other integer is
		 * stored as read.
		 */
		public static final class DomainConfigDetail extends ExtendableMessageNano<DomainConfigDetail> {
			private static volatile DomainConfigDetail[] _emptyArray;
			public String domain;
			public int protocoltype;
			public String server;
			public int port;
			public int sslflag;
			public int partname;
			public int typeflag;
			public int lastmodtime;
			public int cloudrevc;
			public int recvfreq;
			public byte[] serverDomain;
			public static DomainConfigDetail[] emptyArray() {
				if(MailCgi.EmailDomainConfig.DomainConfigDetail._emptyArray == null) {
					synchronized(InternalNano.LAZY_INIT_LOCK) {
						if(MailCgi.EmailDomainConfig.DomainConfigDetail._emptyArray == null) {
							MailCgi.EmailDomainConfig.DomainConfigDetail._emptyArray = new DomainConfigDetail[0];
						}
					}
				}

				return MailCgi.EmailDomainConfig.DomainConfigDetail._emptyArray;
			}

			public DomainConfigDetail() {
				this.clear();
			}

			public static DomainConfigDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
				return MessageNano.mergeFrom(new DomainConfigDetail(), data);
			}

			/**
			 * Resets eleven fields: the two strings to "", serverDomain to the empty array and the
			 * eight integers to 0.
			 */
			public DomainConfigDetail clear() {
				this.domain = "";
				this.protocoltype = 0;
				this.server = "";
				this.port = 0;
				this.sslflag = 0;
				this.partname = 0;
				this.typeflag = 0;
				this.lastmodtime = 0;
				this.cloudrevc = 0;
				this.recvfreq = 0;
				this.serverDomain = WireFormatNano.EMPTY_BYTES;
				this.unknownFieldData = null;
				this.cachedSize = -1;
				return this;
			}

			public int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if(!this.domain.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(1, this.domain);
				}

				// protocoltype is written with writeInt32 and no range check, so a caller can emit
				// a value that this class's own mergeFrom would divert to unknown fields.
				int value = this.protocoltype;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(2, value);
				}

				if(!this.server.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(3, this.server);
				}

				value = this.port;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(4, value);
				}

				value = this.sslflag;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(5, value);
				}

				value = this.partname;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(6, value);
				}

				value = this.typeflag;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(7, value);
				}

				value = this.lastmodtime;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(8, value);
				}

				value = this.cloudrevc;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(9, value);
				}

				value = this.recvfreq;
				if(value != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(10, value);
				}

				if(!Arrays.equals(this.serverDomain, WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(11, this.serverDomain);
				}

				return size;
			}

			public void writeTo(CodedOutputByteBufferNano output) throws IOException {
				if(!this.domain.equals("")) {
					output.writeString(1, this.domain);
				}

				int value = this.protocoltype;
				if(value != 0) {
					output.writeInt32(2, value);
				}

				if(!this.server.equals("")) {
					output.writeString(3, this.server);
				}

				value = this.port;
				if(value != 0) {
					output.writeInt32(4, value);
				}

				value = this.sslflag;
				if(value != 0) {
					output.writeInt32(5, value);
				}

				value = this.partname;
				if(value != 0) {
					output.writeInt32(6, value);
				}

				value = this.typeflag;
				if(value != 0) {
					output.writeUInt32(7, value);
				}

				value = this.lastmodtime;
				if(value != 0) {
					output.writeUInt32(8, value);
				}

				value = this.cloudrevc;
				if(value != 0) {
					output.writeInt32(9, value);
				}

				value = this.recvfreq;
				if(value != 0) {
					output.writeUInt32(10, value);
				}

				if(!Arrays.equals(this.serverDomain, WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(11, this.serverDomain);
				}

				super.writeTo(output);
			}

			/**
			 * A switch maps each known tag. case 0 returns at the end of input, and tags with no
			 * case fall out of the switch to storeUnknownField below.
			 */
			public DomainConfigDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
				DomainConfigDetail message = this;
				while(true) {
					int tag = input.readTag();
					switch(tag) {
						case 0: {
							return message;
						}
						
						case 10: {
							message.domain = input.readString();
							continue;
						}
						
						case 16: {
							// Values outside the known protocol types are kept as unknown fields.
							int position = input.getPosition();
							int protocolType = input.readInt32();
							// Accepts exactly 0 to 6, the values of the EMAILPROTOTYPE_ constants.
							// Example: for 7 the test fails, the reader rewinds to the start of
							// the varint, and storeUnknownField re-reads the value into
							// unknownFieldData, leaving protocoltype at its previous value.
							if(protocolType == 0 || protocolType == 1 || protocolType == 2 || protocolType == 3 || protocolType == 4 || protocolType == 5 || protocolType == 6) {
								message.protocoltype = protocolType;
							}
							else {
								// The rewind is needed because readInt32 has already consumed the
								// value; without it storeUnknownField would skip the next field's
								// bytes instead. The stored copy is re-emitted by super.writeTo
								// after all known fields, so the value survives but its position
								// in the output moves.
								input.rewindToPosition(position);
								// The boolean result is ignored here; a varint field is one the
								// library can skip.
								super.storeUnknownField(input, tag);
							}
							
							continue;
						}

						case 26: {
							message.server = input.readString();
							continue;
						}

						case 32: {
							message.port = input.readInt32();
							continue;
						}

						case 40: {
							message.sslflag = input.readInt32();
							continue;
						}

						case 48: {
							message.partname = input.readInt32();
							continue;
						}

						case 56: {
							message.typeflag = input.readUInt32();
							continue;
						}

						case 64: {
							message.lastmodtime = input.readUInt32();
							continue;
						}

						case 72: {
							message.cloudrevc = input.readInt32();
							continue;
						}

						case 80: {
							message.recvfreq = input.readUInt32();
							continue;
						}

						case 90: {
							message.serverDomain = input.readBytes();
							continue;
						}
					}

					// Reached only by tags without a case in the switch. A false return breaks out
					// and ends parsing.
					if(super.storeUnknownField(input, tag)) {
						continue;
					}

					break;
				}

				// Reached only through the break above, because a normal end of input returns from
				// case 0.
				return message;
			}

			/**
			 * Creates a fresh instance and reads it from the stream's current position up to the
			 * end of input or the caller's limit.
			 */
			public static DomainConfigDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
				return new DomainConfigDetail().mergeFrom(input);
			}
		}

	}
}
