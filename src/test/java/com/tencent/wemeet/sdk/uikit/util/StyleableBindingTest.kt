/*
 * Robolectric tests for attribute bindings and a span that throttles clicks. The first test binds
 * view properties to WMCheckBox styleable indexes through a StyleableBindingContext, applies an
 * attribute set, and checks which properties change. The second drives a WmClickableSpan against
 * the shadow system clock and counts the clicks that reach its callback.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.widget.TextView
import com.tencent.wemeet.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StyleableBindingTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun boundPropsTakeTheAttributesThatAreSet() {
        val text = TextView(context).apply { text = "kept" }
        val bindings = StyleableBindingContext.create()
        val view = object {
            val label: CharSequence by bindings.bindStyleable(R.styleable.WMCheckBox_checkbox_text, TextViewTextProp { text })
            val visible: Boolean by bindings.bindStyleable(R.styleable.WMCheckBox_checkbox_checked, ViewVisibleProp { text })
        }
        // Only the checked attribute is set, so the label binding finds no value and the TextView
        // keeps the text "kept".
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.checkbox_checked, "false").build()
        bindings.applyStyleableBinding(context, attrs, 0, R.styleable.WMCheckBox)
        assertEquals("kept" to false, view.label.toString() to view.visible)

        // This binding is added after the first apply, so the next apply, with checkbox_state set
        // to "1", must throw StyleableBindingException.
        bindings.bindStyleable(R.styleable.WMCheckBox_checkbox_state, TextViewMaxLinesProp { text })
        val stateAttrs = Robolectric.buildAttributeSet().addAttribute(R.attr.checkbox_state, "1").build()
        assertThrows(StyleableBindingException::class.java) {
            bindings.applyStyleableBinding(context, stateAttrs, 0, R.styleable.WMCheckBox)
        }
    }

    @Test
    fun aClickableSpanDropsClicksWithinItsInterval() {
        var clicks = 0
        val span = WmClickableSpan(context, func = { clicks++ })
        val view = TextView(context)
        // Clicks come at 1000, 1050 and 1250 ms. The middle one is 50 ms after an accepted click
        // and is dropped, so the count is 2.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        span.onClick(view)
        ShadowSystemClock.advanceBy(Duration.ofMillis(50))
        span.onClick(view)
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        span.onClick(view)
        assertEquals(2, clicks)
        // No colour is given, so the span's text colour is wm_b3.
        assertEquals(context.getColor(com.tencent.wemeet.sdk.util.R.color.wm_b3), span.textColor)
    }
}
