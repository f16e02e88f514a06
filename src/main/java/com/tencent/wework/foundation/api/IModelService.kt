package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.notification.IWeworkNotificationListener

/** Model factories of the foundation layer, resolved through MK. */
interface IModelService {
    fun weworkNotificationListenerInstance(): IWeworkNotificationListener
}
