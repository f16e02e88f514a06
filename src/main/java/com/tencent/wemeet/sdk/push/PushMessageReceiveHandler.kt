package com.tencent.wemeet.sdk.push

import android.app.NotificationManager
import android.content.Context
import com.tencent.wemeet.sdk.appcommon.Variant

object PushMessageReceiveHandler {
    /** A hidden push withdraws the notification whose id it carries in `notify_id`. */
    fun onReceiveHideNotification(context: Context, data: Variant.Map) {
        context.getSystemService(NotificationManager::class.java).cancel(data.getInt("notify_id"))
    }
}
