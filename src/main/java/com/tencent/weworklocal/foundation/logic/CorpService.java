/*
 * Wraps the native corporate-circle service behind a handle. It covers the circle count, the root
 * department list, a per-circle department lookup handed a callback, and a refresh of circle and
 * department data. Every public instance call checks that it runs on the main thread. The first
 * addObserver builds a single internal observer, registered natively, that forwards three events
 * to a list of UI observers, including the circle id and success flag of a finished sync.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.ICircleCorpServiceObserverObserver;

public class CorpService extends NativeHandleHolder {
    public CorpService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * The base answer is false for every user without consulting the native side;
     * CorpServiceDispatcher overrides it for SaaS-only users.
     */
    public boolean IsExistInCircle(User user) {
        Check.ensureInMainThread();

        return false;
    }

    public int GetCorpCircleCount() {
        Check.ensureInMainThread();

        return nativeGetCorpCircleCount(mNativeHandle);
    }

    public Department[] GetCircleRootDepartmentList() {
        Check.ensureInMainThread();

        return nativeGetCircleRootDepartmentList(mNativeHandle);
    }

    /**
     * curKey is passed as the circle id; nothing is returned here, and the callback is handed to
     * the native side.
     */
    public void GetCircleDepartmentsForUser(long curKey, IGetChildDepartmentsCallback callback) {
        Check.ensureInMainThread();

        nativeGetCircleDepartmentsForUser(mNativeHandle, curKey, callback);
    }

    public void RefreshCircleListAndDepartmentData() {
        Check.ensureInMainThread();

        nativeRefreshCircleListAndDepartmentData(mNativeHandle);
    }


    /**
     * Default no-op callbacks; addObserver overrides all three to forward them.
     */
    public abstract class CircleCorpServiceObserverInternal extends NativeHandleHolder implements
            ICircleCorpServiceObserverObserver {
        @Override
        public void OnCircleRootDepartmentListChanged() {
            return;
        }

        @Override
        public void OnCircleUserInfoListChanged() {
            return;
        }

        @Override
        public void OnCircleDataSyncFinished(long circle_id, boolean success) {
            return;
        }
    }

    public void addObserver(ICircleCorpServiceObserverObserver observer) {
        Check.ensureInMainThread();

        if (null == observer) return;

        // The bridge is built and registered once; later calls only add to the UI list.
        if (null == mObserverInternal) {
            mObserverInternal = new CircleCorpServiceObserverInternal() {
                @Override
                public void OnCircleRootDepartmentListChanged() {
                    getObserverList(CorpService.this).Notify("OnCircleRootDepartmentListChanged");
                }

                @Override
                public void OnCircleUserInfoListChanged() {
                    getObserverList(CorpService.this).Notify("OnCircleUserInfoListChanged");
                }

                // Forwards the circle id and success flag unchanged.
                public void OnCircleDataSyncFinished(long circle_id, boolean success) {
                    getObserverList(CorpService.this).Notify("OnCircleDataSyncFinished", circle_id, success);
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

    public void removeObserver(ICircleCorpServiceObserverObserver observer) {
        Check.ensureInMainThread();

        if (null == observer) return;

        // Only leaves the UI list; the bridge stays registered even with no UI observers left.
        mObserverList.removeObserver(observer);
    }

    private static WeakObserverList<ICircleCorpServiceObserverObserver> getObserverList(
            CorpService obj) {
        return obj.mObserverList;
    }

    /**
     * Any Throwable in the lookup chain is swallowed and null is returned, so callers must check
     * for null.
     */
    public static CorpService getService() {
        CorpService ret = null;
        try {
            ret = Application.getInstance().GetProfileManager().GetCurrentProfile()
                    .getServiceManager().GetCorpService();
        } catch (Throwable e) {
        }
        return ret;
    }

    private CircleCorpServiceObserverInternal mObserverInternal = null;
    private WeakObserverList<ICircleCorpServiceObserverObserver> mObserverList = new WeakObserverList();

    private native boolean nativeIsExistInCircle(long nativeHandle, User user);

    private native int nativeGetCorpCircleCount(long nativeHandle);

    private native Department[] nativeGetCircleRootDepartmentList(long nativeHandle);

    private native void nativeGetCircleDepartmentsForUser(long nativeHandle,
                                                          long circleId, IGetChildDepartmentsCallback callback);

    private native void nativeAddObserver(long nativeHandle,
                                          CircleCorpServiceObserverInternal observer);

    private native void nativeRemoveObserver(long nativeHandle,
                                             CircleCorpServiceObserverInternal observer);

    private native void nativeRefreshCircleListAndDepartmentData(long nativeHandle);
}
