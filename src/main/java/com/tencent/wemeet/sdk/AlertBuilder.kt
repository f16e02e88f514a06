/*
 * Builds an alert Dialog on request from the view model: the native callback handle is wrapped in
 * an InteractiveHandler and passed with the alert parameters to AppInitializer.buildAlert, whose
 * dialog is returned unchanged.
 */
package com.tencent.wemeet.sdk

import android.app.Dialog
import com.tencent.wemeet.sdk.appcommon.InteractiveHandler
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag

class AlertBuilder : StatefulViewModel.UIAlertHandler() {
    override fun onBuild(param: Variant.Map, callback: Long): Dialog {
        val TAG = LogTag.DEFAULT
        val handler = InteractiveHandler(callback)
        return AppInitializer.buildAlert(handler, param)
    }

}
