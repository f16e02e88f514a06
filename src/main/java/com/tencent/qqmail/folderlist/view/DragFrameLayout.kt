/*
 * Lets the user drag a registered content view and then either dismiss it or let it spring back.
 * dispatchTouchEvent records the down point and decides on each move whether a drag starts. During
 * a drag it shifts the content with translationY, and on up or cancel it compares the offset with
 * a limit of a quarter of the content height. setDragContentView must be called first, or every
 * touch passes straight through. Subclasses react to a dismissal by overriding onDragDismiss.
 */
package com.tencent.qqmail.folderlist.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class DragFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var downY = 0
    private var downX = 0
    /**
     * A fixed pixel threshold that both the horizontal and the vertical test use.
     */
    private var touchSlop = 4
    private var isDragging = false
    private var deltaX = 0f
    private var deltaY = 0f
    private var dragLimit = 0
    /**
     * Holds deltaX + deltaY from the latest move of a drag. It can be negative, and only a
     * positive value moves the view.
     */
    private var translationOffset = 0
    /**
     * Allows the vertical at-top test once per gesture. It is cleared after its first run and
     * restored by resetDragState.
     */
    private var dragEnabled = true

    private var dragContentView: ViewGroup? = null
    private var dragRecyclerView: RecyclerView? = null

    open fun onDragDismiss() {}

    private fun cancelChildTouches(ev: MotionEvent) {
        // Works on a copy so the live event keeps its action. The copy is recycled once every
        // pressed row has seen it.
        val cancelEvent = MotionEvent.obtain(ev)
        cancelEvent.action = MotionEvent.ACTION_CANCEL
        dragRecyclerView?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                if (child.isPressed) {
                    child.onTouchEvent(cancelEvent)
                }
            }
        }
        cancelEvent.recycle()
    }

    fun restoreContent() {
        dragContentView?.run {
            translationY = 0f
        }
        resetDragState()
    }

    private fun resetDragState() {
        translationOffset = 0
        isDragging = false
        dragEnabled = true
        deltaX = 0f
        deltaY = 0f
        downY = 0
        downX = 0
    }

    /**
     * Starts from the offset captured here, so the reset that follows in dispatchTouchEvent does
     * not disturb the running animation.
     */
    private fun animateBack() {
        val animator = ValueAnimator.ofInt(translationOffset, 0)
        animator.addUpdateListener { updateAnimation(it) }
        animator.duration = 200
        animator.start()
    }

    private fun updateAnimation(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        dragContentView?.translationY = value.toFloat()
    }

    private fun computeDragLimit() {
        dragContentView?.let {
            // A content height of 800 px gives a limit of 200 px.
            dragLimit = (it.height * 0.25f).toInt()
        }
    }

    // Starts a drag on a mostly horizontal move, or on a mostly vertical move while the list is at its top.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (dragContentView == null) {
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y.toInt()
                downX = event.x.toInt()
                return super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Drags are only tracked when the content view carries margin layout params.
                if (dragContentView?.layoutParams is ViewGroup.MarginLayoutParams) {
                    deltaY = event.y - downY
                    deltaX = event.x - downX
                    if (!isDragging) {
                        // Float division, so a zero deltaY with a nonzero deltaX gives infinity
                        // and passes the horizontal test. Zero on both axes gives NaN, and every
                        // comparison with NaN fails.
                        val ratio = Math.abs(deltaX / deltaY)
                        // Only a rightward move starts a horizontal drag, because deltaX must be
                        // positive.
                        if (deltaX > touchSlop && ratio > 1.7) {
                            isDragging = true
                            computeDragLimit()
                            cancelChildTouches(event)
                        }
                        // Only a downward move qualifies here, and only when the first fully
                        // visible list item is position 0.
                        if (dragEnabled && !isDragging && deltaY > touchSlop && ratio < 0.6) {
                            val manager = dragRecyclerView?.layoutManager
                            if (manager is LinearLayoutManager) {
                                val atTop = manager.findFirstCompletelyVisibleItemPosition() == 0
                                isDragging = atTop
                                dragEnabled = false
                                if (atTop) {
                                    computeDragLimit()
                                    cancelChildTouches(event)
                                }
                            }
                        }
                    }
                    if (isDragging) {
                        // Both axes add into one vertical shift. For example, deltaX 30 and deltaY
                        // 10 move the content down 40 px.
                        val offset = (deltaX + deltaY).toInt()
                        translationOffset = offset
                        if (offset > 0) {
                            dragContentView?.translationY = offset.toFloat()
                        }
                    }
                }
                return if (isDragging) true else super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Calls super first so children still receive the up or cancel event.
                val handled = super.dispatchTouchEvent(event)
                val result = if (isDragging) true else handled
                val offset = translationOffset
                val limit = dragLimit
                // With a limit of 200, an offset of 250 dismisses and an offset of 120 springs
                // back.
                if (offset > limit) {
                    onDragDismiss()
                } else if (offset > 0 && offset < limit) {
                    animateBack()
                }
                resetDragState()
                return result
            }
            else -> return super.dispatchTouchEvent(event)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once dragging, the layout claims the touch stream from its children.
        if (isDragging) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setDragContentView(view: ViewGroup) {
        dragContentView = view
    }

    fun setDragRecyclerView(recyclerView: RecyclerView) {
        dragRecyclerView = recyclerView
    }

    companion object
}
