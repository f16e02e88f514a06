// Stand-in for the xcast renderer SDK (native GL video rendering): the render-control contract
// and its option enums. The renderer itself is not rebuilt.
package com.tencent.xcast

object XCRootView {
    enum class ScaleType { XC_SCALE_TYPE_CENTER_INSIDE, XC_SCALE_TYPE_CENTER_CROP, XC_SCALE_TYPE_CENTER }

    enum class Rotation { XC_ROTATION_0, XC_ROTATION_90, XC_ROTATION_180, XC_ROTATION_270 }
}

interface IRenderControl {
    interface VideoViewEvent {
        fun onVideoViewEvent(viewId: String?, event: Int)
    }

    fun setBackgroundColor(color: Int)
    fun getVideoViewEvent(): VideoViewEvent?
    fun setVideoViewEvent(event: VideoViewEvent?)
    fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int)
    fun setVideoViewScale(scale: XCRootView.ScaleType)
    fun setRotation(rotate: XCRootView.Rotation)
    fun setVideoViewMirrored(isMirrored: Boolean)
    fun onDestroy()
    fun getViewId(): String?
    fun setViewId(id: String)
    fun clearContent()
}
