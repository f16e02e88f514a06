/*
 * Shows the details of one meeting and lets the user restart it, share it, open its member and
 * device lists, and edit its attachments; subclasses supply the bottom area through
 * getBottomLayoutId and may override the open hooks. initData parses a MeetingAppoint from the
 * intent bytes, draws it through refreshMeetingViews, then asks PvMergeService for a fresh copy.
 * When that copy arrives, onMeetingInfoUpdated stores it in meetingDataByIntent and draws
 * everything again. Attachment edits follow the same loop: picker or long click, then
 * applyAttachmentUpdate, updateMeetingAttachData and onUpdateAttachResult, which stores the
 * server's copy and redraws. Click handlers and async callbacks read meetingDataByIntent when they
 * run, not when they were set up, so they always see the latest stored copy.
 */
package com.tencent.wework.multitalk.controller.meeting.detail

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.CommonActivity
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.WeWorkAlphaTextView
import com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.FlutterHardware
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAttach
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingMember
import com.tencent.wework.foundation.model.pb.VoipConference.StartMeetingAppointRsp
import com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach
import com.tencent.wework.multitalk.controller.meeting.detail.Members.VoipMeetingMembers
import com.tencent.wework.multitalk.controller.meeting.detail.Members.VoipMeetingOverMembers
import com.tencent.wework.multitalk.view.attachment.AttachmentListView

import kotlin.math.abs

import unnamed.AttachmentConverter
import unnamed.AttachmentItem
import unnamed.AttachmentPicker
import unnamed.CalendarProvider
import unnamed.CastingService
import unnamed.ClipboardEventManager
import unnamed.ConversationProvider
import unnamed.DeviceControl
import unnamed.DialogUtil
import unnamed.DocConstants
import unnamed.DurationFormatter
import unnamed.EventDispatcher
import unnamed.FeatureFlags2
import unnamed.HardwareDevice
import unnamed.JavaUserAbstract
import unnamed.LinkSpan
import unnamed.LoginInfo
import unnamed.Logger3
import unnamed.MeetingAppointHelper
import unnamed.MeetingCreateListener
import unnamed.MeetingEvent
import unnamed.MeetingHardwareHelper
import unnamed.MeetingRequests
import unnamed.MemberNameHelper
import unnamed.MessagePreviewLauncher
import unnamed.MovementMethods
import unnamed.NameTextFormatter
import unnamed.R
import unnamed.SafeTipsManager
import unnamed.ShareHelper
import unnamed.ShareParamsFactory
import unnamed.StringUtils2
import unnamed.TextEllipsizer
import unnamed.TextFormatHelper
import unnamed.TextMetrics
import unnamed.TimeFormatter
import unnamed.Toaster
import unnamed.ViewUtil

/**
 * 会议详情 基类
 **/
abstract class VoipMeetingDetailBaseActivity : CommonActivity(), View.OnClickListener {

    /**
     * Shared meeting copy: parsed from the intent, then replaced by server replies in
     * onMeetingInfoUpdated and onUpdateAttachResult, or by setMeetingData. Click lambdas, layout
     * listeners and device callbacks read it at the moment they run.
     */
    private var meetingDataByIntent: MeetingAppoint? = null
    /**
     * Source type from the intent extra, 0 when absent; here it is only exposed through
     * getFromType.
     */
    private var mFromType = 0
    /**
     * Set on each member render by updateMeetingMemberViews. The layout listener in
     * applyMemberTextEllipsis checks it later, so an ellipsized name list never overwrites the "no
     * member" text after the list has become empty.
     */
    private var isMeetingMemberEmpty = false

    /**
     * Stays null if super.initLayout returns no view; updateMeetingActions hides it with a safe
     * call in the cancelled look.
     */
    private var bottomLayout: View? = null

    /**
     * Holds the same topic string literal that onRestartMeetingResult publishes to after a
     * successful restart.
     */
    private val TOPIC = arrayOf(
        "CLOUD_MEETING_TOPIC"
    )

    override fun baseContentLayout(): Int {
        return R.layout.activity_mt_current_meeting
    }

    override fun logTag():String {
        return TAG
    }

    fun getTopic(): Array<String> {
        return TOPIC
    }

    /**
     * Builds the common layout first, then hands the root, the content and time-info ids and the
     * subclass's bottom layout id to ViewUtil.attachBottomLayout, and keeps the view it returns so
     * later steps can hide it.
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        val view = super.initLayout(inflater)
        view?.apply {
            // 设置不同类型的bottomLayout
            bottomLayout = ViewUtil.attachBottomLayout(
                this,
                R.id.ll_content,
                R.id.rl_time_info,
                getBottomLayoutId()
            )
        }
        return view
    }

    /**
     * Layout resource for the bottom area; it is read only while initLayout builds the screen.
     */
    abstract fun getBottomLayoutId(): Int

    fun getBottomLayout() = bottomLayout

    fun getFromType() = mFromType

    fun getMeetingData() = meetingDataByIntent

    /**
     * Only replaces the stored copy and does not redraw; call refreshMeetingViews afterwards if
     * the screen must match it.
     */
    fun setMeetingData(meetingData: MeetingAppoint?) {
        this.meetingDataByIntent = meetingData
    }

    /**
     * A missing MEETING_DATA extra leaves the copy null, and then both refreshMeetingViews and
     * requestMeetingInfo do nothing. If parsing throws, the error is logged and the remaining
     * steps, including the type read, render and request, are skipped.
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        try {
            meetingDataByIntent = intent.getByteArrayExtra(MEETING_DATA)
                ?.let { MeetingAppoint.parseFrom(it) }

            val innerIntent = intent
            if (null != innerIntent) {
                mFromType = innerIntent.getIntExtra(EXTRA_KEY_FROM_TYPE, 0)
            }
            // Draws the intent copy first so the screen fills at once, then fetches the latest
            // data; the reply redraws through onMeetingInfoUpdated.
            refreshMeetingViews(meetingDataByIntent)
            requestMeetingInfo(meetingDataByIntent)
        } catch (e: Exception) {
            Logger3.error(TAG, "initData",e)
        }
    }

    /**
     * 显示会议时长
     */
    open fun showMeetingDuration(
        meetingInfo: MeetingAppoint,
    ) {
        // Duration is realEndTime minus realBeginTime. A positive value goes to DurationFormatter
        // (for example, begin 1000 and end 4600 give 3600), zero shows the no-time-consumed text,
        // and a negative value hides the duration row again.
        findViewById<RelativeLayout>(R.id.rl_duration).visibility = View.VISIBLE
        val end = meetingInfo.realEndTime
        val begin = meetingInfo.realBeginTime
        // The duration and reminder rows share one slot: this hides the reminder row, and
        // updateReminderInfo hides the duration row in turn.
        findViewById<RelativeLayout>(R.id.rl_reminder_info)?.visibility = View.GONE
        val duration = end - begin
        if (duration > 0) {
            findViewById<ConfigurableTextView>(R.id.tv_duration).text = DurationFormatter.format(duration)
        } else if (duration == 0L) {
            findViewById<ConfigurableTextView>(R.id.tv_duration).text = WwUtil.getFormatString(R.string.vc_no_time_consume, duration)
        } else {
            findViewById<RelativeLayout>(R.id.rl_duration).visibility = View.GONE
        }
    }

