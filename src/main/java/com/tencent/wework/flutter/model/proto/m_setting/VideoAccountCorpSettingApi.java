/*
 * Holds the request message of the corp video-account settings channel. The class only serves as a
 * namespace and cannot be instantiated; parseFrom is how handlers turn channel bytes into the
 * message.
 */
package com.tencent.wework.flutter.model.proto.m_setting;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the channel of the corp's video-account settings page. */
public final class VideoAccountCorpSettingApi {
    private VideoAccountCorpSettingApi() {
    }

    public static final class RecommendBindWxfinderReq extends NanoMessage {
        public static RecommendBindWxfinderReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            // mergeFrom fills a fresh instance, so no state is shared between calls; malformed
            // bytes throw InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new RecommendBindWxfinderReq(), bytes);
        }
    }
}
