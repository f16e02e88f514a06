package com.tencent.weworklocal.foundation.observer;

/** Observes the database log of the native core (AppObserverService.setWwDBLogObserver). */
public interface IWwDBLogObserver {
}
