/*
 * Turns a TextDescription into a styled CharSequence and paints background boxes behind ranges of
 * laid-out text. convertTextDesc appends the original content and, for each valid sub-range, sets
 * image, size, style, strikethrough, underline and color spans. It then lets a registered emoji
 * converter add emoji. drawTextDes takes a StaticLayout built from such text and, for each valid
 * sub-range with a background color or stroke, builds a GradientDrawable. drawShape then paints
 * one box for each line the range covers, shifted by the view rect. The emoji converter is a
 * single shared slot, and each addEmojiConverter call replaces the previous one.
 */
package com.tencent.wxfun.impl.android.text

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.data.SubTextDescription
import com.tencent.wxfun.platform.data.TextDescription

object TextDescConverter {

    /**
     * Hook that adds emoji spans into already built text at the given text size.
     */
    interface IFunViewEmojiConverter {

        fun addEmoji(content: SpannableStringBuilder, textSize: Float)
    }

    /**
     * Shared by all callers because this is an object; while it is null, the emoji step is
     * skipped.
     */
    private var emojiConverter: IFunViewEmojiConverter? = null

    private fun drawShape(
        layout: StaticLayout,
        desc: SubTextDescription,
        shape: GradientDrawable,
        rect: FunViewRect,
        canvas: Canvas
    ) {
        // For a range spanning three lines, the first box runs from startX to the line's right
        // edge, the middle box covers the whole line, and the last runs from the line's left edge
        // to endX.
        val startLine = layout.getLineForOffset(desc.startPos)
        val endLine = layout.getLineForOffset(desc.endPos)
        val startX = layout.getPrimaryHorizontal(desc.startPos)
        val endX = layout.getPrimaryHorizontal(desc.endPos)
        (startLine..endLine).forEach {
            val left = if (it == startLine) {
                startX
            } else {
                layout.getLineLeft(it)
            }
            val right = if (it == endLine) {
                endX
            } else {
                layout.getLineRight(it)
            }
            val lineTop = layout.getLineTop(it)
            // The last line keeps its full height; other lines have the spacing removed, e.g. a
            // 50px line with spacingAdd 4 and multiplier 1.5 gives (50-4)/1.5, truncated to 30px.
            val height = if (it == layout.lineCount - 1) {
                layout.getLineBottom(it) - lineTop
            } else {
                val offset = (layout.getLineBottom(it) - lineTop - layout.spacingAdd) / layout.spacingMultiplier
                // Clamped at zero so the box never gets a negative height.
                offset.toInt().coerceAtLeast(0)
            }
            val lineBottom = lineTop + height
            // Layout coordinates are relative to the text origin, so the view rect's left and top
            // move them into canvas space.
            shape.setBounds(
                rect.left + left.toInt(),
                rect.top + lineTop,
                rect.left + right.toInt(),
                rect.top + lineBottom
            )
            shape.draw(canvas)
        }
    }

    fun convertTextDesc(
        textDescription: TextDescription,
        textSize: Float
    ): CharSequence {
        val builder = SpannableStringBuilder()
        // Sub-range positions index into this content, so they must lie within its length or
        // setSpan throws.
        textDescription.originContent?.let {
            builder.append(it)
        }
        textDescription.subTextDesList.forEach { sub ->
            if (!sub.isValid()) {
                return@forEach
            }
            sub.imageBytes?.let {
                val bitmapDrawable = BitmapDrawable(BitmapFactory.decodeByteArray(it, 0, it.size)).apply {
                    // Width is iconSize when positive, otherwise the text size; height keeps the
                    // bitmap's aspect, e.g. a 40x20 bitmap at width 16 gets height 8.
                    val expectW = if (sub.iconSize > 0) {
                        sub.iconSize
                    } else {
                        textSize
                    }
                    setBounds(0, 0, expectW.toInt(), (intrinsicHeight.toFloat() / intrinsicWidth * expectW).toInt())
                }
                builder.setSpan(
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        ImageSpan(bitmapDrawable, ImageSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(bitmapDrawable)
                    },
                    sub.startPos,
                    sub.endPos,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // These EXCLUSIVE_INCLUSIVE spans also stretch over text later inserted at the range's
            // end.
            builder.setSpan(
                AbsoluteSizeSpan(sub.textAttr.textSize().toInt()),
                sub.startPos,
                sub.endPos,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            var styleSpan: StyleSpan? = null
            // The combined case is checked first so that bold plus italic gives one BOLD_ITALIC
            // span instead of only one style.
            when {
                sub.textAttr.boldStyle && sub.textAttr.italicStyle -> {
                    styleSpan = StyleSpan(Typeface.BOLD_ITALIC)
                }
                sub.textAttr.italicStyle -> {
                    styleSpan = StyleSpan(Typeface.ITALIC)
                }
                sub.textAttr.boldStyle -> {
                    styleSpan = StyleSpan(Typeface.BOLD)
                }
                else -> {
                }
            }
            styleSpan?.let {
                builder.setSpan(
                    it,
                    sub.startPos,
                    sub.endPos,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            if (sub.textAttr.deleteStyle) {
                builder.setSpan(
                    StrikethroughSpan(),
                    sub.startPos,
                    sub.endPos,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            if (sub.textAttr.underLineStyle) {
                builder.setSpan(
                    UnderlineSpan(),
                    sub.startPos,
                    sub.endPos,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // Only the color span is guarded; if it throws, the exception is printed and the range
            // keeps the spans already set.
            try {
                builder.setSpan(
                    ForegroundColorSpan(sub.textAttr.textColor),
                    sub.startPos,
                    sub.endPos,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } catch (e: Exception) {
                print(e)
            }
        }
        // Emoji are added only for a positive text size and only after a converter has been
        // registered.
        if (textSize > 0) {
            emojiConverter?.addEmoji(builder, textSize)
        }
        return builder
    }

    fun drawTextDes(
        canvas: Canvas,
        layout: StaticLayout,
        rect: FunViewRect,
        des: TextDescription
    ) {
        des.subTextDesList.forEach { element ->
            if (!element.isValid()) {
                return@forEach
            }
            // A new drawable for each range, so one range's color or stroke never carries over to
            // the next.
            val shape = GradientDrawable()
            // Set only by a fill or a stroke; a corner radius alone leaves the range undrawn.
            var shapeState = false
            element.textAttr.backgroundColor.ifSet {
                shape.setColor(it)
                shapeState = true
            }
            // A stroke needs both width and color set; either one alone is ignored.
            if (element.textAttr.backgroundStrokeWidth.hasSet() && element.textAttr.backgroundStrokeColor.hasSet()) {
                shape.setStroke(
                    element.textAttr.backgroundStrokeWidth.get().toInt(),
                    element.textAttr.backgroundStrokeColor.get()
                )

                shapeState = true
            }
            // -1 marks an unset radius.
            element.textAttr.backgroundRadius.takeIf { it != -1 }?.let {
                shape.cornerRadius = it.toFloat()
            }
            if (!shapeState) {
                return@forEach
            }
            drawShape(layout, element, shape, rect, canvas)
        }

    }

    /**
     * Replaces any converter set earlier; later convertTextDesc calls use this one.
     */
    fun addEmojiConverter(converter: IFunViewEmojiConverter) {
        emojiConverter = converter
    }

}
