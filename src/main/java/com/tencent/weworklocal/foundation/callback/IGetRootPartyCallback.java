package com.tencent.weworklocal.foundation.callback;

/** Receives the root department of LargeArchService.GetRootParty from the native core. */
public interface IGetRootPartyCallback {
}
