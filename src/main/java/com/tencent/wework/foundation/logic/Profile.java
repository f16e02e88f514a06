package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import static com.tencent.weworklocal.foundation.logic.Profile.parse;

/**
 * The logged-in user's profile in the SaaS core: user, corp and system info, settings by key, the
 * profile settings and the service manager. Info crosses from native code as serialized pb;
 * missing or unreadable data gives an empty message.
 */
public class Profile extends NativeHandleHolder {
    private ServiceManager mServiceManager;
    private ProfileSettings mSettings;

    public Profile(long handle) {
        mNativeHandle = handle;
    }

    /** The current profile of the application. */
    public static Profile getInstance() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile();
    }

    /** True once the core has loaded this profile's data. */
    public boolean isLoad() {
        return nativeIsLoad(mNativeHandle);
    }

    public synchronized ServiceManager getServiceManager() {
        if (mServiceManager == null) {
            mServiceManager = new ServiceManager(nativeGetServiceManager(mNativeHandle));
        }
        return mServiceManager;
    }

    public synchronized ProfileSettings getSettings() {
        if (mSettings == null) {
            mSettings = new ProfileSettings(nativeGetSettings(mNativeHandle));
        }
        return mSettings;
    }

    public Common.UserInfo getUserInfo() {
        return parse(new Common.UserInfo(), nativeGetUserInfo(mNativeHandle));
    }

    public Corpinfo.CorpConfig getCorpInfo() {
        return parse(new Corpinfo.CorpConfig(), nativeGetCorpInfo(mNativeHandle));
    }

    public WwAllconfig.systemconfig GetSystemInfo() {
        return parse(new WwAllconfig.systemconfig(), nativeGetSystemInfo(mNativeHandle));
    }

    public void refreshUserInfo() {
        nativeRefreshUserInfo(mNativeHandle);
    }

    /** Reloads the corp info in the core and returns it. */
    public Corpinfo.CorpConfig refreshCorpInfo() {
        nativeRefreshCorpInfo(mNativeHandle);
        return getCorpInfo();
    }

    public void resetCorpInfo() {
        nativeResetCorpInfo(mNativeHandle);
    }

    public int GetCorpInfoIntValueByKey(String key) {
        return nativeGetCorpInfoIntValueByKey(mNativeHandle, key);
    }

    public int GetSystemInfoIntValueByKey(String key) {
        return nativeGetSystemInfoIntValueByKey(mNativeHandle, key);
    }

    /** An unknown key gives "". */
    public String GetSystemInfoStringValueByKey(String key) {
        String value = nativeGetSystemInfoStringValueByKey(mNativeHandle, key);
        return value == null ? "" : value;
    }

    private native boolean nativeIsLoad(long handle);

    private native long nativeGetServiceManager(long handle);

    private native long nativeGetSettings(long handle);

    private native byte[] nativeGetUserInfo(long handle);

    private native byte[] nativeGetCorpInfo(long handle);

    private native byte[] nativeGetSystemInfo(long handle);

    private native void nativeRefreshUserInfo(long handle);

    private native void nativeRefreshCorpInfo(long handle);

    private native void nativeResetCorpInfo(long handle);

    private native int nativeGetCorpInfoIntValueByKey(long handle, String key);

    private native int nativeGetSystemInfoIntValueByKey(long handle, String key);

    private native String nativeGetSystemInfoStringValueByKey(long handle, String key);
}
