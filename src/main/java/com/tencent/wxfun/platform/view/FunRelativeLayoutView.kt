/*
 * Provides a container whose children carry RelativeLayoutParams and whose baseline can be
 * borrowed from a chosen view. getBaseLine asks baseLineView when it is set and falls back to the
 * inherited baseline otherwise. Params that are missing or of another type are converted on add,
 * with a missing source getting RelativeLayoutParams(-2, -2).
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams

/**
 * 相对坐标布局
 */
open class FunRelativeLayoutView(treeContext : BaseTreeContext) : FunViewGroup(treeContext){
    // 用于设置此node关联的textBaseLine
    var baseLineView: BaseFunView? = null

    override fun getBaseLine(): Int {
        return baseLineView?.getBaseLine() ?: super.getBaseLine()
    }

    override fun checkLayoutParams(pram: LayoutParams?): Boolean {
        return pram is RelativeLayoutParams
    }

    override fun generateLayoutParams(src: LayoutParams?): LayoutParams {
        return if (src != null) RelativeLayoutParams(src) else RelativeLayoutParams(-2, -2)
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunRelativeLayoutView(baseTreeContext).also { copyAttrToNode(it) }
    }

    override fun getViewLayoutTag(): String = "FunRelativeLayoutView"
}