    /**
     * Called for the intent copy and again for each server copy; a null copy changes nothing.
     * updateMeetingActions runs last because it can hide the bottom layout and set the state label
     * that earlier steps leave alone.
     */
    open fun refreshMeetingViews(meetingData: MeetingAppoint?) {
        meetingData?.let {
           findViewById<ConfigurableTextView>(R.id.tv_meeting_topic).setText(StringUtils2.decodeBytes(meetingData.theme))
            findViewById<ConfigurableTextView>(R.id.tv_meeting_topic).requestLayout()
            updateTimeText(meetingData)
            updateVideoIcon(meetingData)
            updateMeetingState(meetingData)
            setMeetingAttachment(meetingData)
            updateMeetingTimeInfo(meetingData)
            updateAddMemberButton(meetingData)
            updateMeetingRemark(meetingData)
            refreshMeetingMembers(meetingData)
            updateMeetingDeviceInfo(meetingData)
            updateMeetingActions(meetingData)
        }
    }

    /**
     * Two paths chosen by status. For statuses other than 2 and 3, loadMeetingDevices gives a
     * code, a text and a count. For 2 and 3, getMeetingDeviceData gives members that are
     * summarised by flag 16. Either path hides the row and removes its click listener on failure,
     * so onClick never handles rl_hardware_info for a hidden row.
     */
    fun updateMeetingDeviceInfo(meetingData: MeetingAppoint) {
        if (meetingData.status != 2 && meetingData.status != 3) {
            MeetingHardwareHelper.loadMeetingDevices(meetingData) { errCode, errMsg, count ->
                Logger3.info(TAG,"setMeetingDeviceInfo", errCode, count)
                // On success, the callback's text is placed before the "in conference room using"
                // string and the row becomes clickable; onClick then loads the devices.
                if (errCode == 0) {
                    findViewById<RelativeLayout>(R.id.rl_hardware_info).setOnClickListener(this)
                    val textBuilder =
                        SpannableStringBuilder("$errMsg${WwUtil.getString(R.string.vc_multitalk_meeting_in_conf_room_using)}")
                    findViewById<ConfigurableTextView>(R.id.hardware_info).text = textBuilder
                    findViewById<RelativeLayout>(R.id.rl_hardware_info).visibility = View.VISIBLE
                    // TextEllipsizer is given the full text, the view and a "more devices" label
                    // built from count. The ellipsized result comes back later, and a null result
                    // keeps the full text.
                    TextEllipsizer.applyClickableText(
                        textBuilder,
                        findViewById(R.id.hardware_info),
                        WwUtil.getFormatString(R.string.vc_multitalk_meeting_more_devices, count)
                    ) { ellipsizedText ->
                        if (ellipsizedText != null) {
                            // The stored copy is read again here because a refresh may have moved
                            // the meeting to status 2 or 3; in that case the other path owns this
                            // text and must not be overwritten.
                            val currentMeeting = meetingDataByIntent
                            if (currentMeeting?.status != 2 && currentMeeting?.status != 3) {
                                findViewById<ConfigurableTextView>(R.id.hardware_info).text = ellipsizedText
                            }
                        }
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.rl_hardware_info).setOnClickListener(null)
                    findViewById<RelativeLayout>(R.id.rl_hardware_info).visibility = View.GONE
                }
            }
        } else {
            // Status 2 or 3: the row shows counts of members with flag 16 and without it, followed
            // by a "look for detail" tail.
            val callback = object : MeetingHardwareHelper.MeetingDeviceCallback {
                override fun onResult(code: Int, msg: String, memberList: List<MeetingMember>) {
                    Logger3.info(TAG,"setMeetingDeviceInfo over", code)
                    if (code == 0 && memberList.isNotEmpty()) {
                        findViewById<RelativeLayout>(R.id.rl_hardware_info)
                            .setOnClickListener(this@VoipMeetingDetailBaseActivity)
                        // Each member increases exactly one of the two counters, so with a
                        // non-empty list at least one count is above zero.
                        var phoneNumberWithStatusFlag = 0
                        var phoneNumberWithoutStatusFlag = 0

                        memberList.forEach {
                            if (WwUtil.hasFlag(it.memberFlag, 16L)) {
                                phoneNumberWithStatusFlag++
                            } else {
                                phoneNumberWithoutStatusFlag++
                            }
                        }

                        // Example: 3 flagged and 2 unflagged members give "3"+used text, the
                        // separator, "2"+not-used text, then the detail tail. Only the digits get
                        // the 18sp size, because each span covers the digit count, such as 2
                        // characters for 12.
                        val textBuilder = SpannableStringBuilder.valueOf("")
                        if (phoneNumberWithStatusFlag > 0) {
                            textBuilder.append("$phoneNumberWithStatusFlag")
                                .append(WwUtil.getFormatString(R.string.vc_multitalk_meeting_filed_used, ""))
                            textBuilder.setSpan(
                                AbsoluteSizeSpan(WwUtil.sp2px(18F)),
                                0,
                                "${phoneNumberWithStatusFlag}".length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        // The separator goes in only when a first part already exists and a second
                        // part will follow.
                        if (textBuilder.isNotBlank() && phoneNumberWithoutStatusFlag > 0) {
                            textBuilder.append(WwUtil.getString(R.string.hotspot_monitor_chs))
                        }

                        if (phoneNumberWithoutStatusFlag > 0) {
                            // The span starts at the current length so that it covers only the
                            // second number, not the first part.
                            val start = textBuilder.length
                            textBuilder.append("$phoneNumberWithoutStatusFlag")
                                .append(WwUtil.getFormatString(R.string.vc_multitalk_meeting_filed_not_used, ""))
                            textBuilder.setSpan(
                                AbsoluteSizeSpan(WwUtil.sp2px(18F)),
                                start,
                                start + "${phoneNumberWithoutStatusFlag}".length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        // Always true in this branch, because at least one count was appended.
                        // ColorLinkSpan's onClick does nothing, so opening the device list is left
                        // to the row listener set above.
                        if (textBuilder.isNotEmpty()) {
                            val start = textBuilder.length
                            textBuilder.append(WwUtil.getString(R.string.vc_multitalk_meeting_look_for_detail))
                            val clickColor = WwUtil.getColor(R.color.general_gray_text_color)
                            val pressColor = WwUtil.getColor(R.color.general_w1_color)
                            textBuilder.setSpan(
                                ColorLinkSpan(clickColor, pressColor),
                                start,
                                textBuilder.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        if (textBuilder.isEmpty()) {
                            textBuilder.append(WwUtil.getString(R.string.vc_meeting_no_meeting_member))
                        }
                        findViewById<ConfigurableTextView>(R.id.hardware_info).text = textBuilder
                        findViewById<RelativeLayout>(R.id.rl_hardware_info).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_hardware_info).setOnClickListener(null)
                        findViewById<RelativeLayout>(R.id.rl_hardware_info).visibility = View.GONE
                    }
                }
            }
            // The request runs with the callback object above; its results reach the screen only
            // through that onResult.
            MeetingHardwareHelper.getMeetingDeviceData(meetingData, callback)
        }
    }

    /**
     * Sets the title and the click targets. The new_btn and iv_invite lambdas read
     * meetingDataByIntent when tapped, so they act on the latest server copy rather than the
     * intent copy.
     */
    override fun initView() {
        super.initView()
        topBar.setDefaultStyle(R.string.vc_multitalk_meeting_detail_title)
        findViewById<RelativeLayout>(R.id.rl_member).setOnClickListener(this)

        findViewById<WeWorkAlphaTextView>(R.id.new_btn).setOnClickListener {
            restartMeeting(meetingDataByIntent)
        }

        findViewById<AlphaImageView>(R.id.iv_invite).setOnClickListener {
            // Passes the current copy and mode 1 to ShareHelper.share; the copy may be null if
            // nothing was parsed yet.
            ShareHelper.share(this, meetingDataByIntent, 1)
        }

        findViewById<AlphaImageView>(R.id.iv_invite).setOnClickListener {
            ShareHelper.share(this, meetingDataByIntent, 1)
        }

        // The same feature-flag check runs again at the end of updateViewByMeetingStatus, so every
        // refresh applies it again.
        findViewById<AlphaImageView>(R.id.iv_invite).visibility =
            if (FeatureFlags2.get().isInvitationHidden()) View.GONE else View.VISIBLE
    }

    /**
     * Refuses while casting or under box control, showing a message dialog in each case, and
     * returns quietly for a null meeting. Otherwise it builds a new start-now appointment from the
     * old one and sends it, with the progress bar shown until onRestartMeetingResult runs.
     */
    fun restartMeeting(rawMeetingInfo: MeetingAppoint?) {
        Logger3.info(TAG, "restartMeetingNow")
        if (CastingService.get().isCasting) {
            DialogUtil.showMessage(
                this, "", WwUtil.getString(R.string.casting_in_meeting),
                WwUtil.getString(R.string.ok), ""
            )
            return
        } else if (DeviceControl.get().isInBoxControl) {
            Logger3.error(TAG, "restartMeetingNow isInBoxControl")
            DialogUtil.showMessage(
                this, "", WwUtil.getString(R.string.mt_working_with_hardware_cannot_create_meeting),
                WwUtil.getString(R.string.ok), ""
            )
            return
        } else if (rawMeetingInfo == null) {
            return
        }
        // A new MeetingAppoint is built so the copy on screen stays unchanged; only the theme and
        // video setting are copied, and the start time is the server time.
        val meetingInfo = MeetingAppoint()
        meetingInfo.theme = rawMeetingInfo.theme
        meetingInfo.beginTime = LoginInfo.getServerTime()
        // 立即开会
        meetingInfo.meetingType = 1
        meetingInfo.reminderType = 0
        meetingInfo.bSlient = 2
        meetingInfo.startNowSubtype = 1
        meetingInfo.bOpenVideo = rawMeetingInfo.bOpenVideo
        val memberList = rawMeetingInfo.members
        // The array keeps the old length, and members that are skipped stay null at their index.
        // Example: 4 members where only indices 1 and 3 have flag 2, are not admins and are not
        // the current vid give [null, m1, null, m3].
        val members = Array<MeetingMember?>(memberList.size) { null }
        for (i in memberList.indices) {
            val member = rawMeetingInfo.members[i]
            if (WwUtil.hasFlag(member.memberFlag, 2L) &&
                !MeetingAppointHelper.isAdmin(member) &&
                member.memberVid != SafeTipsManager.get().currentVid
            ) {
                // Only the vid and corp id are copied into the new member; the old member's flags
                // and status are not.
                val tmpMember = MeetingMember()
                tmpMember.memberVid = member.memberVid
                tmpMember.memberCorpid = member.memberCorpid
                members[i] = tmpMember
            }
        }
        meetingInfo.members = members
        // localInterior is worked out from the new member array, not from the old meeting's value.
        val localInterior = FeatureFlags2.get().resolveInterior(meetingInfo.members)
        meetingInfo.localInterior = localInterior

        // The progress bar is dismissed in onRestartMeetingResult on both the normal path and the
        // exception path.
        showProgress(WwUtil.getString(R.string.running_meeting_progress_bar_prefix))
        MeetingRequests.restartMeetingRequest(meetingInfo) { errCode, errMsg, result ->
            onRestartMeetingResult(this, errCode, errMsg, result)
        }
    }

    /**
     * First asks ClipboardEventManager for a span built from the decoded remark and docShareInfo;
     * that span is shown with LinkMovementMethod so its links respond to taps.
     */
    fun updateMeetingRemark(meetingData: MeetingAppoint) {
        val span: SpannableStringBuilder? = ClipboardEventManager.get().transShareDocInfoToSpan(
            meetingData.remark.takeIf { it != null }?.let {  StringUtils2.decodeBytes(it) },
            meetingData.docShareInfo
            )
        if (span != null) {
            findViewById<RelativeLayout>(R.id.rl_meeting_remark)?.visibility = View.VISIBLE
            findViewById<ConfigurableTextView>(R.id.tv_remark)?.text = span
            findViewById<ConfigurableTextView>(R.id.tv_remark)?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Without a span, the plain decoded remark is shown; a null, empty or whitespace-only
            // remark hides the row.
            val resRemark = meetingData.remark?.let { StringUtils2.decodeBytes(it) }
            val remark = if (resRemark.isNullOrBlank()) null else resRemark
            if (remark != null) {
                findViewById<RelativeLayout>(R.id.rl_meeting_remark)?.visibility = View.VISIBLE
                findViewById<ConfigurableTextView>(R.id.tv_remark)?.text = remark
            } else {
                findViewById<RelativeLayout>(R.id.rl_meeting_remark)?.visibility = View.GONE
            }
        }
    }

    /**
     * new_btn is shown only when the current user created the meeting, the status is 2, and at
     * least one member other than the creator has flag 2 and is not an admin. This is close to the
     * filter restartMeeting uses to pick which members to copy. The loop stops at the first such
     * member.
     */
    open fun updateAddMemberButton(meetingInfo: MeetingAppoint?) {
        if (meetingInfo != null && meetingInfo.creator == LoginInfo.getCurrentVid() && meetingInfo.status == 2) {
            for (mem in meetingInfo.members) {
                if (WwUtil.hasFlag(mem.memberFlag, 2L) && !MeetingAppointHelper.isAdmin(mem)
                    && mem.memberVid != meetingInfo.creator
                ) {
                    findViewById<WeWorkAlphaTextView>(R.id.new_btn).visibility = View.VISIBLE
                    break
                }
            }
        } else {
            findViewById<WeWorkAlphaTextView>(R.id.new_btn).visibility = View.GONE
        }
    }

    /**
     * Draws the members at once from cached user data. It then asks ConversationProvider to
     * refresh the display members plus the creator, and its callback runs the same task again so
     * names loaded later appear. The task keeps this meetingData, so a late callback redraws this
     * snapshot.
     */
    fun refreshMeetingMembers(meetingData: MeetingAppoint) {
        val displayMembers = MeetingAppointHelper.getDisplayMembers(meetingData)
        // The mutable copy is handed to getMemberText and the ellipsis label, leaving the helper's
        // list untouched.
        val task = Runnable { updateMeetingMemberViews(meetingData, this, displayMembers.toMutableList()) }
        task.run()
        ConversationProvider.get().forceUpdateUsers(
            displayMembers.map { it.memberVid } + meetingData.creator,
            UserSceneType(13, 0L)
        ) { _, _ -> task.run() }
    }

    /**
     * Conference meetings show a begin–end range; every other meeting shows only its begin time.
     */
    fun updateTimeText(meetingData: MeetingAppoint) {
        val beginTime = MeetingAppointHelper.getRealBeginTimeMillis(meetingData)
        val endTime = MeetingAppointHelper.getRealEndTimeMillis(meetingData)
        if (MeetingAppointHelper.isConferenceMeeting(meetingData)) {
            findViewById<ConfigurableTextView>(R.id.tv_time).text = TimeFormatter.formatRange(beginTime, endTime)
        } else {
            findViewById<ConfigurableTextView>(R.id.tv_time).text = TimeFormatter.formatTime(beginTime)
        }
    }

    /**
     * The label comes from MeetingAppointHelper; bOpenVideo 1 picks the video icon, and any other
     * value picks the voice icon.
     */
    fun updateVideoIcon(meetingData: MeetingAppoint) {
        findViewById<ConfigurableTextView>(R.id.tv_meeting_type)
            .setText(MeetingAppointHelper.getMeetingTypeLabel(meetingData))
        if (meetingData.bOpenVideo == 1) {
            findViewById<ConfigurableTextView>(R.id.tv_meeting_type).setCompoundDrawablesWithIntrinsicBounds(
                DocConstants.ICON_VIDEO_MEETING, 0, 0, 0
            )
        } else {
            findViewById<ConfigurableTextView>(R.id.tv_meeting_type).setCompoundDrawablesWithIntrinsicBounds(
                DocConstants.ICON_VOICE_MEETING, 0, 0, 0
            )
        }
    }

    /**
     * The viewer is the creator when the current vid equals meeting.creator. The creator gets an
     * editable list and the delete action. The callbacks keep this call's attachmentList and
     * fromCreator, and the next refresh sets them again with new values.
     */
    fun setMeetingAttachment(meetingData: MeetingAppoint?) {
        val attachmentList = ArrayList<RichTextMsgAttach>()
        val fromCreator = if (null != meetingData) {
            LoginInfo.getCurrentVid() == meetingData.creator
        } else {
            false
        }
        val items = meetingData?.meetingAttach?.items
        if (null != items) {
            attachmentList.addAll(listOf(*items))
        }
        Logger3.info(TAG, "setMeetingAttachment", attachmentList.size, fromCreator)

        // 附件开关 或者 为空
        val attachFlagSwitch = FeatureFlags2.get().isAttachmentEnabled()
        // The section is hidden when the feature is off, or when a non-creator would see an empty
        // list. The creator still sees an empty section so items can be added.
        val emptyAttachmentItem = !fromCreator && WwUtil.isListEmpty(attachmentList)
        if (!attachFlagSwitch || emptyAttachmentItem) {
            findViewById<RelativeLayout>(R.id.rl_meeting_attachment).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_meeting_attachment).visibility = View.VISIBLE
        }

        findViewById<AttachmentListView>(R.id.attachmentView).applyEditable(fromCreator)
        findViewById<AttachmentListView>(R.id.attachmentView).bindAttachments(attachmentList)
        // The picker opens with the current items; what the user picks comes back through
        // addPickerCallback as op 1.
        findViewById<AttachmentListView>(R.id.attachmentView).onAddClickCallback = {
            val list = AttachmentConverter.toItemList(attachmentList)
            AttachmentPicker.openPicker(this, list, addPickerCallback())
        }
        // Preview opens only after ensurePermission agrees; the meeting's localInterior flag is
        // passed in, and false is used when the meeting is null.
        findViewById<AttachmentListView>(R.id.attachmentView).onAttachItemClickCallback = { attachment ->
            FeatureFlags2.get().ensurePermission(this, (meetingData?.localInterior==true)) { hasPermission ->
                if (hasPermission) {
                    val item = AttachmentConverter.toItem(attachment)
                    val itemList = AttachmentConverter.toItemList(attachmentList)
                    MessagePreviewLauncher.openItem(this, item, itemList)
                }
            }
        }
        // The delete list shows only for the creator after permission. It has a single action, so
        // index 0 is delete, which sends op 2 with the pressed item.
        findViewById<AttachmentListView>(R.id.attachmentView).onAttachItemLongClickCallback = { attachItem ->
            FeatureFlags2.get().ensurePermission(this, (meetingData?.localInterior==true)) { hasPermission ->
                if (hasPermission && fromCreator) {
                    val actionDelete = WwUtil.getString(R.string.vc_multitalk_meeting_del_attachment)
                    val actions = arrayListOf(actionDelete)
                    DialogUtil.showList(this, null, actions) { _, actionSelected ->
                        if (actionSelected == 0) {
                            applyAttachmentUpdate(this, 2, attachItem, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Single and multiple picks both send op 1 with the converted items; a null pick or an empty
     * list sends nothing, and onResult is ignored.
     */
    private fun addPickerCallback() = object : AttachmentPicker.Callback {
        override fun onItemSelected(itemData: AttachmentItem?) {
            if (itemData == null) {
                return
            }
            val updateAttachments = arrayListOf(AttachmentConverter.toAttachment(itemData))
            applyAttachmentUpdate(this@VoipMeetingDetailBaseActivity, 1, null, updateAttachments)
        }

        override fun onSelected(itemDataList: ArrayList<AttachmentItem>?) {
            if (WwUtil.isListEmpty(itemDataList)) {
                return
            }
            val updateAttachments = AttachmentConverter.toAttachments(itemDataList)
            applyAttachmentUpdate(this@VoipMeetingDetailBaseActivity, 1, null, updateAttachments)
        }

        override fun onResult(itemData: ArrayList<AttachmentItem>?) {
        }
    }

    /**
     * Status 1 shows the in-progress label; every other status hides the label. This method picks
     * only MS_IS_PROGRESS or MMS_NONE.
     */
    open fun updateMeetingState(meetingInfo: MeetingAppoint) {
        if (meetingInfo.status == 1) {
            setStateStyle(StateStyle.MS_IS_PROGRESS)
        } else {
            setStateStyle(StateStyle.MMS_NONE)
        }
    }

    /**
     * Each entry's text and color are read when the enum class first loads. MMS_NONE carries an
     * empty text and color 0, and setStateStyle only uses it to hide the label.
     */
    enum class StateStyle(val state: String, val textColor: Int) {
        MS_IS_PROGRESS(
            WwUtil.getString(R.string.vc_multitalk_meeting_in_progress),
            WwUtil.getColor(R.color.general_link_color)
        ),
        MS_IS_READY_TO_PROGRESS(
            WwUtil.getString(R.string.vc_multitalk_meeting_is_about_start),
            Color.parseColor("#FB8118")
        ),
        MMS_NONE("", 0)
    }

    /**
     * Both visible styles show tv_line1 with the entry's color and text; any other style hides it.
     */
    fun setStateStyle(style: StateStyle) {
        when (style) {
            StateStyle.MS_IS_PROGRESS,
            StateStyle.MS_IS_READY_TO_PROGRESS -> {
                ViewUtil.setVisible(findViewById<ConfigurableTextView>(R.id.tv_line1), true)
                findViewById<ConfigurableTextView>(R.id.tv_line1).setTextColor(style.textColor)
                findViewById<ConfigurableTextView>(R.id.tv_line1).text = style.state
            }

            else -> {
                ViewUtil.setVisible(findViewById<ConfigurableTextView>(R.id.tv_line1), false)
            }
        }
    }

    /**
     * True for every status except 2 and 3; updateMeetingMemberViews uses it to decide whether
     * member names get ellipsized.
     */
    open fun isMeetingUpcoming(data: MeetingAppoint): Boolean {
        return  (data.status != 2 && data.status != 3)
    }

    /**
     * Decision order: a non-creator member entry matching the self vid takes the cancelled look if
     * that entry is privileged, and the status view otherwise. With no such entry, the creator
     * gets the status view, and anyone else gets the result of shouldUpdateStatus. A null meeting
     * reaches updateViewByMeetingStatus(null) by default.
     */
    fun updateMeetingActions(meetingInfo: MeetingAppoint?) {
        // The cancelled look: the state text and icon are set, and the subclass bottom area is
        // hidden.
        val cancelledStateRunnable = Runnable {
            findViewById<ConfigurableTextView>(R.id.tv_meeting_state)?.run {
                visibility = View.VISIBLE
                text = WwUtil.getString(R.string.vc_multitalk_meeting_cancelled)
                setCompoundDrawablesWithIntrinsicBounds(DocConstants.ICON_MEETING_CANCELLED, 0, 0, 0)
            }
            bottomLayout?.visibility = View.GONE
        }

        var adminStatue = false
        if (meetingInfo?.members != null) {
            // The creator's own entry is filtered out first, so a creator who is also listed as a
            // member always goes through the creator branch below.
            meetingInfo.members.filter { it.memberVid != meetingInfo.creator }.apply {
                find { LoginInfo.getSelfVid() == it.memberVid }?.let {
                    adminStatue = true
                    if (MeetingAppointHelper.isPrivileged(it)) {
                        cancelledStateRunnable.run()
                    } else {
                        updateViewByMeetingStatus(meetingInfo)
                    }
                }
            }
        }

        if (adminStatue.not()) {
            if (meetingInfo != null && LoginInfo.getSelfVid() == meetingInfo.creator) {
                updateViewByMeetingStatus(meetingInfo)
            } else {
                if (shouldUpdateStatus(meetingInfo)) {
                    updateViewByMeetingStatus(meetingInfo)
                } else {
                    cancelledStateRunnable.run()
                }
            }
        }
    }

    /**
     * Hook for viewers who are neither the creator nor a member; the base returns true, and
     * returning false shows the cancelled look instead.
     */
    open fun shouldUpdateStatus(meetingInfo: MeetingAppoint?): Boolean {
        return true
    }

    /**
     * Ongoing meetings show the duration row; all others show the reminder row. Each method hides
     * the other row.
     */
    fun updateMeetingTimeInfo(meetingData: MeetingAppoint) {
        if (MeetingAppointHelper.isMeetingOngoing(meetingData)) {
            showMeetingDuration(meetingData)
        } else {
            updateReminderInfo(meetingData)
        }
    }


    /**
     * Shows the reminder row and hides the duration row. reminderType 0 or a reminderTime of 0
     * shows "not remind". Otherwise the negated absolute reminderTime is shifted left by
     * CalendarProvider's bit shift and formatted.
     */
    fun updateReminderInfo(meetingInfo: MeetingAppoint?) {
        meetingInfo?.apply {
            val reminderTime = meetingInfo.reminderTime
            if (abs(reminderTime) < 0) {
                return
            }
            findViewById<RelativeLayout>(R.id.rl_reminder_info)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_duration)?.visibility = View.GONE
            // meetingType 1, the value restartMeeting sets for start-now meetings, hides the
            // reminder row again, so neither row is shown.
            if (meetingInfo.meetingType == 1) {
                findViewById<RelativeLayout>(R.id.rl_reminder_info).visibility = View.GONE
            } else {
                if (meetingInfo.reminderType == 0) {
                    findViewById<ConfigurableTextView>(R.id.tv_reminder_info)?.text =
                        WwUtil.getString(R.string.not_remind)
                } else {
                    // Example: a reminderTime of 15 or -15 becomes -15L shl get_BIT_SHIFT() before
                    // formatDurationWithFlag.
                    findViewById<ConfigurableTextView>(R.id.tv_reminder_info)?.text =
                        if (abs(reminderTime) == 0)
                            WwUtil.getString(R.string.not_remind)
                        else
                            CalendarProvider.get()
                                .formatDurationWithFlag((-abs(reminderTime).toLong() shl CalendarProvider.get().get_BIT_SHIFT()))
                }
            }
        }
    }

    /**
     * The state view is made visible first. Statuses 2, 3, 4 and 5 set their text and icon, and
     * any other status hides the view again. A null meeting leaves the view visible with its old
     * text. The invite button's visibility is applied again on every call.
     */
    open fun updateViewByMeetingStatus(meetingInfo: MeetingAppoint?) {
        Logger3.info(TAG, "updateViewByMeetingStatus:${meetingInfo?.status ?: -1}")
        findViewById<ConfigurableTextView>(R.id.tv_meeting_state)?.visibility = View.VISIBLE
        meetingInfo?.let {
            when (it.status) {
                2 -> {
                    findViewById<ConfigurableTextView>(R.id.tv_meeting_state).text =
                        WwUtil.getString(R.string.vc_multitalk_meeting_in_ready)
                    findViewById<ConfigurableTextView>(R.id.tv_meeting_state).setCompoundDrawablesWithIntrinsicBounds(
                        DocConstants.ICON_MEETING_READY,
                        0, 0, 0
                    )
                }

                3 -> {
                    findViewById<ConfigurableTextView>(R.id.tv_meeting_state).text =
                        WwUtil.getString(R.string.vc_multitalk_meeting_state_ongoing)
                    findViewById<ConfigurableTextView>(R.id.tv_meeting_state).setCompoundDrawablesWithIntrinsicBounds(
                        DocConstants.ICON_MEETING_ONGOING,
                        0, 0, 0
                    )
                }

                // 4 is a cancelled meeting, as the meeting list and the creator's screen read it.
                4, 5 -> {
                    findViewById<ConfigurableTextView>(R.id.tv_meeting_state).text =
                        WwUtil.getString(R.string.vc_multitalk_meeting_state_cancelled)
                    findViewById<ConfigurableTextView>(R.id.tv_meeting_state).setCompoundDrawablesWithIntrinsicBounds(
                        DocConstants.ICON_MEETING_STATE_CANCELLED,
                        0, 0, 0
                    )
                }

                else -> {
                    findViewById<ConfigurableTextView>(R.id.tv_meeting_state)?.visibility = View.GONE
                }
            }
        }
        // 是否需要展示 邀请入会
        findViewById<AlphaImageView>(R.id.iv_invite).visibility =
            if (FeatureFlags2.get().isInvitationHidden()) View.GONE else View.VISIBLE
    }


    /**
     * Each event is handed to EventDispatcher together with this activity.
     */
    override fun onTPFEvent(tpfEvent: MeetingEvent?) {
        EventDispatcher.dispatch(this, tpfEvent)
    }

    /**
     * rl_member opens the member list unless the meeting is live. That row's listener is removed
     * when the list is empty, so this branch does not run then.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            R.id.rl_member -> {
                // 直播不跳详情
                if (!MeetingAppointHelper.isMeetingLive(meetingDataByIntent)) {
                    startActivity(VoipMeetingMembers.createIntent(this, meetingDataByIntent))
                }
            }

            // Returns early when there is no stored meeting. On code 0 with devices, it opens
            // device selection with type 1, the devices and the serialized stored meeting. Errors
            // and empty results do nothing.
            R.id.rl_hardware_info-> {
                MeetingHardwareHelper.loadHardwareDevices(
                    meetingDataByIntent ?: return,
                    object : MeetingHardwareHelper.MeetingHardwareCallback {
                        override fun onResult(code: Int, result: ArrayList<HardwareDevice>) {
                            Logger3.info(TAG,
                                "transformMemberToHwDevice", code, result.size
                            )
                            if (code == 0) {
                                if (WwUtil.isListEmpty(result).not()) {
                                    val req =
                                        FlutterHardware.DeviceListRouterReq().apply {
                                            type = 1
                                            selectedDevices = result.toTypedArray()
                                            // getMeetingData() is read when the callback runs, so
                                            // the request carries the latest stored copy.
                                            meetingAppoint = MessageNano.toByteArray(getMeetingData())
                                        }
                                    DeviceControl.get().doSelectDevice(
                                        this@VoipMeetingDetailBaseActivity,
                                        req,
                                        null
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }


    /**
     * Writes the organizer first. If the creator appears in members, the prefix and name are
     * shown, with the name in the link color for enterprise users and green otherwise. If not, the
     * cached display name is used. If neither exists, the view keeps its old text. It then writes
     * the member text and, for upcoming meetings, adds ellipsis.
     */
    private fun updateMeetingMemberViews(
        meetingData: MeetingAppoint,
        context: VoipMeetingDetailBaseActivity,
        meetingMemberList: MutableList<MeetingMember>
    ) {
        val creatorMember = meetingData.members?.find { m ->
            m.memberVid == meetingData.creator
        }
        if (creatorMember != null) {
            val info = MemberNameHelper.toMemberInfo(creatorMember)
            context.findViewById<ConfigurableTextView>(R.id.organizer)
                .setText(
                    NameTextFormatter.formatNameText(
                        info.prefix + info.name,
                        info.name,
                        if (info.isEnterprise) R.color.general_link_color else R.color.general_green_text_color
                    )
                )
        } else {
            val creatorUser = ConversationProvider.get().getUserAbstractFromCache(
                meetingData.creator
            )
            if (creatorUser != null) {
                context.findViewById<ConfigurableTextView>(R.id.organizer)
                    .setText(creatorUser.displayName)
            }
        }
        // Built before the empty check. With an empty list the row shows the "no member" string
        // instead, so this value is used only for a non-empty list.
        val members = context.getMemberText(meetingData, meetingMemberList)
        // 组装人员信息
        if (WwUtil.isListEmpty(meetingMemberList)) {
            context.isMeetingMemberEmpty = true
            context.findViewById<RelativeLayout>(R.id.rl_member).setOnClickListener(null)
            context.findViewById<ConfigurableTextView>(R.id.tv_member).text = (WwUtil.getString(R.string.vc_meeting_no_meeting_member))
        } else {
            context.isMeetingMemberEmpty = false
            val status = meetingData.status
            // Statuses 2 and 3 use the summary text from buildOverMemberText; the link movement
            // method lets its trailing LinkSpan receive taps.
            if (status == 2 || status == 3) {
                context.findViewById<ConfigurableTextView>(R.id.tv_member)
                    .removeOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> }
                context.findViewById<ConfigurableTextView>(R.id.tv_member)
                    .movementMethod = MovementMethods.createLinkMovement()
                context.findViewById<ConfigurableTextView>(R.id.tv_member)
                    .highlightColor = WwUtil.getColor(R.color.general_link_highlight_color)
            }
            // A non-empty list makes the row clickable again after an earlier empty render removed
            // the listener.
            context.findViewById<RelativeLayout>(R.id.rl_member).setOnClickListener(context)
            context.findViewById<ConfigurableTextView>(R.id.tv_member).text = members
        }

        // The cast holds for both builders here, since each returns a SpannableStringBuilder; an
        // override of getMemberText must also return a Spannable for upcoming meetings. The omit
        // label carries the member count.
        if (context.isMeetingUpcoming(meetingData) && WwUtil.isListEmpty(meetingMemberList).not()) {
            context.applyMemberTextEllipsis(
                spannable = members as Spannable,
                omit = WwUtil.getFormatString(R.string.vc_multitalk_meeting_more_members, meetingMemberList.size)
            )
        }
    }

    /**
     * 只有处于尚未开始或进行中的会议，当视图显示调整了，才会需要
     * 强制省略
     */
    fun applyMemberTextEllipsis(spannable: Spannable, omit: String) {
        // Runs after tv_member is laid out. maxWidth is the screen width minus 56dp and
        // ViewUtil.measureTextWidth's value; for example, 1080 − (168 + 200) = 712 px. A measured
        // width of 800 then exceeds it, so the view gets 2 lines, and ellipsizing uses max(712,
        // 800) = 800.
        ViewUtil.addLayoutListener(
            findViewById<ConfigurableTextView>(R.id.tv_member),
            false,
        ) { width, _ ->
            val maxWidth = WwUtil.getScreenWidth() - (WwUtil.dip2px(56F) +
                ViewUtil.measureTextWidth(findViewById<ConfigurableTextView>(R.id.tv_member), 0))
            if (width > maxWidth) {
                findViewById<ConfigurableTextView>(R.id.tv_member).setLines(2)
            }

            val ellipsize = TextEllipsizer.ellipsize(
                spannable,
                findViewById<ConfigurableTextView>(R.id.tv_member).paint,
                Math.max(maxWidth, width),
                TextMetrics.getAvailableWidth(findViewById<ConfigurableTextView>(R.id.tv_member)),
                omit
            )

            // Status and emptiness are read from the shared fields at callback time, because a
            // refresh may have changed them since the listener was added.
            val meetingData = getMeetingData()
            if (meetingData?.status != 2 && meetingData?.status != 3 &&
                ellipsize != null && !isMeetingMemberEmpty
            ) {
                Logger3.info(TAG,
                    "getMeetingMemberText onPostViewMeasured",
                    spannable, ellipsize, width, ViewUtil.getLineCount(findViewById<ConfigurableTextView>(R.id.tv_member))
                )
                findViewById<ConfigurableTextView>(R.id.tv_member).setText(ellipsize)
                // A result that fits on a single line still gets 2 lines and a forced layout, so
                // the view keeps the two-line height.
                if (StringUtil.countLines(ellipsize.toString()) == 1) {
                    Logger3.info(TAG, "getMeetingMemberText onPostViewMeasured", "Two Line")
                    findViewById<ConfigurableTextView>(R.id.tv_member).setLines(2)
                    findViewById<ConfigurableTextView>(R.id.tv_member).forceLayout()
                }
            }
        }
    }

    /**
     * Open hook: statuses 2 and 3 get the count summary, and every other status gets the list of
     * names with status icons.
     */
    open fun getMemberText(
        data: MeetingAppoint,
        meetingMemberList: MutableList<MeetingMember>
    ): CharSequence {
        return if (data.status == 2 || data.status == 3) {
            buildOverMemberText(data, meetingMemberList)
        } else {
            buildMemberText(data, meetingMemberList)
        }
    }

    /**
     * Counts members with flag 16 and without it, in the same shape as the status 2/3 hardware
     * text. Example: 2 flagged and 0 unflagged give "2"+phone text+detail tail. An empty list
     * yields only the "no member" string.
     */
    fun buildOverMemberText(
        data: MeetingAppoint,
        meetingMemberList: MutableList<MeetingMember>
    ): CharSequence {
        val textBuilder = SpannableStringBuilder.valueOf("")
        var phoneNumberCannotShow = 0
        var emailCannotShow = 0
        meetingMemberList.forEach {
            if (WwUtil.hasFlag(it.memberFlag, 16L)) {
                phoneNumberCannotShow++
            } else {
                emailCannotShow++
            }
        }

        if (phoneNumberCannotShow > 0) {
            textBuilder.append("$phoneNumberCannotShow")
                .append(WwUtil.getFormatString(R.string.vc_multitalk_meeting_filed_use_phone_number, ""))
            textBuilder.setSpan(
                AbsoluteSizeSpan(WwUtil.sp2px(18F)),
                0,
                "${phoneNumberCannotShow}".length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (textBuilder.isNotBlank() && emailCannotShow > 0) {
            textBuilder.append(WwUtil.getString(R.string.hotspot_monitor_chs))
        }
        if (emailCannotShow > 0) {
            val start = textBuilder.length
            textBuilder.append("$emailCannotShow")
                .append(WwUtil.getFormatString(R.string.vc_multitalk_meeting_filed_use_temp_email, ""))
            textBuilder.setSpan(
                AbsoluteSizeSpan(WwUtil.sp2px(18F)),
                start,
                start + "${emailCannotShow}".length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (textBuilder.isNotEmpty()) {
            val start = textBuilder.length
            textBuilder.append(WwUtil.getString(R.string.vc_multitalk_meeting_look_for_detail))
            val clickColor = WwUtil.getColor(R.color.general_gray_text_color)
            val pressColor = WwUtil.getColor(R.color.general_w1_color)
            textBuilder.setSpan(
                object : LinkSpan(clickColor, pressColor, 0, 0) {
                    override fun onClick(widget: View) {
                        ViewUtil.setDebouncedClick(
                            widget,
                            { view ->
                                view.context.startActivity(
                                    VoipMeetingOverMembers.createIntent(WwUtil.APPLICATION_CONTEXT, getMeetingData())
                                )
                            },
                            300
                        )
                    }
                },
                start,
                textBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Reached only with an empty member list, because any member adds a digit above.
        if (textBuilder.isEmpty()) {
            textBuilder.append(WwUtil.getString(R.string.vc_meeting_no_meeting_member))
        }

        return textBuilder
    }

    // 构建成员列表文本
    fun buildMemberText(
        data: MeetingAppoint,
        meetingMemberList: MutableList<MeetingMember>
    ): CharSequence {
        // Members with no cached user or a blank cached name are skipped completely: no separator,
        // name or icon. For the rest, an alias replaces the name, extra info follows, and then a
        // status icon. Example: A (same corp as creator, status 2) and B (other corp, status 1)
        // give "A"+joined icon, comma, "B"+at-extra+waiting icon, then the total-count text.
        val builder = SpannableStringBuilder()
        val creatorUser: JavaUserAbstract? = ConversationProvider.get().getUserAbstractFromCache(data.creator)
        for (meetingMember in meetingMemberList) {
            val userAbstract: JavaUserAbstract? = ConversationProvider.get().getUserAbstractFromCache(meetingMember.memberVid)
            var displayName: String? = ConversationProvider.get().getUserAbstractFromCache(meetingMember.memberVid)?.displayName
            if (displayName.isNullOrBlank()) {
                displayName = null
            }
            if (displayName != null) {
                // The comma goes before every shown name except the first.
                if (builder.isNotBlank()) {
                    builder.append(WwUtil.getString(R.string.hotspot_comma_chs))
                }
                // 有备注名则展示备注名
                if (MemberNameHelper.hasAlias(meetingMember)) {
                    displayName = MemberNameHelper.getAlias(meetingMember)
                }
                builder.append(displayName)
                if (userAbstract != null) {
                    // outer is true only when the creator is cached and shares this member's corp;
                    // extra info is added only when it is false.
                    val outer = creatorUser != null && userAbstract.corpId == creatorUser.corpId
                    if (!outer) {
                        // The span starts right after the name, so only the "at" text and extra
                        // info are colored.
                        val mumberNameEnd = builder.length
                        var extraInfo: String = userAbstract.extraInfo.toString()
                        if (extraInfo.isNotEmpty()) {
                            extraInfo = WwUtil.getString(R.string.vc_multitalk_meeting_at) + extraInfo
                        }
                        // Weixin xid users get the link color for their extra info, and everyone
                        // else gets green.
                        if (userAbstract.getUser() != null && userAbstract.getUser().isWeixinXidUser && StringUtil.isEmpty(extraInfo).not()) {
                            builder.append(extraInfo)
                            builder.setSpan(
                                ForegroundColorSpan(
                                    WwUtil.getColor(R.color.general_link_color)
                                ),
                                mumberNameEnd,
                                mumberNameEnd + extraInfo.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else if (StringUtil.isEmpty(extraInfo).not()) {
                            builder.append(extraInfo)
                            builder.setSpan(
                                ForegroundColorSpan(
                                    WwUtil.getColor(R.color.general_green_text_color)
                                ),
                                mumberNameEnd,
                                mumberNameEnd + extraInfo.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                // Statuses 1, 2 and 3 add waiting, joined and refused icons; any other status adds
                // nothing.
                val status = meetingMember.status
                builder.append(
                    when (status) {
                        1 -> {
                            TextFormatHelper.formatRes(DocConstants.ICON_MEMBER_WAITING, status.toString())
                        }

                        2 -> {
                            TextFormatHelper.formatRes(DocConstants.ICON_MEMBER_JOINED, status.toString())
                        }

                        3 -> {
                            TextFormatHelper.formatRes(DocConstants.ICON_MEMBER_REFUSED, status.toString())
                        }

                        else -> ""
                    }
                )
            }
        }
        // Appended in every case, even when no name was written.
        builder.append(WwUtil.getString(R.string.vc_multitalk_meeting_total_count))
        return builder
    }

    /**
     * Starts from the stored meeting's items. Op 2 removes the first item equal to delAttach, and
     * op 1 appends the new list, so 3 items plus 2 added sends 5. The whole final list goes with
     * only the meetingId, and the reply is handled in onUpdateAttachResult. A null stored meeting
     * sends nothing.
     */
    fun updateMeetingAttachData(op: Int, delAttach: RichTextMsgAttach?, addAttachList: ArrayList<RichTextMsgAttach>?) {
        val meetingInfo = meetingDataByIntent
        if (meetingInfo != null) {
            val finalList = ArrayList<RichTextMsgAttach>()
            val items = meetingInfo.meetingAttach?.items
            if (null != items) {
                finalList.addAll(listOf(*items))
            }
            if (op == 2) {
                delAttach?.apply {
                    finalList.remove(this)
                }
            } else if (op == 1) {
                if(WwUtil.isListEmpty(addAttachList).not()){
                    addAttachList?.apply {
                        finalList.addAll(this)
                    }
                }
            }
            Logger3.info(TAG, "updateMeetingAttachData", op,
                WwUtil.sizeOf(addAttachList),
                WwUtil.sizeOf(finalList)
            )
            // A new MeetingAppoint carries just the id and the final attachment list, so no other
            // fields from the screen copy are sent.
            val meetingDataTemp = MeetingAppoint()
            meetingDataTemp.meetingId = meetingInfo.meetingId
            val meetingAttach = MeetingAttach()
            meetingAttach.items = finalList.toTypedArray()
            meetingDataTemp.meetingAttach = meetingAttach

            PvMergeService.getInstance().upateMeetingAttach(
                op,
                meetingDataTemp
            ) { errCode, errMsg, result ->
                onUpdateAttachResult(this, op, errCode, errMsg, result)
            }

        }
    }

    /**
     * 获取会议最新信息
     */
    fun requestMeetingInfo(data: MeetingAppoint?) {
        // A null meeting sends nothing. The request uses meetingId and providerType, and the reply
        // goes to onMeetingInfoUpdated with this activity.
        data?.apply {
            Logger3.info(TAG, "updateMeetingInfo meetingId", meetingId)
            PvMergeService.getInstance().getMeetingAppointInfo(
                data.meetingId,
                data.providerType
            ) { errCode, errMsg, result ->
                onMeetingInfoUpdated(this@VoipMeetingDetailBaseActivity, errCode, errMsg, result)
            }
        }
    }

    /**
     * Request callbacks live here as static functions that receive the activity explicitly and act
     * on its stored meeting copy.
     */
    companion object {
        const val TAG = "VoipMeetingDetailBaseActivity"
        const val EXTRA_KEY_FROM_TYPE = "extra_key_from_type"
        /**
         * Intent extra holding a serialized MeetingAppoint, parsed in initData.
         */
        const val MEETING_DATA = "meeting_data"

        /**
         * Dismisses progress and passes the result to handleRestartResult, stopping on a nonzero
         * code. If that step throws, it still dismisses progress. On success it parses the
         * response, publishes the new appointment on the topic with 102, and lets checkVersionThen
         * decide when to join. Failures while parsing or publishing are dropped silently.
         */
        private fun onRestartMeetingResult(activity: VoipMeetingDetailBaseActivity,errCode:Int, errMsg:String?, result: ByteArray?) {
            try {
                Logger3.info(TAG, "restartMeetingNow postMeeting", errCode, errMsg)
                activity.dismissProgress()
                MeetingRequests.handleRestartResult(activity, errCode, errMsg)
                if (errCode != 0) {
                    return
                }
            } catch (e: Throwable) {
                activity.dismissProgress()
                return
            }
            try {
                val rsp = StartMeetingAppointRsp.parseFrom(result)
                val meetingData = rsp.appoint
                WwUtil.getEventCenter().publishEvent(
                    "CLOUD_MEETING_TOPIC",
                    102,
                    0,
                    0,
                    meetingData
                )
                // Joining is wrapped so checkVersionThen can run it after its check on
                // versionSmallerVids.
                val exec = Runnable { joinMeeting(meetingData) }
                MeetingRequests.checkVersionThen(
                    activity,
                    rsp.versionSmallerVids,
                    exec
                )
            } catch (e: Throwable) {
            }
        }

        /**
         * Joins with the new meeting's id, provider type and meeting type. A null meeting throws
         * at the !! and is caught, so nothing happens.
         */
        private fun joinMeeting(meetingData: MeetingAppoint?) {
            try {
                MeetingRequests.joinMeetingRequest(
                    meetingData!!.meetingId,
                    meetingData.providerType,
                    meetingData.meetingType,
                    MeetingCreateCallback()
                )
            } catch (e1: Throwable) {
            }
        }

        /**
         * Success with a body replaces the stored copy with the server's appointment and redraws
         * every view. Code -65000029 opens a confirm dialog whose positive button goes to the
         * calendar. Otherwise the server message is shown as a toast, or, when there is none, a
         * delete- or add-specific failure toast.
         */
        private fun onUpdateAttachResult(
            activity: VoipMeetingDetailBaseActivity,
            op: Int,
            errCode: Int,
            errMsg: String?,
            result: ByteArray?
        ) {
            val tag = "updateMeetingAttachData"

            Logger3.info(TAG, tag, op, errCode, errMsg, result == null)
            if (errCode == 0 && WwUtil.isBytesEmpty(result).not()) {
                val rsp = VoipConference.UpdateMeetingAttachRsp.parseFrom(result)
                activity.meetingDataByIntent = rsp.appoint
                Logger3.info(TAG, tag, activity.meetingDataByIntent?.meetingAttach?.items?.size)
                activity.refreshMeetingViews(activity.meetingDataByIntent)
            } else if (errCode == -65000029) {
                DialogUtil.showConfirm(
                    activity,
                    null,
                    WwUtil.getString(R.string.vc_multitalk_meeting_desc_calendar_authorization_expired),
                    WwUtil.getString(R.string.vc_multitalk_meeting_handle_calendar_authorization_expired),
                    WwUtil.getString(R.string.hotspot_ok_chs)
                ) { dialog, which ->
                    onCalendarDialogClick(activity, dialog, which)
                }
            } else if (errMsg != null && errMsg.isNotEmpty()) {
                Toaster.show(errMsg, Toast.LENGTH_SHORT)
            } else {
                if (op == 2) {
                    Toaster.show(
                        WwUtil.getString(R.string.update_attachment_del_fail_tips),
                        Toast.LENGTH_SHORT
                    )
                } else {
                    Toaster.show(
                        WwUtil.getString(R.string.update_attachment_fail_tips),
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }

        private fun onCalendarDialogClick(activity: VoipMeetingDetailBaseActivity, dialog: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                WwUtil.applyParams(ShareParamsFactory.createParams(false, true, 3))
                val param = TodoListFragment_ToDoListParam(2)
                param.forceIndex = CalendarProvider.get().calendarTabIndex
                WwUtil.startActivity(
                    activity, CalendarProvider.get().obtainIntent_CalendarActivity(
                        activity, param
                    )
                )
            }
        }

        private fun onMeetingInfoUpdated(activity: VoipMeetingDetailBaseActivity,errCode:Int, errMsg:String?, result: ByteArray?) {
            // Only errCode 0 with a non-empty body is handled; otherwise the copy from the intent
            // stays on screen and no message is shown.
            if (errCode == 0 && WwUtil.isBytesEmpty(result).not()) {
                val rsp = StartMeetingAppointRsp.parseFrom(result)
                if (rsp != null) {
                    val meetingData = rsp.appoint
                    Logger3.info(TAG, "updateMeetingInfo meetingData", meetingData?.members?.size, meetingData.status)
                    // The field is replaced before redrawing because callbacks started by the
                    // redraw, such as device ellipsizing and the member layout listener, read
                    // meetingDataByIntent.
                    activity.meetingDataByIntent = meetingData
                    activity.refreshMeetingViews(meetingData)
                }
            }
        }

        /**
         * Entry point for attachment callbacks; it forwards the op, the item to delete and the
         * list to add to the instance method.
         */
        @JvmStatic
        fun applyAttachmentUpdate(activity: VoipMeetingDetailBaseActivity, op: Int,delAttach: RichTextMsgAttach?, attachList: ArrayList<RichTextMsgAttach>?) {
            activity.updateMeetingAttachData(op, delAttach, attachList)
        }
    }

    /**
     * Span with an empty onClick, used only to color the detail tail of the status 2/3 hardware
     * text.
     */
    class ColorLinkSpan(color: Int, press: Int) : LinkSpan(color, press, 0, 0) {
        override fun onClick(widget: View) {
        }
    }

    /**
     * Both listener methods are empty; joinMeeting passes this so the join result is not acted on
     * here.
     */
    class MeetingCreateCallback : MeetingCreateListener {
        override fun onCreateError(errCode: Int, errMsg: String?) {
        }

        override fun onCreateStart() {
        }
    }
}
