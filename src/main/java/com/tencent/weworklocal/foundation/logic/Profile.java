package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import unnamed.AppLogger;

/**
 * The logged-in user's profile in the local core: user and corp info, corp and system settings by
 * key, the profile settings and the service manager. User and corp info cross from native code as
 * serialized pb; missing or unreadable data gives an empty message.
 */
public class Profile extends NativeHandleHolder {
    private static final String TAG = "Profile";
    private ServiceManager mServiceManager;
    private ProfileSettings mSettings;

    public Profile(long handle) {
        mNativeHandle = handle;
    }

    /** The current profile of the application. */
    public static Profile getInstance() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile();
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

    /** Asks the core to fetch the user info again; getUserInfo reads the result. */
    public void refreshUserInfo() {
        nativeRefreshUserInfo(mNativeHandle);
    }

    public int GetCorpInfoIntValueByKey(String key) {
        return nativeGetCorpInfoIntValueByKey(mNativeHandle, key);
    }

    /** An unknown key gives "". */
    public String GetCorpInfoStringValueByKey(String key) {
        String value = nativeGetCorpInfoStringValueByKey(mNativeHandle, key);
        return value == null ? "" : value;
    }

    /** A yes/no setting of the corp, read from the core by its key. */
    public native boolean nativeGetCorpInfoBoolValueByKey(String key);

    public int GetSystemInfoIntValueByKey(String key) {
        return nativeGetSystemInfoIntValueByKey(mNativeHandle, key);
    }

    /** Fills message from data; null or unreadable data leaves it empty. */
    public static <T extends MessageNano> T parse(T message, byte[] data) {
        if (data != null) {
            try {
                MessageNano.mergeFrom(message, data);
            } catch (InvalidProtocolBufferNanoException e) {
                AppLogger.error(TAG, "parse", message.getClass().getSimpleName(), e);
            }
        }
        return message;
    }

    private native long nativeGetServiceManager(long handle);

    private native long nativeGetSettings(long handle);

    private native byte[] nativeGetUserInfo(long handle);

    private native byte[] nativeGetCorpInfo(long handle);

    private native void nativeRefreshUserInfo(long handle);

    private native int nativeGetCorpInfoIntValueByKey(long handle, String key);

    private native String nativeGetCorpInfoStringValueByKey(long handle, String key);

    private native int nativeGetSystemInfoIntValueByKey(long handle, String key);
}
