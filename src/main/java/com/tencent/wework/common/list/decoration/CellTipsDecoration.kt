package com.tencent.wework.common.list.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.tencent.wework.common.utils.WwUtil
import unnamed.Decoration

/** A line of tip text beside a list row, such as the letter of an index section above its first row. */
class CellTipsDecoration private constructor(private val position: Int, private val text: String) : Decoration {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = WwUtil.sp2px(13f).toFloat()
    }
    private val height = (paint.fontSpacing + WwUtil.dip2px(8f)).toInt()

    override fun getItemOffsets(outRect: Rect) {
        if (position == positionTypeTop) outRect.top = height
    }

    override fun onDraw(canvas: Canvas, child: View) {
        if (position == positionTypeTop) {
            canvas.drawText(text, child.left + child.paddingLeft.toFloat(), child.top - paint.descent() - WwUtil.dip2px(4f), paint)
        }
    }

    companion object {
        /** The tip stands above the row. */
        const val positionTypeTop = 0

        @JvmStatic
        fun create(position: Int, text: String) = CellTipsDecoration(position, text)
    }
}
