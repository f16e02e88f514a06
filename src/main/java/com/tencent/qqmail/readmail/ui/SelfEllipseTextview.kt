/*
 * Shows text that, once the layout has ellipsized its last allowed line, is cut and ended with the
 * suffix in endEliipse. A global layout listener, added on attach and removed on detach, makes the
 * cut once; call resetEllipsis after changing text so it can run again.
 */
package com.tencent.qqmail.readmail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView

import kotlin.jvm.JvmOverloads

class SelfEllipseTextview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Suffix added in place of the characters the layout ellipsized.
     */
    var endEliipse: String = "..."

    private var needsEllipsis = true

    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!needsEllipsis) return

            if (layout == null) return

            val lines = layout.lineCount
            if (lines < maxLines) return

            if (layout.getEllipsisCount(lines - 1) == 0) return
            var lastLine = text.toString()
            // Drops the ellipsized count plus the suffix length from the end: 50 chars with 8
            // ellipsized and a 3-char suffix keep 39, then add the suffix, 42 in all.
            lastLine = lastLine.substring(
                0,
                lastLine.length - layout.getEllipsisCount(lines - 1) - this@SelfEllipseTextview.endEliipse.length
            ) + this@SelfEllipseTextview.endEliipse
            // Cleared before setting text, because the new text causes another layout pass that
            // would otherwise trim it again.
            needsEllipsis = false
            text = lastLine
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    // 离开窗口时移除布局监听
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * 在文本内容发生变化的时候，需要将是否需要添加省略号的信号重置一下，才能够再次显示省略号。
     * */
    fun resetEllipsis() {
        needsEllipsis = true
    }
}
