package com.tencent.weworklocal.foundation.callback;

/** Receives the department groups of LargeArchService.GetTopShowPartyGroupList from the native core. */
public interface IGetChildDepartmentGroupsCallback {
}
