/*
 * Wraps a click listener so that clicks arriving too soon after the last accepted click are
 * dropped.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class ClickThrottleListener(@JvmField val listener: View.OnClickListener, @JvmField val clickInterval: Int) : View.OnClickListener {
    @JvmField
    var lastClickTime: Long = 0
    @JvmField
    var currentClickTime: Long = 0
    override fun onClick(v: View?) {
        currentClickTime = (SystemClock.elapsedRealtime())
        // The gap must be strictly greater: with an interval of 500, a click at 1400 after an
        // accepted one at 1000 is ignored and lastClickTime stays 1000.
        if (currentClickTime.minus(lastClickTime) > clickInterval) {
            lastClickTime = currentClickTime
            listener.onClick(v)
        }
    }
}
