/*
 * Lets a view update its selection from a type code and two points.
 */
package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.data.FunViewPointF

interface ISelectable {

    fun updateSelection(type: Int, start: FunViewPointF, end: FunViewPointF)
}
