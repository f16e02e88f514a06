package com.tencent.weworklocal.foundation.callback;

/** Receives the relation of a department (LargeArchService.CheckPartyRelation) from the native core. */
public interface ICheckPartyRelationCallback {
}
