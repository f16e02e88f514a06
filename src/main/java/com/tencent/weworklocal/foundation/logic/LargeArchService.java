/*
 * Wraps a native handle for queries and updates over Department and User models and party ids.
 * Every public instance method first calls Check.ensureInMainThread. It then calls a private
 * native method with mNativeHandle as the first argument and the caller's arguments in the same
 * order. Most results come back through the supplied callback. GetCutDepartmentsPath is the only
 * method that returns a value directly, and DeleteArchDbData, SetChineseMode and SyncArch take no
 * callback at all. Instances are reached through the current profile's service manager.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitBatchCallback;
import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import com.tencent.weworklocal.foundation.callback.ICheckPartyRelationCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentGroupsCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsAndUsersCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.callback.IGetPartyAllVidCallback;
import com.tencent.weworklocal.foundation.callback.IGetPartyMemberCountCallback;
import com.tencent.weworklocal.foundation.callback.IGetRootPartyCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

public class LargeArchService extends NativeHandleHolder {
    private static final String TAG = "LargeArchService";

    /**
     * The handle is stored as given; a zero handle is not rejected here.
     */
    public LargeArchService(long handle) {
        mNativeHandle = handle;
    }

    /**
     * The result is delivered through the callback, not returned. The thread check runs before any
     * native work.
     */
    public void CheckPartyInUnit(long partId, ICheckPartyInUnitCallback callback) {
        Check.ensureInMainThread();
        nativeCheckPartyInUnit(mNativeHandle, partId, callback);
    }

    /**
     * Batch form of CheckPartyInUnit: the whole id array goes to native code in a single call,
     * with the batch callback type.
     */
    public void CheckPartyInUnitBatch(long[] partIds, ICheckPartyInUnitBatchCallback callback) {
        Check.ensureInMainThread();
        nativeCheckPartyInUnitBatch(mNativeHandle, partIds, callback);
    }

    public void CheckPartyRelation(long partId, ICheckPartyRelationCallback callback) {
        Check.ensureInMainThread();
        nativeCheckPartyRelation(mNativeHandle, partId, callback);
    }

    /**
     * Takes both the party id and the unit id, while reusing the single-party callback type of
     * CheckPartyInUnit.
     */
    public void CheckPartyidInUnitid(long partyid, long unitId, ICheckPartyInUnitCallback callback) {
        Check.ensureInMainThread();
        nativeCheckPartyidInUnitid(mNativeHandle, partyid, unitId, callback);
    }

    /**
     * Only a common result callback is passed; nothing else parameterises the call.
     */
    public void DelExpireLoadOtherUnit(ICommonResultCallback callback) {
        Check.ensureInMainThread();
        nativeDelExpireLoadOtherUnit(mNativeHandle, callback);
    }

    /**
     * No callback and no return value, so the caller gets no completion signal from this layer.
     */
    public void DeleteArchDbData() {
        Check.ensureInMainThread();
        nativeDeleteArchDbData(mNativeHandle);
    }

    /**
     * The only synchronous query here: the Department array comes straight back from native code,
     * and all three arguments pass through unchanged.
     */
    public Department[] GetCutDepartmentsPath(User toUser, boolean idDestUser, Department[] specialPath) {
        Check.ensureInMainThread();
        return nativeGetCutDepartmentsPath(mNativeHandle, toUser, idDestUser, specialPath);
    }

    /**
     * includeSelf is forwarded as a plain flag, and the department and callback are passed to
     * native code by reference.
     */
    public void GetDirectSubPartyAndUser(Department department, boolean includeSelf, IGetChildDepartmentsAndUsersCallback callback) {
        Check.ensureInMainThread();
        nativeGetDirectSubPartyAndUser(mNativeHandle, department, includeSelf, callback);
    }

    public void GetParentPathByPartyid(Department department, IGetParentDepartmentsChainCallback callback) {
        Check.ensureInMainThread();
        nativeGetParentPathByPartyid(mNativeHandle, department, callback);
    }

    public void GetPartyAllVid(long partyId, IGetPartyAllVidCallback callback) {
        Check.ensureInMainThread();
        nativeGetPartyAllVid(mNativeHandle, partyId, callback);
    }

    public void GetPartyMemberCount(long partyId, IGetPartyMemberCountCallback callback) {
        Check.ensureInMainThread();
        nativeGetPartyMemberCount(mNativeHandle, partyId, callback);
    }

    /**
     * Reuses IGetChildDepartmentsCallback for a path result, as do GetPartystByIds,
     * GetTopShowPartyList, GetUnitList and getMainDepartmentPathByUser.
     */
    public void GetPartyPathByDepartment(Department department, IGetChildDepartmentsCallback callback) {
        Check.ensureInMainThread();
        nativeGetPartyPathByDepartment(mNativeHandle, department, callback);
    }

    public void GetPartyPathByUser(User user, IGetUserDepartmentsChainCallback callback) {
        Check.ensureInMainThread();
        nativeGetPartyPathByUser(mNativeHandle, user, callback);
    }

    public void GetPartystByIds(long[] partyIds, IGetChildDepartmentsCallback callback) {
        Check.ensureInMainThread();
        nativeGetPartystByIds(mNativeHandle, partyIds, callback);
    }

    /**
     * Shares IGetUserDepartmentsChainCallback with GetPartyPathByUser, although it starts from
     * party ids rather than a user.
     */
    public void GetPathsByParyids(long[] partyIds, IGetUserDepartmentsChainCallback callback) {
        Check.ensureInMainThread();
        nativeGetPathsByParyids(mNativeHandle, partyIds, callback);
    }

    public void GetRootParty(IGetRootPartyCallback callback) {
        Check.ensureInMainThread();
        nativeGetRootParty(mNativeHandle, callback);
    }

    /**
     * Unlike most methods, the callback comes before the flag, and the native method keeps that
     * same order.
     */
    public void GetTopShowPartyGroupList(IGetChildDepartmentGroupsCallback callback, boolean needRootParty) {
        Check.ensureInMainThread();
        nativeGetTopShowPartyGroupList(mNativeHandle, callback, needRootParty);
    }

    public void GetTopShowPartyList(IGetChildDepartmentsCallback callback, boolean needRootParty) {
        Check.ensureInMainThread();
        nativeGetTopShowPartyList(mNativeHandle, callback, needRootParty);
    }

    public void GetUnitList(IGetChildDepartmentsCallback callback) {
        Check.ensureInMainThread();
        nativeGetUnitList(mNativeHandle, callback);
    }

    public void SavePartyPathFromSearch(Department department, ICommonResultCallback callback) {
        Check.ensureInMainThread();
        nativeSavePartyPathFromSearch(mNativeHandle, department, callback);
    }

    /**
     * No callback: the flag goes to native code with no completion report.
     */
    public void SetChineseMode(boolean enable) {
        Check.ensureInMainThread();
        nativeSetChineseMode(mNativeHandle, enable);
    }

    /**
     * Takes no arguments and returns nothing, so any outcome of the sync is not reported through
     * this method.
     */
    public void SyncArch() {
        Check.ensureInMainThread();
        nativeSyncArch(mNativeHandle);
    }

    /**
     * Lower-case name, but the same main-thread check and native delegation as the rest.
     */
    public void getMainDepartmentPathByUser(User user, IGetChildDepartmentsCallback callback) {
        Check.ensureInMainThread();
        nativeGetMainDepartmentPathByUser(mNativeHandle, user, callback);
    }

    /**
     * Identical to getService. Neither method catches exceptions, so a failure anywhere in the
     * lookup chain propagates to the caller. This differs from the try/catch lookups in
     * IlinkMtService and LanguageCallService.
     */
    public static LargeArchService getLargeArchService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLargeArchService();
    }

    public static LargeArchService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLargeArchService();
    }

    /**
     * Each native method receives the handle explicitly rather than reading the field, so the Java
     * wrappers above decide which handle is used.
     */
    private native void nativeCheckPartyInUnit(long nativeHandle, long partId, ICheckPartyInUnitCallback callback);

    private native void nativeCheckPartyInUnitBatch(long nativeHandle, long[] partIds, ICheckPartyInUnitBatchCallback callback);

    private native void nativeCheckPartyRelation(long nativeHandle, long partId, ICheckPartyRelationCallback callback);

    private native void nativeCheckPartyidInUnitid(long nativeHandle, long partyid, long unitId, ICheckPartyInUnitCallback callback);

    private native void nativeDelExpireLoadOtherUnit(long nativeHandle, ICommonResultCallback callback);

    private native void nativeDeleteArchDbData(long nativeHandle);

    private native Department[] nativeGetCutDepartmentsPath(long nativeHandle, User toUser, boolean idDestUser, Department[] specialPath);

    private native void nativeGetDirectSubPartyAndUser(long nativeHandle, Department department, boolean includeSelf, IGetChildDepartmentsAndUsersCallback callback);

    private native void nativeGetParentPathByPartyid(long nativeHandle, Department department, IGetParentDepartmentsChainCallback callback);

    private native void nativeGetPartyAllVid(long nativeHandle, long partyId, IGetPartyAllVidCallback callback);

    private native void nativeGetPartyMemberCount(long nativeHandle, long partyId, IGetPartyMemberCountCallback callback);

    private native void nativeGetPartyPathByDepartment(long nativeHandle, Department department, IGetChildDepartmentsCallback callback);

    private native void nativeGetPartyPathByUser(long nativeHandle, User user, IGetUserDepartmentsChainCallback callback);

    private native void nativeGetPartystByIds(long nativeHandle, long[] partyIds, IGetChildDepartmentsCallback callback);

    private native void nativeGetPathsByParyids(long nativeHandle, long[] partyIds, IGetUserDepartmentsChainCallback callback);

    private native void nativeGetRootParty(long nativeHandle, IGetRootPartyCallback callback);

    private native void nativeGetTopShowPartyGroupList(long nativeHandle, IGetChildDepartmentGroupsCallback callback, boolean needRootParty);

    private native void nativeGetTopShowPartyList(long nativeHandle, IGetChildDepartmentsCallback callback, boolean needRootParty);

    private native void nativeGetUnitList(long nativeHandle, IGetChildDepartmentsCallback callback);

    private native void nativeSavePartyPathFromSearch(long nativeHandle, Department department, ICommonResultCallback callback);

    private native void nativeSetChineseMode(long nativeHandle, boolean enable);

    private native void nativeSyncArch(long nativeHandle);

    /**
     * The final modifier on the callback parameter has no effect on a native declaration.
     */
    private native void nativeGetMainDepartmentPathByUser(long nativeHandle, User user, final IGetChildDepartmentsCallback callback);
}
