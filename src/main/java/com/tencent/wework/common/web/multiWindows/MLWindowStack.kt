/*
 * Keeps, for each agent id, its open windows as fragments keyed by window id, in insertion order.
 * The most recently inserted entry counts as the top window. Agents are created on first add;
 * removing the last window leaves an empty map in place, and removeAgent drops the agent entirely.
 */
package com.tencent.wework.common.web.multiWindows

import androidx.fragment.app.Fragment

class MLWindowStack {
    /**
     * The inner LinkedHashMap keeps the order in which window ids were first inserted.
     */
    val windowMap by lazy {
        HashMap<String, LinkedHashMap<String, Fragment>>()
    }

    fun addWindow(agentId: String,
        windowId: String,
        fragment: Fragment) {
        val linkedHashMap: LinkedHashMap<String, Fragment>? =
            windowMap[agentId]
        if (linkedHashMap == null) {
            windowMap[agentId] = linkedMapOf(windowId to fragment)
        } else {
            // Putting an existing window id replaces its fragment but keeps its old position, so
            // re-adding "w1" after "w2" still leaves "w2" as the last window.
            linkedHashMap.put(windowId,
                fragment)
        }
    }

    data class MLWindow(val agentId: String, val windowId: String, val fragment: Fragment)

    /**
     * This returns null both for an unknown agent and for an agent whose windows have all been
     * removed.
     */
    fun getLastWindow(agentId: String): MLWindow? {
        var lastWindow: MLWindow? = null
        val linkedHashMap: LinkedHashMap<String, Fragment>? =
            windowMap[agentId]
        if (linkedHashMap == null) {
            return null
        }
        if (!linkedHashMap.isEmpty()) {
            val windowId =
                linkedHashMap.keys.last()
            val fragment =
                linkedHashMap.values.last()
            lastWindow = MLWindow(agentId,
                windowId,
                fragment)
        }
        return lastWindow
    }

    fun getWindow(agentId: String, windowId: String): Fragment? {
        val linkedHashMap: LinkedHashMap<String, Fragment>? =
            windowMap[agentId]
        return linkedHashMap?.get(windowId)
    }

    /**
     * The live inner map is returned, so callers that change it change the stack.
     */
    fun getWindows(agentId: String): LinkedHashMap<String, Fragment>? {
        return windowMap[agentId]
    }

    /**
     * An unknown agent counts as 0 windows.
     */
    fun getWindowCount(agentId: String): Int {
        return windowMap[agentId]?.size ?: 0
    }

    fun hasWindow(agentId: String,
        windowId: String): Boolean {
        val linkedHashMap: LinkedHashMap<String, Fragment>? =
            windowMap[agentId]
        return linkedHashMap?.get(windowId) != null
    }

    fun removeAgent(agentId: String) {
        windowMap.remove(agentId)
    }

    fun removeWindow(agentId: String,
        windowId: String) {
        windowMap[agentId]?.remove(windowId)
    }
}
