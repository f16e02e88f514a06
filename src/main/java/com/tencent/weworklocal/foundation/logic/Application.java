package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import oicq.wlogin_sdk.request.WtloginHelper;

/**
 * The local core's application object, one per process: the way in to the profile manager and the
 * logged-in user. The native core owns the objects behind the handles; this side wraps each handle
 * once.
 */
public class Application extends NativeHandleHolder {
    private static volatile Application sInstance;
    private ProfileManager mProfileManager;
    private WtloginHelper mWtloginHelper;

    private Application(long handle) {
        mNativeHandle = handle;
    }

    public static Application getInstance() {
        if (sInstance == null) {
            synchronized (Application.class) {
                if (sInstance == null) {
                    sInstance = new Application(nativeGetInstance());
                }
            }
        }
        return sInstance;
    }

    public synchronized ProfileManager GetProfileManager() {
        if (mProfileManager == null) {
            mProfileManager = new ProfileManager(nativeGetProfileManager(mNativeHandle));
        }
        return mProfileManager;
    }

    /** The QQ login helper, created on first use. */
    public synchronized WtloginHelper GetWtloginHelper() {
        if (mWtloginHelper == null) {
            mWtloginHelper = new WtloginHelper(WwUtil.context);
        }
        return mWtloginHelper;
    }

    /** The vid of the logged-in user, 0 before login. */
    public long getVid() {
        return nativeGetVid(mNativeHandle);
    }

    private static native long nativeGetInstance();

    private native long nativeGetProfileManager(long handle);

    private native long nativeGetVid(long handle);
}
