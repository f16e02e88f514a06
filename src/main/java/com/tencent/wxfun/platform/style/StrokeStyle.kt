/*
 * A UiStyle flagged as STYLE_STROKE that adds a stroke width and stroke color; the NodeAttribute
 * constructor takes the base background fields and also the attribute's stroke values.
 */
package com.tencent.wxfun.platform.style

import com.tencent.wxfun.platform.data.field.MutableFloat
import com.tencent.wxfun.platform.data.field.MutableInt
import com.tencent.wxfun.platform.view.attr.NodeAttribute

/**
 * 边框样式设置，主要用于背景边框的宽度和颜色设置
 */
class StrokeStyle : UiStyle {

    /**
     * 背景边框
     */
    var strokeWidth = MutableFloat(0f)
    var strokeColor = MutableInt(0)

    constructor(){
        style = STYLE_STROKE
    }

    constructor(attribute: NodeAttribute) : super(attribute) {
        // The base constructor runs first and leaves style at 0 (STYLE_FILL), so it has to be set
        // again here.
        style = STYLE_STROKE
        strokeWidth.applyWith(attribute.backgroundStrokeWidth)
        strokeColor.applyWith(attribute.backgroundStrokeColor)
    }
}
