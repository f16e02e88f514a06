/*
 * Hands the helper's chatFileDir2, the caller's coroutine scope and the given set to
 * SettingStorageHelper2.scanChatFiles.
 */
package com.tencent.wework.setting.controller

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scanChatFileDir2(
    helper: SettingStorageHelper2,
    set: Set<String>
) {
    SettingStorageHelper2.scanChatFiles(helper, this, helper.chatFileDir2, set)
}
