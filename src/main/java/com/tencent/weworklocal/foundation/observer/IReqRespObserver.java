package com.tencent.weworklocal.foundation.observer;

/** Observes the requests and responses of the native core (AppObserverService.setReqRespObserver). */
public interface IReqRespObserver {
}
