/*
 * The static report overloads are the sink. reportCount, reportIdKey and r pass their arguments
 * unchanged to the three-argument report. The key-based helpers (KeyReporter, Reporter, KeyValue,
 * Counter and EventReporter) end in SS.report with id 0 and value 1, and add the string value as
 * the extra when one is given. reporter, logger and event all refer to one KeyReporter.
 */
package com.tencent.wework.statistics;

import com.google.protobuf.nano.MessageNano;

import unnamed.Logger3;

/** Usage statistics: each report is written to the app log under the tag "SS". */
public final class SS {
    private static final String TAG = "SS";

    public static final KeyReporter reporter = new KeyReporter();
    /**
     * This is the same object as reporter, not a separate instance.
     */
    public static final KeyReporter logger = reporter;
    public static final KeyReporter event = reporter;

    private SS() {
    }

    public static void report(int id, String key, long value) {
        Logger3.info(TAG, id, key, value);
    }

    public static void report(int id, String key, long value, String extra) {
        Logger3.info(TAG, id, key, value, extra);
    }

    public static void reportCount(int id, String key, long value) {
        report(id, key, value);
    }

    public static void reportIdKey(int id, String key, long value) {
        report(id, key, value);
    }

    public static void r(int id, String key, long value) {
        report(id, key, value);
    }

    /**
     * Only the length is logged, never the content: first a bytes line with value 1, then a size
     * line, which is 0 for null data.
     */
    public static void reportBytes(int id, byte[] data) {
        report(id, "bytes", 1);
        Logger3.info(TAG, id, "size", data == null ? 0 : data.length);
    }

    /**
     * An argument that is not a MessageNano, null included, is logged as size 0.
     */
    public static void reportProto(int id, Object proto) {
        reportBytes(id, proto instanceof MessageNano ? MessageNano.toByteArray((MessageNano) proto) : null);
    }

    /** Reports by key name. */
    public static class KeyReporter {
        public void report(String key) {
            SS.report(0, key, 1);
        }

        public void report(String key, String value) {
            SS.report(0, key, 1, value);
        }

        public void reportWithValue(String key, String value) {
            report(key, value);
        }

        public void record(String key, String value) {
            report(key, value);
        }
    }

    public static final class Reporter {
        private Reporter() {
        }

        public static void report(String key, String value) {
            reporter.report(key, value);
        }
    }

    public static final class KeyValue {
        private KeyValue() {
        }

        public static void report(String key, String value) {
            reporter.report(key, value);
        }
    }

    public static final class Counter {
        private Counter() {
        }

        public static void add(String key) {
            reporter.report(key);
        }
    }

    /**
     * Unlike the static helpers it can be instantiated, but it holds no state and reports through
     * the shared reporter.
     */
    public static class EventReporter {
        public void reportEvent(String key) {
            reporter.report(key);
        }
    }
}
