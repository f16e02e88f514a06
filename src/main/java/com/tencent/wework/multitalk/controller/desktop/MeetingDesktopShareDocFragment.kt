/*
 * Shows either a shared document or a shared screen video inside a desktop meeting, with a page
 * indicator, a toolbar and a member list bound from the activity's VoIP UI.
 * registerActionListeners creates the document controller, the screen-share controller and the GL
 * view that refreshShare later switches between. Both controllers share one click listener, which
 * toggles the video stream. A serialized status request is dispatched on create and again when the
 * view is destroyed. A reflected Scroller slows ViewPager page changes.
 */
package com.tencent.wework.multitalk.controller.desktop

import android.content.Context
import android.os.Bundle
import android.support.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Scroller
import android.widget.TextView
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.HardwareMeeting
import com.tencent.wework.multitalk.controller.base.BaseShareDocFragment
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.viewmodel.recycle.LayoutStyle
import com.tencent.xcast.GLSingleVideoView
import opengl.OpenGlView
import unnamed.DocConstants
import unnamed.DocShareController
import unnamed.EventDispatcher
import unnamed.EventDispatcher2
import unnamed.LayoutIds
import unnamed.Logger3
import unnamed.MeetingEvent
import unnamed.MeetingPageListener
import unnamed.ModelFactory
import unnamed.R2
import unnamed.ReportThresholds
import unnamed.ReportTracker
import unnamed.ScreenShareController
import unnamed.TextFormatter
import unnamed.TopicEventHub
import unnamed.VideoTileView
import unnamed.ViewBinder2
import unnamed.ViewUtil

class MeetingDesktopShareDocFragment : BaseShareDocFragment(), TopicEventHub.TopicListener, MeetingPageListener {

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    private var pageIndexView: TextView? = null
    private var pageCountView: TextView? = null
    private var pageIndicatorLayout: RelativeLayout? = null

    private var screenShareController: ScreenShareController? = null

    /**
     * Built together with the fragment, so it already exists when bindView places it in the local
     * video container.
     */
    private val videoController: VideoTileView? = VideoTileView(ModelFactory.create(), true)
    /**
     * Created by refreshShare the first time its video branch runs, then reused.
     */
    private var videoView: GLSingleVideoView? = null
    private var controlsView: View? = null

    /**
     * The same array is used to subscribe and to unsubscribe, so both calls cover exactly these
     * two topics.
     */
    private val topicNames = arrayOf("CLOUD_MEETING_TOPIC", "topic_meeting_event")

    // 统计相关
    var videoReportedState: Int = 0
    /**
     * Both counters start at 0. The first matching report call raises a counter to
     * ReportThresholds.minReport, and after that the call does nothing.
     */
    var docReportedState: Int = 0

    override fun initLayout(inflater: LayoutInflater): View? {
        return inflater.inflate(LayoutIds.shareDocFragmentLayout, null)
    }

    override fun registerActionListeners() {
        // A tap on either controller flips whether video is displayed, with a zero delay and a tag
        // that names the trigger.
        val listener = View.OnClickListener    {
            switchVideoStream(!shouldDisplayVideo(), 0L, "touch.video-switch-0s")
        }

        // docController, glView and screenShareController are assigned only here, and refreshShare
        // dereferences all three, so this must run before any refresh.
        docController = DocShareController(ModelFactory.create())
        docController.setClickListener(listener)
        glView = mRootView.findViewById<View>(R2.docGlView) as OpenGlView
        screenShareController = ScreenShareController(ModelFactory.create())
        screenShareController!!.setClickListener(listener)
    }

    override fun makeScroller() {
        // Both resource slots get the same desktop resource.
        resIds[0] = DocConstants.desktopResId
        resIds[1] = DocConstants.desktopResId
    }

    override fun initView() {
        super.initView()

        // The default duration is 2000; it is lowered to 1000 before injection, and every later
        // page scroll uses the new value.
        val scroller = PagerScroller(context)
        scroller.setScrollDuration(1000) //调慢Viewpager滑动速度
        scroller.injectScroller(mDocPager)
    }

    override fun bindView() {
        super.bindView()

        val ui = voipCallActivity.getVoipUI()
        val rootView = mRootView
        ViewBinder2.bind(rootView, ui.titleBar, R2.titleBarContainer)
        ViewBinder2.bind(rootView, ui.bottomBar, R2.docBottomBarContainer)
        ui.recycleLayout.setStyle(LayoutStyle.LINEAR_V)
        ViewBinder2.bind(rootView, ui.recycleLayout, R2.docMemberContainer)

        titleView = mRootView.findViewById(R2.meetingTitleText)
        subtitleView = mRootView.findViewById(R2.meetingSubtitleText)

        pageIndexView = mRootView.findViewById(R2.docPageIndexText)
        pageCountView = mRootView.findViewById(R2.docPageCountText)

        pageIndicatorLayout = mRootView.findViewById(R2.docPageIndicator)

        // Clears the view held by the shared surface holder before the tiles are bound.
        ui.shareSurfaceHolder?.setView(null)

        // The tile keeps its border here, unlike on the main desktop screen.
        ui.videoTile?.run {
            setShowBorder(true)
            ViewBinder2.bind(rootView, this, R2.videoTileContainer)
        }

        videoController?.run {
            ViewBinder2.bind(rootView, this, R2.localVideoContainer)
        }

        controlsView = mRootView.findViewById<View>(R2.docControlsContainer)
    }

