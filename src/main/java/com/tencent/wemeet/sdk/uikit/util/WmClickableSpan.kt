/*
 * Clickable text span that draws in a fixed color without underline and runs its callback at most
 * once per clickInterval milliseconds.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.tencent.wemeet.sdk.util.R

class WmClickableSpan(
    context: Context,
    internal val textColor: Int = ContextCompat.getColor(context, R.color.wm_b3),
    private val clickInterval: Int = 100,
    internal val func: ((View) -> Unit)? = null
) :
    ClickableSpan() {

    private var currentTime: Long = 0
    private var lastTime: Long = 0


    override fun onClick(widget: View) {
        currentTime = SystemClock.elapsedRealtime()
        // Only accepted clicks move lastTime. With the default of 100, clicks at 1000 and 1080 ms
        // give one call, and a click at 1101 ms gives a second.
        if (currentTime - lastTime > clickInterval) {
            lastTime = currentTime
            func?.invoke(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = textColor
        ds.isUnderlineText = false
    }

}
