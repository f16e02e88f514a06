package com.tencent.wxfun.platform.layout

import com.tencent.wxfun.platform.layout.divide.DivideLayoutEngine
import com.tencent.wxfun.platform.layout.flow.FlowLayoutEngine
import com.tencent.wxfun.platform.layout.frame.FrameLayoutEngine
import com.tencent.wxfun.platform.layout.linear.LinearLayoutEngine
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutEngine
import com.tencent.wxfun.platform.view.BaseFunView

/**
 * The layout engine of a view, chosen by its layout tag. Frames, plain groups and leaves (which
 * measure their own content) share the frame engine.
 */
class LayoutEngineFactory private constructor() {

    private val engines = mapOf(
        "FunLinearLayoutView" to LinearLayoutEngine(),
        "FunRelativeLayoutView" to RelativeLayoutEngine(),
        "FunFlowLayoutView" to FlowLayoutEngine(),
        "FunDivideLayoutView" to DivideLayoutEngine()
    )

    fun getLayoutEngine(view: BaseFunView): ILayoutEngine? {
        return engines[view.getViewLayoutTag()] ?: FrameLayoutEngine.getInstant()
    }

    companion object {
        private val factory by lazy { LayoutEngineFactory() }

        fun getInstance(): LayoutEngineFactory = factory
    }
}
