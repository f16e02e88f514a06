/*
 * The Java face of the core's process-wide application object. getInstance creates it lazily,
 * using double-checked locking around the handle from nativeGetInstance. The static init methods
 * configure the core and start its engine, keeping the engine's callbacks in a static field.
 * Instance getters forward to natives with the handle. The profile manager and login helper are
 * built once under the instance lock and then reused.
 */
package com.tencent.wework.foundation.logic;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import oicq.wlogin_sdk.request.WtloginHelper;

/**
 * The SaaS core's application object, one per process: the way in to its profile manager, the
 * logged-in user and corp, and the engine set-up calls made at start.
 */
public class Application extends NativeHandleHolder {
    /**
     * volatile lets the unlocked check in getInstance see only a fully constructed Application.
     */
    private static volatile Application sInstance;
    /**
     * Null until initWeworkServiceEngine runs, so getWeworkServiceApi returns null before that.
     */
    private static IWeworkServiceApi sWeworkServiceApi;
    /**
     * Built on the first GetProfileManager call and returned on every later one.
     */
    private ProfileManager mProfileManager;
    private WtloginHelper mWtloginHelper;

    private Application(long handle) {
        mNativeHandle = handle;
    }

    public static Application getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from creating two instances.
        if (sInstance == null) {
            synchronized (Application.class) {
                if (sInstance == null) {
                    // Within this class, nativeGetInstance runs only for the single construction.
                    sInstance = new Application(nativeGetInstance());
                }
            }
        }
        return sInstance;
    }

    /**
     * Hands the flags to the core. The log, publish and debug flags also set the checks of
     * {@link Check}.
     */
    public static void initServiceConfig(boolean isOpenLog, boolean isPublish, boolean isDebugNetwork,
            boolean isUseCdnMode, boolean isImageUseCdnMode, boolean isVideoUseFullCdnMode, boolean isUseWwFtnMode,
            boolean closeDefaultMailConfig, boolean isOpenThirdEncrypt, boolean isForceThridEncryptFailed,
            boolean isCloudDiskEnable, boolean isLogEncrpte, boolean isDebug) {
        // Check receives only the log, publish and debug flags, and it is configured before the
        // core; the core gets all thirteen flags in the same order.
        Check.config(isOpenLog, isPublish, isDebug);
        nativeInitServiceConfig(isOpenLog, isPublish, isDebugNetwork, isUseCdnMode, isImageUseCdnMode,
                isVideoUseFullCdnMode, isUseWwFtnMode, closeDefaultMailConfig, isOpenThirdEncrypt,
                isForceThridEncryptFailed, isCloudDiskEnable, isLogEncrpte, isDebug);
    }

    /** Starts the core with the app's callbacks; getWeworkServiceApi returns them afterwards. */
    public static void initWeworkServiceEngine(IWeworkServiceApi wwApi) {
        // Stored before the engine starts, so getWeworkServiceApi already returns wwApi while
        // nativeInitWeworkServiceEngine runs.
        sWeworkServiceApi = wwApi;
        nativeInitWeworkServiceEngine(wwApi);
    }

    public static String getDeviceId() {
        return nativeGetDeviceId();
    }

    public static boolean isAndroidBox() {
        return nativeIsAndroidBox();
    }

    public IWeworkServiceApi getWeworkServiceApi() {
        return sWeworkServiceApi;
    }

    public synchronized ProfileManager GetProfileManager() {
        if (mProfileManager == null) {
            // Wraps the core's profile-manager handle once; synchronized so concurrent first calls
            // share one wrapper.
            mProfileManager = new ProfileManager(nativeGetProfileManager(mNativeHandle));
        }
        return mProfileManager;
    }

    /** The login SDK's helper, created on first use. */
    public synchronized WtloginHelper GetWtloginHelper() {
        if (mWtloginHelper == null) {
            // Reads WwUtil.context only on this first call; later calls return the cached helper.
            mWtloginHelper = new WtloginHelper(WwUtil.context);
        }
        return mWtloginHelper;
    }

    public long getVid() {
        // Asks the core on each call; unlike the profile manager, nothing is cached.
        return nativeGetVid(mNativeHandle);
    }

    public long getCorpId() {
        return nativeGetCorpId(mNativeHandle);
    }

    /** The notification that a push payload carries. */
    public NotificationInfo parseMsgPushData(byte[] data) {
        // The payload goes to the core unchanged, and the NotificationInfo object is created on
        // the native side.
        return nativeParseMsgPushData(mNativeHandle, data);
    }

    private static native long nativeGetInstance();

    private static native void nativeInitServiceConfig(boolean isOpenLog, boolean isPublish, boolean isDebugNetwork,
            boolean isUseCdnMode, boolean isImageUseCdnMode, boolean isVideoUseFullCdnMode, boolean isUseWwFtnMode,
            boolean closeDefaultMailConfig, boolean isOpenThirdEncrypt, boolean isForceThridEncryptFailed,
            boolean isCloudDiskEnable, boolean isLogEncrpte, boolean isDebug);

    private static native void nativeInitWeworkServiceEngine(IWeworkServiceApi wwApi);

    private static native String nativeGetDeviceId();

    private static native boolean nativeIsAndroidBox();

    private native long nativeGetProfileManager(long handle);

    private native long nativeGetVid(long handle);

    private native long nativeGetCorpId(long handle);

    private native NotificationInfo nativeParseMsgPushData(long handle, byte[] data);
}
