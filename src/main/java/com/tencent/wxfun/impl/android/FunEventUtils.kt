/*
 * Turns an Android MotionEvent into a FunViewTouchEvent, coding down, move, up and cancel as 0 to
 * 3 with the event's coordinates.
 */
package com.tencent.wxfun.impl.android

import android.view.MotionEvent
import com.tencent.wxfun.platform.view.FunViewTouchEvent

/**
 * Event构建辅助类
 */
object FunEventUtils {

    /**
     * android事件转化成FunEvent事件
     */
    fun buildTouchEvent(event: MotionEvent?): FunViewTouchEvent {
        return when (event?.action) {
            // A null event and any other action, including secondary-pointer actions whose action
            // value carries a pointer index, yield code -1 at the origin.
            null -> {
                FunViewTouchEvent(-1, 0.0f, 0.0f);
            }
            MotionEvent.ACTION_DOWN -> {
                FunViewTouchEvent(0, event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                FunViewTouchEvent(1, event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                FunViewTouchEvent(2, event.x, event.y)
            }
            MotionEvent.ACTION_CANCEL -> {
                FunViewTouchEvent(3, event.x, event.y)
            }
            else -> {
                FunViewTouchEvent(-1, 0.0f, 0.0f)
            }
        }
    }
}
