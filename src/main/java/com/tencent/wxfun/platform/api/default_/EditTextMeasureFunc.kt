/*
 * Measures an edit field by handing text measurement to a lazily created text measure function,
 * then multiplying the single-line height by the configured line count. setTextContentDescription
 * forces the delegate's description to one line and records the wanted line count in textAttr,
 * which measure reads afterwards, so it must run first for multi-line heights to apply. Touch
 * queries, plain content and updateTextAttr have no effect here. dispose forwards to the delegate
 * only when it also implements IDisposable.
 */
package com.tencent.wxfun.platform.api.default_

import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.api.IDisposable
import com.tencent.wxfun.platform.api.ITextMeasureFunction
import com.tencent.wxfun.platform.data.FunViewPadding
import com.tencent.wxfun.platform.data.FunViewPointF
import com.tencent.wxfun.platform.data.FunViewSizeLimit
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.data.TextLocationInfo
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.view.attr.TextAttr

/**
 * Desc：
 * <p>
 * EditText的测量功能的代理
 */
class EditTextMeasureFunc : ITextMeasureFunction, IDisposable {

    // 首次访问时通过PlatformFactory创建
    var textMeasureFunc: ITextMeasureFunction? = null
        get() {
            // The first read creates the delegate; the !! throws if getInstance() yields null.
            if (field == null) {
                field = PlatformFactory.getInstance()!!.createTextMeasureFunction()
            }
            return field
        }
    /**
     * measure reads only lines from this; it is filled by setTextContentDescription, never by
     * updateTextAttr.
     */
    var textAttr: TextAttr = TextAttr()

    override fun getTextTouchIndex(point: FunViewPointF): Int {
        // Always -1: touches are never mapped to a text index here.
        return -1
    }

    override fun getTouchTextLocationInfo(point: FunViewPointF): TextLocationInfo {
        return TextLocationInfo()
    }

    /**
     * 不支持为EditText设置文本
     */
    override fun setTextContent(content: CharSequence?): Boolean {
        return false
    }

    override fun setTextContentDescription(textContentDes: TextDescription?): Boolean {
        // The copy(null) result is edited rather than the argument; a null argument leads to false
        // below.
        val copyTextDes = textContentDes?.copy(null)
        copyTextDes?.apply {
            this.textAttr?.maxLines = 1
            this@EditTextMeasureFunc.textAttr.lines = this.textAttr?.lines ?: 1
        }
        return if (copyTextDes == null) {
            false
        } else {
            textMeasureFunc?.setTextContentDescription(copyTextDes) ?: false
        }
    }

    override fun updateTextAttr(textAttr: TextAttr) {
    }

    override fun measure(
        widthSize: Int,
        widthMode: Int,
        heightSize: Int,
        heightMode: Int,
        viewPadding: FunViewPadding,
        sizeLimit: FunViewSizeLimit
    ): MeasureResult {
        val result = MeasureResult()
        // 宽高均为EXACTLY时直接使用给定尺寸
        if (widthMode == 1073741824 && heightMode == 1073741824) {
            result.measureWidth = widthSize
            result.measureHeight = heightSize
            return result
        }
        val textMeasureResult =
            textMeasureFunc!!.measure(
                widthSize,
                widthMode,
                heightSize,
                heightMode,
                viewPadding,
                sizeLimit
            )
        // Width comes straight from the delegate, with no line adjustment.
        result.measureWidth = textMeasureResult.measureWidth
        // 单行文本高度乘以行数
        val linesTmpText =
            (textMeasureResult.measureHeight - viewPadding.top - viewPadding.bottom).coerceAtLeast(
                0
            ) * if (this.textAttr.lines > 1) this.textAttr.lines else 1
        val tmpTextHeight =
            sizeLimit.fixHeight(linesTmpText + viewPadding.top + viewPadding.bottom)
        // The other branch covers AT_MOST, capping at heightSize: for example min(130, 100) = 100.
        val tmpHeight = when (heightMode) {
            0 -> tmpTextHeight // UNSPECIFIED
            1073741824 -> heightSize // EXACTLY
            else -> Math.min(tmpTextHeight, heightSize)
        }
        result.measureHeight = tmpHeight
        return result
    }

    override fun getTextBaseLine(): Int {
        // -1 only when the delegate is null.
        return textMeasureFunc?.getTextBaseLine() ?: -1
    }

    override fun getTextMeasureAssistant(): Any? {
        // Returns the delegate itself, creating it if it has not yet been read.
        return textMeasureFunc
    }

    override fun dispose() {
        textMeasureFunc?.apply {
            if (this is IDisposable) this.dispose()
        }
    }
}
