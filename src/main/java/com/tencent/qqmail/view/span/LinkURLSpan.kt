/*
 * A link span that lets a click listener take over opening the URL and colors the link from a
 * color state list. It switches to the pressed color once setPressed marks it pressed, and draws
 * no underline, shadow or background.
 */
package com.tencent.qqmail.view.span

import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

import com.tencent.wework.common.utils.WwUtil

import unnamed.ColorRes
import unnamed.OnSpanClickListener
import unnamed.PressableSpan

/**
 * 扩展 URLSpan 支持颜色
 */
open class LinkURLSpan protected constructor(url: String?, color: ColorStateList?, listener: OnSpanClickListener) : URLSpan(url), PressableSpan {
    private var mUrl: String? = url
    private var linkColor: ColorStateList? = color
    private var mOnSpanClickListener: OnSpanClickListener = listener
    private var mPressed = false

    override fun onClick(widget: View) {
        // A true result means the listener handled the click, so URLSpan's own URL opening is
        // skipped.
        if (mOnSpanClickListener.onSpanClick(mUrl)) {
            return
        }
        super.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        linkColor?.let {
            val defaultColor: Int = it.getColorForState(
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed), WwUtil.appContext.resources.getColor(ColorRes.default_link_color))
            // The pressed color falls back to the unpressed one, so a list with no pressed state
            // gives one color.
            val pressedColor: Int = it.getColorForState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                defaultColor)
            ds.linkColor = if(mPressed) pressedColor else defaultColor
            ds.setColor(if(mPressed) pressedColor else defaultColor)
        }

        ds.bgColor = 0 // 去除默认选中效果下的背景色

        ds.clearShadowLayer()
        ds.setUnderlineText(false)
    }

    /**
     * This only stores the flag; the color changes at the next updateDrawState call.
     */
    override fun setPressed(pressed: Boolean) {
        mPressed = pressed
    }
}
