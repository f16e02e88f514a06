/*
 * Gathers the input values of all direct children into one JSON array, stored under this view's
 * own key.
 */
package com.tencent.wxfun.platform.widget

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunLinearLayoutView

class FunMultiInputTextView(treeContext: BaseTreeContext) : FunLinearLayoutView(treeContext) {
    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunMultiInputTextView(baseTreeContext).also {
            copyAttrToNode(it)
        }
    }

    /**
     * Each child's map values are appended in childViews order and their keys are dropped;
     * children returning null add nothing. Within one child the order follows that HashMap's
     * iteration. With a null or empty viewKey the result is null.
     */
    override fun getInputValue_2(): HashMap<String, Any>? {
        val viewKey = viewKey?.takeIf { it.isNotEmpty() } ?: return null
        return hashMapOf<String, Any>().also { map ->
            val jsonArray = JSONArray()
            childViews.forEach {
                it.getInputValue_2()?.forEach { innerEntry ->
                    jsonArray.put(innerEntry.value)
                }
            }
            map[viewKey] = jsonArray
        }
    }
}
