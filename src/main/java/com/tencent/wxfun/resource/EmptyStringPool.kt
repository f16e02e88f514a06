/*
 * Stores nothing: put returns 0, get returns an empty string, and EMPTY is one lazily created
 * shared instance.
 */
package com.tencent.wxfun.resource

import com.tencent.wxfun.data.common.StringContainer

/**
 * 空字符串容器
 */
class EmptyStringPool: StringContainer {
    companion object {
        val EMPTY by lazy { EmptyStringPool() }
    }

    override fun put(text: String) = 0

    override fun get(resID: Int) = ""
}
