package com.tencent.weworklocal.foundation.callback;

/** Receives the batch result of LargeArchService.CheckPartyInUnitBatch from the native core. */
public interface ICheckPartyInUnitBatchCallback {
}
