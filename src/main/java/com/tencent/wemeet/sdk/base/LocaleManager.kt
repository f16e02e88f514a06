package com.tencent.wemeet.sdk.base

import android.content.Context
import android.content.res.Resources
import com.tencent.wemeet.sdk.appMultiProcessSettings
import java.util.Locale

object LocaleManager {
    private const val KEY_MAINLAND_SWITCH = "mainland_switch_locale_language"

    /** The system's locale, read again by [querySystemLocale]. */
    var systemLocale: Locale = Locale.getDefault()
        private set

    fun querySystemLocale(): Locale =
        Resources.getSystem().configuration.locales[0].also { systemLocale = it }

    fun getMainlandSwitchLocaleLanguage(context: Context) =
        context.appMultiProcessSettings.getBoolean(KEY_MAINLAND_SWITCH, false)

    fun saveMainlandSwitchLocaleLanguage(context: Context, enable: Boolean) {
        context.appMultiProcessSettings.edit().putBoolean(KEY_MAINLAND_SWITCH, enable).apply()
    }
}
