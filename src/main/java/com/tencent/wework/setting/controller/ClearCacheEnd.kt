/*
 * Finishes a cache clean: it hides the progress dialog, refreshes the cache and total sizes so the
 * screen shows new figures, reports the cleaned byte count, shows a toast, then logs the timing.
 */
package com.tencent.wework.setting.controller

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.statistics.SS
import unnamed.Logger2
import unnamed.StringRes
import unnamed.Toaster
import kotlin.jvm.internal.Ref

internal fun clearCacheEnd(activity: SuperActivity, settingStorageHelper2: SettingStorageHelper2, cleanSize: Ref.LongRef, startTime: Long) {
    activity.dismissProgress()
    settingStorageHelper2.refreshCacheSize()
    settingStorageHelper2.refreshTotalSize()
    SS.r(79506035, "setting_storage_cache_clean_suc", cleanSize.element)
    Toaster.show(StringRes.cacheCleanedTip, 0)
    // The elapsed time is logged in seconds as a float; for example, a start 1500 ms earlier logs
    // 1.5.
    Logger2.log("SettingStorageHelper2", "clearCache end:${(System.currentTimeMillis() - startTime) / 1000.0f}", "clean size", cleanSize.element, settingStorageHelper2.getStorageSizeData().getValue())
}
