/*
 * Wraps the native corporate-group service behind a handle. It answers membership queries, returns
 * the cached root department list and triggers list syncs, and subclasses supply the chain
 * queries. Queries and observer calls check that they run on the main thread, while
 * SyncCorpGroupList does not. The first addObserver builds one internal observer that is
 * registered natively and fans OnCorpGroupRootListChanged out to a list of UI observers.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IGroupCorpServiceObserverObserver;

public abstract class CorpGroupService extends NativeHandleHolder {
    public CorpGroupService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public boolean IsExistInGroup(User user) {
        Check.ensureInMainThread();
        // A null user answers false without reaching the native side.
        if (user == null) return false;
        return nativeIsExistInGroup(mNativeHandle, user);
    }

    public abstract boolean IsUserInChain(User user, ICommonBooleanCallback func);

    public abstract void PreloadUsersInChain(User[] user, ICommonBooleanCallback func);

    public Department[] GetCachedGroupRootList() {
        Check.ensureInMainThread();
        return nativeGetCachedGroupRootList(mNativeHandle);
    }

    public void SyncCorpGroupList() {
        nativeSyncCorpGroupList(mNativeHandle);
    }

    /**
     * Default no-op callback; addObserver overrides it to forward the event to the UI list.
     */
    public abstract class CorpGroupServiceObserverImplInternal extends NativeHandleHolder implements
            IGroupCorpServiceObserverObserver {
        @Override
        public void OnCorpGroupRootListChanged() {
            return;
        }
    }

    public void addObserver(IGroupCorpServiceObserverObserver observer) {
        Check.ensureInMainThread();
        if (null == observer) return;

        // Only the first registration builds and registers the bridge, so the native side holds
        // one observer for the whole list.
        if (null == mObserverInternal) {
            mObserverInternal = new CorpGroupServiceObserverImplInternal() {
                public void OnCorpGroupRootListChanged() {
                    getObserverList(CorpGroupService.this).Notify("OnCorpGroupRootListChanged");
                }
            };
            nativeAddObserver(mNativeHandle, mObserverInternal);
        }

        mObserverList.addObserver(observer);
    }

    /**
     * Unregisters the bridge from the native side and leaves the UI observer list untouched.
     */
    public void removeInernalObserver() {
        Check.ensureInMainThread();
        if (null != mObserverInternal) {
            nativeRemoveObserver(mNativeHandle, mObserverInternal);
        }
    }

    /**
     * Only edits the UI list; the bridge stays registered natively even when the list becomes
     * empty.
     */
    public void removeObserver(IGroupCorpServiceObserverObserver observer) {
        Check.ensureInMainThread();
        if (null == observer) return;

        mObserverList.removeObserver(observer);
    }

    private static WeakObserverList<IGroupCorpServiceObserverObserver> getObserverList(
            CorpGroupService obj) {
        return obj.mObserverList;
    }

    /**
     * Any Throwable along the lookup chain is swallowed and null is returned, so callers must
     * check for null.
     */
    public static CorpGroupService getService() {
        CorpGroupService ret = null;
        try {
            ret = Application.getInstance().GetProfileManager().GetCurrentProfile()
                    .getServiceManager().GetCorpGroupService();
        } catch (Throwable e) {
        }
        return ret;
    }

    private CorpGroupServiceObserverImplInternal mObserverInternal = null;
    private WeakObserverList<IGroupCorpServiceObserverObserver> mObserverList = new WeakObserverList();

    private native void nativeAddObserver(long nativeHandle,
                                          CorpGroupServiceObserverImplInternal observer);

    private native void nativeRemoveObserver(long nativeHandle,
                                             CorpGroupServiceObserverImplInternal observer);

    private native Department[] nativeGetCachedGroupRootList(long nativeHandle);

    private native boolean nativeIsExistInGroup(long nativeHandle, User user);

    private native void nativeSyncCorpGroupList(long nativeHandle);
}
