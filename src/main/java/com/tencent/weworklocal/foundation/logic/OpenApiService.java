package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Open-platform apps of the local core. */
public class OpenApiService extends NativeHandleHolder {
    public OpenApiService(long handle) {
        mNativeHandle = handle;
    }

    public static OpenApiService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetOpenApiService();
    }

    /** Whether the app of businessId is shown (opened) for the user. */
    public boolean isShouldShowApp(long businessId) {
        return nativeIsShouldShowApp(mNativeHandle, businessId);
    }

    private native boolean nativeIsShouldShowApp(long handle, long businessId);
}
