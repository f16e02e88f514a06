/*
 * Wraps the core's corp-circle object through its native handle. IsExistInCircle asserts the main
 * thread and then asks the core directly, so the answer comes back synchronously, with no
 * callback.
 */
package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.User;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The corp circles of the SaaS core. */
public class CorpService extends NativeHandleHolder {
    public CorpService(long handle) {
        mNativeHandle = handle;
    }

    public boolean IsExistInCircle(User user) {
        Check.ensureInMainThread();
        // The User object is passed as is to native code, with no conversion on this side.
        return nativeIsExistInCircle(mNativeHandle, user);
    }

    private native boolean nativeIsExistInCircle(long handle, User user);
}
