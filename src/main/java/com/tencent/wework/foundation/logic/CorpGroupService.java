package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.User;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The corp groups of the SaaS core. */
public class CorpGroupService extends NativeHandleHolder {
    public CorpGroupService(long handle) {
        mNativeHandle = handle;
    }

    public boolean IsExistInGroup(User user) {
        Check.ensureInMainThread();
        return nativeIsExistInGroup(mNativeHandle, user);
    }

    /**
     * Whether user is in the reporting chain. The answer known now is returned; when the chain is
     * still loading, func gets the final one.
     */
    public boolean IsUserInChain(User user, ICommonBooleanCallback func) {
        Check.ensureInMainThread();
        return nativeIsUserInChain(mNativeHandle, user, func);
    }

    public void PreloadUsersInChain(User[] users, ICommonBooleanCallback func) {
        Check.ensureInMainThread();
        nativePreloadUsersInChain(mNativeHandle, users, func);
    }

    private native boolean nativeIsExistInGroup(long handle, User user);

    private native boolean nativeIsUserInChain(long handle, User user, ICommonBooleanCallback func);

    private native void nativePreloadUsersInChain(long handle, User[] users, ICommonBooleanCallback func);
}
