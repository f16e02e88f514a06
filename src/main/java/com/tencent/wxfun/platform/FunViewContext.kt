/*
 * Holds per-view state: a resources object and two string-keyed maps, one filled by putObject and
 * the other by putExtraData; copy starts a new context with the same entries.
 */
package com.tencent.wxfun.platform

import com.tencent.wxfun.platform.api.IResources

class FunViewContext(val resources: IResources) {

    private val actions = HashMap<String, Any>()
    private val viewExtraData = mutableMapOf<String, Any>()

    companion object {
        fun createInstance(resources: IResources): FunViewContext {
            return FunViewContext(resources)
        }
    }

    fun copy(): FunViewContext {
        val context = FunViewContext(resources.copy())
        // Entries are copied one by one into new maps, so later puts on either context stay
        // separate, while the stored values themselves are shared.
        actions.forEach { (k, v) -> context.actions[k] = v }
        viewExtraData.forEach { (k, v) -> context.viewExtraData[k] = v }
        return context
    }

    fun getExtraData(key: String): Any? = if (viewExtraData.containsKey(key)) viewExtraData[key] else null

    fun getObject(key: String): Any? = actions[key]

    fun putExtraData(key: String, value: Any) {
        viewExtraData[key] = value
    }

    fun putObject(key: String, action: Any) {
        actions[key] = action
    }

    fun removeObject(key: String) {
        actions.remove(key)
    }

}
