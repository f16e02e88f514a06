/*
 * Implements IModelService. Each call to weworkNotificationListenerInstance creates a new
 * WeworkNotificationListener rather than returning a shared one.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.IModelService
import com.tencent.wework.foundation.api.notification.IWeworkNotificationListener
import com.tencent.wework.foundation.notification.WeworkNotificationListener

class ImplApiModelService : IModelService {

    override fun weworkNotificationListenerInstance(): IWeworkNotificationListener {
        return WeworkNotificationListener()
    }

}
