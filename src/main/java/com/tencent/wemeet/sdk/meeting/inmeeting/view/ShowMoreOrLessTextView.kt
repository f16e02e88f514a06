/*
 * Shows text cut to a set number of lines with a tappable "See More" tail, and can switch to the
 * full text with a "See Less" tail. Inflation or showText stores the full string and sets
 * firstDraw. The next onDraw reads the laid-out line ends, builds the visible prefix with
 * optSeeMoreLine and passes it to setSeeMoreSpan. Clicking that span expands to the full text and
 * calls seeLess, whose span restores maxLines and sets firstDraw again, so the cycle repeats.
 * contentText, showState and firstDraw are the state these steps share.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView

import com.tencent.wemeet.sdk.util.DisplayUtil

import kotlin.jvm.JvmOverloads
import kotlin.properties.Delegates

@SuppressLint("WrongConstant")
class ShowMoreOrLessTextView @JvmOverloads constructor(
    val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(mContext, attrs, defStyleAttr) {

    /**
     * State passed to the span click listener; the field starts at EXPAND and changes only when a
     * span is clicked.
     */
    @Keep
    enum class ShowState {
        SHRINK, EXPAND
    }

    private var maxShowLine: Int = 4 //最大显示行数
    private var dotdotdot: String = "..."  // 符号，默认： ...
    private var seeMoreText: String = "See More"
    private var seeLessText: String = "See Less"
    private var seeLessTextColor: Int? = null
    private var seeMoreTextColor: Int? = null
    /**
     * Both sizes are in pixels and throw if read before onFinishInflate or a size setter assigns
     * them.
     */
    private var seeMoreTextSize: Int by Delegates.notNull()
    private var seeLessTextSize: Int by Delegates.notNull()
    private var shouldAutoExpand: Boolean = true
    private var onSpanClickListener: ((ShowState) -> Unit)? = null
    var showState: ShowState = ShowState.EXPAND
    private var seeMoreEnable: Boolean = true
    private var seeLessEnable: Boolean = true
    /**
     * The full, untruncated text; every span rebuild and substring is taken from this, not from
     * the text currently shown.
     */
    private lateinit var contentText: String
    /**
     * When true, the next onDraw replaces the text with the truncated version instead of drawing.
     */
    private var firstDraw = true

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, lines are broken greedily, which sets the line ends that onDraw
            // copies.
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
    }

    /**
     * 经过优化后的 see more 行
     */
    private fun optSeeMoreLine(rawContent: String): String {
        val allWidth = measuredWidth
        val dotdotdotWidth = paint.measureText("$dotdotdot ")
        val oldSize = paint.textSize
        paint.textSize = seeMoreTextSize.toFloat()
        val seeMoreWidth = paint.measureText(seeMoreText)
        paint.textSize = oldSize
        // Example: width 300, "... " 20 and "See More" 60 gives 220 pixels for the kept text.
        val optWidth = allWidth - dotdotdotWidth - seeMoreWidth
        if (optWidth <= 0) {
            return rawContent
        }
        (0 until rawContent.length).forEach {
            val result = rawContent.substring(0, rawContent.length - it)
            val prefixWidth = paint.measureText(result)
            if (prefixWidth <= optWidth) {
                return result
            }
        }
        return rawContent
    }

    @SuppressLint("ResourceType")
    private fun seeLess() {
        if (seeLessEnable) {
            // The +1 skips the space before the label: for "abc" and "See Less", the span covers 4
            // until 12 of "abc See Less".
            val start = contentText.length + 1
            val end = contentText.length + seeLessText.length + 1
            val contentTextBuffer = "$contentText $seeLessText"
            val spannableString = SpannableString(
                contentTextBuffer
            )
            spannableString.setSpan(
                ForegroundColorSpan(seeLessTextColor!!), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(seeLessTextSize),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Collapsing again uses maxShowLine and firstDraw so the next onDraw
                        // truncates afresh.
                        maxLines = maxShowLine
                        firstDraw = true
                        text = contentText
                        showState = ShowState.SHRINK
                        onSpanClickListener?.invoke(showState)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    @SuppressLint("ResourceType")
    private fun setSeeMoreSpan(newText: String) {
        val spannableString = SpannableString(newText)
        // The span covers only the label at the end, not the dots and space before it.
        val start = newText.length - seeMoreText.length
        val end = newText.length
        spannableString.setSpan(
            ForegroundColorSpan(seeMoreTextColor!!), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(seeMoreTextSize),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The listener gets the state from before the click, so SHRINK or the initial
                    // EXPAND, and it is called even when auto-expand is off.
                    onSpanClickListener?.invoke(showState)
                    if (shouldAutoExpand) {
                        // Lifting the line limit before setting the text lets the full string lay
                        // out, then seeLess adds its tail if enabled.
                        maxLines = Int.MAX_VALUE
                        text = contentText
                        showState = ShowState.EXPAND
                        seeLess()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onDraw(canvas: Canvas) {
        // Reset at once because setSeeMoreSpan calls setText, which draws again; that later pass
        // then draws normally.
        if (firstDraw) {
            firstDraw = false
            if (!seeMoreEnable || maxShowLine >= lineCount) {
                // 显示区域充足，无需截断显示 seemore
                super.onDraw(canvas)
                return
            }
            val result = StringBuilder()
            var start = 0
            // Copies the first maxShowLine lines from the layout of contentText, shortening only
            // the last one.
            for (index in 0 until maxShowLine) {
                var end = layout.getLineEnd(index)
                if (end < 0) {
                    end = start
                }
                // Clamps so the substring stays inside contentText.
                if (end > contentText.length) {
                    end = contentText.length
                }
                if (index == maxShowLine - 1) {
                    val rawLine = contentText.substring(start, end)
                    result.append(optSeeMoreLine(rawLine))
                } else {
                    val line = contentText.substring(start, end)
                    result.append(line)
                }
                start = end
            }

            // 去掉末尾换行，避免 ... see more 落在新行
            if (result.endsWith("\n")) {
                try {
                    result.delete(result.length - 1, result.length)
                } catch (e: Exception) {
                }
            }
            // This pass draws nothing; the truncated text with its span appears on the redraw that
            // setText requests.
            val finalResult = result.append(dotdotdot + " " + seeMoreText).toString()
            setSeeMoreSpan(finalResult)
        } else {
            super.onDraw(canvas)
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Takes the inflated text and current color and size as defaults; the size fields must be
        // set before any span is built.
        contentText = text.toString()
        seeMoreTextColor = currentTextColor
        seeLessTextColor = currentTextColor
        seeMoreTextSize = textSize.toInt()
        seeLessTextSize = textSize.toInt()
    }

    fun showText(text: String) {
        contentText = text
        // Setting maxLines and firstDraw before setText makes the next draw measure and truncate
        // the new text.
        maxLines = maxShowLine
        firstDraw = true
        setText(contentText)
    }

    fun setSeeMoreText(seeMoreText: String) {
        this.seeMoreText = seeMoreText
    }

    fun setSeeMoreTextColor(color: Int) {
        // Takes a color resource id, resolved here, not a color value.
        this.seeMoreTextColor = resources.getColor(color)
    }

    fun setSeeMoreTextSize(sp: Float) {
        // Converted from sp to pixels because AbsoluteSizeSpan and paint.textSize use pixels here.
        seeMoreTextSize = DisplayUtil.sp2px(sp)
    }

    fun setAutoExpandSeeMore(auto: Boolean) {
        shouldAutoExpand = auto
    }

    fun setSeeMoreEnable(enable: Boolean) {
        seeMoreEnable = enable
    }

    fun setMaxShowLine(maxLine: Int) {
        // Only stored; maxLines changes at the next showText or See Less click.
        this.maxShowLine = maxLine
    }

    fun setOnSpanClickListener(onSpanClickListener: ((ShowState) -> Unit)) {
        this.onSpanClickListener = onSpanClickListener
    }

    fun setSeeLessEnable(enable: Boolean) {
        seeLessEnable = enable
    }

    fun setSeeLessText(seeMoreText: String) {
        this.seeLessText = seeMoreText
    }

    fun setSeeLessTextColor(color: Int) {
        this.seeLessTextColor = resources.getColor(color)
    }

    fun setSeeLessTextSize(sp: Float) {
        seeLessTextSize = DisplayUtil.sp2px(sp)
    }

}
