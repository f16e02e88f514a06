/*
 * Stand-in for the XWeb browser SDK's entry: no XWeb core is ever installed, so the check finds
 * none and the versions are 0.
 */
package com.tencent.xweb;

import android.content.Context;

public final class XWebSdk {
    private XWebSdk() {
    }

    /** Checks for an XWeb core update; there is none to fetch. */
    public static void startCheck(Context context, Object listener) {
    }

    public static int getXWebSdkVersion() {
        return 0;
    }

    public static int getAvailableVersion() {
        return 0;
    }
}
