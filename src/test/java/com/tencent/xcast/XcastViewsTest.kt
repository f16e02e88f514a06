/*
 * Checks the video views under Robolectric. The single surface and texture views attach their
 * video view once and pass the scale, rotation and mirror settings on to it. The texture view's
 * root holds its content pane only while the view is attached to a window. GLViewHelper hosts a
 * GLSurfaceView and keeps one video view per source, and GLViewHelper.debugFlags switches static
 * log flags across the renderer classes.
 */
package com.tencent.xcast

import android.widget.FrameLayout
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XcastViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun singleViewsBindTheirVideoViewOnceAndMapTheControls() {
        val surface = KTSingleSurfaceView(context)
        val texture = KTSingleTextureView(context)
        for ((control, video) in listOf(surface to surface.videoView, texture to texture.videoView)) {
            // Both views also implement GLStateHolder.ViewCallback, whose root exposes the pane
            // that the video view is added to.
            val pane = (control as GLStateHolder.ViewCallback).getRootImpl().contentPane!!
            assertEquals(0, pane.componentCount)
            control.setViewId("a")
            control.setViewId("b")
            // A second id does not add a second video view; the id is replaced.
            assertEquals(1, pane.componentCount)
            assertSame(video, pane.getComponent(0))
            assertEquals("b", control.getViewId())

            control.setVideoViewScale(XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_CROP)
            assertEquals(ImageView.ScaleType.CENTER_CROP, video.scaleType)
            control.setVideoViewScale(XCRootView.ScaleType.XC_SCALE_TYPE_CENTER_INSIDE)
            assertEquals(ImageView.ScaleType.CENTER_INSIDE, video.scaleType)
            control.setRotation(XCRootView.Rotation.XC_ROTATION_270)
            // XC_ROTATION_270 is stored as 270 degrees on the video view.
            assertEquals(270, video.rotationDegree)
            control.setVideoViewMirrored(true)
            assertTrue(video.isMirrorHorizontal)
        }
    }

    @Test
    fun textureViewHandsItsPaneToTheRootOnlyWhileAttached() {
        val parent = FrameLayout(context)
        val view = KTSingleTextureView(context)
        val root = view.getRootImpl()
        parent.addView(view)
        // The parent is set as an activity's content, so the view becomes attached to a window.
        org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(parent)
        assertTrue(root.isAttached)
        val pane = root.contentPane
        parent.removeView(view)
        assertFalse(root.isAttached)
        // Detaching clears the root's pane.
        assertNull(root.contentPane)
        parent.addView(view)
        // Adding the view back to the still-attached parent restores the same pane instance.
        assertSame(pane, root.contentPane)
    }

    @Test
    fun helperHostsItsSurfaceAndKeysVideoViewsBySource() {
        val host = FrameLayout(context)
        val helper = GLViewHelper()
        assertTrue(helper.create(host))
        // create adds the surface as the host's first child, and the content pane of the surface's
        // root is the helper itself.
        val surface = host.getChildAt(0) as GLSurfaceView
        assertSame(helper, surface.getRootImpl().contentPane)

        val a = helper.addViewWithSource("a")
        // A repeated source returns the existing view.
        assertSame(a, helper.addViewWithSource("a"))
        helper.addViewWithSource("b")
        // The helper holds one component per distinct source.
        assertEquals(2, helper.componentCount)
        helper.removeViewWithSource("a")
        assertNull(helper.getViewWithSource("a"))
        assertEquals("b", helper.getViewWithSource("b")!!.viewId)

        helper.destroy()
        assertEquals(0, helper.componentCount)
        // After destroy, pause returns null.
        assertNull(helper.pause())
    }

    @Test
    fun debugFlagsSwitchTheRendererLogs() {
        // Each flag bit turns on its own set of static switches, and the unset bits leave theirs
        // off.
        GLViewHelper.debugFlags = GLViewHelper.DEBUG_FPS or GLViewHelper.DEBUG_RENDERING or GLViewHelper.DEBUG_EGL_CREATE
        assertTrue(GLRootImpl.DEBUG_FPS)
        assertTrue(GLThread.LOG_RENDERER && GLThread.LOG_RENDERER_DRAW_FRAME)
        assertTrue(EGLCore.LOG_EGL)
        assertFalse(GLStateHolder.DEBUG_INVALIDATE || GLThread.LOG_SURFACE || GLRootImpl.LOG_ATTACH_DETACH)
        // Zero turns the switches off again; they are static, so leaving them set would carry over
        // into other tests.
        GLViewHelper.debugFlags = 0
        assertFalse(GLRootImpl.DEBUG_FPS || GLThread.LOG_RENDERER || EGLCore.LOG_EGL)
    }
}
