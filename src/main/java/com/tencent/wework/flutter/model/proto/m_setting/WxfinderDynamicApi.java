/*
 * Holds the feed-selection result request of the video-account feed channel. The class is a
 * non-instantiable namespace, and parseFrom turns the channel's bytes into a new message.
 */
package com.tencent.wework.flutter.model.proto.m_setting;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the channel of the video-account feed selection page. */
public final class WxfinderDynamicApi {
    private WxfinderDynamicApi() {
    }

    public static final class SendWxFinderFeedSelectResultReq extends NanoMessage {
        public static SendWxFinderFeedSelectResultReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            // Empty input yields a message with default fields; malformed input throws
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new SendWxFinderFeedSelectResultReq(), bytes);
        }
    }
}
