/*
 * Drawing contract in which every call targets a BaseFunView and draws an image, rectangle, line,
 * text, path or native view, usually styled by a UiStyle.
 */
package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.data.FunViewPointF
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.style.UiStyle
import com.tencent.wxfun.platform.view.BaseFunView

interface IRender {

    /**
     * Both src and uiStyle may be null, but the destination rect is required.
     */
    fun drawImage(view: BaseFunView, image: IImage, src: FunViewRect?, des: FunViewRect, uiStyle: UiStyle?)

    fun drawRect(view: BaseFunView, desRect: FunViewRect, uiStyle: UiStyle)

    fun drawLine(view: BaseFunView, start: FunViewPointF, end: FunViewPointF, uiStyle: UiStyle)

    /**
     * Text takes no UiStyle; its layout comes from the passed measure function and target rect.
     */
    fun drawText(view: BaseFunView, text: CharSequence, textMeasureHelper: ITextMeasureFunction, textRect: FunViewRect)

    fun drawNativeView(view: BaseFunView, uiStyle: UiStyle?)

    fun drawPath(view: BaseFunView, points: Array<FunViewPointF>, uiStyle: UiStyle)
}
