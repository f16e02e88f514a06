/*
 * Debug-time assertions gated by static flags. checkTrue and the thread and process checks do
 * nothing in publish builds. In strict CheckMode they throw AssertionError through checkTrue, and
 * in non-strict mode they only log. config sets the log, publish and debug flags, but not
 * IS_RUNALONE.
 */
package com.tencent.weworklocal.foundation.common;

import android.os.Looper;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.CheckMode;
import unnamed.AppLogger;

public class Check {

    public static class Config {
        public static boolean IsOpenLog;

        public static boolean IS_PUBLISH;

        public static boolean IS_DEBUG;

        public static boolean IS_RUNALONE;

        private Config() {
        }
    }

    private static Config sConfig = new Config();

    public static void config(boolean logEnable, boolean pulishMode, boolean bdebug) {
        Config.IsOpenLog = logEnable;
        Config.IS_PUBLISH = pulishMode;
        Config.IS_DEBUG = bdebug;
    }

    public static void checkTrue(boolean value, final String message) {

        if(Config.IS_PUBLISH) {
            return;
        }

        if(!Config.IS_DEBUG) {
            return;
        }

        // When WwUtil.K0 or BuildConfig.isRegularTest is true, the check is skipped entirely, so
        // there is neither a throw nor a log.
        if(WwUtil.K0) {
            return;
        }

        if(BuildConfig.isRegularTest) {
            return;
        }

        if(!CheckMode.strict) {
            if(!value) {
                AppLogger.verbose("checkTrue", "checkTrue message: ", message);
            }
            return;
        }

        if(!value) {
            throw new AssertionError(message);
        }
    }

    public static void ensureInMainThread() {

        if(Config.IS_PUBLISH) {
            return;
        }

        if(!Config.IS_DEBUG) {
            return;
        }

        if(BuildConfig.isRegularTest) {
            return;
        }

        // In strict mode the result goes through checkTrue, which also applies its WwUtil.K0 gate
        // before throwing.
        if(CheckMode.strict) {
            checkTrue(Looper.myLooper() == Looper.getMainLooper(),
                    "must run in main thread");
        } else if(Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.verbose("Check", "must run in main thread");
        }
    }

    public static void ensureInMainProcess() {
        if(Config.IS_PUBLISH) {
            return;
        }

        if(Config.IS_RUNALONE) {
            return;
        }

        // This method has no IS_DEBUG gate of its own. In strict mode checkTrue returns early when
        // debug is off, but the non-strict branch warns whatever IS_DEBUG is.
        if(CheckMode.strict) {
            checkTrue(WwUtil.j, "must run in main process");
        } else if(!WwUtil.j) {
            AppLogger.warn("Check", "must run in main process");
        }
    }
}
