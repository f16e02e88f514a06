/*
 * Shows a text through the platform's text measure function, which measures, draws and maps touch
 * points to character indices. Setting the text or its description marks the view for relayout,
 * and getMeasureFunc passes the current description to the shared measure function. A span under
 * the touch is remembered on touch down; a release on the same span, or a long press that ends on
 * it, goes to the sub-text listeners instead of the base handling.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.api.IMeasureFunction
import com.tencent.wxfun.platform.api.IRender
import com.tencent.wxfun.platform.api.ITextMeasureFunction
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.FunViewPointF
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.data.SubTextDescription
import com.tencent.wxfun.platform.data.TextDescription

/**
 * A text, measured and drawn through the platform's text measure function. A touch on a span
 * (a link, a mention) that carries data goes to the sub-text listeners instead of the view's own.
 */
open class FunTextView(treeContext: BaseTreeContext) : BaseFunView(treeContext) {

    /**
     * Every assignment marks the view for relayout, even when the same description is set again.
     */
    var textDescription: TextDescription? = null
        set(value) {
            field = value
            markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
        }

    /** The text shown; setting it keeps the text's attributes and drops the spans of the old one. */
    var text: CharSequence?
        get() = textDescription?.originContent
        set(value) {
            // Assigns through the textDescription setter, so changing the text also triggers
            // relayout.
            textDescription = (textDescription ?: TextDescription()).apply {
                originContent = value
                spanTextDescList = mutableListOf()
            }
        }

    private var subTextTouchListener: ISubTextClickListener? = null
    private var subTextLongTouchListener: ISubTextLongTouchListener? = null
    private var touchDownSpan: SubTextDescription? = null

    /**
     * Created on first measure, draw or touch; the !! throws if no PlatformFactory instance exists
     * yet.
     */
    private val textMeasureFunction: ITextMeasureFunction by lazy {
        PlatformFactory.getInstance()!!.createTextMeasureFunction()
    }

    fun setSubTextTouchListener(listener: ISubTextClickListener?) {
        subTextTouchListener = listener
    }

    fun setSubTextLongTouchListener(listener: ISubTextLongTouchListener?) {
        subTextLongTouchListener = listener
    }

    override fun getMeasureFunc(): IMeasureFunction {
        // The current description is handed over on each call, so measuring always sees the latest
        // text.
        textMeasureFunction.setTextContentDescription(textDescription)
        return textMeasureFunction
    }

    override fun drawSelf(render: IRender) {
        val description = textDescription ?: return
        // A null content is drawn as an empty string, inside the padded content rectangle.
        render.drawText(this, description.originContent ?: "", textMeasureFunction, textRect())
    }

    /**
     * This same padded rectangle is used for drawing and for mapping touches, so touch indices
     * match the drawn text.
     */
    private fun textRect() = FunViewRect(
        viewLayoutRect.left + paddingLeft, viewLayoutRect.top + paddingTop,
        viewLayoutRect.right - paddingRight, viewLayoutRect.bottom - paddingBottom
    )

    /** The span with data under the touch, if any. */
    private fun spanAt(event: FunViewTouchEvent): SubTextDescription? {
        val spans = textDescription?.spanTextDescList?.takeIf { it.isNotEmpty() } ?: return null
        val rect = textRect()
        // The touch is made relative to the text origin before the measure function turns it into
        // a character index.
        val index = textMeasureFunction.getTextTouchIndex(FunViewPointF(event.touchX - rect.left, event.touchY - rect.top))
        // The range is half-open: a span from 3 to 7 matches indices 3 to 6, and spans without
        // extendData are ignored.
        return spans.firstOrNull { it.extendData != null && index >= it.startPos && index < it.endPos }
    }

    override fun onTouchEvent(event: FunViewTouchEvent): Boolean {
        when (event.touchEventType) {
            FunViewTouchEvent.TOUCH_DOWN -> touchDownSpan = spanAt(event)
            FunViewTouchEvent.TOUCH_UP -> {
                val span = touchDownSpan
                touchDownSpan = null
                // A click fires only when the release lands on the very span object touched down
                // on; otherwise the event goes to the base handler.
                if (span != null && span === spanAt(event) && subTextTouchListener != null) {
                    subTextTouchListener?.onSubTextClick(this, span.extendData)
                    return true
                }
            }
            FunViewTouchEvent.TOUCH_CANCEL -> touchDownSpan = null
        }
        return super.onTouchEvent(event)
    }

    override fun handleLongPressEnd() {
        val span = touchDownSpan
        val listener = subTextLongTouchListener
        if (span != null && listener != null) {
            // Clearing the span here keeps the following TOUCH_UP from also firing a click.
            touchDownSpan = null
            listener.onSubTextLongTouch(this, span.extendData)
            return
        }
        super.handleLongPressEnd()
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunTextView(baseTreeContext).also { copyAttrToNode(it) }
    }

    override fun copyAttrToNode(copyNode: BaseFunView) {
        super.copyAttrToNode(copyNode)
        if (copyNode is FunTextView) {
            // The description is copied for the new node, while both listeners are shared by
            // reference.
            copyNode.textDescription = textDescription?.copy(copyNode)
            copyNode.subTextTouchListener = subTextTouchListener
            copyNode.subTextLongTouchListener = subTextLongTouchListener
        }
    }
}
