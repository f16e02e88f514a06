/*
 * A GLSurfaceView that shows one GLVideoView inside a private GLView content pane and implements
 * IRenderControl by forwarding each setting to that video view. The video view is sized to match
 * its parent at construction but joins the pane only when setViewId runs. The pane is set at
 * construction, on window attach and when a temporary detach ends. It is cleared on window detach,
 * or when a temporary detach starts while the view is no longer attached. UnsatisfiedLinkError
 * from adding or clearing the video view is logged rather than thrown.
 */
package com.tencent.xcast

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.avlab.sdk.Platform
import com.tencent.xcast.XCRootView.Rotation
import com.tencent.xcast.XCRootView.ScaleType

class KTSingleSurfaceView : GLSurfaceView, IRenderControl {
    companion object {
        const val TAG = "KTSingleSurfaceView"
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
     * The colour goes to the video view instead of the surface view, whose own background is never
     * set because super is not called.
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

    override fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
        videoView.setViewBounds(left, top, right, bottom)
    }

    /**
     * Only centre-crop and centre map directly; every other scale type becomes CENTER_INSIDE.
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
     * Degrees come from the enum position, so the Rotation constants have to be declared in
     * quarter-turn order: ordinal 0 gives 0 degrees and ordinal 3 gives 270.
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
     * The id is updated on every call, but the video view is added to the pane only once; a failed
     * add is logged and leaves it out, so the next call tries again.
     */
    override fun setViewId(id: String) {
        videoView.viewId = id
        if (!contentView.hasComponent(videoView)) {
            try {
                contentView.addComponent(videoView)
            } catch (e: UnsatisfiedLinkError) {
                Platform.logError(TAG, "set.id.$id.e.$e")
            }
        }
    }

    /**
     * A native failure while clearing is logged and otherwise ignored.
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

    override fun onDetachedFromWindow() {
        if (GLRootImpl.LOG_ATTACH_DETACH) {
            Log.i(TAG, "${hashCode()}.de.v.${contentView.hashCode()}")
        }
        // The pane is cleared before the superclass detach, the reverse of attach, where it is set
        // after the superclass runs.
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
        // A temporary detach while still attached keeps the pane in place; onFinishTemporaryDetach
        // sets it again in either case.
        if (!isAttachedToWindow) {
            setContentPane(null)
        }

        super.onStartTemporaryDetach()
    }
}
