// Stand-in for the xcast renderer SDK: its SurfaceView host (not android.opengl's), which hands
// its lifecycle and surface events to a GLRootImpl like GLTextureView does.
package com.tencent.xcast

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

open class GLSurfaceView : SurfaceView, SurfaceHolder.Callback, GLStateHolder.ViewCallback {
    private val root = GLRootImpl(this)

    constructor(context: Context) : super(context) {
        holder.addCallback(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        holder.addCallback(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        root.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = root.dispatchTouchEvent(ev)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        root.onLayout(changed)
    }

    override fun getRootImpl(): GLRootImpl = root

    override fun getSurface(): Any? = holder.surface

    override fun getView(): View? = this

    open fun onPause() = root.onPause()

    open fun onResume() = root.onResume()

    fun setContentPane(content: GLView?) = root.setContentPane(content)

    override fun surfaceCreated(holder: SurfaceHolder) {
        val frame = holder.surfaceFrame
        root.onSurfaceAvailable(frame.width(), frame.height())
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        root.onSurfaceSizeChanged(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        root.onSurfaceDestroyed()
    }
}
