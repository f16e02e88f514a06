package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.data.StateAttrList

/**
 * Desc： 提供该页面资源数据：如图片，针对多种状态下，不同属性的值
 */
interface IResources {

    /**
     * Each lookup gives null for an unknown resID.
     */
    fun findImage(resID: Int): ByteArray?

    fun findSelector(resID: Int): StateAttrList?

    fun findTextSelector(resID: Int): StateAttrList?

    /**
     * Either attribute list may be null.
     */
    fun putStylesSelector(textAttrList: StateAttrList?, viewAttrList: StateAttrList?): Int

    fun copy(): IResources

    fun removeThis()
}
