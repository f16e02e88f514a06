/*
 * Pairs a data object with a binding object, both defaulting to an empty string; copy() assigns
 * both references, so the copy shares them.
 */
package com.tencent.wxfun.platform.data

/**
 * 数据类，主要用于关联View和Data
 */
class ViewTreeData(var data: Any = "", var binding: Any = "") {
    fun copy(): ViewTreeData {
        return ViewTreeData().apply {
            this.binding = this@ViewTreeData.binding
            this.data = this@ViewTreeData.data
        }
    }

    companion object {
        val EMPTY = ViewTreeData()
    }
}
