package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the platform channel: config values by key, and the network state. */
public interface PlatformApi {
    final class GetLocalConfigLongReq extends NanoMessage {
        public String key;
    }

    final class GetLocalConfigLongRsp extends NanoMessage {
        public long value;
        public boolean result;
    }

    final class GetLocalConfigStringReq extends NanoMessage {
        public String key;
    }

    final class GetLocalConfigStringRsp extends NanoMessage {
        public String value;
        public boolean result;
    }

    final class SetLocalConfigLongReq extends NanoMessage {
        public String key;
        public long value;
    }

    final class SetLocalConfigStringReq extends NanoMessage {
        public String key;
        public String value;
    }

    final class IsNetworkConnectedReply extends NanoMessage {
        public boolean result;
    }
}