    override fun bindPagerEvents() {
        super.bindPagerEvents()

        updateControlsVisibility()
    }

    override fun updatePageIndicator(position: Int): Int {
        // Clamps the position into 0..pageCount-1. With 5 pages, 7 becomes 4 and shows "5" and " /
        // 5", while -2 becomes 0. With 0 pages, any non-negative position gives -1, shown as "0".
        val maxCount = pageCount
        var newPosition = position
        if (newPosition < 0) {
            newPosition = 0
        } else if (newPosition >= maxCount) {
            newPosition = pageCount - 1
        }

        pageIndexView?.text = "${newPosition + 1}"
        pageCountView?.text = " / $maxCount"

        // The indicator shows only for multi-page documents whose watermarkDisposition is not 1;
        // INVISIBLE keeps its layout space.
        if (maxCount > 1 && docShareModel.watermarkDisposition != 1) {
            pageIndicatorLayout?.visibility = View.VISIBLE
        } else {
            pageIndicatorLayout?.visibility = View.INVISIBLE
        }

        return newPosition
    }

    protected fun registerModelListener() {
        meetingModel.eventHub.run {
            register(this@MeetingDesktopShareDocFragment, true)
            notifyCurrent()
        }

        refreshMeetingTitle()
    }

    fun sendShareDocStatus() {
        // Sets status 0 and the meeting info from ModelFactory.create(), serializes the request
        // with MessageNano, and dispatches it with codes 0, 10 and 0.
        val builder = HardwareMeeting.HardwareMeetingNotifyChangeReq()
        builder.voipMeetingStatus = 0
        builder.voipMeetingInfo = ModelFactory.create().getMeetingInfo()
        val dispatcher = EventDispatcher2.getInstance()
        dispatcher.dispatchEvent(
            0,
            10,
            0,
            " user share doc",
            MessageNano.toByteArray(builder)
        )
    }


