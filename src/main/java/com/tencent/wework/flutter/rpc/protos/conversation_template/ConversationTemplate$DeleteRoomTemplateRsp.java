/*
 * Holds the response to deleting a room template, which has no fields of its own, with protocol
 * buffer nano parsing and Parcelable support. Every field read is kept as unknown data, which the
 * inherited writeTo() writes back out.
 */
package com.tencent.wework.flutter.rpc.protos.conversation_template;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConversationTemplate$DeleteRoomTemplateRsp extends ParcelableExtendableMessageNano<ConversationTemplate$DeleteRoomTemplateRsp> {
    public static final Parcelable.Creator<ConversationTemplate$DeleteRoomTemplateRsp> CREATOR = new ParcelableMessageNanoCreator<>(ConversationTemplate$DeleteRoomTemplateRsp.class);
    private static volatile ConversationTemplate$DeleteRoomTemplateRsp[] _emptyArray;

    public ConversationTemplate$DeleteRoomTemplateRsp() {
        clear();
    }

    public ConversationTemplate$DeleteRoomTemplateRsp clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ConversationTemplate$DeleteRoomTemplateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // Reads until a zero tag ends the input or storeUnknownField returns false on an end-group
        // tag.
        do {
            tag = input.readTag();
            if (tag == 0) {
                return this;
            }
        } while (super.storeUnknownField(input, tag));
        return this;
    }
}
