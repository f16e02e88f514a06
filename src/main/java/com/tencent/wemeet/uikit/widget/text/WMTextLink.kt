/*
 * A TextView in color-brand-6 that shows a TextLink's text and runs its clickAction on a tap.
 * Passing null shows an empty text; a link without an action shows its text but removes the click
 * action.
 */
package com.tencent.wemeet.uikit.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.uikit.theme.IThemeView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.theme.WMTheme
import com.tencent.wemeet.uikit.util.UiKitTextLinkDelegate

/** A link's text and what a tap on it does. */
data class TextLink(val text: String, val clickAction: ((view: View) -> Unit)? = null)

class WMTextLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs), IThemeView {

    override var currentTheme: ThemeData = UiKitManager.currentTheme
    var textLink by UiKitTextLinkDelegate { this }

    init {
        onInit()
        applyCurrentTheme()
    }

    override fun applyCurrentTheme() {
        super.applyCurrentTheme()
        setTextColor(WMTheme.getColor("color-brand-6"))
    }

    fun setTextAndLinkAction(link: TextLink?) {
        text = link?.text ?: ""
        val action = link?.clickAction
        // Passing null drops any earlier listener, so a tap no longer runs a previous link's
        // action.
        setOnClickListener(if (action == null) null else View.OnClickListener { action(it) })
    }
}
