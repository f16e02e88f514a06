package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context
import android.widget.Toast

class WmToast private constructor(val toast: Toast) {
    fun show() {
        toast.show()
    }

    companion object {
        fun makeText(context: Context, text: CharSequence, duration: Int) =
            WmToast(Toast.makeText(context, text, duration))

        /** The view models give durations in milliseconds; more than two seconds is a long toast. */
        fun toToastDuration(millis: Long) = if (millis > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    }
}
