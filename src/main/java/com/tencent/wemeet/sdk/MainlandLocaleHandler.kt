/*
 * Stores the new boolean prop as the mainland locale-switch setting. It refreshes the system
 * locale through LocaleManager, logs the raw value, its boolean and the stored setting, saves the
 * boolean for the application, then logs the same line again.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class MainlandLocaleHandler : StatefulViewModel.PrimitivePropChangedHandler {

    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        LocaleManager.querySystemLocale()
        // Logged before the save, so the last field shows the setting as it was stored before this
        // change.
        LoggerHolder.log(
            6,
            LogTag.DEFAULT.name,
            "enableMainlandSwitchLocaleLanguage:${newValue} >>${newValue.asBoolean()} >> ${LocaleManager.getMainlandSwitchLocaleLanguage(AppGlobals.application)}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        LocaleManager.saveMainlandSwitchLocaleLanguage(
            AppGlobals.application,
            newValue.asBoolean()
        )
        // Same message after the save, so comparing the two lines shows whether the stored setting
        // now matches the new value.
        LoggerHolder.log(
            6,
            LogTag.DEFAULT.name,
            "enableMainlandSwitchLocaleLanguage:${newValue} >>${newValue.asBoolean()} >> ${LocaleManager.getMainlandSwitchLocaleLanguage(AppGlobals.application)}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }
}
