/*
 * Covers three widget helpers. MarkerAnimator moves and turns a map marker through key frames on
 * the main looper. The default keyboard panel reports a forced height change and only settles its
 * height once measured. FontWeight and TextAlign turn JS strings into values and fall back to
 * defaults. The marker test advances virtual time on the main looper so the posted animation steps
 * run.
 */
package com.tencent.mm.plugin.appbrand.widget

import android.os.Looper
import android.view.View
import com.tencent.mapsdk.raster.model.LatLng
import com.tencent.mapsdk.raster.model.Marker
import com.tencent.mm.plugin.appbrand.jsapi.map.mapsdk.IMapView
import com.tencent.mm.plugin.appbrand.widget.input.IAppBrandInputWidget
import com.tencent.mm.plugin.appbrand.widget.input.panel.IKeyboardPanel
import com.tencent.mm.plugin.appbrand.widget.input.params.FontWeight
import com.tencent.mm.plugin.appbrand.widget.input.params.TextAlign
import com.tencent.mm.plugin.appbrand.widget.map.MarkerAnimator
import com.tencent.mm.plugin.location_soso.api.SoSoMapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.LinkedList

@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun markerMovesAlongItsKeyFramesAndTurns() {
        val marker = Marker(LatLng(0.0, 0.0))
        val frames = LinkedList<IMapView.KeyFrame>()
        frames += IMapView.KeyFrame().apply { latitude = 10.0; longitude = 20.0; duration = 100 }
        // This frame sets only a rotation, and the marker is expected to stay at the first frame's
        // position while it turns to 90.
        frames += IMapView.KeyFrame().apply { rotate = 90f; duration = 100 }
        MarkerAnimator(frames, marker, SoSoMapView()).startAnimation()
        // Advances the main looper by a second of virtual time; both frames are expected to have
        // finished by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(10.0, marker.position.latitude, 1e-4)
        assertEquals(20.0, marker.position.longitude, 1e-4)
        assertEquals(90f, marker.rotation, 1e-3f)
    }

    @Test
    fun keyboardPanelSettlesOnlyOnceMeasuredAtTheForcedHeight() {
        val panel = IKeyboardPanel.DefaultPanelImpl(RuntimeEnvironment.getApplication())
        // A height of 0 is refused; 600 is accepted once, and asking for the same 600 again
        // returns false, so true means the height changed.
        assertFalse(panel.setForcePanelHeight(0))
        assertTrue(panel.setForcePanelHeight(600))
        assertFalse(panel.setForcePanelHeight(600))
        assertFalse(panel.isRealHeightSettled)
        // The spec allows at most 50, yet the measured height is 600: the forced height wins, and
        // measuring is what marks the real height as settled.
        panel.panelView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.AT_MOST))
        assertEquals(600, panel.panelView.measuredHeight)
        assertTrue(panel.isRealHeightSettled)
        panel.hideContentView(true)
        // Hiding leaves the panel INVISIBLE rather than GONE, so it keeps its place in layout.
        assertEquals(View.INVISIBLE, panel.panelView.visibility)
    }

    @Test
    fun inputParamsFallBackToTheirDefaults() {
        assertEquals(FontWeight.BOLD, FontWeight.obtain("bold"))
        // "heavy" has no match and falls back to NORMAL, and a null alignment falls back to LEFT.
        assertEquals(FontWeight.NORMAL, FontWeight.obtain("heavy"))
        assertEquals(TextAlign.LEFT, TextAlign.obtain(null))
        val calls = ArrayList<String>()
        // "Center" with a capital letter still maps to center, and apply calls exactly one align
        // method on the widget.
        TextAlign.obtain("Center").apply(object : IAppBrandInputWidget {
            override fun alignLeft() { calls += "left" }
            override fun alignRight() { calls += "right" }
            override fun alignCenter() { calls += "center" }
        })
        assertEquals(listOf("center"), calls)
    }
}
