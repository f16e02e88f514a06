/*
 * A GLTextureView that holds one GLVideoView inside a private GLView pane and meets IRenderControl
 * by forwarding scale, rotation, mirroring, bounds, event and id settings to that video view.
 * Through the base class, the pane and every window and surface event reach the GLRootImpl. The
 * video view fills its parent but enters the pane only once setViewId runs. The pane is set at
 * construction, on attach and after a temporary detach. It is removed on detach, or at the start
 * of a temporary detach when the view is already off the window. Native link errors during add or
 * clear are logged, not rethrown.
 */
package com.tencent.xcast

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.xcast.XCRootView.Rotation
import com.tencent.xcast.XCRootView.ScaleType

class KTSingleTextureView : GLTextureView, IRenderControl {
    companion object {
        const val TAG = "KTSingleTextureView"
    }

    val videoView: GLVideoView = GLVideoView()
    private val contentView: GLView = GLView()

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    private fun initialize() {
        val layoutParams = videoView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        setContentPane(contentView)
    }

    /**
     * Applied to the video view only; super is not called, so the texture view's own background
     * stays as it was.
     */
    override fun setBackgroundColor(color: Int) {
        videoView.setBackgroundColor(color)
    }

    override fun getVideoViewEvent(): IRenderControl.VideoViewEvent? {
        return videoView.videoViewEvent
    }

    override fun setVideoViewEvent(event: IRenderControl.VideoViewEvent?) {
        videoView.videoViewEvent = event
    }

    // 设置播放显示的左上右下边界
    override fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        videoView.setViewBounds(left, top, right, bottom)
    }

    /**
     * CENTER_CROP and CENTER are passed through; any other value falls back to CENTER_INSIDE.
     */
    override fun setVideoViewScale(scale: ScaleType) {
        val scaleType: ImageView.ScaleType =
            when (scale) {
                ScaleType.XC_SCALE_TYPE_CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                ScaleType.XC_SCALE_TYPE_CENTER -> ImageView.ScaleType.CENTER
                else -> ImageView.ScaleType.CENTER_INSIDE
            }

        videoView.scaleType = scaleType
    }

    /**
     * Each step of the enum ordinal adds a quarter turn, e.g. the constant at ordinal 2 yields 180
     * degrees.
     */
    override fun setRotation(rotate: Rotation) {
        videoView.rotationDegree = rotate.ordinal * 90
    }

    override fun setVideoViewMirrored(isMirrored: Boolean) {
        videoView.isMirrorHorizontal = isMirrored
    }

    override fun onDestroy() {

    }

    override fun getViewId(): String? {
        return videoView.viewId
    }

    /**
     * Changing the id never re-adds the video view. The pane gets it on the first call that
     * succeeds, and a link error leaves it out so that a later call retries.
     */
    override fun setViewId(id: String) {
        GLRootImpl.LOG_ATTACH_DETACH
        videoView.viewId = id
        if (!contentView.hasComponent(videoView)) {
            try {
                contentView.addComponent(videoView)
            } catch (e: UnsatisfiedLinkError) {
                Log.e(TAG, "${hashCode()}.id.$id.e.$e")
            }
        }
    }

    /**
     * Link errors raised by the clear are written to the log and swallowed.
     */
    override fun clearContent() {
        try {
            videoView.clear()
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "${hashCode()}.e.$e")
        }

    }

    override fun onAttachedToWindow() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.at.v.${contentView.hashCode()}")
        }
        super.onAttachedToWindow()
        setContentPane(contentView)
    }

    /**
     * The root loses the pane before the base class forwards the detach to it.
     */
    override fun onDetachedFromWindow() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.de.v.${contentView.hashCode()}")
        }
        setContentPane(null)
        super.onDetachedFromWindow()
    }

    override fun onFinishTemporaryDetach() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.end.tmp.de.v.${contentView.hashCode()}")
        }
        super.onFinishTemporaryDetach()
        setContentPane(contentView)
    }

    override fun onStartTemporaryDetach() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.tmp.de.v.${contentView.hashCode()}")
        }
        // While still attached, the pane stays, because finishing the temporary detach restores it
        // anyway.
        if (!isAttachedToWindow) {
            setContentPane(null)
        }
        super.onStartTemporaryDetach()
    }
}
