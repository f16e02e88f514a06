/*
 * Declares how observers of events of type E are registered against a LifecycleOwner, optionally
 * with a thread tag or on the UI, and how they are removed. It also declares delivery of single
 * events, lists or untyped values; no behavior is defined here.
 */
package com.tencent.mm.sdk.observer

import androidx.lifecycle.LifecycleOwner

public interface IMvvmObserverOwner<T : IMvvmObserver<E>, E> {
    public fun observe(lifecycleOwner: LifecycleOwner, observer: T)

    public fun observe(
        lifecycleOwner: LifecycleOwner,
        threadTag: String,
        observer: T
    )

    public fun uiObserve(
        lifecycleOwner: LifecycleOwner,
        observer: T
    )

    public fun removeObserver(observer: T)

    public fun notify(event: E)

    public fun notifyAny(event: Any)

    public fun notify(eventList: List<E>)

    public fun hasObserver(): Boolean
}
