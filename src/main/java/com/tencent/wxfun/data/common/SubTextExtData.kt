/*
 * Holds a sub-text type, TEXT by default, with untyped data; copy reuses the same data object.
 */
package com.tencent.wxfun.data.common

import com.tencent.wxfun.platform.data.ICopyData

data class SubTextExtData(
    val type: SubTextType = SubTextType.TEXT,
    var data: Any?
) : ICopyData {
    override fun copy(): ICopyData {
        return SubTextExtData(type, this.data)
    }
}
