/*
 * Null-or-empty tests, a CJK script check and a monotonic clock read.
 */
package com.tencent.mm.sdk.platformtools;

import android.os.SystemClock;

import java.util.Collection;

public class Util {

    public static boolean isNullOrNil(String s) {
        return s == null || s.length() <= 0;
    }

    public static boolean isNullOrNil(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * True when the text holds at least one CJK ideograph.
     */
    public static boolean isChinese(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            // At a high surrogate, codePointAt returns the full code point, so supplementary HAN
            // characters are found too.
            if (Character.UnicodeScript.of(s.codePointAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    public static long currentTicks() {
        // Milliseconds since boot, including sleep and unaffected by wall-clock changes, so it
        // suits interval timing.
        return SystemClock.elapsedRealtime();
    }
}
