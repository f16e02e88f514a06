/*
 * Measures and lays out text for a view on Android by turning text attributes into TextPaint
 * settings and layout parameters, then building a StaticLayout from the stored content. Callers
 * set content through setTextContentDescription or setTextContent and attributes through
 * updateTextAttr. measure then builds the layout twice: once to find the widest line, and once at
 * the chosen width. The last built StaticLayout is kept in a field and shared by the touch,
 * baseline and assistant queries. Until measure has run with content set, those queries return -1,
 * an empty TextLocationInfo or null.
 */
package com.tencent.wxfun.impl.android.text

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.view.View

import com.tencent.wxfun.platform.api.ITextMeasureFunction
import com.tencent.wxfun.platform.data.FunViewPadding
import com.tencent.wxfun.platform.data.FunViewPointF
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.data.FunViewSizeLimit
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.data.TextLocationInfo
import com.tencent.wxfun.platform.layout.Gravity
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.view.attr.TextAttr

import java.lang.reflect.Constructor

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Android层的文本测量实现
 */
class TextMeasureFunction : ITextMeasureFunction {

    /**
     * Single paint shared by every layout build; updateTextAttr configures it and init turns on
     * anti-aliasing.
     */
    private val textPaint = TextPaint()
    /**
     * Negative means no line limit: the Builder path skips setMaxLines and the reflective path
     * passes Int.MAX_VALUE.
     */
    private var maxLines = -1
    private var textGravity = 51
    private var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    /**
     * Null means the text is not truncated; any unrecognised ellipsize string also leaves it null.
     */
    private var ellipsize: TextUtils.TruncateAt? = null
    /**
     * Added line spacing and spacing multiplier; updateTextAttr keeps them at or above 0 and 1.0
     * respectively.
     */
    private var lineExtra = 0.0f
    private var lineMultiplier = 1.0f
    /**
     * Width available to the text inside the horizontal padding, recomputed by each measure call.
     */
    private var measuredWidth = 0
    private var content: CharSequence? = null
    /**
     * Most recent layout, kept for drawing and the touch and baseline queries.
     */
    private var staticLayout: StaticLayout? = null

    init {
        textPaint.isAntiAlias = true
    }


    private fun getLineWidth(): Int {
        var lineWidth = 0
        staticLayout?.let {
            val lineCount = it.lineCount
            if (lineCount > 0) {
                for (i in 0 until lineCount) {
                    lineWidth = max(ceil(it.getLineWidth(i)).toInt(), lineWidth)
                }
            }
        }
        return lineWidth
    }


    /**
     * A horizontal gravity of 1 selects centered text, 5 selects the opposite edge, and any other
     * value selects normal alignment.
     */
    private fun getTextAlign(textGravity: Int): Layout.Alignment {
        return when (Gravity.getHorizonGravity(textGravity)) {
            1 -> {
                Layout.Alignment.ALIGN_CENTER
            }
            5 -> {
                Layout.Alignment.ALIGN_OPPOSITE
            }
            else -> {
                Layout.Alignment.ALIGN_NORMAL
            }
        }
    }

