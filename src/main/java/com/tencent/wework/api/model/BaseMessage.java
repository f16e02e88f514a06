package com.tencent.wework.api.model;

import android.os.Bundle;

/**
 * A request that another app sends through the OpenAPI SDK, as Intent extras: its type
 * (KEY_TYPE), the sender app and SDK, then the type's own fields.
 */
public abstract class BaseMessage {
    public static final String KEY_TYPE = "_wwapi_basemessage_type";

    public String appName;
    public String appPkg;
    public String sdkVername;
    public int sdkVer;
    public String transaction;

    public abstract int getType();

    /** Whether the fields make a valid request. */
    public abstract boolean checkArgs();

    public void fromBundle(Bundle bundle) {
        appName = bundle.getString("_wwapi_appname");
        appPkg = bundle.getString("_wwapi_apppkg");
        sdkVername = bundle.getString("_wwapi_sdkvername");
        sdkVer = bundle.getInt("_wwapi_sdkver");
        transaction = bundle.getString("_wwapi_transaction");
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putString("_wwapi_appname", appName);
        bundle.putString("_wwapi_apppkg", appPkg);
        bundle.putString("_wwapi_sdkvername", sdkVername);
        bundle.putInt("_wwapi_sdkver", sdkVer);
        bundle.putString("_wwapi_transaction", transaction);
    }

    /** The request the bundle holds, or null when its type is unknown. */
    public static BaseMessage parse(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        BaseMessage message;
        switch (bundle.getInt(KEY_TYPE)) {
            case WWMediaMessage.TYPE:
                message = new WWMediaMessage();
                break;
            case WWAuthMessage.Req.TYPE:
                message = new WWAuthMessage.Req();
                break;
            case WWSelectPrivilegedContact.Req.TYPE:
                message = new WWSelectPrivilegedContact.Req();
                break;
            default:
                return null;
        }
        message.fromBundle(bundle);
        return message;
    }
}
