/*
 * Fills one list row for a cloud meeting from a MeetingAppoint: theme with a video or voice icon,
 * time range, state badge, initiator, attachments, hardware devices and attendees. bind runs each
 * setter in turn; the initiator, device and attendee parts may finish later in callbacks. Each of
 * those setters first stores its data object in its own field, and its callback writes only if
 * that field still holds the same object, so a view rebound to another meeting drops late results.
 * Attendance, attachment and device lines are shown in full first, then replaced by a shortened
 * version with a count.
 */
package com.tencent.wework.multitalk.controller.meeting.cloudmeeting.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.VoipConference
import unnamed.AttachmentTextHelper
import unnamed.ContactServiceProvider
import unnamed.DocConstants
import unnamed.LayoutIds
import unnamed.LoginInfo
import unnamed.MeetingAppointHelper
import unnamed.MeetingHardwareHelper
import unnamed.MeetingTimeFormatter
import unnamed.ResourceIds2
import unnamed.SafeTipsManager
import unnamed.StringRes
import unnamed.StringUtils2
import unnamed.TextEllipsizeHelper
import unnamed.ViewUtil

class CloudOverMeetingListItemView : LinearLayout {
    private lateinit var titleView: ConfigurableTextView
    private lateinit var contentView: ConfigurableTextView   //视频会议、语音会议
    private lateinit var timeTitleView: ConfigurableTextView //会议时长
    private lateinit var attendanceView: ConfigurableTextView  //参会人
    private lateinit var stateView: ConfigurableTextView//会议状态
    private lateinit var intitorView: ConfigurableTextView //发起人
    private lateinit var attachmentTxt: ConfigurableTextView//附件
    private lateinit var deviceTxt: ConfigurableTextView   //硬件
    private lateinit var dividerView: View
    /**
     * Meeting last passed to loadAttendees; the refresh callback compares it by identity, not
     * equality.
     */
    private var attendeeData: VoipConference.MeetingAppoint? = null
    /**
     * Meeting last passed to setMeetingDevice, checked the same way in the device callback.
     */
    private var deviceData: VoipConference.MeetingAppoint? = null
    /**
     * Meeting last passed to setMeetingCreator, checked the same way in the user update callback.
     */
    private var creatorData: VoipConference.MeetingAppoint? = null

    /**
     * Every constructor calls initViews, so the lateinit views are set before any setter can run.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        // With attachToRoot true the layout is added to this LinearLayout, and the returned root
        // is this view, so the lookups below find its children.
        val rootView = LayoutInflater.from(context)
                .inflate(LayoutIds.cloud_over_meeting_list_item, this, true)
        titleView = rootView.findViewById(ResourceIds2.title)
        contentView = rootView.findViewById(ResourceIds2.content)
        timeTitleView = rootView.findViewById(ResourceIds2.time_title)
        attendanceView = rootView.findViewById(ResourceIds2.attendance_text)
        stateView = rootView.findViewById(ResourceIds2.state)
        intitorView = rootView.findViewById(ResourceIds2.initiator_text)
        attachmentTxt = rootView.findViewById(ResourceIds2.attachment_text)
        deviceTxt = rootView.findViewById(ResourceIds2.device_text)
        dividerView = rootView.findViewById(ResourceIds2.divider)
    }

    /**
     * The attendees line is built twice: once at once from the contact cache and once more after
     * the non-creator members are refreshed.
     */
    fun loadAttendees(data: VoipConference.MeetingAppoint) {
        attendeeData = data
        val displayMembers = MeetingAppointHelper.getDisplayMembers(data)
        val userList = arrayListOf<Long>()
        data.members
            .filter { it.memberVid != data.creator }
            .forEach { user -> userList.add(user.memberVid) }
        // Shows the cached names now and again once the users have been refreshed
        val r = Runnable {
            val sb = StringBuilder()
            // Only the first 10 display members are named. Members missing from the cache or with
            // a blank name are skipped, so 15 members with 3 uncached show up to 7 names, with a
            // count of 15.
            displayMembers.take(10).map { it.memberVid }.forEach { memberId ->
                ContactServiceProvider.getService().getUserAbstractFromCache(memberId)?.let { user ->
                    if (!user.displayName.isNullOrBlank()) {
                        // The separator goes only between names, never before the first one.
                        if (!sb.isBlank()) {
                            sb.append(WwUtil.getString(StringRes.member_name_separator))
                        }
                        sb.append(user.displayName)
                    }
                }
            }
            setAttendanceText(sb, displayMembers.size)
        }
        r.run()
        // The refresh runs the same builder again only if this view has not since been given
        // another meeting.
        ContactServiceProvider.getService().forceUpdateUsers(userList, UserSceneType(13, 0), UserResultCallback(Runnable {
            if (attendeeData === data) {
                r.run()
            }
        }))
    }

