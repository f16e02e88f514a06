package com.tencent.weworklocal.foundation.observer;

/** Observes the corp groups of CorpGroupService. */
public interface IGroupCorpServiceObserverObserver {
    void OnCorpGroupRootListChanged();
}
