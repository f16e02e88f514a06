package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.logic.search.SearchDepartmentResult;
import com.tencent.weworklocal.foundation.logic.search.SearchUserResult;

/** Contacts and departments of the local core. */
public class DepartmentService extends NativeHandleHolder {
    public interface ISearchUserAndDepartmentCallback {
        void onResult(int state, SearchDepartmentResult departments, SearchUserResult users);
    }

    public interface ISearchTipCallback {
        void onResult(String tip, int count);
    }

    public interface ISearchUsersCallback {
        void onResult(int state, SearchUserResult users);
    }

    public interface IGetUsersCallback {
        void onResult(int stateCode, IUser[] users);
    }

    public DepartmentService(long handle) {
        mNativeHandle = handle;
    }

    public static DepartmentService getDepartmentService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetDepartmentService();
    }

    /**
     * Looks users up by vid for a scene (e.g. 4: meeting, 13: meeting members); with refresh the
     * core asks the server even for users it holds.
     */
    public void GetUserByIdWithScene(long[] vids, int scene, long corpId, boolean refresh, IGetUsersCallback callback) {
        nativeGetUserByIdWithScene(mNativeHandle, vids, scene, corpId, refresh, callback);
    }

    /** Loads every user of the corp into the core's memory cache. */
    public void FetchAllUserToMemory() {
        nativeFetchAllUserToMemory(mNativeHandle);
    }

    /** Searches the local contacts and departments; tipCallback gets the hint and hit count. */
    public void SearchUserAndDepartmentLocal(String keyword, ISearchUserAndDepartmentCallback callback,
                                             ISearchTipCallback tipCallback) {
        Check.ensureInMainThread();
        nativeSearchUserAndDepartmentLocal(mNativeHandle, keyword, callback, tipCallback);
    }

    public void SearchExternalContacts(String keyword, boolean onlyCustomer, ISearchUsersCallback callback) {
        Check.ensureInMainThread();
        nativeSearchExternalContacts(mNativeHandle, keyword, onlyCustomer, callback);
    }

    /** Searches the organisation structure on the server. */
    public void SearchArch(String keyword, ISearchUsersCallback callback) {
        Check.ensureInMainThread();
        nativeSearchArch(mNativeHandle, keyword, callback);
    }

    public void GetUserByMailAddress(String[] mailAddresses, IGetUsersCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserByMailAddress(mNativeHandle, mailAddresses, callback);
    }

    /** The mail type cached for the address mail. */
    public int getCachedEmailType(String mail) {
        return nativeGetCachedEmailType(mNativeHandle, mail);
    }

    private native void nativeFetchAllUserToMemory(long handle);

    private native void nativeGetUserByIdWithScene(long handle, long[] vids, int scene, long corpId, boolean refresh,
                                                   IGetUsersCallback callback);

    private native void nativeSearchUserAndDepartmentLocal(long handle, String keyword,
            ISearchUserAndDepartmentCallback callback, ISearchTipCallback tipCallback);

    private native void nativeSearchExternalContacts(long handle, String keyword, boolean onlyCustomer,
            ISearchUsersCallback callback);

    private native void nativeSearchArch(long handle, String keyword, ISearchUsersCallback callback);

    private native void nativeGetUserByMailAddress(long handle, String[] mailAddresses, IGetUsersCallback callback);

    private native int nativeGetCachedEmailType(long handle, String mail);
}
