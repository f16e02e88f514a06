package com.tencent.weworklocal.foundation.observer;

/** Observes the circle data of CorpService. */
public interface ICircleCorpServiceObserverObserver {
    void OnCircleRootDepartmentListChanged();

    void OnCircleUserInfoListChanged();

    void OnCircleDataSyncFinished(long circle_id, boolean success);
}
