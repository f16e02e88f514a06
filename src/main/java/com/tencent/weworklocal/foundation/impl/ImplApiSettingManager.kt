/*
 * Returns the current docker id from the SettingManager singleton for ISettingManager callers.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.ISettingManager
import com.tencent.wework.foundation.logic.SettingManager

class ImplApiSettingManager : ISettingManager {
    override fun getCurrentDockerId(): String {
        return SettingManager.getInstance().currentDockerId
    }
}
