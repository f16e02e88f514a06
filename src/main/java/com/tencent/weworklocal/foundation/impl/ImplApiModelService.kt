/*
 * Supplies a new WeworkNotificationListener on every weworkNotificationListenerInstance call;
 * nothing is cached, so each caller gets a separate listener.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.IModelService
import com.tencent.wework.foundation.api.notification.IWeworkNotificationListener
import com.tencent.wework.foundation.notification.WeworkNotificationListener

class ImplApiModelService : IModelService {
    override fun weworkNotificationListenerInstance(): IWeworkNotificationListener {
        return WeworkNotificationListener()
    }
}
