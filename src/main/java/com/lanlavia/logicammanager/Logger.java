package com.lanlavia.logicammanager;

import android.util.Log;

/** Debug log of the USB camera manager. */
public class Logger {
    private static final String TAG = "LogiCamManager";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
