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
    private LoginConfigManager mLoginConfigManager;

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

    /** The login configuration of the local core, created on first use. */
    public synchronized LoginConfigManager GetLoginConfigManager() {
        if (mLoginConfigManager == null) {
            mLoginConfigManager = new LoginConfigManager(nativeGetLoginConfigManager(mNativeHandle));
        }
        return mLoginConfigManager;
    }

    /** The login configuration: the account last logged in on this device. */
    public static class LoginConfigManager extends NativeHandleHolder {
        LoginConfigManager(long handle) {
            mNativeHandle = handle;
        }

        public LocalLoginInfo getLocalLoginInfo() {
            return new LocalLoginInfo(nativeGetLocalAccountName(mNativeHandle));
        }

        private native String nativeGetLocalAccountName(long handle);
    }

    /** The account of the local login. */
    public static class LocalLoginInfo {
        public final String accountName;

        LocalLoginInfo(String accountName) {
            this.accountName = accountName;
        }
    }

    private native long nativeGetLoginConfigManager(long handle);

    private static native long nativeGetInstance();

    private native long nativeGetProfileManager(long handle);

    private native long nativeGetVid(long handle);
}
