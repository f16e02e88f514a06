package com.tencent.weworklocal.foundation.generateCallback;

/** A result of a string and a byte array (IlinkMtService.InMeetingForwardToChat). */
public interface Common_string_arrayB_Callback {
    void onResult(String str, byte[] data);
}
