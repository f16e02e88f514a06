package com.tencent.weworklocal.foundation.callback;

/** Receives whether a department lies in a unit (LargeArchService) from the native core. */
public interface ICheckPartyInUnitCallback {
}
