/*
 * Holds the two request messages of the video-account selection channel in a non-instantiable
 * namespace class. Each message has a static parseFrom that merges channel bytes into a new
 * instance.
 */
package com.tencent.wework.flutter.model.proto.m_setting;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the channel of the corp's video-account selection page. */
public final class VideoAccountSelectApi {
    private VideoAccountSelectApi() {
    }

    public static final class sendSelectResultReq extends NanoMessage {
        /**
         * Builds a new message for each call; bytes that are not valid protobuf throw
         * InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static sendSelectResultReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new sendSelectResultReq(), bytes);
        }
    }

    public static final class sendGetPermissionsToAdminReq extends NanoMessage {
        /**
         * Same parsing as sendSelectResultReq: a new instance per call, and malformed input
         * throws.
         */
        public static sendGetPermissionsToAdminReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new sendGetPermissionsToAdminReq(), bytes);
        }
    }
}
