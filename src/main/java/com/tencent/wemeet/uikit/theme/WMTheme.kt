/*
 * Looks up a colour token in whatever theme UiKitManager currently holds.
 */
package com.tencent.wemeet.uikit.theme

object WMTheme {
    fun getColor(token: String) = UiKitManager.currentTheme.getColor(token)
}
