package com.tencent.wemeet.uikit.util

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import kotlin.math.ceil

object TextViewUtil {
    /** Sets the text only when it differs, so an equal text causes no relayout. */
    fun applyText(textView: TextView, text: CharSequence) {
        if (!TextUtils.equals(textView.text, text)) textView.text = text
    }

    /** The width the text needs in this view, paddings included. */
    fun measureTextLength(textView: TextView, text: CharSequence): Int =
        ceil(textView.paint.measureText(text, 0, text.length)).toInt() +
            textView.compoundPaddingLeft + textView.compoundPaddingRight

    /** A null typeface keeps the view's own, in the given style. */
    fun applyTextViewStyle(
        textView: TextView,
        textSizeSp: Float,
        textColor: Int,
        typeface: Typeface?,
        textStyle: Int,
        lineSpacingMulti: Float
    ) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        textView.setTextColor(textColor)
        textView.setTypeface(typeface ?: textView.typeface, textStyle)
        textView.setLineSpacing(0f, lineSpacingMulti)
    }
}
