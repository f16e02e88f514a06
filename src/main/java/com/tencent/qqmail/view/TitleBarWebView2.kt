package com.tencent.qqmail.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * The web view of a read mail. The page's script reports whether it scrolls itself
 * (jsScrollState); onScrollChanged hears of every scroll of the view.
 */
class TitleBarWebView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    interface OnScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onScrollStart()
        fun onScrollEnd()
    }

    /** Whether the view scrolls its content itself. */
    var scrollEnable = true

    /** JS_SCROLL_STATE_*: what the page's script said of its own scrolling. */
    var jsScrollState = JS_SCROLL_STATE_NONE

    var onScrollChanged: OnScrollChangedListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.onScrollChanged(l, t, oldl, oldt)
    }

    /** A touch scrolls the view only while scrollEnable holds; otherwise the list keeps the gesture. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scrollEnable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onScrollChanged?.onScrollStart()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onScrollChanged?.onScrollEnd()
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val JS_SCROLL_STATE_NONE = 0
        const val JS_SCROLL_STATE_CAN_SCROLL = 1
        const val JS_SCROLL_STATE_CAN_NOT_SCROLL_UP = 2
        const val JS_SCROLL_STATE_CAN_NOT_SCROLL_DOWN = 3
    }
}
