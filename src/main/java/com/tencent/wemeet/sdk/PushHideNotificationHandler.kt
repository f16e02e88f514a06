/*
 * Handles a received hidden push: the whole new map is passed with the application context to
 * PushMessageReceiveHandler.onReceiveHideNotification, and the previous value is ignored.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.push.PushMessageReceiveHandler

/**
 * 收到隐藏推送
 */
class PushHideNotificationHandler : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        PushMessageReceiveHandler.onReceiveHideNotification(
            AppGlobals.application.applicationContext,
            newValue
        )
    }
}
