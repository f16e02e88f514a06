/*
 * Does the same scan as scanCacheDir, but the directory comes from the helper's
 * getDefaultOutCacheDir instead of the caller.
 */
package com.tencent.wework.setting.controller

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scanDefaultOutCacheDir(settingStorageHelper2: SettingStorageHelper2, outputSet: MutableSet<String>) {
    settingStorageHelper2.scanDir(this, settingStorageHelper2.getDefaultOutCacheDir(), outputSet)
}
