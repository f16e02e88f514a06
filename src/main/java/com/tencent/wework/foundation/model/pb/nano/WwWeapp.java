/*
 * Declares five request and response messages with no fields of their own, each keeping every wire
 * field it reads as unknown data and writing it back through the inherited serializer. All five
 * follow one pattern: the constructor clears, clear resets the unknown data and the size cache,
 * mergeFrom stores tags until the input ends, and parseFrom decodes a whole array into a fresh
 * instance.
 */
package com.tencent.wework.foundation.model.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf messages of the mini-app service (AppBrandNativeService). Unknown fields are kept.
 */
public interface WwWeapp {
    /**
     * With no declared fields, its content can be read or set only through the unknown-field data
     * or the extension calls of ExtendableMessageNano.
     */
    public static final class WxaGetShareKeyReq extends ExtendableMessageNano<WxaGetShareKeyReq> {
        public WxaGetShareKeyReq() {
            clear();
        }

        /**
         * On a reused instance this discards what an earlier mergeFrom stored; without it, a
         * second mergeFrom would add its fields to the first set.
         */
        public WxaGetShareKeyReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public WxaGetShareKeyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // An empty array ends at once with tag 0 and gives a message with no unknown data,
                // which serializes to zero bytes.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static WxaGetShareKeyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WxaGetShareKeyReq(), data);
        }
    }

    /**
     * Has the same field-less shape as WxaGetShareKeyReq, so it accepts any well-formed protobuf
     * bytes, including a response's.
     */
    public static final class XCXGetDebugPackReq extends ExtendableMessageNano<XCXGetDebugPackReq> {
        public XCXGetDebugPackReq() {
            clear();
        }

        public XCXGetDebugPackReq clear() {
            unknownFieldData = null;
            // cachedSize -1 marks the size as not known, so getSerializedSize counts it again from
            // the stored unknown fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public XCXGetDebugPackReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // storeUnknownField skips the field's value by its wire type and records those
                // bytes; an invalid wire type throws from this call.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static XCXGetDebugPackReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new XCXGetDebugPackReq(), data);
        }
    }

    public static final class XCXGetDebugPackResp extends ExtendableMessageNano<XCXGetDebugPackResp> {
        public XCXGetDebugPackResp() {
            clear();
        }

        public XCXGetDebugPackResp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public XCXGetDebugPackResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Uses the whole array from offset 0, so the buffer must hold exactly one message; any
         * bytes after it are read as more fields.
         */
        public static XCXGetDebugPackResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new XCXGetDebugPackResp(), data);
        }
    }

    public static final class XCXGetTrialPackReq extends ExtendableMessageNano<XCXGetTrialPackReq> {
        public XCXGetTrialPackReq() {
            clear();
        }

        public XCXGetTrialPackReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public XCXGetTrialPackReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    // Each field that is read goes into the unknown data in wire order, and the
                    // writer emits it in that same order.
                    return this;
                }
            }
        }

        public static XCXGetTrialPackReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new XCXGetTrialPackReq(), data);
        }
    }

    public static final class XCXUploadTrialPackReq extends ExtendableMessageNano<XCXUploadTrialPackReq> {
        public XCXUploadTrialPackReq() {
            clear();
        }

        public XCXUploadTrialPackReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public XCXUploadTrialPackReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Decodes into a new instance, so earlier parses never mix with this one.
         */
        public static XCXUploadTrialPackReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new XCXUploadTrialPackReq(), data);
        }
    }
}
