/*
 * An IResources that holds nothing: every lookup returns null, putStylesSelector ignores its
 * arguments and returns 0, and removeThis does nothing.
 */
package com.tencent.wxfun.platform.resource

import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.data.StateAttrList

/**
 * 提供空的默认实现
 */
class DefaultEmptyResources : IResources {
    override fun findImage(resID: Int): ByteArray? {
        return null
    }

    override fun findSelector(resID: Int): StateAttrList? {
        return null
    }

    override fun findTextSelector(resID: Int): StateAttrList? {
        return null
    }

    /**
     * Builds a new empty instance instead of returning EMPTY, so each copy is a distinct object.
     */
    override fun copy(): IResources {
        return DefaultEmptyResources()
    }

    override fun putStylesSelector(textAttrList: StateAttrList?, viewAttrList: StateAttrList?): Int {
        return 0
    }

    override fun removeThis() {}

    companion object {
        /**
         * One shared instance, created on first access.
         */
        val EMPTY by lazy {
            DefaultEmptyResources()
        }
    }
}
