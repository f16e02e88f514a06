/*
 * Keeps a process-wide registry of JS API subscriptions, indexed by window id and then by channel
 * id. Subscribing creates the nested maps on demand. Publishing code collects every subscriber of
 * a channel across all windows, and closing a window drops all of its subscriptions at once.
 */
package com.tencent.wework.common.web.multiWindows

import unnamed.JsApiHandler

object MultiWindowsEvent {

    data class SubscribeData(val windowId: String,
        val channelId: String,
        val callbackId: String,
        val api: JsApiHandler)

    val subscribeMap by lazy {
        HashMap<String, HashMap<String, ArrayList<SubscribeData>>>()
    }

    /**
     * Results from different windows come back in HashMap iteration order, which follows no
     * defined window order.
     */
    fun getSubscribersByChannel(channelId: String): MutableList<SubscribeData> {
        val list = mutableListOf<SubscribeData>()
        subscribeMap.forEach { map ->
            map.value[channelId]?.takeIf {
                it.isNotEmpty()
            }?.let(list::addAll)
        }
        return list
    }

    /**
     * There is no duplicate check, so subscribing the same data twice makes it appear twice in
     * channel lookups.
     */
    fun subscribe(subscribeData: SubscribeData) {
        val windowId = subscribeData.windowId
        val channelId = subscribeData.channelId
        subscribeMap[windowId].let { windowChannels ->
            if (windowChannels == null) {
                subscribeMap[windowId] =
                    hashMapOf(channelId to arrayListOf(subscribeData))
                return
            }

            windowChannels[channelId].let { subscribers ->
                if (subscribers == null) {
                    windowChannels[channelId] = arrayListOf(subscribeData)
                    return
                }

                subscribers.add(subscribeData)
            }
        }
    }

    /**
     * This removes every channel of the window together with that window's subscribers.
     */
    fun unsubscribeWindow(windowId: String) {
        subscribeMap.remove(windowId)
    }
}
