package com.tencent.qqmail

import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the mail screens.
 */
open class QMBaseActivity : AppCompatActivity() {
    /** Whether the screen handles the drag-back gesture itself (true keeps the screen open). */
    open fun onDragBack(event: MotionEvent?): Boolean = false
}
