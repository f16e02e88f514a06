/*
 * A one-colour divider view whose background comes from a theme colour token. The token is read
 * from XML with a fallback of color-border-2-1, and applyCurrentTheme resolves it through
 * WMTheme.getColor.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.theme.IThemeView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.theme.WMTheme
import com.tencent.wemeet.uikit.util.UiKitDividerColorTokenDelegate

open class WMDivider @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), IThemeView {
    override var currentTheme: ThemeData = UiKitManager.currentTheme
    var colorToken by UiKitDividerColorTokenDelegate { this }

    init {
        onInit()
        // Because context is nullable, a null context reads no attributes and the fallback token
        // is used.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.WMDivider)
        colorToken = typedArray?.getString(R.styleable.WMDivider_divider_color_token) ?: "color-border-2-1"
        typedArray?.recycle()
        // This runs after colorToken is set, so the first background uses the parsed token.
        applyCurrentTheme()
    }

    override fun applyCurrentTheme() {
        super.applyCurrentTheme()
        this.setBackgroundColor(WMTheme.getColor(colorToken))
    }
}
