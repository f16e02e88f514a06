/*
 * A TextView label whose text and rounded background take their colours from the two tokens of its
 * TagType: NEW uses brand colours, HOT uses danger colours. It registers for theme changes in init
 * and starts as NEW. updateColor rebuilds both colours from the current theme.
 */
package com.tencent.wemeet.uikit.widget.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.uikit.loader.SizeLoader
import com.tencent.wemeet.uikit.theme.IThemeView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.theme.WMTheme
import com.tencent.wemeet.uikit.util.UiKitTagTypeDelegate

enum class TagType(val textToken: String, val backgroundToken: String) {
    NEW("color-brand-6", "color-brand-1"), HOT("color-danger-6", "color-danger-1")
}

/** A small coloured label, such as "New". */
class WMTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs), IThemeView {

    override var currentTheme: ThemeData = UiKitManager.currentTheme
    var tagType by UiKitTagTypeDelegate { this }

    init {
        onInit()
        tagType = TagType.NEW
        applyCurrentTheme()
    }

    override fun applyCurrentTheme() {
        super.applyCurrentTheme()
        updateColor()
    }

    fun updateColor() {
        setTextColor(WMTheme.getColor(tagType.textToken))
        // A new GradientDrawable with a 2 dp corner (4 px at density 2) replaces the whole
        // background on each call.
        background = GradientDrawable().apply {
            cornerRadius = SizeLoader.loadDp(2f).toFloat()
            setColor(WMTheme.getColor(tagType.backgroundToken))
        }
    }
}
