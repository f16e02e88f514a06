package com.tencent.wework.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Process-wide settings of the SaaS core, one per process. */
public class SettingManager extends NativeHandleHolder {
    private static volatile SettingManager sInstance;

    private SettingManager(long handle) {
        mNativeHandle = handle;
    }

    public static SettingManager getInstance() {
        if (sInstance == null) {
            synchronized (SettingManager.class) {
                if (sInstance == null) {
                    sInstance = new SettingManager(nativeGetInstance());
                }
            }
        }
        return sInstance;
    }

    /** The id of the server docker this client is routed to; "" when none is set. */
    public String getCurrentDockerId() {
        String id = nativeGetCurrentDockerId(mNativeHandle);
        return id == null ? "" : id;
    }

    /** The proxy SDK the app runs through (0: the default one). */
    public int getLocalProxySdkType() {
        return nativeGetLocalProxySdkType(mNativeHandle);
    }

    private native int nativeGetLocalProxySdkType(long handle);

    private static native long nativeGetInstance();

    private native String nativeGetCurrentDockerId(long handle);
}
