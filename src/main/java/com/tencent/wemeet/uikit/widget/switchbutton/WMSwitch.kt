/*
 * An ImageView drawn as a 44 x 24 dp rounded track. It takes the colour of its SwitchType's token
 * when on and color-fill-3 when off, both from the current theme. A click flips isSwitchOn with
 * fromUser raised only for that assignment, and does nothing when the view is disabled. onInit
 * registers the switch with UiKitManager, so theme changes repaint it through loadCurrentDrawable.
 */
package com.tencent.wemeet.uikit.widget.switchbutton

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.wemeet.uikit.loader.SizeLoader
import com.tencent.wemeet.uikit.theme.IThemeView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.theme.WMTheme
import com.tencent.wemeet.uikit.util.UiKitSwitchStateDelegate
import com.tencent.wemeet.uikit.util.UiKitSwitchTypeDelegate

enum class SwitchType(val onColorToken: String) {
    NORMAL("color-brand-6"), DANGER("color-danger-6")
}

/** An on/off switch; a tap flips it and tells the listener. */
class WMSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs), IThemeView {

    fun interface OnCheckedChangedListener {
        fun onCheckChanged(checked: Boolean)
    }

    override var currentTheme: ThemeData = UiKitManager.currentTheme
    var switchOnChangedListener: OnCheckedChangedListener? = null

    /** True while a tap changes the state: only the user's changes reach the listener. */
    var fromUser = false
        private set

    var isSwitchOn by UiKitSwitchStateDelegate { this }
    var switchType by UiKitSwitchTypeDelegate { this }

    init {
        onInit()
        // Sets both starting values before the first full style pass below.
        isSwitchOn = false
        switchType = SwitchType.NORMAL
        applyCurrentTheme()
        setOnClickListener {
            // Only taps are blocked when disabled; code can still set isSwitchOn.
            if (!isEnabled) return@setOnClickListener
            fromUser = true
            // fromUser is cleared right after, so a later assignment from code sees false.
            isSwitchOn = !isSwitchOn
            fromUser = false
        }
    }

    override fun applyCurrentTheme() {
        super.applyCurrentTheme()
        loadCurrentDrawable()
    }

    /** A rounded track in the type's colour when on, grey when off. */
    fun loadCurrentDrawable() {
        setImageDrawable(GradientDrawable().apply {
            // At density 2 the radius is 24 px on an 88 x 48 px track, half its height, so both
            // ends are fully round.
            cornerRadius = SizeLoader.loadDp(12f).toFloat()
            setSize(SizeLoader.loadDp(44f), SizeLoader.loadDp(24f))
            setColor(WMTheme.getColor(if (isSwitchOn) switchType.onColorToken else "color-fill-3"))
        })
    }
}
