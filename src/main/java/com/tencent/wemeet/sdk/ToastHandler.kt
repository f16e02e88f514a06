/*
 * Shows a toast from a map prop. Only when the new value holds both 'toast_content' and
 * 'toast_duration' is the text shown, with the integer duration converted by
 * WmToast.toToastDuration; a map lacking either key is ignored.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag

class ToastHandler(val model: StatefulViewModel) : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        val application = AppGlobals.application
        val TAG = LogTag.DEFAULT
        // 当 toast_content和toast_duration 同时存在是显示 Toast
        if (newValue.has("toast_content") && newValue.has("toast_duration")) {
            val msg = newValue.getString("toast_content")
            val duration = WmToast.toToastDuration(newValue.getInteger("toast_duration"))
            // The toast is built on the application object from AppGlobals rather than on the view
            // model.
            WmToast.makeText(application, text = msg, duration = duration).show()
        }

    }
}
