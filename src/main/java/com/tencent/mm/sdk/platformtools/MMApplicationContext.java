package com.tencent.mm.sdk.platformtools;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;

/**
 * The running Application and the process names derived from it. The main process carries the
 * package name; other processes are named "package:suffix".
 */
public class MMApplicationContext {

    private static Context sContext;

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

    public static boolean isMainProcess() {
        return getMainProcessName().equals(getProcessName());
    }
}
