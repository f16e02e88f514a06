package com.tencent.wework.api.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.wework.api.util.OpenDataUtils;

/**
 * A request of a registered app: its app id and agent id, and the app id sealed with the app's
 * session key, which proves the sender holds the key.
 */
public abstract class WWBaseMessage extends BaseMessage {
    public String appId;
    public String agentId;
    private String sKey;
    private byte[] sign;
    private String signedAppId;

    public void setsKey(String sessionKey) {
        sKey = sessionKey;
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        appId = bundle.getString("_wwapi_appid");
        agentId = bundle.getString("_wwapi_agentid");
        sign = bundle.getByteArray("_wwapi_sign");
        signedAppId = OpenDataUtils.decrypt(sKey, sign);
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_wwapi_appid", appId);
        bundle.putString("_wwapi_agentid", agentId);
        bundle.putByteArray("_wwapi_sign", OpenDataUtils.encrypt(sKey, appId));
    }

    @Override
    public boolean checkArgs() {
        return !TextUtils.isEmpty(appId) && appId.equals(signedAppId);
    }
}
