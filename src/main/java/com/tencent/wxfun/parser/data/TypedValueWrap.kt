/*
 * Binds a TypedValue to the string container that resolves its value, so callers can read strings
 * without passing the pool each time.
 */
package com.tencent.wxfun.parser.data

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.resource.StringPool

class TypedValueWrap (
    val tv: TypedValue,
    val stringPool: StringContainer
) {
    companion object {
        /**
         * Empty value paired with the StringPool object as its container.
         */
        val EMPTY = TypedValueWrap(TypedValue(), StringPool)
    }

    /**
     * Follows the same rule as TypedValue.resString: value 0 yields an empty string.
     */
    fun resString(): String {
        if (isEmpty()) {
            return ""
        }
        return stringPool.get(tv.value)
    }

    fun asDefID(): Int {
        return tv.asDefID()
    }

    fun isEmpty(): Boolean {
        return tv.isEmpty()
    }
}
