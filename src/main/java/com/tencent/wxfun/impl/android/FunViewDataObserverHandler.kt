/*
 * Relays data-change events from FunViewDataHelper to observers registered under a view-tree key,
 * delivering them on the main thread. The object registers itself as a helper listener when it is
 * first initialized. onDataChanged hands each event to notifyObservers, which posts a task to a
 * main-looper Handler. That task walks the weakly held observers for the event's tree key.
 */
package com.tencent.wxfun.impl.android

import android.os.Handler
import android.os.Looper
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.utils.FunViewDataHelper
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

internal object FunViewDataObserverHandler : FunViewDataHelper.IFunViewDataChangeListener {
    /**
     * Observers are held through WeakReference, so an observer that has been collected yields null
     * and is skipped during notification.
     */
    private val dataObserverMap : HashMap<String, ArrayList<WeakReference<IFunViewDataObserver>>>
    private val notifyHandler : Handler

    init {
        FunViewDataHelper.addListener(this)
        dataObserverMap = HashMap<String, ArrayList<WeakReference<IFunViewDataObserver>>>()
        notifyHandler = Handler(Looper.getMainLooper())
    }


    /**
     * Adding the same observer twice stores two references, and it is then notified twice per
     * event.
     */
    fun addDataObserver(viewTreeKey: String, observer: IFunViewDataObserver) {
        if (dataObserverMap[viewTreeKey] == null) {
            dataObserverMap[viewTreeKey] = arrayListOf()
        }
        dataObserverMap[viewTreeKey]?.add(WeakReference(observer))
    }

    fun removeDataObserver(viewTreeKey: String, observer: IFunViewDataObserver) {
        val observers = dataObserverMap[viewTreeKey]
        if (observers != null) {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                // Compares with ==, and the break removes only the first matching reference.
                if (iterator.next().get() == observer) {
                    iterator.remove()
                    break
                }
            }
        }
    }

    private fun notifyObservers(viewTreeKey: String, viewNodeKey: String, data: FunViewData) {
        // The observer list is read when the posted task runs rather than at post time. Observers
        // added or removed before then are counted.
        notifyHandler.post {
            dataObserverMap[viewTreeKey]?.iterator()?.forEach {
                it.get()?.onDataChanged(viewTreeKey,viewNodeKey,data)
            }
        }
    }

    override fun onDataChanged(viewTreeKey: String, viewNodeKey: String, data: FunViewData) {
        notifyObservers(viewTreeKey,viewNodeKey,data)
    }

}
