/*
 * Defines one nano protobuf message that holds a link as raw bytes in field 1 and keeps every
 * other field, extensions included, as unknown-field data of the ExtendableMessageNano base,
 * written after the link. clear() resets the link to the shared empty byte array; a zero-length
 * link is neither counted nor written. Parsing reads the link from tag 10 and leaves every other
 * tag to the base.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** Link messages; other message kinds (e.g. a shared document) ride on them as extensions. */
public interface LinkMessageProto {
    final class LinkMessage extends ExtendableMessageNano<LinkMessage> {
        public byte[] linkUrl;

        public LinkMessage() {
            clear();
        }

        public LinkMessage clear() {
            linkUrl = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Arrays.equals compares contents, so any zero-length array counts as empty, not just
            // the shared EMPTY_BYTES instance.
            if (!Arrays.equals(linkUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, linkUrl);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(linkUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, linkUrl);
            }
            super.writeTo(output);
        }

        @Override
        public LinkMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // When field 1 appears more than once, the last value replaces the earlier
                    // ones.
                    linkUrl = input.readBytes();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static LinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LinkMessage(), data);
        }
    }
}
