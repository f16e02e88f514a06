package com.tencent.weworklocal.foundation.callback;

/** Receives the sub-departments and users of LargeArchService.GetDirectSubPartyAndUser from the native core. */
public interface IGetChildDepartmentsAndUsersCallback {
}
