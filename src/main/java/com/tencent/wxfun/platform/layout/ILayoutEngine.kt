package com.tencent.wxfun.platform.layout

import com.tencent.wxfun.platform.view.BaseFunView

/**
 * Layout Engine for FunView
 */
interface ILayoutEngine {
    /**
     * calculate viewGroup size by child layout
     */
    fun calculateLayout(parentView: BaseFunView?, widthMeasureSpec: Int, heightMeasureSpec: Int)

    /**
     * do layout for view (group) with the position
     */
    fun doLayout(view: BaseFunView?, startX: Int, startY: Int)
}
