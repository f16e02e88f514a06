/*
 * A TextureView that passes its window, layout, touch, pause/resume and surface events straight to
 * a GLRootImpl built around it. It registers itself as its own SurfaceTextureListener during
 * construction, so surface availability, size changes and destruction reach the root without
 * outside wiring. The root reads the surface and view back through the ViewCallback getters.
 * Attach is forwarded after the superclass runs and detach before it, so the root's handling
 * happens while the view still counts as attached.
 */
package com.tencent.xcast

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.TextureView
import android.view.View

open class GLTextureView : TextureView,
    TextureView.SurfaceTextureListener,
    GLStateHolder.ViewCallback {

    /**
     * Built before either constructor body runs, with this view passed in so the root can call
     * back through ViewCallback.
     */
    private val root = GLRootImpl(this)

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        root.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    private fun initialize() {
        // 设置SurfaceTextureListener
        surfaceTextureListener = this
    }

    /**
     * The superclass dispatch is never called, so touch handling and the returned result come only
     * from the root.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        root.dispatchTouchEvent(ev)

    protected fun finalize() {
        root.onSurfaceDestroyed()
    }

    override fun getRootImpl(): GLRootImpl =
        root

    override fun getSurface(): Any? =
        surfaceTexture

    override fun getView(): View? =
        this

    /**
     * The layout bounds are dropped; only the changed flag reaches the root.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        root.onLayout(changed)
    }

    fun onPause() {
        root.onPause()
    }

    fun onResume() {
        root.onResume()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        root.onSurfaceAvailable(width, height)
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture once this callback returns.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        root.onSurfaceDestroyed()

        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        root.onSurfaceSizeChanged(width, height)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    fun setContentPane(content: GLView?) {
        root.setContentPane(content)
    }

}
