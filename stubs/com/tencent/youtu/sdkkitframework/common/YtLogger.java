// Stand-in for the Youtu SDK kit logger: android.util.Log behind a level (higher shows more).
package com.tencent.youtu.sdkkitframework.common;

import android.util.Log;

public class YtLogger {
    private static int sLevel = 3;

    public static void setLogLevel(int level) {
        sLevel = level;
    }

    public static void e(String tag, String msg) {
        if (sLevel >= 1) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (sLevel >= 3) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (sLevel >= 4) Log.d(tag, String.valueOf(msg));
    }
}
