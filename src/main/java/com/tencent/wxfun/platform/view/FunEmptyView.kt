/*
 * A node that draws nothing and only takes up space, sized by a lazily created
 * EmptyViewMeasureFunction that FunBaseNativeView also uses. In each axis the measure function
 * takes the given size when the mode is exact. Otherwise it passes the total padding through the
 * size limit and caps the result at the available size.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.api.IMeasureFunction
import com.tencent.wxfun.platform.api.IRender
import com.tencent.wxfun.platform.data.FunViewPadding
import com.tencent.wxfun.platform.data.FunViewSizeLimit
import com.tencent.wxfun.platform.layout.MeasureResult

class FunEmptyView(treeContext: BaseTreeContext): BaseFunView(treeContext) {

    private var measureFunction: EmptyViewMeasureFunction? = null

    private fun getMeasureFunction(): EmptyViewMeasureFunction {
        if(measureFunction == null) {
            measureFunction = EmptyViewMeasureFunction()
        }
        return measureFunction!!
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunEmptyView(baseTreeContext).also {
            it.treeContext = baseTreeContext
            copyAttrToNode(it)
        }
    }

    override fun drawSelf(render: IRender) {}

    override fun getMeasureFunc(): IMeasureFunction {
        return getMeasureFunction()
    }

    class EmptyViewMeasureFunction : IMeasureFunction {

        override fun measure(
            widthSize: Int,
            widthMode: Int,
            heightSize: Int,
            heightMode: Int,
            viewPadding: FunViewPadding,
            sizeLimit: FunViewSizeLimit,
        ): MeasureResult {
            // 1073741824 is the exact measure mode
            val width = if(widthMode == 1073741824) {
                widthSize
            } else {
                // Example: with left and right padding of 8, fixWidth receives 16; if it returns
                // 16 and widthSize is 10, the width becomes 10.
                sizeLimit.fixWidth(viewPadding.left + viewPadding.right).coerceAtMost(widthSize)
            }
            val height = if(heightMode == 1073741824) {
                heightSize
            } else {
                sizeLimit.fixHeight(viewPadding.top + viewPadding.bottom).coerceAtMost(heightSize)
            }
            return MeasureResult(width, height)
        }
    }
}
