package com.tencent.wework.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The core's VoIP (the chat app's voice) call service. */
public class WxvoipService extends NativeHandleHolder {
    private static volatile WxvoipService sInstance;

    private WxvoipService(long handle) {
        mNativeHandle = handle;
    }

    public static WxvoipService getWxvoipService() {
        if (sInstance == null) {
            synchronized (WxvoipService.class) {
                if (sInstance == null) {
                    sInstance = new WxvoipService(nativeGetService());
                }
            }
        }
        return sInstance;
    }

    /** Starts the core's call-event observer, which hands the calls' events to the app. */
    public void initObserver() {
        nativeInitObserver(mNativeHandle);
    }

    private static native long nativeGetService();

    private native void nativeInitObserver(long handle);
}