    /**
     * Builds the layout, stores it in staticLayout and returns it. With null content the previous
     * layout is left in place and returned unchanged.
     */
    private fun buildStaticLayout(
        measureWidth: Int,
        ellipsizeWidth: Int
    ): StaticLayout? {
        content?.let {

            // Padding wider than the available size yields a zero-width layout rather than a
            // negative width.
            val workWidth = max(0, measureWidth)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val builder: StaticLayout.Builder =
                    StaticLayout.Builder.obtain(it, 0, it.length, textPaint, workWidth)
                if (maxLines >= 0) {
                    builder.setMaxLines(maxLines)
                }
                builder.setAlignment(alignment)
                    .setEllipsize(ellipsize)
                    .setEllipsizedWidth(ellipsizeWidth)
                    .setTextDirection(TextDirectionHeuristics.LTR)
                    .setLineSpacing(lineExtra, lineMultiplier)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                staticLayout = builder.build()
            } else {
                // The field itself is rewritten here, so a non-positive limit stays Int.MAX_VALUE
                // until updateTextAttr sets maxLines again.
                if (maxLines <= 0) {
                    maxLines = Int.MAX_VALUE
                }
                staticLayout = initStaticLayoutLowLevel(workWidth, it)

            }
        }
        return staticLayout
    }


    /**
     * Reaches the StaticLayout constructor that takes direction and line-limit arguments through
     * reflection. Any exception during lookup or construction yields null.
     */
    private fun initStaticLayoutLowLevel(
        measureWidth: Int,
        measureStr: CharSequence
    ): StaticLayout? {
        var constructor: Constructor<StaticLayout>?
        try {
            constructor = StaticLayout::class.java.getConstructor(
                CharSequence::class.java,
                Int::class.java, Int::class.javaPrimitiveType,
                TextPaint::class.java,
                Int::class.java, Layout.Alignment::class.java, TextDirectionHeuristic::class.java,
                Float::class.java, Float::class.java,
                Boolean::class.java, TextUtils.TruncateAt::class.java, Int::class.java,
                Int::class.java
            )
            // Spacing multiplier is passed as 1.0f with lineExtra as added spacing, includepad is
            // false, and the ellipsized width equals the layout width.
            val newInstance = constructor.newInstance(
                measureStr, 0, measureStr.length,
                textPaint, measureWidth, alignment, TextDirectionHeuristics.LTR, 1.0f, lineExtra,
                false, ellipsize, measureWidth,
                if (maxLines >= 0) maxLines else Int.MAX_VALUE
            )
            return newInstance
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Only the exact lowercase strings start, end and middle map to a TruncateAt constant, via
     * their uppercased names; anything else clears ellipsizing.
     */
    private fun translateTruncateEllipsize(ellipsize: String) {
        this.ellipsize = when (ellipsize) {
            "start" -> {
                TextUtils.TruncateAt.valueOf("start".uppercase())
            }
            "end" -> {
                TextUtils.TruncateAt.valueOf("end".uppercase())
            }
            "middle" -> {
                TextUtils.TruncateAt.valueOf("middle".uppercase())
            }
            else -> null
        }
    }

    /**
     * Returns the character offset under a point in layout coordinates. The y value picks the
     * line, and x is shifted by twice the paint's letterSpacing before the offset lookup. Negative
     * coordinates or a missing layout give -1.
     */
    override fun getTextTouchIndex(point: FunViewPointF): Int {
        if (point.x < 0 || point.y < 0) {
            return -1
        }

        staticLayout?.let {
            val line: Int = it.getLineForVertical(point.y.toInt())
            return it.getOffsetForHorizontal(line, point.x + 2 * it.paint.letterSpacing)
        } ?: return -1
    }

    /**
     * Left and right come from the horizontal positions of the touched character and the next one,
     * with the next offset capped at the text length. Top and bottom come from the line bounds.
     * When the right edge comes out at 0 or less, the line's right bound replaces it. For example,
     * offsets at x 30 and 42 give a rect from 30 to 42.
     */
    override fun getTouchTextLocationInfo(point: FunViewPointF): TextLocationInfo {
        val result = TextLocationInfo()
        val touchIndex = getTextTouchIndex(point)
        staticLayout?.takeIf { touchIndex >= 0 }?.let {
            val touchRect = FunViewRect()
            touchRect.left = it.getPrimaryHorizontal(touchIndex).toInt()
            touchRect.right =
                it.getPrimaryHorizontal(
                    if (touchIndex + 1 <= it.text.length) touchIndex + 1 else touchIndex
                ).toInt()
            val line = it.getLineForOffset(touchIndex)
            val rect = Rect()
            it.getLineBounds(line, rect)
            if (touchRect.right <= 0) {
                touchRect.right = rect.right
            }
            touchRect.top = rect.top
            touchRect.bottom = rect.bottom
            result.rect = touchRect
            result.index = touchIndex
        }
        return result
    }

    /**
     * Baseline of the first line, measured from the layout top; -1 when no layout exists.
     */
    override fun getTextBaseLine(): Int {

        return staticLayout?.let {
            it.getLineBaseline(0)
        } ?: -1
    }

    /**
     * Example with AT_MOST width 500, padding 10 and 10, minWidth 0, and fixWidth keeping 500: the
     * text gets 480. If the widest line is 200, the width shrinks to 220 and the layout is rebuilt
     * at 200.
     */
    override fun measure(
        widthSize: Int,
        widthMode: Int,
        heightSize: Int,
        heightMode: Int,
        viewPadding: FunViewPadding,
        sizeLimit: FunViewSizeLimit
    ): MeasureResult {

        var hMeasureSize = heightSize
        var wMeasureSize = widthSize
        //确定实际的宽度信息
        if (widthMode != View.MeasureSpec.EXACTLY) {
            wMeasureSize = sizeLimit.fixWidth(widthSize)
        }
        measuredWidth = wMeasureSize - viewPadding.left - viewPadding.right
        //预先构建StaticLayout，用于测量最大实际宽度
        buildStaticLayout(measuredWidth, measuredWidth)

        if (widthMode != View.MeasureSpec.EXACTLY) {
            // The width shrinks to fit the widest line plus padding, never exceeds the available
            // size, and is then raised to minWidth if one is set.
            wMeasureSize =
                min(getLineWidth() + viewPadding.left + viewPadding.right, wMeasureSize)
            if (sizeLimit.minWidth > 0) {
                //宽度不小于最小宽度
                wMeasureSize = max(wMeasureSize, sizeLimit.minWidth)
            }
        }

        //根据确定的宽度信息，在确定高度信息
        val height =
            if (measuredWidth > 0 && staticLayout != null) staticLayout!!.height else 0
        //需要考虑最小高度
        val finalHeightSize =
            sizeLimit.fixHeight(height + viewPadding.top + viewPadding.bottom)
        // The text height comes from the first layout and is 0 when the content width is not
        // positive. EXACTLY keeps the given height, UNSPECIFIED uses the padded height adjusted by
        // sizeLimit, and AT_MOST caps that value at heightSize.
        when (heightMode) {
            View.MeasureSpec.EXACTLY -> {
                hMeasureSize = heightSize
            }
            View.MeasureSpec.UNSPECIFIED -> {
                hMeasureSize = finalHeightSize
            }
            else -> {
                hMeasureSize = min(finalHeightSize, heightSize)
            }
        }

        //重新构建StaticLayout，用于后续绘制使用
        measuredWidth = wMeasureSize - viewPadding.left - viewPadding.right
        // The rebuild makes the stored layout match the returned width, so line breaks, alignment
        // and ellipsizing used later agree with the measured size.
        buildStaticLayout(measuredWidth, measuredWidth)
        return MeasureResult(wMeasureSize, hMeasureSize)
    }

    /**
     * Null returns false and leaves content untouched. Attributes are applied before conversion so
     * the paint is current, and the converter gets a text size of 0 when no attributes are given.
     */
    override fun setTextContentDescription(textContentDes: TextDescription?): Boolean {
        if (textContentDes == null) {
            return false
        }
        var textSize = 0.0f
        textContentDes.textAttr?.let {
            updateTextAttr(it)
            textSize = it.textSize
        }
        content = TextDescConverter.convertTextDesc(textContentDes, textSize)
        return true
    }

    /**
     * A non-positive size falls back to the default, and bold is simulated by stroking glyphs 0.8
     * wide. Strike-through and underline flags are set or cleared one at a time so other paint
     * flags survive.
     */
    override fun updateTextAttr(textAttr: TextAttr) {
        //颜色
        textPaint.color = textAttr.textColor
        if (textAttr.textSize() > 0) {
            textPaint.textSize = textAttr.textSize()
        } else {
            textPaint.textSize = TextAttr.DEFAULT_TEXT_SIZE
        }
        if (textAttr.boldStyle) {
            //描边
            textPaint.style = Paint.Style.FILL_AND_STROKE
            textPaint.strokeWidth = 0.8f
        } else {
            textPaint.style = Paint.Style.FILL
            textPaint.strokeWidth = 0f
        }

        if (textAttr.italicStyle) {
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
        } else {
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }

        if (textAttr.deleteStyle) {
            textPaint.flags = textPaint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textPaint.flags = textPaint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        if (textAttr.underLineStyle) {
            textPaint.flags = textPaint.flags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            textPaint.flags = textPaint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        textGravity = textAttr.gravity
        alignment = getTextAlign(textAttr.gravity)
        maxLines = textAttr.maxLines
        translateTruncateEllipsize(textAttr.ellipsize)
        // Negative extra spacing becomes 0, and a multiplier at or below 1.0 becomes 1.0; for
        // example, 0.8 is stored as 1.0.
        lineExtra = if (textAttr.lineSpaceExtra > 0) {
            textAttr.lineSpaceExtra
        } else {
            0.0f
        }

        lineMultiplier =
            if (textAttr.lineSpaceMultiplier > 1.0f) textAttr.lineSpaceMultiplier else 1.0f
    }

    /**
     * Exposes the current layout untyped; null before the first successful build.
     */
    override fun getTextMeasureAssistant(): Any? {
        return staticLayout
    }

    /**
     * Replaces only the content, keeping the current attributes; the next measure builds the
     * layout from it.
     */
    override fun setTextContent(content: CharSequence?): Boolean {
        this.content = content
        return true
    }
}
