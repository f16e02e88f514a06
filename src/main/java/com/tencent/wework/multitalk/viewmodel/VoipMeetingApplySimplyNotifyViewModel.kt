/*
 * Shows a count-only notice of pending join applicants that opens the applicant list on click and
 * starts out suppressed. The suppressed flag is set true on every bind, and only meeting-topic
 * message 13 changes it. updateView hides the notice while suppressed, when applying is disabled,
 * or when the meeting vid differs from SafeTipsManager's current vid, and in that last case it
 * also resets apply state. Messages 2 and 5 and five VoipEvents re-run updateView, and topic
 * registration follows activity create and destroy through the lifecycle callback.
 */
package com.tencent.wework.multitalk.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ViewLifecycleCallback
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.controller.meeting.MeetingApplyMemberListActivity
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.view.MeetingApplySimpleNotifyView
import unnamed.Logger3
import unnamed.MeetingApi
import unnamed.MeetingSettings
import unnamed.ResourceIds2
import unnamed.SafeTipsManager
import unnamed.TpfEventListener
import unnamed.ViewUtil
import unnamed.VoipEventBindable

class VoipMeetingApplySimplyNotifyViewModel(
        context: Context,
        api: MeetingApi
) : VoipEventBindable<ViewGroup>, TpfEventListener {

    private val activity: VoipCallActivity = context as VoipCallActivity
    private val api: VoipMeetingModel = api as VoipMeetingModel

    private var container: ViewGroup? = null

    private var applyView: MeetingApplySimpleNotifyView? = null
    /**
     * Starts true, so the notice stays hidden until message 13 delivers false.
     */
    private var suppressed: Boolean = true

    override fun bindView(v: ViewGroup?) {
        if (v == null) {
            return
        }

        container = v
        applyView = v.findViewById(ResourceIds2.simple_apply_view)

        // Reset on every bind, so a rebound view starts hidden whatever earlier messages said.
        suppressed = true

        lifecycleCallback.bind(v)

        bindClickListener()
        updateView()
    }

    private fun updateView() {
        if (applyView == null || api.isMeetingEnded) return

        // A vid mismatch clears the stored apply state and hides the notice.
        if (api.meetingVid != SafeTipsManager.getInstance().currentVid) {
            api.resetApplyState()
            applyView?.visibility = View.GONE
            return
        }

        // Suppression is checked first, so while it holds nothing further is read from the model.
        if (suppressed || !api.isApplyEnabled || MeetingSettings.isApplyDisabled
        ) {
            applyView?.visibility = View.GONE
            return
        }

        val applyMemberNum = api.applyMemberList.size
        // Always the numeric form, even for a single applicant; a count of zero is hidden below.
        applyView?.setApplyMemberTxt(applyMemberNum)

        ViewUtil.setVisible(applyView, applyMemberNum > 0)

        Logger3.info(TAG, "updateView", applyMemberNum, suppressed)
    }

    /**
     * Share-scene changes also re-evaluate visibility, alongside meeting start, host ready and
     * member changes.
     */
    override fun onVoipEvent(event: VoipEvent?) {
        when(event) {
            VoipEvent.STATE_MEETING_START,
            VoipEvent.ACTION_HOSTMAN_READY,
            VoipEvent.STATE_MEMBER_CHANGE,
            VoipEvent.STATE_SCENE_CHANGE_SHARE_DOC,
            VoipEvent.STATE_SCENE_CHANGE_SHARE_VIDEO -> {
                updateView()
            }
            else -> {}
        }
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        if (topic.equals("topic_meeting_event")) {
            when (msgCode) {
                5,
                2 -> {
                    updateView()
                }
                13 -> {
                    // A Boolean in obj sets the flag directly; null or any other type counts as
                    // true and hides the notice.
                    suppressed = (obj as? Boolean) ?: true
                    updateView()
                }
            }
        }
    }

    private fun bindClickListener() {
        applyView?.setOnClickListener {
            WwUtil.startActivity(activity, MeetingApplyMemberListActivity.createIntent(activity))
        }
    }

    /**
     * Registers for the meeting topic when the activity is created and unregisters when it is
     * destroyed; keepAlive returns false.
     */
    private val lifecycleCallback = object : ViewLifecycleCallback() {
        override fun keepAlive(): Boolean {
            return false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            WwUtil.getEventRegistry().register(this@VoipMeetingApplySimplyNotifyViewModel, topics)
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger3.log(TAG, "onActivityDestroyed:", activity)
            WwUtil.getEventRegistry().unregister(this@VoipMeetingApplySimplyNotifyViewModel, topics)
        }
    }

    companion object {
        private const val TAG = "VoipMeetingApplySimplyNotifyViewModel"

        private val topics = arrayOf<String?>("topic_meeting_event")
    }
}
