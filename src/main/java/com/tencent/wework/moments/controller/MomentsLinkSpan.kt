/*
 * URL span that draws its link in a fixed color, adds a background color while highlighted, and
 * shows no underline.
 */
package com.tencent.wework.moments.controller

import android.graphics.Color
import android.text.TextPaint

import com.tencent.wework.common.utils.WwLinkify

import unnamed.LinkColors

class MomentsLinkSpan internal constructor() : WwLinkify.StyleableURLSpan(null, null) {
    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.parseColor("#335883")
        if (isHighlighted) {
            ds.bgColor = LinkColors.HIGHLIGHT_BG_COLOR
        }
        super.updateDrawState(ds)
        // This is set after super.updateDrawState, so the parent's styling cannot turn the
        // underline back on.
        ds.isUnderlineText = false
    }
}
