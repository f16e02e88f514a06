/*
 * Each level method formats first and then forwards the tag and text to the same-named
 * android.util.Log call. Formatting never throws, so a bad pattern still gets logged.
 */
package com.tencent.mm.sdk.platformtools;

/**
 * Logging facade: formats the message with String.format and hands it to android.util.Log.
 */
public class Log {

    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        // With no arguments the text is returned as is, so a lone '%' in a plain message never
        // reaches String.format.
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    public static void v(String tag, String format, Object... args) {
        android.util.Log.v(tag, format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        android.util.Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        android.util.Log.i(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        android.util.Log.w(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        android.util.Log.e(tag, format(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        android.util.Log.e(tag, format(format, args), tr);
    }
}
