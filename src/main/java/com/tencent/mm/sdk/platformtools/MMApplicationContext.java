package com.tencent.mm.sdk.platformtools;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;
import java.util.concurrent.Callable;

/**
 * The running Application and the process names derived from it. The main process carries the
 * package name; other processes are named "package:suffix".
 */
public class MMApplicationContext {

    private static Context sContext;
    private static final ThreadLocal<String> sCallingAs = new ThreadLocal<>();

    public static Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return sContext;
    }

    public static String getMainProcessName() {
        return getContext().getPackageName();
    }

    public static String getProcessName() {
        if (sCallingAs.get() != null) {
            return sCallingAs.get();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end);
        } catch (Exception e) {
            return getMainProcessName();
        }
    }

    /**
     * Runs work on this thread as the named process, for an IPC call that the target process serves
     * in this one.
     */
    public static <T> T callAsProcess(String processName, Callable<T> work) throws Exception {
        String previous = sCallingAs.get();
        sCallingAs.set(processName);
        try {
            return work.call();
        } finally {
            sCallingAs.set(previous);
        }
    }

    public static boolean isMainProcess() {
        return getMainProcessName().equals(getProcessName());
    }
}
