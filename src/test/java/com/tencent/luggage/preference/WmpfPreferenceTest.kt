/*
 * Inflates WMPF preference rows through getView under Robolectric and checks the views they
 * produce. The checkbox row must show the checked state and auth summary set before binding, and
 * keep following setChecked once bound. The switch row must hide its right arrow, hold two
 * children in its content layout and show the platform checkbox and title with the values set on
 * the preference.
 */
package com.tencent.luggage.preference

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.luggage.standalone_ext.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WmpfPreferenceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    @Test
    fun checkboxRowShowsTheStateAndSummarySetBeforeItWasBound() {
        // State and summary are set before any view exists, so getView has to apply them when it
        // inflates.
        val preference = WmpfCheckboxPreference(context)
        preference.setChecked(true)
        preference.setAuthSummary(R.string.plugin_appbrand_open_desc)
        assertTrue(preference.isChecked)
        val view = preference.getView(null, parent)
        assertTrue(view.findViewById<CheckBox>(R.id.checkbox).isChecked)
        // The summary was given as a resource id, so the expected text is that string resource's
        // value.
        assertEquals("Open app", view.findViewById<TextView>(R.id.authSummary).text.toString())
        preference.setChecked(false)
        // Updates the already bound CheckBox without a new getView.
        assertFalse(view.findViewById<CheckBox>(R.id.checkbox).isChecked)
    }

    @Test
    fun switchRowHidesTheArrowAndStacksTheRowOverADivider() {
        val preference = WmpfSwitchPreference(context)
        preference.isChecked = true
        preference.title = "Sync"
        val view = preference.getView(null, parent)
        assertEquals(View.GONE, view.findViewById<View>(R.id.right_arrow).visibility)
        val content = view.findViewById<android.widget.LinearLayout>(R.id.content)
        // Two children, expected to be the row and the divider beneath it.
        assertEquals(2, content.childCount)
        assertTrue(view.findViewById<CheckBox>(android.R.id.checkbox).isChecked)
        assertEquals("Sync", view.findViewById<TextView>(android.R.id.title).text.toString())
    }
}
