package com.tencent.weworklocal.foundation.callback;

/** Receives the database list of AppObserverService.pullAllDbInfo from the native core. */
public interface ICommonStringsCallback {
}
