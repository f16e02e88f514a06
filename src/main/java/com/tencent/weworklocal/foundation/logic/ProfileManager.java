package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * Holds the profiles of the local core. The current profile is wrapped once per native handle, so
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

    /** True once a user is logged in and the core holds a profile for them. */
    public boolean checkCurrentProfileExist() {
        return nativeCheckCurrentProfileExist(mNativeHandle);
    }

    /** The corp's yes/no value of key ("true"/"1" or "false"/"0"); def when the corp has none. */
    public boolean getCorpInfoBooleanValueByKeyDefault(String key, boolean def) {
        String value = GetCurrentProfile().GetCorpInfoStringValueByKey(key);
        return value.isEmpty() ? def : "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** The corp's number for key; def when the corp has none or it is no number. */
    public long getCorpInfoLongValueByKeyDefault(String key, long def) {
        try {
            return Long.parseLong(GetCurrentProfile().GetCorpInfoStringValueByKey(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private native long nativeGetCurrentProfile(long handle);

    private native boolean nativeCheckCurrentProfileExist(long handle);
}
