/*
 * Holds a native handle as a long and wraps the creation and release of native objects, keyed by
 * integer handle types. NewObject asks native code for a new object of the given type and casts it
 * to the caller's type. Free releases the stored handle once and zeroes it. The constants are the
 * handle type codes passed unchanged to nativeNewObject and nativeFree.
 */
package com.tencent.weworklocal.foundation.common;

import unnamed.AppLogger;

public class NativeHandleHolder {

    /**
     * Codes are passed as-is to the native calls, so each constant must keep its number. Free
     * takes the type code again alongside the handle.
     */
    public static final int HANDLE_TYPE_SEARCH_MESSAGE_RESULT = 0;

    public static final int HANDLE_TYPE_SEARCH_USER_RESULT = 1;

    public static final int HANDLE_TYPE_SEARCH_CONVERSATION_RESULT = 2;


    public static final int HANDLE_TYPE_CONVERSATION = 3;

    public static final int HANDLE_TYPE_DEPARTMENT = 4;

    public static final int HANDLE_TYPE_MESSAGE = 5;

    public static final int HANDLE_TYPE_USER = 6;

    public static final int HANDLE_TYPE_CONVERSATION_OBSERVER = 7;

    public static final int HANDLE_TYPE_DEPARTMENT_OBSERVER = 8;

    public static final int HANDLE_TYPE_MESSAGE_OBSERVER = 9;

    public static final int HANDLE_TYPE_USER_OBSERVER = 10;

    public static final int HANDLE_TYPE_PROFILE = 11;

    public static final int HANDLE_TYPE_CONVERSATION_LIST_OBSERVER = 12;

    public static final int HANDLE_TYPE_SEARCH_DEPARTMENT_RESULT = 13;

    public static final int HANDLE_TYPE_NOTIFICATION_LISTENER = 14;

    public static final int HANDLE_TYPE_DEPARTMENT_SERVICE_OBSERVER = 15;

    public static final int HANDLE_TYPE_PROFILE_OBSERVER = 16;

    public static final int HANDLE_TYPE_SEARCH_DEPARTMENT_CHAIN_RESULT = 17;

    public static final int HANDLE_TYPE_ANNOUNCEMENT = 18;

    public static final int HANDLE_TYPE_ANNOUNCEMENT_SERVICE_OBSERVER = 19;

    public static final int HANDLE_TYPE_COLLECT_ITEM = 20;

    public static final int HANDLE_TYPE_COLLECT_FILE_OBSERVER = 21;

    public static final int HANDLE_TYPE_COLLECT_FAVO_OBSERVER = 22;

    public static final int HANDLE_TYPE_PSTN_CALLLOG = 23;

    public static final int HANDLE_TYPE_ENTERPRISE_ENTITY = 24;

    public static final int HANDLE_TYPE_ENTERPRISE_APPLYMEM = 25;

    public static final int HANDLE_TYPE_PSTN_OBSERVER = 26;

    public static final int HANDLE_TYPE_ATTENDANCE = 27;

    public static final int HANDLE_TYPE_REMIND = 28;

    public static final int HANDLE_TYPE_MAIL_SERVICE_OBSERVER = 29;

    public static final int HANDLE_TYPE_MAIL_FOLDER = 30;

    public static final int HANDLE_TYPE_MAIL = 31;

    public static final int HANDLE_TYPE_MAIL_OBSERVER = 32;

    public static final int HANDLE_TYPE_ATTENDANCE_SERVICE_OBSERVER = 33;

    public static final int HANDLE_TYPE_REMIND_SERVICE_OBSERVER = 34;

    public static final int HANDLE_TYPE_PSTN_MULTIROOM = 35;

    public static final int HANDLE_TYPE_PSTN_MULTIMEMBER = 36;

    public static final int HANDLE_TYPE_PSTN_SERVICE_MULTI_OBSERVER = 37;

    public static final int HANDLE_TYPE_WORKFLOW_OBSERVER = 38;

    public static final int HANDLE_TYPE_RED_ENVELOPES_RECV_INFO = 39;

    public static final int HANDLE_TYPE_RED_ENVELOPES_GEN_RESULT = 40;

    public static final int HANDLE_TYPE_RED_ENVELOPES_OPEN_RESULT = 41;

    public static final int HANDLE_TYPE_RED_ENVELOPES_QUERY_DETAIL_RESULT = 42;

    public static final int HANDLE_TYPE_RED_ENVELOPES_QUERY_RECORD_RESULT = 43;

    public static final int HANDLE_TYPE_RED_ENVELOPES_RECV_RANK_ITEM = 44;

    public static final int HANDLE_TYPE_RED_ENVELOPES_SEND_INFO = 45;

    public static final int HANDLE_TYPE_RED_ENVELOPES_SERVICE_OBSERVER = 46;

    public static final int HANDLE_TYPE_BBS_OBSERVER = 47;

    public static final int HANDLE_TYPE_RED_ENVELOPES_GRAB_RESULT = 48;

    public static final int HANDLE_TYPE_RED_ENVELOPES_UNWRAP_RESULT = 49;

    public static final int HANDLE_TYPE_PV_MERGE_ROOM_MEMBER = 50;

    public static final int HANDLE_TYPE_PV_MERGE_OBSERVER = 51;

    public static final int HANDLE_TYPE_CONTACT_SERVICE_OBSERVER = 52;

    public static final int HANDLE_TYPE_FORUM_SERVICE_OBSERVER = 53;

    public static final int HANDLE_TYPE_CALENDAR_CHECK_IN_DATA_PAIR_INFO = 54;

    public static final int HANDLE_TYPE_BUSINESSCARD_ITEM = 55;

    public static final int HANDLE_TYPE_VCARDRECOGNIZE_SERVICE_OBSERVER = 56;

    public static final int HANDLE_TYPE_BUSINESSCARD_OBSERVER = 57;

    public static final int HANDLE_TYPE_PROFILESETTING_OBSERVER = 63;

    public static final int HANDLE_TYPE_WXVOIP_SERVICE_OBSERVER = 64;

    public static final int HANDLE_TYPE_COMMON_NATIVE_CALLBACK = 75;

    public static <T> T NewObject(int handleType) {
        // This is enforced only in non-publish debug builds, as Check decides.
        Check.ensureInMainThread();

        // Unchecked cast: if handleType and T do not match, a ClassCastException appears where the
        // caller assigns the result.
        return (T) nativeNewObject(handleType);
    }

    public static native Object nativeNewObject(int handleType);

    /**
     * 0 means no native object is held, and Free treats it as already released.
     */
    public long mNativeHandle = 0;

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void Free(int handleType) {
        try {
            // Guarding on zero and clearing afterwards means repeated Free calls release the
            // native object only once.
            if (mNativeHandle != 0) {
                nativeFree(mNativeHandle, handleType);
                // If nativeFree throws, this line is skipped, so the handle stays set and a later
                // Free tries again.
                mNativeHandle = 0;
            }
        } catch (Throwable e) {
            // Any Throwable, including errors from the native call, is logged here instead of
            // being rethrown.
            AppLogger.verbose("AnrWork", "Free ", e);
        }
    }

    public native void nativeFree(long nativeId, int handleType);
}
