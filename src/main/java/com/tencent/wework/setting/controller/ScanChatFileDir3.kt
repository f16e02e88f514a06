/*
 * Hands the helper's chatFileDir3, the caller's coroutine scope and the given set to
 * SettingStorageHelper2.scanChatFiles.
 */
package com.tencent.wework.setting.controller

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scanChatFileDir3(
    helper: SettingStorageHelper2,
    set: Set<String>
) {
    SettingStorageHelper2.scanChatFiles(helper, this, helper.chatFileDir3, set)
}
