/*
 * A full-screen GLView that builds its own GLSurfaceView, sets itself as that view's content pane,
 * and adds the surface view to a FrameLayout supplied by the caller; destroy undoes this. Child
 * GLVideoView components are keyed by a source string stored in viewId. The add, get and remove
 * methods find a child by that key, and add creates one only when none matches. The companion
 * holds a debug bitmask whose setter fans each bit out to static logging switches on the rendering
 * classes. pause and resume reach the surface view only after create has run.
 */
package com.tencent.xcast

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout

open class GLViewHelper : GLView() {
    companion object {

        /**
         * Every assignment rewrites all the switches from the new mask, so any bit left clear
         * turns its switch off; e.g. 1 or 1024 = 1025 turns on FPS logging and texture-creation
         * logging and turns every other switch off.
         */
        private var currentFlags = 0
            set(value) {
                field = value
                // 按位与第一位, 输出FPS
                GLRootImpl.DEBUG_FPS = value and DEBUG_FPS != 0
                // 按位与第二位
                GLStateHolder.DEBUG_INVALIDATE = value and DEBUG_INVALIDATE != 0
                GLRootImpl.DEBUG_DRAWING_STAT = value and DEBUG_DRAWING_STAT != 0
                GLRootImpl.DEBUG_PROFILE_SLOW_ONLY = value and DEBUG_PROFILE_SLOW_ONLY != 0
                GLRootImpl.LOG_ATTACH_DETACH = value and DEBUG_VIEW_ATTACH != 0
                GLES20Canvas.DEBUG_LOG = value and DEBUG_CANVAS != 0
                EGLCore.LOG_EGL = value and DEBUG_EGL_CREATE != 0
                NativeTexture.LOG_TEXTURE_CREATE = value and DEBUG_TEXTURE_CREATE != 0
                GLThread.LOG_PAUSE_RESUME = value and DEBUG_PAUSE_RESUME != 0
                GLThread.LOG_SURFACE = value and DEBUG_SURFACE != 0
                GLThread.LOG_THREADS = value and DEBUG_THREADS != 0
                GLThread.LOG_RENDERER = value and DEBUG_RENDERING != 0
                // The per-frame draw log has no bit of its own and follows DEBUG_RENDERING.
                GLThread.LOG_RENDERER_DRAW_FRAME = GLThread.LOG_RENDERER
            }

        // Log FPS information
        const val DEBUG_FPS = 1

        // Debug invalidate() calls
        const val DEBUG_INVALIDATE = 2

        // Drawing statistics
        const val DEBUG_DRAWING_STAT = 4

        // Debug log of the GL canvas
        const val DEBUG_CANVAS = 16

        // Slow rendering
        const val DEBUG_PROFILE_SLOW_ONLY = 8

        // Show updates of surfaces
        const val DEBUG_SURFACE = 32

        // Show info about threads
        const val DEBUG_THREADS = 64

        // Show info about rendering
        const val DEBUG_RENDERING = 128

        // Log attach and detach of views
        const val DEBUG_VIEW_ATTACH = 256

        // Logging of pause and resume calls
        const val DEBUG_PAUSE_RESUME = 512

        // Trace create of native gl texture
        const val DEBUG_TEXTURE_CREATE = 1024

        // Trace EGL creation
        const val DEBUG_EGL_CREATE = 2048

        // DEBUG flags
        var debugFlags: Int
            get() = currentFlags
            set(value) {
                // Goes through currentFlags so that its setter applies the mask to every switch.
                currentFlags = value
            }
    }

    open var rootView: GLSurfaceView? = null
    open var rootViewParent: FrameLayout? = null

    /**
     * Set at construction so the helper fills its parent before create is ever called.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Always returns true. The black background and content pane are set before the surface view
     * joins the parent layout, which fills it at full width and height.
     */
    fun create(view: FrameLayout): Boolean {
        val context = view.context
        setBackgroundColor(Color.BLACK)
        rootView = GLSurfaceView(context)
        rootView!!.setContentPane(this)
        rootViewParent = view
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootViewParent!!.addView(
            rootView!!,
            layoutParams
        )

        return true
    }

    /**
     * Children are removed first. The surface view leaves its parent only if both references are
     * still set, and both are then cleared, so calling this again only removes components.
     */
    fun destroy() {
        removeAllView()
        rootView?.let { rootViewParent?.removeView(it) }
        rootView = null
        rootViewParent = null
    }

    /**
     * Looking the source up first means repeated calls with the same string return the existing
     * view, so a source added only through this method appears once.
     */
    open fun addViewWithSource(src: String): GLVideoView {
        var videoView = getViewWithSource(src)
        if (videoView == null) {
            videoView = GLVideoView()
            videoView.viewId = src
            addComponent(videoView)
        }

        return videoView
    }

    open fun getViewWithSource(src: String): GLVideoView? {
        // Linear scan in component order; components that are not GLVideoView are skipped, the
        // first match on viewId wins, and null means no match.
        for (i in 0 until componentCount) {
            val component = getComponent(i)
            val videoView = component as? GLVideoView
            if (videoView != null && TextUtils.equals(videoView.viewId, src)) {
                return videoView
            }
        }
        return null
    }

    /**
     * Does nothing when no component carries this source.
     */
    open fun removeViewWithSource(src: String) {
        val videoView: GLVideoView? = getViewWithSource(src)
        videoView?.let {
            removeComponent(it)
        }
    }

    /**
     * Both evaluate to null and do nothing before create or after destroy.
     */
    fun pause() = rootView?.onPause()
    fun resume() = rootView?.onResume()

    open fun removeAllView() {
        removeAllComponents()
    }

}
