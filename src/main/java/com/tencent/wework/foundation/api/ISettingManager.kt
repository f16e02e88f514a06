package com.tencent.wework.foundation.api

/** Process-wide settings, resolved through MK. */
interface ISettingManager {
    fun getCurrentDockerId(): String
}
