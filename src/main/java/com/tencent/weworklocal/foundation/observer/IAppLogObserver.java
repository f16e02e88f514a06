package com.tencent.weworklocal.foundation.observer;

/** Observes the app log of the native core (AppObserverService.setAppLogObserver). */
public interface IAppLogObserver {
}
