/*
 * Holds the parameters for one DSL tree: a fixed type, a changeable key, a data state, data and
 * message keys, config entries and a cache flag. Subclasses supply debug text and tree data.
 */
package com.tencent.wxfun.provider

import com.tencent.wxfun.platform.data.ViewTreeData

abstract class DSLTreeParams(
    val dslType: Int,
    var dslKey: String
) {

    /**
     * Takes one of the companion constants and starts at the default.
     */
    var dataState: Int = DATA_STATE_DEFAULT

    var dataKey: String = ""
    var messageKey: String = ""

    val configMap = mutableMapOf<String, String>()

    var useCache: Boolean = true

    companion object {
        // 默认
        const val DATA_STATE_DEFAULT = 0
        // 停止刷新
        const val DATA_STATE_STOP_REFRESH = 1
    }

    /**
     * Includes the subclass's debugString as the extend part.
     */
    override fun toString(): String {
        return "[dslType=${dslType}, dslKey=${dslKey}, extend=${debugString()}, dataState=${dataState}]"
    }

    open fun debugString(): String {
        return ""
    }

    /**
     * Subclasses without tree data of their own return ViewTreeData.EMPTY.
     */
    open fun viewTreeData(): ViewTreeData {
        return ViewTreeData.EMPTY
    }
}
