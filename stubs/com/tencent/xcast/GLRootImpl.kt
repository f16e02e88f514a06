// Stand-in for the xcast renderer SDK: the GL root that a host view forwards its lifecycle,
// layout, touch and surface events to, and the renderer's debug switches. It keeps the content
// pane and the surface state; there is no GL thread and nothing is drawn.
package com.tencent.xcast

import android.view.MotionEvent
import android.view.View

class GLRootImpl(val callback: GLStateHolder.ViewCallback) {
    var contentPane: GLView? = null
        private set
    var isAttached = false
        private set
    var isPaused = false
        private set
    var surfaceWidth = 0
        private set
    var surfaceHeight = 0
        private set
    var hasSurface = false
        private set

    fun setContentPane(content: GLView?) {
        contentPane = content
    }

    fun onAttachedToWindow() {
        isAttached = true
    }

    fun onDetachedFromWindow() {
        isAttached = false
    }

    fun onLayout(changed: Boolean) {}

    fun dispatchTouchEvent(ev: MotionEvent): Boolean = contentPane != null

    fun onPause() {
        isPaused = true
    }

    fun onResume() {
        isPaused = false
    }

    fun onSurfaceAvailable(width: Int, height: Int) {
        hasSurface = true
        onSurfaceSizeChanged(width, height)
    }

    fun onSurfaceSizeChanged(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
    }

    fun onSurfaceDestroyed() {
        hasSurface = false
    }

    companion object {
        @JvmField var DEBUG_FPS = false
        @JvmField var DEBUG_DRAWING_STAT = false
        @JvmField var DEBUG_PROFILE_SLOW_ONLY = false
        @JvmField var LOG_ATTACH_DETACH = false
    }
}

object GLStateHolder {
    @JvmField var DEBUG_INVALIDATE = false

    interface ViewCallback {
        fun getRootImpl(): GLRootImpl
        fun getSurface(): Any?
        fun getView(): View?
    }
}

object GLES20Canvas {
    @JvmField var DEBUG_LOG = false
}

object EGLCore {
    @JvmField var LOG_EGL = false
}

object NativeTexture {
    @JvmField var LOG_TEXTURE_CREATE = false
}

object GLThread {
    @JvmField var LOG_PAUSE_RESUME = false
    @JvmField var LOG_SURFACE = false
    @JvmField var LOG_THREADS = false
    @JvmField var LOG_RENDERER = false
    @JvmField var LOG_RENDERER_DRAW_FRAME = false
}