    /**
     * Order is free here, since each async setter records its own data before starting its lookup.
     */
    fun bind(data: VoipConference.MeetingAppoint) {
        setMeetingTheme(StringUtils2.toCharSequence(data.theme))
        setMeetingState(data)
        setMeetingCreator(data)
        setMeetingTime(data)
        setMeetingTypeDrawable(data.bOpenVideo)
        setMeetingAttachments(data.meetingAttach)
        setMeetingDevice(data)
        loadAttendees(data)
    }

    /**
     * Falls back to the none text when no names were found. The full text is set first, then
     * replaced by the ellipsized result; a null result keeps the full text.
     */
    fun setAttendanceText(memberText: CharSequence, memberSize: Int?) {
        val sb = SpannableStringBuilder(WwUtil.getString(StringRes.attendance_prefix))
        if (memberText.isEmpty()) {
            sb.append(WwUtil.getString(StringRes.attendance_none))
        } else {
            sb.append(memberText)
        }
        attendanceView.text = sb
        TextEllipsizeHelper.ellipsizeWithCount(sb, attendanceView, WwUtil.getFormatString(StringRes.attendance_count_format, memberSize), {
            if (it != null) {
                attendanceView.text = it
            }
        })
    }


    /**
     * Null or empty hides the title view. bind does not call this.
     */
    fun setTitle(title: CharSequence?) {
        if (title == null || title.isEmpty()) {
            ViewUtil.setVisible(titleView, false)
        } else {
            ViewUtil.setVisible(titleView, true)
            titleView.text = title
        }
    }

    /**
     * The line is hidden when there is no attachment, the list is empty, or the helper yields
     * empty text. Otherwise the count shown is the number of items.
     */
    private fun setMeetingAttachments(attach: VoipConference.MeetingAttach?) {
        if (attach == null || WwUtil.isEmpty(attach.items)) {
            attachmentTxt.visibility = View.GONE
            return
        }
        val sb = SpannableStringBuilder(WwUtil.getString(StringRes.attachment_prefix))
        val attachString = AttachmentTextHelper.getAttachmentText(attach.items)
        if (attachString.isEmpty()) {
            attachmentTxt.visibility = View.GONE
            return
        }
        sb.append(attachString)
        attachmentTxt.text = sb
        attachmentTxt.visibility = View.VISIBLE
        TextEllipsizeHelper.ellipsizeWithCount(sb, attachmentTxt, WwUtil.getFormatString(StringRes.attachment_count_format, attach.items?.size), {
            if (it != null) {
                attachmentTxt.text = it
            }
        })
    }


    /**
     * The current user sees the self string. A cached contact is used directly. Otherwise the name
     * comes from an update callback.
     */
    private fun setMeetingCreator(data: VoipConference.MeetingAppoint) {
        creatorData = data
        val userSceneType = UserSceneType(999, 0)
        if (LoginInfo.getLoginVid() == data.creator) {
            setOpener(WwUtil.getString(StringRes.creator_self))
        } else {
            val creator = ContactServiceProvider.getService().getUserAbstractFromCache(data.creator)
            if (creator != null) {
                setOpener(creator.displayName)
            } else {
                ContactServiceProvider.getService().updateUsers(arrayListOf<Long>(data.creator), userSceneType, { name, users ->
                    if (creatorData === data && users != null && users.isNotEmpty() && data.creator == users[0].remoteId) {
                        setOpener(users[0].displayName)
                    }
                })
            }
        }
    }

