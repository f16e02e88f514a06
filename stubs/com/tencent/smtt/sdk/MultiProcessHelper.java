/*
 * Stand-in for the X5 (TBS) browser SDK's MultiProcessHelper: with the system WebView there is no
 * X5 renderer process, so every state is "single process".
 */
package com.tencent.smtt.sdk;

public final class MultiProcessHelper {
    private MultiProcessHelper() {
    }

    public static int getMultiProcessType() {
        return 0;
    }

    public static String getMultiProcessChoseTypeReason() {
        return "no x5 core";
    }

    public static boolean getMultiProcessNoSandBoxEnabled() {
        return false;
    }

    public static boolean getMultiProcessAutoRecoveryEnabled() {
        return false;
    }
}
