/*
 * Extends IMeasureFunction with calls for text: setting content or a content description, applying
 * text attributes, reading the baseline, and mapping touch points to an index or TextLocationInfo.
 */
package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.data.FunViewPointF
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.data.TextLocationInfo
import com.tencent.wxfun.platform.view.attr.TextAttr

interface ITextMeasureFunction : IMeasureFunction {

    fun getTextTouchIndex(point: FunViewPointF): Int

    fun getTouchTextLocationInfo(point: FunViewPointF): TextLocationInfo

    /**
     * EditTextMeasureFunc returns false from both setters when it rejects the input.
     */
    fun setTextContent(content: CharSequence?): Boolean

    fun setTextContentDescription(textContentDes: TextDescription?): Boolean

    fun updateTextAttr(textAttr: TextAttr)

    fun getTextBaseLine(): Int

    fun getTextMeasureAssistant(): Any?
}
