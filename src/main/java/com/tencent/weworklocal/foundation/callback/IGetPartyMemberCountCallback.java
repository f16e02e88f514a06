package com.tencent.weworklocal.foundation.callback;

/** Receives the member count of LargeArchService.GetPartyMemberCount from the native core. */
public interface IGetPartyMemberCountCallback {
}
