package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.weworklocal.foundation.callback.ICommCallback_String;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.model.User;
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

    /**
     * The path of the user's main department, shortened to fit (how much: cutType), to callback;
     * "" when the user has none.
     */
    public void GetUserMainCutPathString(User user, int cutType, ICommCallback_String callback) {
        nativeGetUserMainCutPathString(mNativeHandle, user.getRemoteId(), user.getCorpId(), cutType, callback);
    }

    /** The path of the department, shortened to fit. */
    public void GetDepartmentCutPathString(long departmentId, ICommCallback_String callback) {
        nativeGetDepartmentCutPathString(mNativeHandle, departmentId, callback);
    }

    /** The departments that keys (WwDepartment.DepartmentKey messages) name. */
    public void getDepartmentsByKeys(MessageNano[] keys, IGetChildDepartmentsCallback callback) {
        byte[][] data = new byte[keys == null ? 0 : keys.length][];
        for (int i = 0; i < data.length; i++) {
            data[i] = MessageNano.toByteArray(keys[i]);
        }
        nativeGetDepartmentsByKeys(mNativeHandle, data, callback);
    }

    private native int nativeGetCachedEmailType(long handle, String mail);

    private native void nativeGetUserMainCutPathString(long handle, long vid, long corpId, int cutType,
            ICommCallback_String callback);

    private native void nativeGetDepartmentCutPathString(long handle, long departmentId, ICommCallback_String callback);

    private native void nativeGetDepartmentsByKeys(long handle, byte[][] keys, IGetChildDepartmentsCallback callback);
}
