/*
 * A TextView notice whose background takes the colour of its MessageType's token and whose text
 * uses color-bg-1, both read from the current theme. onInit registers it with UiKitManager, so a
 * theme change calls applyCurrentTheme and recolours it.
 */
package com.tencent.wemeet.uikit.widget.message

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.uikit.theme.IThemeView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.theme.WMTheme
import com.tencent.wemeet.uikit.util.UiKitMessageTypeDelegate

enum class MessageType(val colorToken: String) {
    INFO("color-brand-6"), SUCCESS("color-success-6"), WARNING("color-warning-6"), ERROR("color-danger-6")
}

/** A one-line notice, coloured by its type. */
class WMMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs), IThemeView {

    override var currentTheme: ThemeData = UiKitManager.currentTheme
    var messageType by UiKitMessageTypeDelegate { this }

    init {
        onInit()
        messageType = MessageType.INFO
        // Colours the view once at creation, with INFO as its type.
        applyCurrentTheme()
    }

    override fun applyCurrentTheme() {
        // super stores the manager's theme in currentTheme before the colours are read.
        super.applyCurrentTheme()
        setBackgroundColor(WMTheme.getColor(messageType.colorToken))
        setTextColor(WMTheme.getColor("color-bg-1"))
    }
}
