/*
 * Declares the contract that PlatformApiServerImpl fulfils for config and connectivity requests.
 * The four query methods answer asynchronously through a Reply callback. The two setters take only
 * a request and return nothing, so a caller gets no confirmation that a write happened. Both
 * connectivity checks use the IsNetworkConnectedReply type.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import unnamed.Reply;

public class PlatformApiServer {

    public interface PlatformApi {
        void getLocalConfigLong(com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.GetLocalConfigLongReq req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.GetLocalConfigLongRsp> callback);
        void getLocalConfigString(com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.GetLocalConfigStringReq req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.GetLocalConfigStringRsp> callback);
        void isNetworkConnected(Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.IsNetworkConnectedReply> callback);
        void isWifiConnected(Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.IsNetworkConnectedReply> callback);
        void setLocalConfigLong(com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.SetLocalConfigLongReq req);
        void setLocalConfigString(com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi.SetLocalConfigStringReq req);
    }
}
