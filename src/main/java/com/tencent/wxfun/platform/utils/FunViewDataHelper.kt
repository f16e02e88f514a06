/*
 * Stores view data in two levels, keyed first by DSL data message key and then by view node key,
 * and reports each stored entry to registered listeners. addViewData creates the inner map on
 * demand and overwrites any entry with the same node key. It notifies every listener
 * synchronously, while calls with an empty key are ignored and notify no one. getViewData returns
 * the stored inner map itself. Removing or clearing data notifies no one and keeps listeners.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.platform.data.FunViewData

import java.util.HashMap
import java.util.HashSet

object FunViewDataHelper {
    private val viewDataMap: HashMap<String, HashMap<String, FunViewData>> = hashMapOf()
    /**
     * A hash set, so registering the same listener twice still calls it once per change; nothing
     * here removes a listener.
     */
    private val dataChangeListenerMap: HashSet<IFunViewDataChangeListener> = hashSetOf()

    private fun notifyDataChange(dslDataMessageKey: String, viewNodeKey: String, data: FunViewData) {
        for (listener in dataChangeListenerMap) {
            listener.onDataChanged(dslDataMessageKey, viewNodeKey, data)
        }
    }

    fun addViewData(dslDataMessageKey: String, viewNodeKey: String, data: FunViewData) {
        if (dslDataMessageKey.isNotEmpty() && viewNodeKey.isNotEmpty()) {
            if (viewDataMap[dslDataMessageKey] == null) {
                viewDataMap[dslDataMessageKey] = hashMapOf()
            }
            viewDataMap[dslDataMessageKey]?.set(viewNodeKey, data)
            notifyDataChange(dslDataMessageKey, viewNodeKey, data)
        }
    }

    fun getViewData(dslDataMessageKey: String): HashMap<String, FunViewData>? {
        if (dslDataMessageKey.isNotEmpty()) {
            return viewDataMap[dslDataMessageKey]
        }
        return null
    }

    fun removeViewData(dslDataMessageKey: String) {
        if (dslDataMessageKey.isNotEmpty()) {
            if (viewDataMap.containsKey(dslDataMessageKey)) {
                viewDataMap.remove(dslDataMessageKey)
            }
        }
    }

    fun addListener(listener: IFunViewDataChangeListener) {
        dataChangeListenerMap.add(listener)
    }

    fun clearViewData() {
        viewDataMap.clear()
    }

    interface IFunViewDataChangeListener {
        fun onDataChanged(dslDataMessageKey: String, viewNodeKey: String, data: FunViewData)
    }
}