    /**
     * The line is hidden when there is no meeting or no members. It is also hidden when the device
     * lookup returns a non-zero error.
     */
    private fun setMeetingDevice(data: VoipConference.MeetingAppoint?) {
        deviceData = data
        if (data == null || WwUtil.isEmpty(data.members)) {
            deviceTxt.visibility = View.GONE
            return
        }
        MeetingHardwareHelper.loadMeetingDevices(data) { error: Int, name: String?, count: Int ->
            if (deviceData !== data) {
                return@loadMeetingDevices
            }
            if (error == 0) {
                deviceTxt.visibility = View.VISIBLE
                val sb = SpannableStringBuilder(WwUtil.getString(StringRes.device_prefix))
                sb.append(name)
                deviceTxt.text = sb
                TextEllipsizeHelper.ellipsizeWithCount(sb, deviceTxt, WwUtil.getFormatString(StringRes.device_count_format, count), {
                    if (it != null) {
                        deviceTxt.text = it
                    }
                })
            } else {
                deviceTxt.visibility = View.GONE
            }
        }
    }

    /**
     * The current user's own status among non-creator members overrides the meeting status. For
     * example, a meeting with status 1 where this user's status is 3 shows MMS_REFUSE.
     */
    private fun setMeetingState(data: VoipConference.MeetingAppoint) {
        // Stays -1 when the login user is not a non-creator member, so the meeting status decides.
        var myStatus = -1
        data.members
            .filter { it.memberVid != data.creator }
            .forEach { user ->
                if (user.memberVid == LoginInfo.getLoginVid()) {
                    myStatus = user.status
                }
            }
        if (myStatus == 3) {
            setState(CommonCloudMeetingItemView.StateStyle.MMS_REFUSE)
        } else {
            when (data.status) {
                1 -> {
                    setState(CommonCloudMeetingItemView.StateStyle.MS_IS_PROGRESS)
                }
                2,
                3 -> {
                    setState(CommonCloudMeetingItemView.StateStyle.MMS_NONE)
                }
                4 -> {
                    setState(CommonCloudMeetingItemView.StateStyle.MS_QUIT)
                }
                5 -> {
                    // Status 5 shows the ready style only when the creator matches the vid from
                    // SafeTipsManager. Every other user gets no badge.
                    if (data.creator == SafeTipsManager.getInstance().currentVid) {
                        setState(CommonCloudMeetingItemView.StateStyle.MS_IS_READY_TO_PROGRESS)
                    } else {
                        setState(CommonCloudMeetingItemView.StateStyle.MMS_NONE)
                    }
                }
                else -> {
                    setState(CommonCloudMeetingItemView.StateStyle.MMS_NONE)
                }
            }
        }
    }

    private fun setMeetingTime(data: VoipConference.MeetingAppoint) {
        // Uses the real begin and end times from the helper, formatted as one range.
        val beginTime = MeetingAppointHelper.getRealBeginTimeMillis(data)
        val endTime = MeetingAppointHelper.getRealEndTimeMillis(data)
        timeTitleView.text = MeetingTimeFormatter.formatTimeRange(beginTime, endTime)
    }

    private fun setMeetingTypeDrawable(videoType: Int) {
        // Only 1 selects the video icon; any other value gets the voice icon, drawn at the end
        // side.
        if (videoType == 1) {
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DocConstants.icon_video_meeting, 0)
        } else {
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DocConstants.icon_voice_meeting, 0)
        }
    }

    private fun setOpener(userName: CharSequence?) {
        val sb = SpannableStringBuilder(WwUtil.getString(StringRes.initiator_prefix))
        sb.append(userName)
        intitorView.text = sb
    }

    /**
     * MMS_NONE hides the badge. Every other style shows it with that style's color and text.
     */
    private fun setState(state: CommonCloudMeetingItemView.StateStyle) {
        when (state) {
            CommonCloudMeetingItemView.StateStyle.MMS_NONE -> {
                ViewUtil.setVisible(stateView, false)
            }
            else -> {
                ViewUtil.setVisible(stateView, true)
                ViewUtil.setVisible(stateView, true)
                stateView.setTextColor(state.textColor)
                stateView.text = state.state
            }
        }
    }


    /**
     * 会议主题
     */
    private fun setMeetingTheme(content: CharSequence) {
        // The theme shares contentView with the meeting type icon set in setMeetingTypeDrawable.
        contentView.text = content
    }
}
