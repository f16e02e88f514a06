package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/** Customer-room messages of the foundation protocol. */
public interface CrmRoomCgi {
    /** The progress of a corp's customer de-duplication task. */
    final class GetCorpDeduplicationStatusRsp extends NanoMessage {
        public static GetCorpDeduplicationStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return mergeFrom(new GetCorpDeduplicationStatusRsp(), data);
        }
    }
}
