package com.tencent.wemeet.uikit.widget

import com.tencent.wemeet.uikit.theme.IThemeView

/**
 * Extends IThemeView, so delayed-show views also take part in theming.
 */
interface IDelayShowView : IThemeView {
    /**
     * Runs [func] once the view is ready.
     */
    fun postOnViewReady(func: () -> Unit)
}
