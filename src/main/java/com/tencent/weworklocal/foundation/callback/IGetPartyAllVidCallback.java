package com.tencent.weworklocal.foundation.callback;

/** Receives the member vids of LargeArchService.GetPartyAllVid from the native core. */
public interface IGetPartyAllVidCallback {
}
