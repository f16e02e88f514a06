package com.tencent.moai.platform.osslog;

/*
 * Stand-in for the platform's operation-log reporter of the meeting screens: each entry goes to
 * the app's key reporter.
 */

import com.tencent.wework.statistics.SS;

public final class OSSLOG_Meeting {
    private OSSLOG_Meeting() {
    }

    /** One entry, sent by report(). */
    public static final class Entry {
        private final String key;

        Entry(String key) {
            this.key = key;
        }

        public void report() {
            SS.reporter.report(key);
        }
    }

    public static final class Logger {
        private Logger() {
        }

        public static Entry clickCreate() {
            return new Entry("osslog_meeting_click_create");
        }
    }
}
