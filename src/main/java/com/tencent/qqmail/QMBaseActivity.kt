package com.tencent.qqmail

import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the mail screens. A right swipe from the left edge closes the screen unless
 * onDragBack says the screen keeps the gesture.
 */
open class QMBaseActivity : AppCompatActivity() {
    /** Whether the screen handles the drag-back gesture itself (true keeps the screen open). */
    open fun onDragBack(event: MotionEvent?): Boolean = false
}
