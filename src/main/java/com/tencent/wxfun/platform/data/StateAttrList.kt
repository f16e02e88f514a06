/*
 * Holds per-state attributes keyed by FunViewState.values(); copy() calls copy() on each attribute
 * and puts the results in a new HashMap.
 */
package com.tencent.wxfun.platform.data

import com.tencent.wxfun.platform.view.attr.BaseAttribute

class StateAttrList(private val map: Map<Int, BaseAttribute>) {
    fun copy(): StateAttrList {
        val resultMap = HashMap<Int, BaseAttribute>()
        map.entries.forEach { resultMap[it.key] = it.value.copy() }
        return StateAttrList(resultMap)
    }


    fun getNodeAttribute(state: FunViewState): BaseAttribute {
        // Falls back to the default state's entry, and throws if that entry is also missing.
        return map[state.values()] ?:
        map[FunViewState.defaultState().values()] ?:
        throw RuntimeException("default state attr not found")
    }

    fun hasAttribute(state: FunViewState): Boolean {
        return map.containsKey(state.values())
    }
}
