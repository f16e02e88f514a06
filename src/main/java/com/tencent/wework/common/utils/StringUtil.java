package com.tencent.wework.common.utils;

import java.nio.charset.StandardCharsets;

/** Null-safe text helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    /** The text of the value; "" for null. */
    public static String toString(Object o) {
        return o == null ? "" : o.toString();
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String safeString(Object o) {
        return toString(o);
    }

    public static String charSequenceToString(CharSequence s) {
        return s == null ? "" : s.toString();
    }

    /** UTF-8 bytes of the text, for bytes fields of the protobuf messages. */
    public static byte[] h0(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    /** Number of lines: one more than the line breaks; 0 for empty text. */
    public static int countLines(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        int n = 1;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                n++;
            }
        }
        return n;
    }

    /** "k1=v1, k2=v2" from alternating keys and values. */
    public static String formatKeyValues(Object... keyValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyValues[i]).append('=').append(i + 1 < keyValues.length ? keyValues[i + 1] : "");
        }
        return sb.toString();
    }

    public static String toKeyValueString(Object... keyValues) {
        return formatKeyValues(keyValues);
    }
}
