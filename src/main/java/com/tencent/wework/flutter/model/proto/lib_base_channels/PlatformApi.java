/*
 * Config reads come as long and string request/response pairs, where each response carries a
 * result flag beside the value. Writes are single request messages that carry both key and value.
 * Tag numbers are the wire field numbers, so both sides must agree on them.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the platform channel: config values by key, and the network state. */
public interface PlatformApi {
    final class GetLocalConfigLongReq extends NanoMessage {
        @Tag(1) public String key;
    }

    final class GetLocalConfigLongRsp extends NanoMessage {
        @Tag(1) public long value;
        @Tag(2) public boolean result;
    }

    final class GetLocalConfigStringReq extends NanoMessage {
        @Tag(1) public String key;
    }

    final class GetLocalConfigStringRsp extends NanoMessage {
        @Tag(1) public String value;
        @Tag(2) public boolean result;
    }

    final class SetLocalConfigLongReq extends NanoMessage {
        @Tag(1) public String key;
        @Tag(2) public long value;
    }

    final class SetLocalConfigStringReq extends NanoMessage {
        @Tag(1) public String key;
        @Tag(2) public String value;
    }

    final class IsNetworkConnectedReply extends NanoMessage {
        @Tag(1) public boolean result;
    }
}
