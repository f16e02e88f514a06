/*
 * A file-private variant that scans a caller-supplied out-cache directory using the helper's
 * scanDir and this scope.
 */
package com.tencent.wework.setting.controller

import kotlinx.coroutines.CoroutineScope
import java.io.File

private suspend fun CoroutineScope.scanOutCacheDir(settingStorageHelper2: SettingStorageHelper2, outCacheDir: File, outputSet: MutableSet<String>) {
    settingStorageHelper2.scanDir(this, outCacheDir, outputSet)
}
