// Stand-in for the Xiaomi MiPush SDK's MiPushClient. Registering needs Xiaomi's push server, which
// cannot be had: the stand-in remembers the request and no reg id ever arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private static volatile String registeredAppId;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    public static void unregisterPush(Context context) {
        registeredAppId = null;
    }

    /** The app id of the pending registration, or null. */
    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
