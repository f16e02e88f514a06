/*
 * Shows a notice of pending applications to join a meeting and places it horizontally against an
 * anchor title. bindView hides the notice, attaches a layout listener and a click handler that
 * opens the applicant list, binds the lifecycle callback, then calls updateView so existing
 * applicants appear at once. updateView derives visibility from the model: it clears apply state
 * when the meeting vid differs from the current login, hides the notice when applying is off or
 * the user is host, and otherwise shows a name or a count. Each measured layout stores the width
 * and, 10 ms later, recomputes the x position.
 */
package com.tencent.wework.multitalk.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.ViewLifecycleCallback
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.controller.meeting.MeetingApplyMemberListActivity
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.view.MeetingApplyNotifyView
import unnamed.DelayedRunner
import unnamed.DimenRes
import unnamed.Logger3
import unnamed.LoginInfo
import unnamed.MeetingApi
import unnamed.MeetingSettings
import unnamed.ResourceIds2
import unnamed.TpfEventListener
import unnamed.ViewUtil
import unnamed.VoipEventBindable

class VoipMeetingApplyNotifyViewModel(
        context: Context,
        api: MeetingApi
) : VoipEventBindable<ViewGroup>, TpfEventListener {
    /**
     * Both casts are unconditional: a context that is not a VoipCallActivity, or an api that is
     * not a VoipMeetingModel, throws ClassCastException at construction.
     */
    private val activity: VoipCallActivity = context as VoipCallActivity
    private val api: VoipMeetingModel = api as VoipMeetingModel

    private var container: ViewGroup? = null
    private var applyView: MeetingApplyNotifyView? = null
    private var anchorText: ConfigurableTextView? = null
    /**
     * Passes this view model with the measured size on to onViewMeasured.
     */
    private val layoutListener = ViewUtil.LayoutListener { width, height -> onViewMeasured(this, width, height) }
    /**
     * Starts from the dimension resource and is overwritten with the measured width on each
     * layout.
     */
    private var viewWidth: Int = WwUtil.getDimension(DimenRes.apply_notify_width)

    /**
     * Expression body; a null view takes the empty branch and nothing is bound.
     */
    override fun bindView(view: ViewGroup?) = if (view == null) {
    } else {
        container = view
        applyView = view.findViewById(ResourceIds2.apply_view)
        anchorText = view.findViewById(ResourceIds2.anchor_title)
        lifecycleCallback.bind(view)
        // Hidden first, so it appears only once updateView finds at least one applicant.
        ViewUtil.setGone(applyView)
        ViewUtil.setLayoutListener(applyView, false, layoutListener)
        bindClickListener()
        // 如果已经有申请人列表数据了，立刻展示出来
        updateView()
    }

    private fun updateView() {
        // Does nothing before bindView has found the view, or once the meeting has ended.
        if (applyView == null || api.isMeetingEnded) return

        // When the meeting vid is not the current login's, stored apply state is cleared instead
        // of showing applicants.
        if (api.meetingVid != LoginInfo.currentVid()) {
            api.resetApplyState()
            applyView?.visibility = View.GONE
            return
        }

        if (!api.isApplyEnabled || MeetingSettings.isApplyDisabled
                || api.meetingInfo.isHost()) {
            applyView?.visibility = View.GONE
            return
        }

        val applyMemberNum = api.applyMemberList.size
        // One applicant shows that member's name; any other count, zero included, uses the numeric
        // overload, and the visibility call below hides the zero case.
        if (applyMemberNum == 1) {
            val member = api.applyMemberList.first().member
            applyView?.setApplyMemberTxt(member.displayName)
        } else {
            applyView?.setApplyMemberTxt(applyMemberNum)
        }

        ViewUtil.setVisible(applyView, applyMemberNum > 0)

        Logger3.info(TAG, "updateView", applyMemberNum)
    }

    private fun bindClickListener() {
        applyView?.setOnClickListener { view ->
            WwUtil.startActivity(activity, MeetingApplyMemberListActivity.createIntent(activity))
        }
    }

    private val lifecycleCallback = object : ViewLifecycleCallback() {
        override fun keepAlive(): Boolean {
            return false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            WwUtil.getEventRegistry().register(this@VoipMeetingApplyNotifyViewModel, topics)
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger3.log(TAG, "onActivityDestroyed:", activity)
            WwUtil.getEventRegistry().unregister(this@VoipMeetingApplyNotifyViewModel, topics)
        }
    }

    private fun onViewMeasured(viewModel: VoipMeetingApplyNotifyViewModel, width: Int, h: Int) {
        Logger3.log(TAG, "onPostViewMeasured", "width", width, "h", h)
        viewModel.viewWidth = width
        // The reposition is posted with a 10 ms delay instead of running inside the layout
        // callback.
        DelayedRunner.postDelayed({ repositionApplyView(viewModel) }, 10L)
    }

    override fun onVoipEvent(event: VoipEvent?) {
        when(event) {
            VoipEvent.STATE_MEETING_START,
            VoipEvent.ACTION_HOSTMAN_READY,
            VoipEvent.STATE_MEMBER_CHANGE,
            VoipEvent.STATE_PHONE_CALL_CHANGE -> {
                updateView()
            }
            else -> {}
        }
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        if (topic.equals("topic_meeting_event")) {
            when (msgCode) {
                // Codes 2 and 5 both only re-evaluate the notice; other codes are ignored.
                2 -> {
                    updateView()
                }
                5 -> {
                    updateView()
                }
            }
        }
    }

    companion object {
        private const val TAG = "VoipMeetingApplyNotifyViewModel"
        private val topics = arrayOf<String?>("topic_meeting_event")

        @JvmStatic
        private fun repositionApplyView(viewModel: VoipMeetingApplyNotifyViewModel) {
            if (viewModel.applyView != null) {
                val anchorRel = Rect()
                viewModel.anchorText?.getGlobalVisibleRect(anchorRel)

                val parentRel = Rect()
                viewModel.container?.getGlobalVisibleRect(parentRel)
                // Example: screen width 1080, anchor centre x 900, notice width 200 and container
                // left 0 give x = 1080 - 900 - 100 + 0 = 80. A null anchor leaves anchorRel empty,
                // so centerX counts as 0.
                var x = (WwUtil.getScreenWidth() - anchorRel.centerX()
                        - viewModel.applyView!!.measuredWidth / 2 + parentRel.left)
                viewModel.applyView?.setPositionX(x)
            }
        }
    }
}
