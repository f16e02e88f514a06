/*
 * Keeps a list of activity result observers, throwing IllegalArgumentException on adding an
 * observer twice or removing one never added.
 */
package com.tencent.wemeet.sdk.util

interface SimpleActivityResultObservable : ActivityResultObservable {
    /**
     * The default getter returns simpleActivityObserverList, and implementers may override it with
     * their own list.
     */
    val activityObserverList: MutableList<ActivityResultObserver>
        get() = simpleActivityObserverList

    override fun addObserver(activityResultObserver: ActivityResultObserver) {
        // The check uses equals, so an equal but distinct observer also counts as a duplicate.
        if (activityObserverList.contains(activityResultObserver)) {
            throw IllegalArgumentException("can not add single $activityResultObserver twice")
        }
        activityObserverList.add(activityResultObserver)
    }

    override fun removeObserver(activityResultObserver: ActivityResultObserver) {
        if (!activityObserverList.contains(activityResultObserver)) {
            throw IllegalArgumentException("can not removeObserver $activityResultObserver before addObserver")
        }
        activityObserverList.remove(activityResultObserver)
    }
}
