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

    /** The login SDK's helper, created on first use. */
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

    public com.tencent.wework.foundation.logic.SettingManager GetSettingManager() {
        return com.tencent.wework.foundation.logic.SettingManager.getInstance();
    }

    /** The url as the core lets web pages open it. */
    public native String nativeGetWebValidUrl(String url);

    /** The url as the core lets the app open it. */
    public native String nativeGetValidUrl(String url);

    /** The url through the corp's extranet. */
    public native String nativeGetExtranetUrl(String url);

    /** Whether host is one of the local deployment's hosts. */
    public native boolean nativeIsMatchWWLocalHostByHost(String host);

    /**
     * The login configuration: the account last logged in on this device, the domain's login
     * configuration (WwLoginKeys.DomainsInfo), its self-signed certificates and the global features.
     */
    public static class LoginConfigManager extends NativeHandleHolder {
        LoginConfigManager(long handle) {
            mNativeHandle = handle;
        }

        public LocalLoginInfo getLocalLoginInfo() {
            return new LocalLoginInfo(nativeGetLocalAccountName(mNativeHandle));
        }

        /** The serialized DomainsInfo; null before the server has sent one. */
        public byte[] getDomainsInfoData() {
            return nativeGetDomainsInfo(mNativeHandle);
        }

        /** The domain's self-signed certificates (PEM); null when it has none. */
        public String getSelfSignCerts() {
            return nativeGetSelfSignCerts(mNativeHandle);
        }

        public boolean GetLocalGlobalFeaturesValueBoolByKey(String key) {
            return nativeGetGlobalFeatureBool(mNativeHandle, key);
        }

        public int GetLocalGlobalFeaturesValueInt64ByKey(String key) {
            return (int) nativeGetGlobalFeatureInt64(mNativeHandle, key);
        }

        public String GetLocalGlobalFeaturesValueStringByKey(String key) {
            String value = nativeGetGlobalFeatureString(mNativeHandle, key);
            return value == null ? "" : value;
        }

        private native String nativeGetLocalAccountName(long handle);

        private static native byte[] nativeGetDomainsInfo(long handle);

        private native String nativeGetSelfSignCerts(long handle);

        private native boolean nativeGetGlobalFeatureBool(long handle, String key);

        private native long nativeGetGlobalFeatureInt64(long handle, String key);

        private native String nativeGetGlobalFeatureString(long handle, String key);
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
