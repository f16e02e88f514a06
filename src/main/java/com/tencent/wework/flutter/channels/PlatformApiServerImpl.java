/*
 * Serves platform requests by reading and writing the config store reached through
 * ServiceInitializer, and by asking NetworkUtil about connectivity. Each query method builds a new
 * response, fills it and passes it to its callback once. The two setters write straight to the
 * store and send nothing back. Every call looks the store up again through the singleton, so this
 * class keeps no reference to it.
 */
package com.tencent.wework.flutter.channels;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApi;
import com.tencent.wework.flutter.model.proto.lib_base_channels.PlatformApiServer;

import unnamed.Reply;
import unnamed.ServiceInitializer;

public class PlatformApiServerImpl implements PlatformApiServer.PlatformApi {

    @Override
    public void getLocalConfigLong(PlatformApi.GetLocalConfigLongReq req, Reply<PlatformApi.GetLocalConfigLongRsp> callback) {
        PlatformApi.GetLocalConfigLongRsp rsp = new PlatformApi.GetLocalConfigLongRsp();
        // A missing key is reported through result=false rather than through the value, because a
        // stored 0 and an absent key would otherwise look the same. contains and getLong are two
        // separate lookups.
        if (ServiceInitializer.getInstance().getConfigStore().contains(req.key)) {
            rsp.value = ServiceInitializer.getInstance().getConfigStore().getLong(req.key);
            rsp.result = true;
        }else {
            rsp.result = false;
            rsp.value = 0;
        }
        callback.reply(rsp);
    }

    @Override
    public void getLocalConfigString(PlatformApi.GetLocalConfigStringReq req, Reply<PlatformApi.GetLocalConfigStringRsp> callback) {
        PlatformApi.GetLocalConfigStringRsp rsp = new PlatformApi.GetLocalConfigStringRsp();
        // This follows the same pattern as the long lookup, but an absent key gives result=false
        // with an empty string, never null.
        if (ServiceInitializer.getInstance().getConfigStore().contains(req.key)) {
            rsp.value = ServiceInitializer.getInstance().getConfigStore().getString(req.key);
            rsp.result = true;
        }else {
            rsp.result = false;
            rsp.value = "";
        }
        callback.reply(rsp);
    }

    @Override
    public void isNetworkConnected(Reply<PlatformApi.IsNetworkConnectedReply> callback) {
        PlatformApi.IsNetworkConnectedReply reply = new PlatformApi.IsNetworkConnectedReply();
        reply.result = NetworkUtil.isNetworkConnected();
        callback.reply(reply);
    }

    @Override
    public void isWifiConnected(Reply<PlatformApi.IsNetworkConnectedReply> callback) {
        PlatformApi.IsNetworkConnectedReply reply = new PlatformApi.IsNetworkConnectedReply();
        reply.result = NetworkUtil.isWifiConnected();
        callback.reply(reply);
    }

    @Override
    public void setLocalConfigLong(PlatformApi.SetLocalConfigLongReq req) {
        ServiceInitializer.getInstance().getConfigStore().putLong(req.key, req.value);
    }

    @Override
    public void setLocalConfigString(PlatformApi.SetLocalConfigStringReq req) {
        ServiceInitializer.getInstance().getConfigStore().putString(req.key, req.value);
    }
}