    /**
     * The model is read again on every access, falling back to ModelFactory.create() and then to
     * VoipSdkNull, so register and unregister never see null.
     */
    private val meetingModel: VoipMeetingModel
        get() = voipCallActivity.getMeetingModel() ?: ModelFactory.create()
        ?: ModelFactory.VoipSdkNull

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same status request is sent again from onDestroyView.
        sendShareDocStatus()
    }

    override fun onDestroy() {
        super.onDestroy()

        WwUtil.getEventCenter().unsubscribe(this, topicNames)

        val ui = voipCallActivity.getVoipUI()
        // Removes the screen-share controller from the UI content; the safe call skips this when
        // getVoipUI returns null.
        ui?.removeContent(screenShareController)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sendShareDocStatus()
    }

    override fun onDetach() {
        super.onDetach()
        WwUtil.getEventCenter().unsubscribe(this, topicNames)
    }

    override fun onResume() {
        super.onResume()

        // Hub registration and the layout reset run before the topic subscription.
        registerModelListener()
        refreshLayoutState()

        WwUtil.getEventCenter().subscribe(this, topicNames)
    }

    override fun onStop() {
        super.onStop()
        unregisterModelListener()
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        super.onTPFEvent(topic, msgCode, arg1, arg2, obj)
    }

    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }

    protected fun unregisterModelListener() {
        meetingModel.eventHub.unregister(this)
    }

    /**
     * 刷新布局
     */
    protected fun refreshLayoutState() {
        // Any Throwable from the reset is caught and dropped.
        try {
            val ui = voipCallActivity.getVoipUI()
            ui.recycleLayout.reset()
        } catch (e: Throwable) {
        }
    }

    protected fun reportShareDoc() {
        // The log line and the raise happen only while the state is below minReport, so repeated
        // calls log once.
        if (docReportedState < ReportThresholds.minReport) {
            Logger3.log(
                TAG,
                "reportShareDoc:",
                docReportedState,
                ReportThresholds.minReport
            )
            docReportedState = ReportThresholds.minReport
        }
    }

    protected fun reportShareVideo() {
        if (videoReportedState < ReportThresholds.minReport) {
            Logger3.log(TAG, "reportShareVideo", videoReportedState, ReportThresholds.minReport)
            videoReportedState = ReportThresholds.minReport
        }
    }

    private fun updateControlsVisibility() {
        // With no sheet, the controls keep their current visibility.
        val sheet = sheetLayout ?: return

        if (sheet.visibility != View.VISIBLE) {
            controlsView?.visibility = View.VISIBLE
            return
        }

        // For a sheet of measured height 400, translationY 150 hides the controls and 300 shows
        // them; a sheet that is not visible always leaves them visible.
        if (sheet.translationY <= sheet.measuredHeight / 2) {
            controlsView?.visibility = View.GONE
        } else {
            controlsView?.visibility = View.VISIBLE
        }
    }

    override fun refreshMeetingTitle() {
        subtitleView?.visibility = View.VISIBLE
        titleView?.run {
            visibility = View.VISIBLE
            text = TextFormatter.format(meetingModel.getMeetingTitle())
        }
    }

    override fun refreshShare() {
        if (voipCallActivity == null) {
            return
        }

        val ui = voipCallActivity.getVoipUI()
        // The video branch runs when both flags hold. It hides the GL document view, removes
        // docController, and creates a full-size video view once (-1 is MATCH_PARENT).
        if (docShareModel.isScreenEnabled && docShareModel.isMainShareVideo) {
            //视频共享
            ViewUtil.hide(glView)
            ui.removeContent(docController)
            if (videoView == null) {
                val container = mRootView.findViewById(R2.screenVideoContainer) as ViewGroup
                videoView = GLSingleVideoView(container.context)
                container.addView(videoView, ViewGroup.LayoutParams(-1, -1))
            }
            // When sharing is active, the video view is attached to screenShareController and
            // added as content with loading hidden; otherwise video hides and loading shows.
            if (isScreenShareActive) {
                reportShareVideo()

                videoView!!.visibility = View.VISIBLE
                screenShareController!!.setView(videoView)
                ui.addContent(screenShareController)
                ViewUtil.setVisible(loadingView, false)

                ReportTracker.track("hardware_screen_share_show")
            } else {
                reportShareDoc()

                ViewUtil.hide(videoView)
                ui.removeContent(screenShareController)
                ViewUtil.setVisible(loadingView, true)

                ReportTracker.track("hardware_doc_share_show")
            }
        } else {
            //文档共享
            ViewUtil.hide(videoView)
            ui.removeContent(screenShareController)
            if (docController.isActive) {
                reportShareVideo()

                glView.visibility = View.VISIBLE
                docController.setView(glView)
                ui.addContent(docController)
                ViewUtil.setVisible(loadingView, false)

                ReportTracker.track("hardware_screen_share_show")
            } else {
                reportShareDoc()

                ViewUtil.hide(glView)
                ui.removeContent(docController)
                ViewUtil.setVisible(loadingView, true)

                ReportTracker.track("hardware_doc_share_show")
            }
        }
    }

    override fun bindDocToolbar(): View? {
        val ui = voipCallActivity.getVoipUI()
        val rootView = mRootView
        // Binds seven toolbar controls, hides the header view and button, shows the toolbar, then
        // binds switch and exit; the toolbar itself is returned.
        ViewBinder2.bind(rootView, ui.docPageUp, R2.docPageUpContainer)
        ViewBinder2.bind(rootView, ui.docPageDown, R2.docPageDownContainer)
        ViewBinder2.bind(rootView, ui.docFullscreen, R2.docFullscreenContainer)
        ViewBinder2.bind(rootView, ui.docMenu, R2.docMenuContainer)
        ViewBinder2.bind(rootView, ui.docRefresh, R2.docRefreshContainer)
        ViewBinder2.bind(rootView, ui.docClose, R2.docCloseContainer)
        ViewBinder2.bind(rootView, ui.docMore, R2.docMoreContainer)

        ViewUtil.hide(mRootView.findViewById<View>(R2.docHeaderView))
        ViewUtil.hide(mRootView.findViewById<View>(R2.docHeaderButton))
        ViewUtil.show(mRootView.findViewById<View>(R2.docToolbar))
        ViewBinder2.bind(rootView, ui.docSwitch, R2.docSwitchContainer)
        ViewBinder2.bind(rootView, ui.docExit, R2.docExitContainer)
        return mRootView.findViewById(R2.docToolbar)
    }

    override fun getToolbarHideDelay(): Long {
        return 3000
    }

    companion object {
        val TAG = "MeetingDesktopShareDocFragment"
    }

    /**
     * injectScroller replaces ViewPager's private mScroller through reflection; if that fails, the
     * error is logged and the pager keeps its own scroller.
     */
    inner class PagerScroller(context: Context?) : Scroller(context) {
        private var scrollDuration = 2000

        /**
         * 注入viewpager中
         */
        fun injectScroller(pager: ViewPager) {
            try {

                val ReflectString = "mScroller"
                val mScroller = ViewPager::class.java.getDeclaredField(ReflectString)
                mScroller.isAccessible = true

                mScroller.set(pager, this)
            } catch (e: Exception) {
                Logger3.error(TAG, e)
            }

        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            // Both overloads ignore the caller's duration and use scrollDuration instead.
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }

        fun setScrollDuration(duration: Int) {
            this.scrollDuration = duration
        }
    }

}
