package com.tencent.weworklocal.foundation.callback;

/** Receives the hooks and mocks list from the native core (AppObserverService.GetHooksAndMocks). */
public interface GetHooksAndMocksCallback {
}
