// Stand-in for the Xiaomi MiPush SDK's MiPushClient. Registering needs Xiaomi's push server, which
// cannot be had: the stand-in takes the requests and no reg id ever arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }
}
