/*
 * Defines a phone-entry message with no declared fields: every field it parses is kept as
 * unknown-field data by the ExtendableMessageNano base and written back as read.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf messages of a user's phone entry (IDepartmentService.ModifyUserInfo). Unknown fields are kept.
 */
public interface PhoneItemProtocol {
    public static final class PhoneItem extends ExtendableMessageNano<PhoneItem> {
        public PhoneItem() {
            clear();
        }

        public PhoneItem clear() {
            // Clearing drops every stored field, since unknown data is the message's only content.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public PhoneItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Any nonzero tag is handed to storeUnknownField; the loop stops on tag 0 at end
                // of input, or when it returns false on an end-group tag.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static PhoneItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException on malformed data.
            return MessageNano.mergeFrom(new PhoneItem(), data);
        }
    }
}
