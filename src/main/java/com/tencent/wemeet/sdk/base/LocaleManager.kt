/*
 * Reads the system locale and keeps one boolean switch in the app's multi-process settings.
 */
package com.tencent.wemeet.sdk.base

import android.content.Context
import android.content.res.Resources
import com.tencent.wemeet.sdk.appMultiProcessSettings
import java.util.Locale

object LocaleManager {
    private const val KEY_MAINLAND_SWITCH = "mainland_switch_locale_language"

    /** The system's locale, which the app's own locale setting does not change. */
    fun querySystemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    /**
     * Returns false while the switch has never been saved.
     */
    fun getMainlandSwitchLocaleLanguage(context: Context) =
        context.appMultiProcessSettings.getBoolean(KEY_MAINLAND_SWITCH, false)

    fun saveMainlandSwitchLocaleLanguage(context: Context, enable: Boolean) {
        context.appMultiProcessSettings.edit().putBoolean(KEY_MAINLAND_SWITCH, enable).apply()
    }
}
