/*
 * Shows a toast on request from the view model: the native callback handle is wrapped in an
 * InteractiveToastHandler and passed with the toast parameters and application context to
 * ToastUtil.show, whose WmToast is returned.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.InteractiveToastHandler
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.ToastUtil
import com.tencent.wemeet.sdk.util.log.LogTag

class ToastShowHandler(val model: StatefulViewModel) : StatefulViewModel.UIToastHandler() {
    override fun onShow(param: Variant.Map, callback: Long): WmToast {
        val context = AppGlobals.application
        val TAG = LogTag.DEFAULT
        val handler = InteractiveToastHandler(callback)
        return ToastUtil.show(context, param, handler)
    }
}
