/*
 * Hands each of the three touch stages to an optional handler before the normal RelativeLayout
 * logic. The layout's own handling runs only when no handler is set or the handler returns false.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/** A RelativeLayout whose touches a handler sees first; a handler that returns true takes the touch. */
class TouchDelegateRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Every hook returns false by default, so a subclass overrides only the stages it wants to
     * claim.
     */
    abstract class TouchHandler {
        open fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

        open fun dispatchTouchEvent(ev: MotionEvent): Boolean = false

        open fun onTouchEvent(event: MotionEvent): Boolean = false
    }

    private var handler: TouchHandler? = null

    fun setTouchDelegate(handler: TouchHandler?) {
        this.handler = handler
    }

    /**
     * When the handler claims dispatch, super is skipped, so neither the children nor this
     * layout's own onTouchEvent sees that event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        handler?.dispatchTouchEvent(ev) == true || super.dispatchTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        handler?.onInterceptTouchEvent(ev) == true || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        handler?.onTouchEvent(event) == true || super.onTouchEvent(event)
}
