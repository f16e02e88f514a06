/*
 * Layout node keys: the type value, name under tag, and children.
 */
package com.tencent.wxfun.business.define

object LayoutTypeConstant {
    const val TYPE = "layout"
    const val KEY_LAYOUT_NAME = "tag"
    const val KEY_LAYOUT_CHILDREN = "children"
}
