/*
 * Returns the set of strings that SettingStorageHelper2.findUnknownChatFiles builds for the given
 * helper.
 */
package com.tencent.wework.setting.controller

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scanUnknownChatFileFuture(helper: SettingStorageHelper2): Set<String> =
    SettingStorageHelper2.findUnknownChatFiles(helper)
