/*
 * Connects a tree node to a platform-native view by forwarding measuring, layout and removal to
 * the tree context's nativeViewHelper, while drawing hands the node to the render. calculateSelf
 * first runs the base measurement and then re-measures the native view with that width and height
 * fixed in both axes. updateNodeLocation runs the base update first and then passes the same rect
 * to the helper. Measurement uses the empty-view measure function, which is created on first
 * request and reused afterwards.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.api.IMeasureFunction
import com.tencent.wxfun.platform.api.IRender
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.style.StrokeStyle

open class FunBaseNativeView(treeContext: BaseTreeContext) : BaseFunView(treeContext) {

    /**
     * Created lazily by getMeasureFunction and kept for later measure passes on this node.
     */
    private var measureFunction: FunEmptyView.EmptyViewMeasureFunction? = null

    private fun getMeasureFunction(): FunEmptyView.EmptyViewMeasureFunction {
        if(measureFunction == null) {
            measureFunction = FunEmptyView.EmptyViewMeasureFunction()
        }
        return measureFunction!!
    }

    override fun calculateSelf(
        widthSize: Int,
        widthMode: Int,
        heightSize: Int,
        heightMode: Int,
    ): MeasureResult? {
        val measureResult = super.calculateSelf(widthSize, widthMode, heightSize, heightMode)
        // The native view is measured only when the base produced a result, and it gets exactly
        // the computed width and height in both axes.
        measureResult?.let {
            // 1073741824 is the exact measure mode
            treeContext?.nativeViewHelper?.measureView(this,
                MeasureSpec.makeMeasureSpec(it.measureWidth, 1073741824),
                MeasureSpec.makeMeasureSpec(it.measureHeight, 1073741824))
        }
        return measureResult
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
            val nodeReal = FunBaseNativeView(baseTreeContext)
            copyAttrToNode(nodeReal)
            return nodeReal
    }

    override fun updateNodeLocation(rect: FunViewRect) {
        super.updateNodeLocation(rect)
        // Runs after the base update, so the native helper sees the rect only once the node itself
        // has handled it.
        treeContext?.nativeViewHelper?.layoutView(this, rect)
    }

    override fun drawSelf(render: IRender) {
        var strokeStyle: StrokeStyle? = null
        // A stroke style is built only when the node has non-empty attributes; otherwise
        // drawNativeView receives null.
        if(nodeAttribute?.notEmpty() == true) {
            strokeStyle = StrokeStyle(nodeAttribute!!)
        }
        render.drawNativeView(this, strokeStyle)
    }

    override fun getMeasureFunc(): IMeasureFunction {
        return getMeasureFunction()
    }

    /**
     * Detaches only the native counterpart, and does nothing when the tree context or its helper
     * is null.
     */
    fun removeFromNative() {
        treeContext?.nativeViewHelper?.removeView(this)
    }

}
