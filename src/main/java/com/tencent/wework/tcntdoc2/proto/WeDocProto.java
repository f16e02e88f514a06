package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the online document protocol. */
public interface WeDocProto {
    /** The HTML form of a document (ITcntDocService2.ConvertDocToHtml). */
    final class Doc2HtmlRsp extends NanoMessage {
    }

    /** A form collection of the list of collections: the room it was sent in. */
    final class CollectDetailInfo extends NanoMessage {
        @Tag(1) public long roomid;

        public static CollectDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollectDetailInfo(), data);
        }
    }

    /** A form that the user filled in: the room it came from. */
    final class CollectFillInfo extends NanoMessage {
        @Tag(1) public long roomid;

        public static CollectFillInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollectFillInfo(), data);
        }
    }

    /** How a document is shared to the chat app (TcntDocWxShareCallback). */
    final class DocShareRsp extends NanoMessage {
    }
}
