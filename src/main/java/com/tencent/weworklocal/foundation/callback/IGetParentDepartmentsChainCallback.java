package com.tencent.weworklocal.foundation.callback;

/** Receives the parent chain of LargeArchService.GetParentPathByPartyid from the native core. */
public interface IGetParentDepartmentsChainCallback {
}
