package com.tencent.wemeet.sdk.util

import android.content.Intent
import java.util.WeakHashMap

interface ActivityResultObserver {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/** An activity that hands its results to the observers added to it. */
interface ActivityResultObservable {
    fun addObserver(activityResultObserver: ActivityResultObserver)
    fun removeObserver(activityResultObserver: ActivityResultObserver)
}

private val observerLists = WeakHashMap<SimpleActivityResultObservable, MutableList<ActivityResultObserver>>()

/** The observers of one observable, kept as long as the observable lives. */
internal val SimpleActivityResultObservable.simpleActivityObserverList: MutableList<ActivityResultObserver>
    get() = synchronized(observerLists) { observerLists.getOrPut(this) { mutableListOf() } }
