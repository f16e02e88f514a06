/*
 * Tells whether the device runs an Android API level below a given level.
 */
package com.tencent.mm.compatible.util;

import android.os.Build;

public class CApiLevel {

    public static boolean versionBelow(int level) {
        return Build.VERSION.SDK_INT < level;
    }
}
