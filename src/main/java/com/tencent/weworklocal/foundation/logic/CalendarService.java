package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Calendar events of the local core. */
public class CalendarService extends NativeHandleHolder {
    public interface IFetchEventCallback {
        /** value is the serialized event. */
        void onResult(int result, byte[] value);
    }

    public CalendarService(long handle) {
        mNativeHandle = handle;
    }

    public static CalendarService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetCalendarService();
    }

    /** fromCache reads the stored event only; otherwise the server is asked. */
    public void fetchEvent(String eventDetailId, IFetchEventCallback callback, boolean fromCache) {
        Check.ensureInMainThread();
        nativeFetchEvent(mNativeHandle, eventDetailId, callback, fromCache);
    }

    private native void nativeFetchEvent(long handle, String eventDetailId, IFetchEventCallback callback, boolean fromCache);
}
