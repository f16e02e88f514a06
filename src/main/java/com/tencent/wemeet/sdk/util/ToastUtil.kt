/*
 * Shows a toast described by a Variant map and replies to the handler when the toast is hidden.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.widget.Toast
import com.tencent.wemeet.sdk.appcommon.InteractiveToastHandler
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.toast.WmToast

object ToastUtil {
    /** Shows `toast_content` for `toast_duration` ms; the handler hears when the toast is hidden. */
    fun show(context: Context, param: Variant.Map, handler: InteractiveToastHandler): WmToast {
        // Without toast_duration the value is 0, which gives a short toast. Only values above 2000
        // give a long one.
        val duration = if (param.has("toast_duration")) param.getInteger("toast_duration") else 0L
        val toast = WmToast.makeText(context, param.getString("toast_content"), WmToast.toToastDuration(duration))
        // The reply is always true, sent once the toast is hidden.
        toast.toast.addCallback(object : Toast.Callback() {
            override fun onToastHidden() {
                handler.reply(Variant.of(true))
            }
        })
        toast.show()
        return toast
    }
}
