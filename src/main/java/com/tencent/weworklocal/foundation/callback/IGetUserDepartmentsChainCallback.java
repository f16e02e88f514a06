package com.tencent.weworklocal.foundation.callback;

/** Receives the department chains of LargeArchService.GetPartyPathByUser from the native core. */
public interface IGetUserDepartmentsChainCallback {
}
