package com.tencent.wework.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * Holds the profiles of the SaaS core. The current profile is wrapped once per native handle, so
 * repeated calls return the same Profile until the core switches profiles.
 */
public class ProfileManager extends NativeHandleHolder {
    private Profile mCurrentProfile;

    public ProfileManager(long handle) {
        mNativeHandle = handle;
    }

    public synchronized Profile GetCurrentProfile() {
        long handle = nativeGetCurrentProfile(mNativeHandle);
        if (mCurrentProfile == null || mCurrentProfile.mNativeHandle != handle) {
            mCurrentProfile = new Profile(handle);
        }
        return mCurrentProfile;
    }

    /** True once a SaaS user is logged in and the core holds a profile for them. */
    public boolean checkCurrentProfileExist() {
        return nativeCheckCurrentProfileExist(mNativeHandle);
    }

    /** Asks the core to reload the current profile from storage. */
    public void RefreshCurrentProfile() {
        nativeRefreshCurrentProfile(mNativeHandle);
    }

    private native long nativeGetCurrentProfile(long handle);

    private native boolean nativeCheckCurrentProfileExist(long handle);

    private native void nativeRefreshCurrentProfile(long handle);
}
