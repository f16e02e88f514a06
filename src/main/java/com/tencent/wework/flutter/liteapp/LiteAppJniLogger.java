/*
 * Writes log lines through Logger3 under one fixed tag, choosing the Logger3 method from an
 * integer level. Each leveled line also goes to osslog for statistics reporting. The static
 * initializer loads the native library, so the first use of the class loads it.
 */
package com.tencent.wework.flutter.liteapp;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.soload.SoLoadProxy;
import com.tencent.wework.statistics.SS;

import unnamed.LogProto;
import unnamed.Logger3;

public class LiteAppJniLogger {
    private static final int LOG_WARNING = 1;
    static {
        SoLoadProxy.loadLibrary("liteappwxworkhelper");
        log(2, "Init LiteAppJniLogger");
        log("Init LiteAppJniLogger");
    }

    public static void log(int level, String content) {
        // Levels 0 to 3 map to debug, warn, error and fatal. Any other value, such as 4 or -1,
        // falls back to verbose.
        switch (level) {
            case 0:
                Logger3.debug("LiteAppJniLogger", content);
                break;
            case 1:
                Logger3.warn("LiteAppJniLogger", content);
                break;
            case 2:
                Logger3.error("LiteAppJniLogger", content);
                break;
            case 3:
                Logger3.fatal("LiteAppJniLogger", content);
                break;
            default:
                Logger3.verbose("LiteAppJniLogger", content);
        }
        osslog(level, content);
    }

    // Reports messages at warning level and above to the statistics service.
    private static void osslog(int level, String content) {
        // Level 0 and every negative level stop here, while level 4 is logged as verbose but still
        // reported.
        if (level < LOG_WARNING) return;
        // Any failure, including a null content, is swallowed, so reporting never throws to the
        // logging caller.
        try {
            LogProto l = new LogProto();
            l.level = level;
            l.content = content.getBytes();
            SS.reportBytes(80001233, MessageNano.toByteArray(l));
        } catch (Throwable ignore) {

        }
    }

    /**
     * Logs at warn level only and, unlike the two-argument form, reports nothing to statistics.
     */
    public static void log(String content) {
        Logger3.warn("LiteAppJniLogger", content);
    }

    public static native void setIsPublish(boolean isPublish);
}
