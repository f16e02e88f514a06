package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/** Common messages of the foundation protocol. */
public interface Common {
    /**
     * A settings item: each profile setting is one extension of it, so it has no fields of its own
     * and keeps every field it reads.
     */
    final class GlobalItem extends ExtendableMessageNano<GlobalItem> {

        public GlobalItem() {
            clear();
        }

        public GlobalItem clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GlobalItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static GlobalItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GlobalItem(), data);
        }
    }

    /** A boolean setting (an extension value of GlobalItem). */
    final class GlobalBool extends NanoMessage {
        @Tag(1) public boolean value;
    }

    /** A text setting (an extension value of GlobalItem): the UTF-8 bytes of the text. */
    final class GlobalStr extends NanoMessage {
        @Tag(1) public byte[] svalue;
    }

    /**
     * The language that messages are translated into (a GlobalStr holding its type code). No
     * caller gives a field number; 301 is this build's, used by no other setting.
     */
    Extension<GlobalItem, GlobalStr> transDestLanguageType =
            Extension.createMessageTyped(Extension.TYPE_MESSAGE, GlobalStr.class, 301 << 3 | 2);

    /** The logged-in user. */
    final class UserInfo extends NanoMessage {
        @Tag(1) public byte[] bizMail;
    }
}
