/*
 * Implements ISettingManager by returning the current docker id from the SettingManager singleton.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.ISettingManager
import com.tencent.wework.foundation.logic.SettingManager

class ImplApiSettingManager : ISettingManager {

    override fun getCurrentDockerId(): String {
        return SettingManager.getInstance().getCurrentDockerId()
    }
}
