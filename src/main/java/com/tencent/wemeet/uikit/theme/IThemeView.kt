package com.tencent.wemeet.uikit.theme

/** A view styled from the kit's theme. */
interface IThemeView {
    var currentTheme: ThemeData

    /** Called first in the view's init: from then on the view follows theme changes. */
    fun onInit() {
        UiKitManager.register(this)
    }

    /** Takes the manager's theme; a view restyles itself after calling this. */
    fun applyCurrentTheme() {
        currentTheme = UiKitManager.currentTheme
    }
}
