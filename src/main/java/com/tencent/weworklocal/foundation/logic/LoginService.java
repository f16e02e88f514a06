package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Login of the local core. */
public class LoginService extends NativeHandleHolder {
    public LoginService(long handle) {
        mNativeHandle = handle;
    }

    public static LoginService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetLoginService();
    }

    /** data encrypted with key by the core's login AES; no result gives an empty array. */
    public byte[] AuthAesEncrypt(byte[] data, byte[] key) {
        byte[] result = nativeAuthAesEncrypt(mNativeHandle, data, key);
        return result == null ? new byte[0] : result;
    }

    /** The hash of the random id the core made for this login. */
    public String hashRandomUUID() {
        return nativeHashRandomUUID(mNativeHandle);
    }

    private native byte[] nativeAuthAesEncrypt(long handle, byte[] data, byte[] key);

    private native String nativeHashRandomUUID(long handle);
}
