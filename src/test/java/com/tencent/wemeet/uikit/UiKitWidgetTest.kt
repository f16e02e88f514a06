/*
 * Robolectric tests of the UI kit widgets and property delegates. Views are built in code or from
 * Robolectric attribute sets, then checked through their public properties, clicks and child
 * views. One test swaps UiKitManager.currentTheme, which is global, so an @After hook puts the
 * light theme back. The delegates sit on anonymous objects that point them at a plain TextView.
 */
package com.tencent.wemeet.uikit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.View
import android.widget.TextView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.util.UiKitLimitWidthTextViewDelegate
import com.tencent.wemeet.uikit.util.UiKitTitleTextDelegate
import com.tencent.wemeet.uikit.util.observableUiKitProp
import com.tencent.wemeet.uikit.widget.WMCheckBox
import com.tencent.wemeet.uikit.widget.WMDivider
import com.tencent.wemeet.uikit.widget.WMViewState
import com.tencent.wemeet.uikit.widget.box.WMPasswordBox
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch
import com.tencent.wemeet.uikit.widget.table.WMTableItem
import com.tencent.wemeet.uikit.widget.text.TextLink
import com.tencent.wemeet.uikit.widget.text.WMTextLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import kotlin.properties.Delegates

@RunWith(RobolectricTestRunner::class)
class UiKitWidgetTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun resetTheme() {
        // Runs after every test, so a theme set by one test can't change the colours read by the
        // next.
        UiKitManager.currentTheme = ThemeData.LIGHT
    }

    @Test
    fun checkBoxInflatesFromAttributesTogglesAndDraws() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.checkbox_checked, "true")
            .addAttribute(R.attr.checkbox_text, "Agree")
            .build()
        val box = WMCheckBox(context, attrs)
        // Both values come from the attribute set built above.
        assertTrue(box.isChecked)
        assertEquals("Agree", box.text.toString())
        val changes = mutableListOf<Boolean>()
        box.checkedChangedListener = object : WMCheckBox.OnCheckChangedListener {
            override fun onCheckChanged(checked: Boolean) { changes += checked }
        }
        box.performClick()
        // A click flips checked from true to false, and the listener hears it once.
        assertEquals(listOf(false), changes)

        box.viewState = WMViewState.STATE_DISABLED
        // A disabled box ignores the click and stays unchecked.
        box.performClick()
        assertFalse(box.isChecked)
        // The checkbox refuses the loading state.
        assertThrows(IllegalArgumentException::class.java) { box.viewState = WMViewState.STATE_LOADING }

        // The box is measured with no limits, laid out at its own size and drawn into a 200 by 100
        // bitmap, to show that drawing completes.
        box.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        box.layout(0, 0, box.measuredWidth, box.measuredHeight)
        box.draw(Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)))
        assertTrue(box.measuredWidth > 0)
    }

    @Test
    fun themedViewsFollowTheirTokenAndATheme() {
        val divider = WMDivider(context)
        // With no token set, the divider's background is the light theme's color-border-2-1.
        assertEquals(ThemeData.LIGHT.getColor("color-border-2-1"), (divider.background as ColorDrawable).color)
        divider.colorToken = "color-brand-6"
        assertEquals(ThemeData.LIGHT.getColor("color-brand-6"), (divider.background as ColorDrawable).color)
        // A new theme that changes only color-brand-6 recolours the existing divider without
        // touching its token.
        UiKitManager.currentTheme = ThemeData("dark", ThemeData.LIGHT.colors + ("color-brand-6" to 0xFF000001.toInt()))
        assertEquals(0xFF000001.toInt(), (divider.background as ColorDrawable).color)
    }

    @Test
    fun onlyTheUsersSwitchTapsReachTheListener() {
        val item = WMTableItem(context)
        val changes = mutableListOf<Boolean>()
        item.switchListener = WMSwitch.OnCheckedChangedListener { changes += it }
        // Setting switchOn from code does not call the listener.
        item.switchOn = true
        assertTrue(changes.isEmpty())
        (item.getChildAt(1) as WMSwitch).performClick()
        // Child 1 of the item is its WMSwitch. The click on it above counts as a user tap and
        // reports false.
        assertEquals(listOf(false), changes)
        assertFalse(item.switchOn)

        item.titleText = "Mute on join"
        assertEquals("Mute on join", item.contentTitle.text.toString())
        // The description view is the second child of the item's first child. It stays gone while
        // descText is empty.
        val desc = (item.getChildAt(0) as ViewGroup).getChildAt(1)
        assertEquals(View.GONE, desc.visibility)
        item.descText = "for everyone"
        assertEquals(View.VISIBLE, desc.visibility)
        item.descText = ""
        assertEquals(View.GONE, desc.visibility)
    }

    @Test
    fun linksPasswordsAndTextDelegates() {
        val link = WMTextLink(context)
        var clicked = 0
        link.textLink = TextLink("Help") { clicked++ }
        link.performClick()
        assertEquals("Help" to 1, link.text.toString() to clicked)

        val box = WMPasswordBox(context)
        box.text = "secret"
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, box.getEditText().inputType and InputType.TYPE_MASK_VARIATION)
        box.showPassword = true
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, box.getEditText().inputType and InputType.TYPE_MASK_VARIATION)
        assertEquals("secret", box.getEditText().text.toString())

        // Layout params are set here because the width delegate writes layoutParams.width, and a
        // View has no layout params until they are set.
        val label = TextView(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 10) }
        val holder = object {
            var title: CharSequence by UiKitTitleTextDelegate { label }
            var limited: CharSequence by UiKitLimitWidthTextViewDelegate(30) { label }
            var count: Int by Delegates.observableUiKitProp(0) { _, _, _ -> changes++ }
            var changes = 0
        }
        // The title starts empty; then "T" shows the label, and empty hides it again.
        holder.title = ""
        holder.title = "T"
        assertEquals(View.VISIBLE, label.visibility)
        holder.title = ""
        assertEquals(View.GONE, label.visibility)
        // Text wider than 30 px caps the width at 30, and short text puts it back to WRAP_CONTENT.
        holder.limited = "a much longer text than thirty pixels"
        assertEquals(30, label.layoutParams.width)
        holder.limited = "a"
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, label.layoutParams.width)
        // Setting the starting value 0 does not count as a change, but 2 does, so changes ends at
        // 1.
        holder.count = 0
        holder.count = 2
        assertEquals(1, holder.changes)
    }
}
