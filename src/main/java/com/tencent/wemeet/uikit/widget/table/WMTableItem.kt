/*
 * A horizontal row: a vertical column holding the title and description, then a WMSwitch at the
 * end, all centred vertically. switchOn and switchListener are delegated to the inner switch,
 * while the texts and the item click belong to this row. The description line is hidden while
 * descText is empty. updateDescText copies descText into the view and then refreshes that
 * visibility.
 */
package com.tencent.wemeet.uikit.widget.table

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.theme.IThemeView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.theme.WMTheme
import com.tencent.wemeet.uikit.util.TextViewUtil
import com.tencent.wemeet.uikit.util.UiKitOnClickListenerPropDelegate
import com.tencent.wemeet.uikit.util.UiKitParentSwitchListenerDelegate
import com.tencent.wemeet.uikit.util.UiKitParentSwitchStateDelegate
import com.tencent.wemeet.uikit.util.UiKitTableItemDescDelegate
import com.tencent.wemeet.uikit.util.UiKitTableItemTitleDelegate
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

/** A settings row: a title, a description shown when there is one, and a switch. */
class WMTableItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IThemeView {

    override var currentTheme: ThemeData = UiKitManager.currentTheme

    val contentTitle = TextView(context)
    private val descView = TextView(context)
    private val switch = WMSwitch(context)

    var titleText by UiKitTableItemTitleDelegate { this }
    var descText by UiKitTableItemDescDelegate { this }
    var switchOn by UiKitParentSwitchStateDelegate { switch }
    var switchListener by UiKitParentSwitchListenerDelegate { switch }
    var onItemClick by UiKitOnClickListenerPropDelegate { this }

    init {
        onInit()
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(contentTitle)
        texts.addView(descView)
        // A width of 0 with weight 1 gives the text column all the space the switch leaves, so the
        // switch stays at the end of the row.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
        titleText = ""
        descText = ""
        // Forced so that the first pass sets the visibility, whatever the view started with.
        tryUpdateDescTextState(true)
        applyCurrentTheme()
    }

    override fun applyCurrentTheme() {
        super.applyCurrentTheme()
        // The title uses color-text-1 and the description the lighter color-text-3; both are read
        // again on each theme change.
        contentTitle.setTextColor(WMTheme.getColor("color-text-1"))
        descView.setTextColor(WMTheme.getColor("color-text-3"))
    }

    fun updateDescText() {
        // applyText skips an equal text, so calling this again with the same description causes no
        // relayout.
        TextViewUtil.applyText(descView, descText)
        tryUpdateDescTextState(false)
    }

    /** Shows the description line only when it has text; [force] sets the visibility even if unchanged. */
    fun tryUpdateDescTextState(force: Boolean) {
        val visibility = if (descText.isEmpty()) View.GONE else View.VISIBLE
        // Without force, an unchanged visibility is not reassigned: a second empty text leaves
        // GONE alone.
        if (force || descView.visibility != visibility) descView.visibility = visibility
    }
}
