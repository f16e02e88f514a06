/*
 * Scans the given cache directory through the helper's scanDir, passing this coroutine scope and
 * the caller's output set.
 */
package com.tencent.wework.setting.controller

import kotlinx.coroutines.CoroutineScope
import java.io.File

internal suspend fun CoroutineScope.scanCacheDir(settingStorageHelper2: SettingStorageHelper2, cacheDir: File, outputSet: MutableSet<String>) {
    settingStorageHelper2.scanDir(this, cacheDir, outputSet)
}
