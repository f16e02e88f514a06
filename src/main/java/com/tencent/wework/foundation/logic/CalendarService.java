package com.tencent.wework.foundation.logic;

import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Calendar events of the SaaS core. */
public class CalendarService extends NativeHandleHolder {
    /** result 0 is success; data is the serialized event or event detail. */
    public interface ICalendarCallback {
        void onResult(int result, byte[] data);
    }

    public CalendarService(long handle) {
        mNativeHandle = handle;
    }

    public static CalendarService getService() {
        return Profile.getInstance().getServiceManager().GetCalendarService();
    }

    public void fetchEvent(String eventDetailId, ICalendarCallback callback) {
        Check.ensureInMainThread();
        nativeFetchEvent(mNativeHandle, eventDetailId, callback);
    }

    /** Ties the calendar appointment to the meeting created for it. */
    public void ModifyMeetingInfo(String appointId, long meetingId, int providerType, ICalendarCallback callback) {
        Check.ensureInMainThread();
        nativeModifyMeetingInfo(mNativeHandle, appointId, meetingId, providerType, callback);
    }

    private native void nativeFetchEvent(long handle, String eventDetailId, ICalendarCallback callback);

    private native void nativeModifyMeetingInfo(long handle, String appointId, long meetingId, int providerType,
                                                ICalendarCallback callback);
}
