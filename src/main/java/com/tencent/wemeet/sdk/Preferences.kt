/*
 * Adds two Context extension properties that open private shared preference files; only the first
 * also requests multi-process mode.
 */
package com.tencent.wemeet.sdk

import android.content.Context
import android.content.SharedPreferences

internal val Context.appMultiProcessSettings: SharedPreferences
    get() = getSharedPreferences("app_multi_process_setting", Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS)

internal val Context.appSettings: SharedPreferences
    get() = getSharedPreferences("app_settings", Context.MODE_PRIVATE)
