package com.tencent.wemeet.uikit.theme

import java.util.Collections
import java.util.WeakHashMap

/** Holds the kit's theme; a new theme is applied to every themed view alive. */
object UiKitManager {
    private val views = Collections.newSetFromMap(WeakHashMap<IThemeView, Boolean>())

    var currentTheme: ThemeData = ThemeData.LIGHT
        set(value) {
            if (field === value) return
            field = value
            views.toList().forEach { it.applyCurrentTheme() }
        }

    fun register(view: IThemeView) {
        views.add(view)
    }
}
