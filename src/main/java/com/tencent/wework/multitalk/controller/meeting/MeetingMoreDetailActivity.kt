/*
 * Shows a floating panel of extra meeting actions, and each entry appears according to state read
 * from the meeting model. After initData fetches the model and subscribes to the meeting event
 * topic, initView calls updateView. updateView reveals the attachment, document, host-change,
 * beauty and host-setting entries and wires their clicks, and it runs again whenever a matching
 * event arrives. Entry clicks hand off to another screen or action and then finish this panel. The
 * mute-all and video switches flip locally on click and send an operation code to the model. On a
 * zero result code they apply the operation only when the switch is unchecked at that moment.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.BottomPopScrollView
import com.tencent.wework.common.views.CommonSwitchView
import com.tencent.wework.common.views.WeWorkAlphaTextView
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.multitalk.controller.MeetingBeautyPreviewFullScreen
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.statistics.SS
import com.tencent.wework.uitest.RoundedLinearLayout
import unnamed.LayoutIds
import unnamed.MeetingEvent
import unnamed.ModelFactory
import unnamed.EventDispatcher
import unnamed.FeatureFlags2
import unnamed.ResourceIds2
import unnamed.SafeTipsManager
import unnamed.StringRes
import unnamed.StringUtils2
import unnamed.Toaster
import unnamed.DialogUtil
import unnamed.ViewUtil
import unnamed.DimenIds
import unnamed.WeDocApi
import android.content.Context as ContextAlias

class MeetingMoreDetailActivity : CommonFloatActivity() {
    companion object {
        const val TAG = "MeetingMoreDetailActivity"
        /**
         * The same array is used to register and unregister, and onTPFEvent compares against this
         * string, so the two must stay in sync.
         */
        private val TOPICS = arrayOf("topic_meeting_event")

        /**
         * 静态新建Intent
         */
        @JvmStatic
        fun newIntent(packageContext: ContextAlias?): Intent {
            // With a null context the Intent is built from the application context instead.
            if (packageContext != null) {
                return Intent(packageContext, MeetingMoreDetailActivity::class.java)
            } else {
                return Intent(WwUtil.appContext, MeetingMoreDetailActivity::class.java)
            }
        }

        /**
         * 静态启动Activity
         */
        @JvmStatic
        fun start(packageContext: ContextAlias?) {
            // The possibly-null context goes unchanged to both newIntent and WwUtil.startActivity.
            WwUtil.startActivity(packageContext, newIntent(packageContext))
        }

    }

    /**
     * lateinit: assigned in initData, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sdkapi : VoipMeetingModel
    override fun getLayoutId(): Int {
        return LayoutIds.meetingMoreDetail
    }

    override fun isEnableAdjustNavigationBar(): Boolean {
        return false
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        sdkapi = ModelFactory.getVoipSdkapi()
        // Paired with the unregister in onDestroy, which uses the same TOPICS array.
        WwUtil.getEventCenter().register(this, TOPICS)
    }

    override fun initView() {
        super.initView()
        updateView()
    }

    override fun onDestroy() {
        WwUtil.getEventCenter().unregister(this, TOPICS)
        super.onDestroy()
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        // The base handler sees every event before the topic and code filter below.
        super.onTPFEvent(topic, msgCode, arg1, arg2, obj)
        // Only message code 10 on the meeting topic triggers a refresh; the activity itself
        // ignores other codes.
        when(msgCode) {
            10 -> {
                if(topic == "topic_meeting_event") {
                    updateView()
                }
            }
        }
    }

    override fun onTPFEvent(meetingEvent: MeetingEvent) {
        // Typed meeting events skip updateView and go straight to EventDispatcher with this
        // activity as target.
        EventDispatcher.dispatch (this, meetingEvent)
    }

    /**
     * Apart from the video switch row, this method only ever makes rows visible; it never hides
     * them. A row shown by an earlier call therefore stays shown even if its condition later turns
     * false. Repeated calls replace the click listeners instead of stacking them.
     */
    fun updateView() {
        if(sdkapi.hasAttachments()) {
            findViewById<RelativeLayout>(ResourceIds2.attachEntryLayout).setVisibility(View.VISIBLE)
            // The count is the size of the model's attachment list filled into attachCountFormat;
            // for example, 3 items put 3 into the format.
            findViewById<WeWorkAlphaTextView>(ResourceIds2.attachCountText).setText(WwUtil.formatString(StringRes.attachCountFormat, WwUtil.sizeOf(sdkapi.getAttachList().items)))
            findViewById<RelativeLayout>(ResourceIds2.attachEntryLayout).setOnClickListener {
                onAttachClick(this, it)
            }
        }
        // The doc row needs three things: the flag must not hide it, the meeting must have a doc,
        // and the doc API must allow display.
        if (!FeatureFlags2.getInstance().isDocEntryHidden()) {
            if (sdkapi.hasMeetingDoc() && WeDocApi.get().shouldDisplayWeDocInTencent()) {
                findViewById<RelativeLayout>(ResourceIds2.docEntryLayout).setVisibility(View.VISIBLE)
                findViewById<RelativeLayout>(ResourceIds2.docEntryLayout).setOnClickListener {
                    onDocClick(this, it)
                }
            }
        }
        // The host-only rows are change host, host settings and the mute-all switch, plus the
        // video switch in video meetings. Both switches are skipped while forbid settings are
        // locked.
        if(sdkapi.isHost()) {
            findViewById<BaseRelativeLayout>(ResourceIds2.changeHostLayout).setVisibility(View.VISIBLE)
            findViewById<BaseRelativeLayout>(ResourceIds2.changeHostLayout).setOnClickListener {
                onHostChangeClick(this, it)
            }
        }
        if(sdkapi.isVideoMeeting()) {
            if(sdkapi.isBeautyAvailable()) {
                findViewById<BaseRelativeLayout>(ResourceIds2.beautyEntryLayout).setVisibility(View.VISIBLE)
                findViewById<BaseRelativeLayout>(ResourceIds2.beautyEntryLayout).setOnClickListener {
                    onBeautyClick(this, it)
                }
            }
        }
        if(sdkapi.isHost()) {
            findViewById<BaseRelativeLayout>(ResourceIds2.hostSettingsLayout).setVisibility(View.VISIBLE)
        }
        if(sdkapi.isHost()) {
            if(!sdkapi.isForbidSettingLocked()) {
                initForbMicSwitch()
            }
        }
        if(sdkapi.isVideoMeeting()) {
            // These are the same host and lock checks as the mute switch above, plus the
            // video-meeting check.
            if(sdkapi.isHost() && !sdkapi.isForbidSettingLocked()) {
                initForbVideoSwitch()
            }
        }
    }

    /**
     * Unlike the other rows, this one is hidden explicitly when the feature flag is off. Otherwise
     * it is shown, and the switch is seeded from the model's current all-video-forbidden state.
     */
    fun initForbVideoSwitch() {
        if (!FeatureFlags2.getInstance().isForbidVideoEnabled()) {
            findViewById<BaseRelativeLayout>(ResourceIds2.forbidVideoLayout).setVisibility(View.GONE)
            return
        }

        findViewById<BaseRelativeLayout>(ResourceIds2.forbidVideoLayout).setVisibility(View.VISIBLE)
        findViewById<CommonSwitchView>(ResourceIds2.forbidVideoSwitch).setChecked(sdkapi.isAllVideoForbidden())
        // Each handler takes the activity as an explicit parameter, which is always this here.
        findViewById<CommonSwitchView>(ResourceIds2.forbidVideoSwitch).setOnClickListener {onForbVideoClick(this, it)}
    }

    private fun onForbVideoClick(meetingMoreDetailActivity: MeetingMoreDetailActivity, view: View?) {
        (view as CommonSwitchView).toggle()
        // The switch is toggled by hand first, so the state after the toggle picks the request.
        // Checked reports the event and sends 15; unchecked sends 16 with no report.
        val funcType = if(view.isChecked()) {
            SS.logger.reportWithValue("meeting_forbvideo_open_fixed", meetingMoreDetailActivity.sdkapi.getMeetingId().toString())
            15 // 全员禁视频
        } else {
            16 // 解除全员禁视频
        }
        // The zeros and null pass through unchanged. The callback forwards the result code,
        // message and extra to onForbVideoResult together with the chosen funcType.
        meetingMoreDetailActivity.sdkapi.operateMeeting(funcType, 0, 0, 0, null, { code, msg, extra -> onForbVideoResult(meetingMoreDetailActivity, funcType, code, msg, extra) })

    }

    /**
     * s is the result code and i the message; only s == 0 is acted on. The switch is read again
     * when the callback arrives. If there was no toggle in between, a successful 16 reaches
     * applyOperation and a successful 15 does not.
     */
    private fun onForbVideoResult(meetingMoreDetailActivity: MeetingMoreDetailActivity, funcType: Int, s: Int, i: String?, extra: Int) {
        if(s == 0) {
            // 设置成功
            if (!findViewById<CommonSwitchView>(ResourceIds2.forbidVideoSwitch).isChecked()) {
                meetingMoreDetailActivity.sdkapi.applyOperation(funcType)
            }
        }
    }

    /**
     * Unlike the video row there is no feature flag check; updateView alone decides whether this
     * row is shown.
     */
    fun initForbMicSwitch() {
        findViewById<BaseRelativeLayout>(ResourceIds2.forbidMicLayout).setVisibility(View.VISIBLE)
        findViewById<CommonSwitchView>(ResourceIds2.forbidMicSwitch).setChecked(sdkapi.isAllMicForbidden())
        findViewById<CommonSwitchView>(ResourceIds2.forbidMicSwitch).setOnClickListener {onForbMicClick(this, it)}
    }

    private fun onForbMicClick(meetingMoreDetailActivity: MeetingMoreDetailActivity, view: View?) {
        (view as CommonSwitchView).toggle()
        // Checked after the toggle sends 11 and reports two events: one keyed by video or audio
        // meeting, plus a general one. Unchecked sends 12 without reporting.
        val funcType: Int = if(view.isChecked()) {
            if (meetingMoreDetailActivity.sdkapi.isVideoMeeting()) {
                SS.logger.reportWithValue("vmeeting_forbmic_open_fixed", meetingMoreDetailActivity.sdkapi.getMeetingId().toString())
            } else {
                SS.logger.reportWithValue("ameeting_forbmic_open_fixed", meetingMoreDetailActivity.sdkapi.getMeetingId().toString())
            }
            SS.logger.reportWithValue("meeting_forbmic_open_fixed", meetingMoreDetailActivity.sdkapi.getMeetingId().toString())
            11 // 全员禁音
        } else {
            12 // 解除全员禁音
        }
        meetingMoreDetailActivity.sdkapi.operateMeeting(funcType, 0, 0, 0, null, { s, i, s2 -> onForbMicResult(meetingMoreDetailActivity, funcType, s, i, s2) })

    }

    /**
     * This follows the same rule as onForbVideoResult: a zero code plus an unchecked switch at
     * callback time calls applyOperation.
     */
    private fun onForbMicResult(meetingMoreDetailActivity: MeetingMoreDetailActivity, funcType: Int, s: Int, i: String?, extra: Int) {
        if(s == 0) {
            // 设置成功
            if (!findViewById<CommonSwitchView>(ResourceIds2.forbidMicSwitch).isChecked()) {
                meetingMoreDetailActivity.sdkapi.applyOperation(funcType)
            }
        }
    }

    /**
     * Opens the attachment list, then closes this panel.
     */
    private fun onAttachClick(meetingMoreDetailActivity: MeetingMoreDetailActivity, view: View) {
        MeetingAttachListActivity.start(meetingMoreDetailActivity)
        meetingMoreDetailActivity.finish()
    }

    private fun onDocClick(meetingMoreDetailActivity: MeetingMoreDetailActivity, view: View) {
        // If the summary's doc bytes are null, nothing opens but the panel still finishes.
        // Otherwise the bytes are parsed as a LinkMessage, and its link URL bytes become the
        // string for openDoc. A null link passes null.
        if (meetingMoreDetailActivity.sdkapi.getMeetingSummary()?.attach?.docmsg?.docmsg != null) {
            val message = LinkMessageProto.LinkMessage.parseFrom(meetingMoreDetailActivity.sdkapi.getMeetingSummary()?.attach?.docmsg?.docmsg)
            WeDocApi.get().openDoc(message?.linkUrl?.let { StringUtils2.bytesToString(it) }, 0, meetingMoreDetailActivity)
        }
        meetingMoreDetailActivity.finish()
    }

    private fun onHostChangeClick(meetingMoreDetailActivity: MeetingMoreDetailActivity, view: View) {
        // When the model asks for confirmation, a dialog with an empty title is shown; otherwise
        // changeHost runs at once.
        if (meetingMoreDetailActivity.sdkapi.needConfirmChangeHost()) {
            DialogUtil.showConfirmDialog(meetingMoreDetailActivity, "", WwUtil.getString(StringRes.changeHostDialogMessage), WwUtil.getString(StringRes.changeHostDialogConfirm), WwUtil.getString(StringRes.changeHostDialogCancel), {
                p1, p2 -> onHostChangeConfirm(meetingMoreDetailActivity, p1, p2)
            })
        } else {
            meetingMoreDetailActivity.changeHost()
        }
    }

    private fun onHostChangeConfirm(meetingMoreDetailActivity: MeetingMoreDetailActivity, p1: DialogInterface?, p2: Int) {
        // Only the positive button goes on to changeHost; any other button index just closes the
        // panel.
        if(p2 == DialogInterface.BUTTON_POSITIVE) {
            meetingMoreDetailActivity.changeHost()
        } else {
            meetingMoreDetailActivity.finish()
        }
    }

    fun changeHost() {
        // The check is made with true. A restricted result only shows a toast, and in both
        // branches the panel finishes after the chooser is started.
        if(sdkapi.isChangeHostRestricted(true)) {
            Toaster.show(StringRes.changeHostUnavailableTip, 0)
        } else {
            // the chooser is given a callback that does nothing
            WwUtil.startActivity(this, MeetingChooseHostmanFragment.newIntent(this,
                MeetingChooseHostmanParams(MeetingChooseHostmanScene.CHANGE_HOST, BinderLocalInvoker {})
            ))
        }
        finish()
    }

    override fun applyContainerLayout(container: BottomPopScrollView, isOrientationPortrait: Boolean) {
        // Portrait sets the left and right margins to 0, and landscape takes them from dimension
        // resources. The -1 top and bottom values go to ViewUtil.setMargins as given.
        if(isOrientationPortrait) {
            ViewUtil.setMargins(container, 0, -1, 0, -1)
        } else {
            ViewUtil.setMargins(container, WwUtil.getDimensionPixelSize(DimenIds.landscapeMarginLeft), -1, WwUtil.getDimensionPixelSize(DimenIds.landscapeMarginRight), -1)
        }
    }

    override fun applyCornerRadius(container: RoundedLinearLayout?) {
        // The first two corner arguments each get 20dp in pixels and the last two get 0.
        container?.setCorners(WwUtil.dp2px(20f), WwUtil.dp2px(20f), 0f, 0f)
    }

    private fun onBeautyClick(meetingMoreDetailActivity: MeetingMoreDetailActivity, view: View) {
        // Reports the click and opens the full-screen beauty preview for SafeTipsManager's
        // currentVid, then closes this panel.
        SS.logger.report("meeting_fair_click")
        MeetingBeautyPreviewFullScreen.start(meetingMoreDetailActivity, SafeTipsManager.getInstance().currentVid)
        meetingMoreDetailActivity.finish()
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun isCloseOnBackEnabled(): Boolean {
        return true
    }
}
