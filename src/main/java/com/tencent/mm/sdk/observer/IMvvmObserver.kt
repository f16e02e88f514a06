package com.tencent.mm.sdk.observer

/**
 * An observer of events of type E, registered with an IMvvmObserverOwner.
 */
public interface IMvvmObserver<E>
