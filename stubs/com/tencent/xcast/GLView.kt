// Stand-in for the xcast renderer SDK: the GL view tree (components, layout, video views). It
// keeps the tree and the video view's settings; nothing is drawn.
package com.tencent.xcast

import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView

open class GLView {
    private val components = ArrayList<GLView>()
    var parent: GLView? = null
        private set
    var layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    var backgroundColor: Int = Color.TRANSPARENT
        private set

    open fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    val componentCount: Int get() = components.size

    fun getComponent(index: Int): GLView = components[index]

    fun hasComponent(view: GLView): Boolean = components.contains(view)

    fun addComponent(view: GLView) {
        check(view.parent == null) { "already has a parent" }
        view.parent = this
        components.add(view)
    }

    fun removeComponent(view: GLView): Boolean {
        if (!components.remove(view)) return false
        view.parent = null
        return true
    }

    fun removeAllComponents() {
        components.forEach { it.parent = null }
        components.clear()
    }
}

open class GLVideoView : GLView() {
    var viewId: String? = null
    var videoViewEvent: IRenderControl.VideoViewEvent? = null
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
    var rotationDegree: Int = 0
    var isMirrorHorizontal: Boolean = false
    val viewBounds = Rect()
    var hasFrame = false

    fun setViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        viewBounds.set(left, top, right, bottom)
    }

    /** Drops the last frame shown. */
    fun clear() {
        hasFrame = false
    }
}
