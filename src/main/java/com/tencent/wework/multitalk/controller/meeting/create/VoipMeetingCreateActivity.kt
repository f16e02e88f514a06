/*
 * Runs the screen that creates a new scheduled meeting or edits an existing one, then sends the
 * result to the server. initData reads the intent extras: the type with its VIDEO bit removed, the
 * optional start and end seconds, and a few flags. initView relies on those fields to choose the
 * SCHEDULE or MODIFY layout, and in MODIFY mode it unpacks the serialized MeetingAppoint into the
 * same fields. The start and end seconds, their display strings, the duration, the reminder
 * offset, the chosen users and the chosen devices are shared fields. The pickers, dialogs and
 * selector callbacks change them, and configScheduleMeetingAppoint reads them all back into one
 * MeetingAppoint at submit. The server callback dismisses the progress dialog, posts a
 * CLOUD_MEETING_TOPIC event and closes the page.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.Time
import android.util.AttributeSet
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.protobuf.nano.MessageNano
import com.tencent.mail.calendar.view.DatePickerViewGroup
import com.tencent.moai.platform.osslog.OSSLOG_Meeting
import com.tencent.wecomponent.MK
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resString
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.CalendarDisplayItewView
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContact
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.FlutterHardware.DeviceListRouterReq
import com.tencent.wework.foundation.model.pb.FlutterHardware.SelectDeviceRsp
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAttach
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingMember
import com.tencent.wework.foundation.model.pb.VoipConference.StartMeetingAppointRsp
import com.tencent.wework.foundation.model.pb.VoipConference.UpdateMeetingInfoRsp
import com.tencent.wework.foundation.model.pb.VoipConference.WxId
import com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.multitalk.view.VoipInviteMemberGridView
import com.tencent.wework.multitalk.view.attachment.CommonItemChooseGridContainer
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.model.User
import java.util.Calendar
import unnamed.ActionSheet
import unnamed.ClipboardEventManager
import unnamed.ContactConverters
import unnamed.ContactManager
import unnamed.ContactParams
import unnamed.ContactSelectCallback
import unnamed.ContactSelector
import unnamed.DateRangeUtil
import unnamed.DateUtil
import unnamed.DatePickerHelper
import unnamed.DelayedRunner
import unnamed.DialogUtil
import unnamed.DimenRes
import unnamed.DocConstants
import unnamed.EventDispatcher
import unnamed.FeatureFlags2
import unnamed.HardwareService
import unnamed.LayoutIds
import unnamed.Logger3
import unnamed.MeetingAppointHelper
import unnamed.MeetingDevice
import unnamed.MeetingEvent
import unnamed.MeetingHardwareHelper
import unnamed.MeetingManager
import unnamed.MeetingStats
import unnamed.MeetingUtil
import unnamed.ModeOption
import unnamed.PopFlags
import unnamed.SafeTipsManager
import unnamed.SelectUserHelper
import unnamed.SelectedUserInfo
import unnamed.SpanUtils
import unnamed.StringRes
import unnamed.StringUtils2
import unnamed.TextLengthFilters
import unnamed.Toaster
import unnamed.UserManager
import unnamed.ViewIds
import unnamed.ViewUtil

/**
 * 创建或修改预约会议页面。
 * Page for creating or modifying a scheduled (appointed) meeting.
 */
open class VoipMeetingCreateActivity : CommonFloatActivity(), TopBarView.TopBarViewListener {

    private val TAG: String = "VoipMeetingCreateActivity"

    // 用户选择相关
    private val mSelectUserHelper: SelectUserHelper = MeetingManager.get().initToDoSelectUserHelper()
    /**
     * Users shown in the member grid and turned into members or WxIds at submit. The selector
     * callback, onUsersFetched and onAttendanceUsersFetched each replace the whole list rather
     * than adding to it.
     */
    private var userSelected: ArrayList<User> = ArrayList()
    /**
     * Extra data from the contact selector, keyed by user remote id. configScheduleMeetingAppoint
     * reads it back for each member's room id and chain id; a user with no entry gets 0 for both.
     */
    private var selectedUserInfoList: LongSparseArray<SelectedUserInfo> = LongSparseArray()

    // 设备选择
    private var deviceSelected: ArrayList<MeetingDevice> = ArrayList()

    // 成员映射
    private var memberVidSet = HashSet<Long>()
    /**
     * WeChat ids that came with the meeting being edited. A user found here reuses its cached WxId
     * object at submit instead of getting a new one.
     */
    private var memberXidSet = HashSet<Long>()
    /**
     * Original MeetingMember protos of the edited meeting, keyed by member vid. At submit they are
     * reused, so fields the server set on them are sent back unchanged.
     */
    private var memberSet = LongSparseArray<MeetingMember>()
    private var wxMemberSet = LongSparseArray<WxId>()

    // 附件列表
    private var attachmentList: ArrayList<RichTextMsgAttach> = ArrayList()

    // 会议信息
    private var meetingInfo: MeetingAppoint? = null
    /**
     * Set by parseMeetingInfo from the parsed meeting; it stays 0 when creating a meeting.
     */
    private var modifyMeetingId: Long = 0

    // UI状态
    private var isVideoMode: Boolean = false
    private var isSilenceMode: Boolean = false
    /**
     * Set by a long press on the remark box so that the delayed scroll queued by the following
     * touch-up is skipped once.
     */
    private var isRemarkLongClicked: Boolean = false

    // 时间相关
    private var startTimeSecond: Int = -1
    private var endTimeSecond: Int = -1
    /**
     * The four description strings feed the start and end rows. startTimeDesc also gates the
     * submit button: it stays empty until a time has been computed, and while it is empty the
     * button is disabled.
     */
    private var startMonthDayDesc: String = ""
    private var startTimeDesc: String = ""
    private var endMonthDayDesc: String = ""
    private var endTimeDesc: String = ""
    /**
     * Becomes true once the user confirms the end-time picker. From then on onStartTimeChanged
     * keeps the chosen end if it is still after the start, instead of moving it to start plus one
     * hour.
     */
    private var mhaveChooseEndTime: Boolean = false
    /**
     * Replaced on each opening of a picker, so onSelectDate in the listener always switches the
     * helper that is currently showing. It is unset until a picker has been opened.
     */
    private lateinit var mDatePickerHelperForTime: DatePickerHelper

    // 会议配置
    private var meetingType: Int = SCHEDULE
    /**
     * Holds the type extra with the VIDEO bit cleared, so it compares directly against SCHEDULE,
     * IMMEDIATELY or MODIFY.
     */
    private var mConversationId: Long = 0
    private var isFromConversationList: Boolean = false
    private var isCreatedJumpDetail: Boolean = false
    /**
     * Reminder offset in seconds, stored as a negative number or 0 to match the remind sheet's
     * item values. It is sent to the server as an absolute value, and 0 also makes reminderType 0.
     */
    private var remindTime: Int = 0
    /**
     * Meeting length in seconds. A value above 0 drives the end time from the start time; 0 comes
     * from the "not set" option and switches the page to the explicit end-time row.
     */
    private var durationTime: Int = 0
    private var appointId: String? = null

    // 常量
    private val DEFAULT_DUTATION = 3600
    /**
     * Fifteen minutes before the start. This equals the third remind option, so
     * getRemindOptionIndex maps the default to index 2.
     */
    private val DEFAULT_REMINDER_ADVANCE = -900
    private val DEFAULT_SILENCE_MEMBER_COUNT = 8
    private val DEFAULT_TITLE_MAX_LEGTH = 40
    /**
     * The remark box gets two limits: a general length of 1000 and a separate limit of 500 applied
     * through limitMaxEnLength.
     */
    private val DEFAULT_REMARK_MAX_LENGTH = 1000
    private val DEFAULT_REMARK_EN_MAX_LENGTH = 500

    // region M1: 初始化与数据加载 (Initialization & Data Loading)

    /**
     * 初始化数据，从 Intent 中提取会议类型、模式等参数。
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        // Reads each extra only when the intent is not null; every field not given keeps its
        // declared default.
        super.initData(context, attrs)

        var intent = this.getIntent()
        if (intent != null) {
            var savedType = intent.getIntExtra(TYPE_NAME, SCHEDULE)
            // The type extra may carry VIDEO OR'd onto the base type. For example 9 (SCHEDULE |
            // VIDEO) gives meetingType 1 and isVideoMode true, and a plain 4 gives MODIFY with
            // audio mode.
            meetingType = savedType and VIDEO.inv()
            isVideoMode = WwUtil.hasFlag(savedType.toLong(), VIDEO.toLong())
        }

        intent = this.getIntent()
        if (intent != null) {
            isCreatedJumpDetail = intent.getBooleanExtra(EXTRA_KEY_IS_CREATED_JUMP_DETAIL, false)
        }

        intent = this.getIntent()
        if (intent != null) {
            mConversationId = intent.getLongExtra(CONVERSATION_ID, 0L)
        }

        intent = this.getIntent()
        if (intent != null) {
            // The long extra is narrowed to Int. The -1 default survives the cast, so
            // startTimeSecond stays -1 when no start was passed; hasExtraStartTime reads the
            // intent again rather than trusting this field.
            startTimeSecond = intent.getLongExtra(MEETING_START_TIME, -1L).toInt()
        }

        intent = this.getIntent()
        if (intent != null) {
            endTimeSecond = intent.getLongExtra(MEETING_END_TIME, -1L).toInt()
        }

        intent = this.getIntent()
        if (intent != null) {
            isFromConversationList = intent.getBooleanExtra(EXTRA_KEY_IS_FROM_CONVERSATION_LIST, false)
        }

        // Set after the extras are read, so a new meeting starts with a one-hour duration and a
        // reminder 15 minutes before the start.
        remindTime = DEFAULT_REMINDER_ADVANCE
        durationTime = DEFAULT_DUTATION
    }

    /**
     * 初始化视图和组件。
     */
    override fun initView() {
        // Listeners and input filters are installed before any content is set. Text set later on
        // the title therefore already triggers updateSubmitButtonState through the title watcher.
        super.initView()
        setupClickListeners()
        setupTitleInput()
        setRemarkInputFilters()
        setupAttendeeGrid()
        setupReminderView()
        setupDeviceEntry()

        // A new scheduled meeting computes its times from the clock or the extras. Reminder,
        // remark and attachments stay hidden until the more-settings text is tapped.
        if (meetingType == SCHEDULE) {
            initTimeDisplay()
            findViewById<ConfigurableTextView>(ViewIds.moreSettingsText).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(ViewIds.remindLayout).setVisibility(View.GONE)
            findViewById<LinearLayout>(ViewIds.remarkLayout).setVisibility(View.GONE)
        } else if (meetingType == MODIFY) {
            findViewById<ConfigurableTextView>(ViewIds.moreSettingsText).setVisibility(View.GONE)
            findViewById<LinearLayout>(ViewIds.remindLayout).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(ViewIds.remarkLayout).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(ViewIds.attachmentLayout).setVisibility(View.VISIBLE)
            findViewById<Button>(ViewIds.submitButton).setText(WwUtil.getString(StringRes.saveButtonText))
            var modifyIntent = this.getIntent()
            if (modifyIntent != null) {
                var meetingData = modifyIntent.getByteArrayExtra(MEETING_INFO_BY_INTENT)
                if (meetingData != null) {
                    parseMeetingInfo(meetingData)
                    // An edited meeting shows its stored end time instead of a duration row.
                    findViewById<CalendarDisplayItewView>(ViewIds.durationItem).setVisibility(View.GONE)
                    findViewById<CalendarDisplayItewView>(ViewIds.endTimeItem).setVisibility(View.VISIBLE)
                    // parseMeetingInfo formats both times with a fixed month-day pattern. These
                    // calls rebuild the descriptions with the relative-day prefix and the same-day
                    // pattern choice used everywhere else.
                    updateStartTimeDescriptions()
                    updateEndTimeDescriptions()
                }
            }
        }

        // IMMEDIATELY and any other type enter neither branch above, so startTimeDesc stays empty
        // and updateSubmitButtonState disables the submit button.
        updateModeIcon()
        refreshAttachments()
        updateSubmitButtonState()
        // The grid's add button opens the same member selection as tapping the member row.
        findViewById<VoipInviteMemberGridView>(ViewIds.memberGrid).setOnAddClickCallback(::selectMembers)
    }

    /**
     * 根据默认时间或传入时间初始化开始与结束时间显示。
     */
    fun initTimeDisplay() {
        // The default start is the next quarter hour. A positive start-time extra replaces it; for
        // example an extra of 1,800,000,000 seconds gives 1,800,000,000,000 ms.
        var milliseconds = getDefaultStartTimeMillis()
        if (hasExtraStartTime()) {
            Logger3.info(TAG, "hasExtraTimeStamp", startTimeSecond)
            milliseconds = startTimeSecond * 1000L
        }

        startMonthDayDesc =
            if (StringUtil.isEmpty(MeetingManager.get().getDayPreAfterDesc(milliseconds))) {
                DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternMonthDayWeek), milliseconds)
            } else {
                MeetingManager.get().getDayPreAfterDesc(milliseconds) + DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternAfterDayDesc), milliseconds)
            }
        startTimeDesc = DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternHourMinute), milliseconds)
        // Writes the default start back as seconds so that later code, and the start picker, see
        // the value that is displayed.
        startTimeSecond = (milliseconds / 1000L).toInt()

        endMonthDayDesc = DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternMonthDayWeek), milliseconds)
        // The end clock time is the start plus durationTime. With a start at 10:15 and the default
        // duration of 3600, the end shows 11:15.
        endTimeDesc = DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternHourMinute), milliseconds + durationTime * 1000L)

        // When an end-time extra exists, the passed end is kept and the duration row is swapped
        // for the end-time row. ensureEndAfterStart pushes the end to start plus one hour if it is
        // not after the start, then formats the end strings again.
        if (hasExtraEndTime()) {
            Logger3.info(TAG, "hasExtraEndTimeStamp", endTimeSecond)
            findViewById<CalendarDisplayItewView>(ViewIds.durationItem).setVisibility(View.GONE)
            findViewById<CalendarDisplayItewView>(ViewIds.endTimeItem).setVisibility(View.VISIBLE)
            ensureEndAfterStart()
        } else {
            // Without an end extra the end is derived, so a start at 36,000 seconds with the
            // default duration of 3600 gives 39,600.
            endTimeSecond = ((milliseconds + durationTime * 1000L) / 1000L).toInt()
        }

        // The duration row is filled from durationTime even when it is hidden, so it reads
        // correctly if it is shown again.
        refreshDurationView(durationTime)
        refreshTimeDisplays()
    }

    // endregion

    // region M2: 网络请求与回调 (Network Requests & Callbacks)

    /**
     * 处理创建会议预约的回调结果。
     */
    private fun onCreateMeetingAppointResult(code: Int, message: String?, data: ByteArray?) {
        // Progress is dismissed and handleErrorResult is called before the code is checked, so
        // errors are reported through that helper. A parse failure is caught and leaves the page
        // open with no further message.
        Logger3.info(TAG, "createMeetingAppoint", code, message)
        dismissProgress()
        try {
            MeetingUtil.handleErrorResult(this, code, message)
            if (code == 0 && data != null) {
                reportEntrySource()
                var response = StartMeetingAppointRsp.parseFrom(data)
                var info = response.appoint
                // Event 102 on the meeting topic carries the new appointment to other listeners
                // before the page closes.
                WwUtil.getEventCenter().post(
                    "CLOUD_MEETING_TOPIC", 102, 0, 0, info
                )
                // reportMeetingCreated runs as the block passed to runWithVersionCheck, together
                // with the vids whose client version is reported as too small. Whether and when
                // the page closes depends on that helper calling the block.
                MeetingUtil.runWithVersionCheck(this, response.versionSmallerVids) {
                    reportMeetingCreated(info)
                }
            }
        } catch (t: Throwable) {
            return
        }
    }

    /**
     * 会议创建成功后跳转，并在选择了设备时上报。
     */
    private fun reportMeetingCreated(info: MeetingAppoint?) {
        // onMeetingCreated closes the page. The device report still runs afterwards when devices
        // were chosen; with a null info its id text is the string "null". Any exception here is
        // swallowed.
        try {
            if (info != null) {
                onMeetingCreated(info)
            }
            if (!WwUtil.isEmpty(deviceSelected)) {
                SS.KeyValue.report("meeting_hardware_book", info?.meetingId.toString())
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * 处理修改会议信息的回调结果。
     */
    private fun onModifyMeetingResult(code: Int, message: String?, data: ByteArray?) {
        // The error helper's return value decides whether a fallback message is needed. On failure
        // a non-empty server message is toasted, otherwise a generic failure toast is shown, and
        // in both cases only if the helper did not already handle the error.
        Logger3.info(TAG, "modifyMeetingInfo", code, message)
        dismissProgress()
        var errorHandled = MeetingUtil.handleErrorResult(this, code, message)
        if (code == 0) {
            try {
                var response = UpdateMeetingInfoRsp.parseFrom(data)
                var info = response.updateAppint
                // Event 101 carries the updated appointment. The page closes only through the
                // version-check block, and a failed parse returns with the page still open.
                WwUtil.getEventCenter().post(
                    "CLOUD_MEETING_TOPIC", 101, 0, 0, info
                )
                MeetingUtil.runWithVersionCheck(this, response.versionSmallerVids) { finishSafely() }
            } catch (t: Throwable) {
                return
            }
        } else if (message != null && message.length > 0 && !errorHandled) {
            Toaster.showToast(message, 0)
        } else if (!errorHandled) {
            Toaster.showToastRes(StringRes.modifyMeetingFailed, 0)
        }
    }

    /**
     * 处理设备选择回调。
     */
    private fun onDeviceSelected(code: Int, deviceId: Long, roomId: Long, data: ByteArray?) {
        Logger3.info(TAG, "doSelectDevice", code, deviceId, roomId)
        // A non-zero code leaves the previous device selection untouched.
        if (code != 0) {
            return
        }
        try {
            // The list is cleared before the response is read, so the returned list replaces the
            // old selection instead of adding to it.
            deviceSelected.clear()
            var response = SelectDeviceRsp.parseFrom(data)
            for (device in response.selectedDevices) {
                deviceSelected.add(device)
            }
            refreshDeviceDisplay()
        } catch (e: Exception) {
            return
        }
    }

    // endregion

    // region M3: 用户交互处理 (User Interaction Handlers)

    /**
     * 处理模式选择回调。
     */
    private fun onModeSelected(option: ModeOption?) {
        if (option == null) {
            return
        }
        // The mode dialog uses 1 for video and 2 for audio, so any value other than 1 means audio.
        isVideoMode = option.value == 1
        updateModeIcon()
    }

    /**
     * 备注输入框触摸事件处理，抬起后延迟滚动到备注区域。
     */
    private fun onRemarkTouch(view: View?, event: MotionEvent?): Boolean {
        // Returning false lets the edit text keep its normal touch handling. On a touch-up (action
        // 1) the scroll to the remark box is posted 200 ms later.
        ClipboardEventManager.get().handleTouchEvent(view, event)
        if (event?.action == 1) {
            DelayedRunner.postDelayed({ scrollToRemark(view) }, 200L)
        }
        return false
    }

    /**
     * 滚动到备注区域；长按后跳过一次。
     */
    private fun scrollToRemark(view: View?) {
        // A long press also ends in a touch-up. The flag set by onRemarkLongClick skips that one
        // scroll and then clears itself, so the next tap scrolls again.
        if (!isRemarkLongClicked) {
            findViewById<NestedScrollView>(ViewIds.scrollView).fullScroll(130)
            view?.requestFocus()
        } else {
            isRemarkLongClicked = false
        }
    }

    /**
     * 标题输入框编辑动作处理。
     */
    private fun onTitleEditorAction(view: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the editor action as handled only when its action code is 0; every other action
        // is passed on to the default handling.
        return keyCode == 0
    }

    /**
     * 标题文本变化处理。
     */
    private fun onTitleTextChanged(text: String) {
        refreshDefaultTitle(text)
    }

    /**
     * 备注输入长按处理。
     */
    private fun onRemarkLongClick(view: View?): Boolean {
        // Returns false so the long press is not consumed and the edit text's own long-press
        // behaviour still runs.
        isRemarkLongClicked = true
        return false
    }

    /**
     * 开始时间变化后校正开始与结束时间。
     */
    fun onStartTimeChanged() {
        // Three cases. A start in the past is reset to the default quarter hour. A start at or
        // after the end, or any start when no end was picked by hand, moves the end to start plus
        // 3600. Otherwise only the start strings change.
        if (this.startTimeSecond < System.currentTimeMillis() / 1000L) {
            this.startTimeSecond = (getDefaultStartTimeMillis() / 1000L).toInt()
            updateStartTimeDescriptions()
        } else if (this.startTimeSecond >= this.endTimeSecond || !mhaveChooseEndTime) {
            this.endTimeSecond = this.startTimeSecond + 3600
            updateStartTimeDescriptions()
            updateEndTimeDescriptions()
            refreshEndTimeText()
        } else {
            updateStartTimeDescriptions()
        }

        refreshStartTimeText()
        // A positive duration then overrides the end. Example: with an end picked by hand at 12:00
        // and a new start at 10:00, a duration of 1800 still sets the end to 10:30. With duration
        // 0 the end from the branches above is kept.
        if (durationTime > 0) {
            endTimeSecond = this.startTimeSecond + durationTime
            ensureEndAfterStart()
        }
    }

    /**
     * 获取已有成员用户信息回调。
     */
    private fun onUsersFetched(code: Int, users: Array<User>) {
        // Used for the members of an edited meeting. It replaces the selection and ignores the
        // result code, and it does not seed mSelectUserHelper because MODIFY mode opens the
        // selector from userSelected.
        userSelected = ArrayList(users.toMutableList())
        refreshSelectedCount()
    }

    /**
     * 会议设备数据加载回调。
     */
    private fun onMeetingDeviceDataLoaded(code: Int, summary: String?, count: Int) {
        Logger3.info(TAG, "getMeetingDeviceData", code, count)
        // A non-empty summary is cut to one line at the small text size, with the formatted device
        // count attached by SpanUtils.truncate. Any failure or empty summary shows the "not
        // selected" text instead.
        if (code == 0 && summary != null && summary.length > 0) {
            val summaryText = findViewById<ConfigurableTextView>(ViewIds.deviceSummaryText)
            summaryText.setText(
                SpanUtils.truncate(
                    SpannableString(summary),
                    summaryText.getPaint(), WwUtil.getDimensionPixelSize(DimenRes.textSizeSmall), 1,
                    WwUtil.formatString(StringRes.deviceCountFormat, java.lang.Integer.valueOf(count))
                )
            )
            return
        }
        findViewById<ConfigurableTextView>(ViewIds.deviceSummaryText).setText(WwUtil.getString(StringRes.deviceNotSelected))
    }

    /**
     * 获取出席用户数据回调。
     */
    private fun onAttendanceUsersFetched(code: Int, users: Array<User>) {
        // Also seeds the selection helper, so the selector opened in SCHEDULE or IMMEDIATELY mode
        // starts with these attendees checked.
        userSelected = ArrayList(users.toMutableList())
        mSelectUserHelper.setSelectedUsers(userSelected)
        refreshSelectedCount()
    }

    /**
     * 构建新建的会议预约信息。
     */
    private fun buildCreateMeetingAppoint(): MeetingAppoint {
        // configScheduleMeetingAppoint sets bOpenVideo again from the same flag, so the result is
        // the same either way.
        var meetingAppoint = MeetingAppoint()
        meetingAppoint.bOpenVideo = if (isVideoMode) 1 else 2
        configScheduleMeetingAppoint(meetingAppoint)
        return meetingAppoint
    }

    /**
     * 添加会议设备。
     */
    fun addDevicesFromMembers(members: List<MeetingMember>?) {
        // Each member becomes a MeetingDevice carrying only its vid. Devices are appended to the
        // current selection rather than replacing it, and null or empty input does nothing.
        if (WwUtil.isEmpty(members)) {
            return
        }
        for (member in members!!) {
            var device = MeetingDevice()
            device.vid = member.memberVid
            deviceSelected.add(device)
        }
        refreshDeviceDisplay()
    }

    // endregion

    // region M4: UI渲染与状态管理 (UI Rendering & State Management)

    /**
     * 更新模式图标显示。
     */
    fun updateModeIcon() {
        // The click listener is set again on every call; each call replaces the previous listener.
        findViewById<FrameLayout>(ViewIds.modeLayout).setOnClickListener {
            onMeetingModeClick(it)
        }
        if (isVideoMode) {
            findViewById<AlphaImageView>(ViewIds.modeIcon).setImageDrawable(
                WwUtil.getDrawable(DocConstants.iconVideoMode)
            )
        } else {
            findViewById<AlphaImageView>(ViewIds.modeIcon).setImageDrawable(
                WwUtil.getDrawable(DocConstants.iconAudioMode)
            )
        }
    }

    /**
     * 刷新持续时间显示。
     */
    fun refreshDurationView(durationSeconds: Int?): String {
        // A null duration is formatted as 0. The row lookup uses a safe call, and the formatted
        // text is returned so callers can reuse it.
        val text = MeetingManager.get().formatDuration((durationSeconds?.toLong() ?: 0L))
        findViewById<CalendarDisplayItewView>(ViewIds.durationItem)?.setContent(text)
        return text
    }

    /**
     * 刷新开始时间显示。
     */
    fun refreshStartTimeText() {
        val text = "${startMonthDayDesc} ${startTimeDesc}"
        findViewById<CalendarDisplayItewView>(ViewIds.startTimeItem).setContent(text)
        Logger3.info(TAG, "refreshStartSelectTime text", text)
    }

    /**
     * 刷新结束时间显示。
     */
    fun refreshEndTimeText() {
        val text = "${endMonthDayDesc} ${endTimeDesc}"
        findViewById<CalendarDisplayItewView>(ViewIds.endTimeItem)?.setContent(text)
        Logger3.info(TAG, "refreshEndSelectTime text", text)
    }

    /**
     * 刷新时间显示。
     */
    fun refreshTimeDisplays() {
        refreshStartTimeText()
        refreshEndTimeText()
    }

    /**
     * 设置提醒视图。
     */
    fun setupReminderView() {
        // The value handed to the formatter is remindTime shifted left by the manager's bit-shift
        // count. With the default, that is -900 shifted by that count.
        findViewById<ConfigurableTextView>(ViewIds.remindText).setText(
            MeetingManager.get()
                .formatDurationWithFlag(remindTime.toLong() shl MeetingManager.get().get_BIT_SHIFT())
        )
        findViewById<LinearLayout>(ViewIds.remindLayout).setOnClickListener {
            onRemindClick(it)
        }
    }

    /**
     * 设置出席用户视图。
     */
    fun setupAttendeeGrid() {
        findViewById<LinearLayout>(ViewIds.memberLayout).setOnClickListener {
            onAttendeeAddClick(it)
        }
        // The grid starts empty; it is filled later by refreshSelectedCount once users arrive.
        findViewById<VoipInviteMemberGridView>(ViewIds.memberGrid).setMembers(userSelected)
    }

    /**
     * 设置备注输入框长度限制。
     */
    fun setRemarkInputFilters() {
        TextLengthFilters.limitMaxLength(
            findViewById<ConfigurableEditText>(ViewIds.remarkEdit),
            null,
            DEFAULT_REMARK_MAX_LENGTH
        )
        TextLengthFilters.limitMaxEnLength(
            findViewById<ConfigurableEditText>(ViewIds.remarkEdit),
            null,
            DEFAULT_REMARK_EN_MAX_LENGTH
        )
    }

    /**
     * 刷新已选成员数量和成员列表。
     */
    fun refreshSelectedCount() {
        // With no users the count label is cleared instead of showing zero. The grid is refreshed
        // from the same list in either case.
        val size = userSelected.size
        val countText: TextView = findViewById<ConfigurableTextView>(ViewIds.memberCountText)
        countText.setText(if (size > 0) resString(StringRes.memberCountFormat).format(size) else "")
        findViewById<VoipInviteMemberGridView>(ViewIds.memberGrid).setMembers(userSelected)
    }

    /**
     * 标题为空时刷新默认标题提示。
     */
    fun refreshDefaultTitle(title: String) {
        // Only an IMMEDIATELY meeting with an empty title gets the hint. The hint is first set
        // from the cached self user, then set again after UserManager has refreshed that user, so
        // a name missing from the cache can still appear.
        if (meetingType == IMMEDIATELY && title.length == 0) {
            var refreshTitle = Runnable { updateTitleHint() }
            refreshTitle.run()
            UserManager.get()
                .updateUsers(
                    arrayListOf(SafeTipsManager.get().getCurrentVid()),
                    UserSceneType(4, 0L)
                ) { code, users -> runAfterUserUpdate(refreshTitle, code, users) }
        }
    }

    /**
     * 设置会议附件列表展示。
     */
    fun refreshAttachments() {
        // Shows attachmentList. configScheduleMeetingAppoint later reads the items back from this
        // container, not from the list.
        findViewById<CommonItemChooseGridContainer>(ViewIds.attachmentContainer).setItems(attachmentList)
    }

    // endregion

    // region M5: 业务逻辑处理 (Business Logic Processing)

    /**
     * 解析会议数据。
     */
    fun parseMeetingInfo(meetingBytes: ByteArray?) {
        // Unreadable bytes fall back to an empty MeetingAppoint, so every field reads as zero or
        // null. This object is stored and later filled and sent by modifyMeeting.
        var meetingInfo: MeetingAppoint
        try {
            meetingInfo = MeetingAppoint.parseFrom(meetingBytes)
        } catch (exception: Exception) {
            meetingInfo = MeetingAppoint()
        }

        this.meetingInfo = meetingInfo
        modifyMeetingId = meetingInfo.meetingId
        // The title is set and the cursor then moved to its end; the title watcher fires and
        // re-checks the submit button.
        findViewById<ConfigurableEditText>(ViewIds.titleEdit).setText(StringUtils2.bytesToString(meetingInfo.theme))

        findViewById<ConfigurableEditText>(ViewIds.titleEdit)
            .setSelection(findViewById<ConfigurableEditText>(ViewIds.titleEdit).getText().length)
        // Stored times are epoch seconds and are multiplied by 1000 for formatting. initView then
        // rebuilds these strings with updateStartTimeDescriptions and updateEndTimeDescriptions.
        this.startMonthDayDesc =
            DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternMonthDayWeek), meetingInfo.beginTime * 1000)
        this.endMonthDayDesc =
            DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternMonthDayWeek), meetingInfo.endTime * 1000)
        this.startTimeDesc =
            DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternHourMinute), meetingInfo.beginTime * 1000)
        this.endTimeDesc =
            DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternHourMinute), meetingInfo.endTime * 1000)

        // Members from getNonCreatorInternalMembers and the WeChat ids are cached and fetched as
        // users. Members from getExternalMembers are added as devices instead.
        var members = MeetingAppointHelper.getNonCreatorInternalMembers(meetingInfo)
        var wxIds = meetingInfo.wxidList
        cacheMembers(members, wxIds)
        addDevicesFromMembers(MeetingAppointHelper.getExternalMembers(meetingInfo))

        // Stored negative to match the remind sheet values. For example a reminderTime of 900
        // becomes -900, which selects option index 2. When reminderType is 0, the offset is forced
        // to 0 and the "none" text is shown.
        this.remindTime =
            -Math.abs(meetingInfo.reminderTime)
        if (meetingInfo.reminderType == 0) {
            remindTime = 0
            findViewById<ConfigurableTextView>(ViewIds.remindText).setText(WwUtil.getString(StringRes.remindNone))
        } else {
            findViewById<ConfigurableTextView>(ViewIds.remindText).setText(
                MeetingManager.get()
                    .getRemindStringByTime(false, false, remindTime)
            )
        }

        // The remark is first rebuilt as a span that carries any shared-document info. The plain
        // remark text is used only when that conversion returns null.
        var remark: CharSequence? = ClipboardEventManager.get().transShareDocInfoToSpan(
            meetingInfo.remark?.let { StringUtils2.bytesToString(meetingInfo.remark) },
            meetingInfo.docShareInfo
        )
        if (remark != null) {
            findViewById<ConfigurableEditText>(ViewIds.remarkEdit).setText(remark)
        } else {
            findViewById<ConfigurableEditText>(ViewIds.remarkEdit).setText(
                meetingInfo.remark?.let { StringUtils2.bytesToString(meetingInfo.remark) })
        }

        // The 64-bit begin and end times are narrowed to Int seconds for the shared time fields.
        this.startTimeSecond = meetingInfo.beginTime.toInt()
        this.endTimeSecond = meetingInfo.endTime.toInt()
        this.isSilenceMode = meetingInfo.bSlient == 1
        this.isVideoMode = meetingInfo.bOpenVideo == 1
        this.appointId = StringUtils2.bytesToString(meetingInfo.appointmentid)

        // Attachments are appended to the existing list; refreshAttachments in initView shows them
        // after this method returns.
        if (meetingInfo.meetingAttach?.items != null) {
            this.attachmentList.addAll(meetingInfo.meetingAttach.items)
        }
    }

    /**
     * 更新会议预计时长。
     */
    private fun setDuration(duration: Int) {
        this.durationTime = duration
    }

    /**
     * 更新出席用户信息列表。
     */
    fun setUserSelected(selectedUsers: ArrayList<User>) {
        // Stores the given list itself, so later changes made through the caller's reference are
        // visible here.
        this.userSelected = selectedUsers
    }

    /**
     * 记录是否已手动选择结束时间。
     */
    private fun setHaveChooseEndTime(hasChosen: Boolean) {
        this.mhaveChooseEndTime = hasChosen
    }

    /**
     * 将页面上的输入填充到会议预约信息中。
     */
    fun configScheduleMeetingAppoint(appoint: MeetingAppoint) {
        // Fills the given appointment in place. For a new meeting this is a fresh object; when
        // editing, it is the parsed meetingInfo, so fields not written here keep their stored
        // values.
        appoint.theme = StringUtils2.stringToBytes(findViewById<ConfigurableEditText>(ViewIds.titleEdit).getText().toString())
        // Seconds are dropped, so a start at 10:15:42 is sent as 10:15:00.
        appoint.beginTime = normalizeToMinute(startTimeSecond)
        appoint.endTime = normalizeToMinute(endTimeSecond)

        var memberList = ArrayList<MeetingMember>()
        var xidList = ArrayList<WxId>()
        // Each user falls into one of three cases. A WeChat xid user reuses its cached WxId or
        // gets a new one. A user already in the edited meeting reuses its original MeetingMember,
        // with the chain id updated when the selector gave one. Any other user becomes a new
        // member whose vid depends on the SaaS flag.
        for (user in userSelected) {
            if (user.isWeixinXidUser()) {
                if (memberXidSet.contains(user.getRemoteId())) {
                    xidList.add(wxMemberSet.get(user.getRemoteId()))
                } else {
                    var xid = WxId()
                    xid.xid = user.getRemoteId()
                    xidList.add(xid)
                }
            } else if (memberVidSet.contains(user.getRemoteId())) {
                var member = memberSet.get(user.getRemoteId())
                if (selectedUserInfoList.get(user.getRemoteId()) != null) {
                    member.b2Bchainid = selectedUserInfoList.get(user.getRemoteId())?.getB2bChainId() ?: 0L
                }
                memberList.add(member)
            } else {
                var member = MeetingMember()
                if (FeatureFlags2.get().isSaasEnabled()) {
                    member.memberVid = user.getSaasVid()
                } else {
                    member.memberVid = user.getRemoteId()
                }
                // Users with no selector info, such as those loaded from the intent, get room id
                // and chain id 0.
                member.roomid = selectedUserInfoList.get(user.getRemoteId())?.getRoomId() ?: 0L
                member.b2Bchainid = selectedUserInfoList.get(user.getRemoteId())?.getB2bChainId() ?: 0L
                memberList.add(member)
            }
        }

        // Devices are added after the users as bare members that carry only a vid.
        for (device in deviceSelected) {
            var member = MeetingMember()
            member.memberVid = device.vid
            memberList.add(member)
        }

        appoint.members = memberList.toTypedArray()
        appoint.wxidList = xidList.toTypedArray()
        // remindTime is stored negative; the server field gets the positive number of seconds, so
        // -900 is sent as 900.
        appoint.reminderTime =
            Math.abs(remindTime)
        if (!WwUtil.isEmpty(xidList) && meetingType == SCHEDULE) {
            SS.Counter.add("meeting_ywxid")
        }

        if (findViewById<ConfigurableEditText>(ViewIds.remarkEdit).getText() != null) {
            ClipboardEventManager.get().getDocInfoFromSpan(
                findViewById<ConfigurableEditText>(ViewIds.remarkEdit).getText()
            )
            // The remark is trimmed before it is encoded. The statistic below checks the untrimmed
            // text, so a remark of only spaces is still counted.
            appoint.remark = StringUtils2.stringToBytes(
                findViewById<ConfigurableEditText>(ViewIds.remarkEdit).getText().toString().trim().toString()
            )
            if (!StringUtil.isEmpty(findViewById<ConfigurableEditText>(ViewIds.remarkEdit).getText().toString())
                && meetingType == SCHEDULE
            ) {
                SS.reportCount(79505634, "meeting_appoint_comment", 1)
            }
        }

        // Pairs with parseMeetingInfo: reminderType 0 means no reminder, and any non-zero offset
        // gives type 1.
        appoint.reminderType =
            if (Math.abs(remindTime) == 0) 0 else 1
        appoint.bOpenVideo = if (isVideoMode) 1 else 2
        // These fields are set to fixed values on every build, whatever the edited meeting held
        // before.
        appoint.bSlient = 2
        appoint.meetingType = 2
        appoint.starNowFutureSubtype = 1

        var meetingAttach = MeetingAttach()
        // Attachments are read from the grid container, so they reflect what the user currently
        // sees there.
        meetingAttach.items = findViewById<CommonItemChooseGridContainer>(ViewIds.attachmentContainer).getItems().toTypedArray()
        appoint.meetingAttach = meetingAttach

        // Only set when an id exists, so a new meeting leaves the field untouched. Kotlin's
        // toByteArray encodes the string as UTF-8.
        this.appointId?.let {
            appoint.appointmentid = it.toByteArray()
        }

        appoint.localInterior = FeatureFlags2.get().buildLocalInterior(userSelected)
        Logger3.info(
            TAG,
            "configScheduleMeetingAppoint",
            appoint.beginTime,
            appoint.endTime,
            appoint.reminderTime,
            appoint.reminderType,
            appoint.meetingType,
            this.remindTime,
            this.durationTime,
            WwUtil.sizeOf(this.deviceSelected),
            WwUtil.sizeOf(this.userSelected)
        )
    }

    /**
     * 按所选时长更新结束时间及显示；不设时长时改为显示结束时间。
     */
    private fun setDurationEndAndDisplay() {
        // The end becomes start plus duration. With the "not set" option the duration is 0, so the
        // end equals the start and the end-time row replaces the duration row. ensureEndAfterStart
        // then moves the end to start plus 3600.
        this.endTimeSecond = this.startTimeSecond + this.durationTime
        if (this.durationTime <= 0) {
            findViewById<CalendarDisplayItewView>(ViewIds.durationItem).setVisibility(View.GONE)
            findViewById<CalendarDisplayItewView>(ViewIds.endTimeItem).setVisibility(View.VISIBLE)
        }
        refreshDurationView(this.durationTime)
        ensureEndAfterStart()
    }

    // endregion

    // region M6: 辅助工具方法 (Utility Methods)

    /**
     * 构造选人参数，排除当前用户。
     */
    open fun buildSelectParams(selectMembers: List<User>):
        CommonSelectFragment_CommonSelectParams {
        // Builds the selector parameters with the current members preselected and the current
        // user's vid in the long array. The method is open so subclasses can change the selector
        // setup.
        var contactParams = ContactParams.builder.build(
            0L,
            3,
            selectMembers,
            longArrayOf(
                SafeTipsManager.get().getCurrentVid()
            )
        )
        return contactParams
    }

    /**
     * 处理会议模式点击事件。
     */
    private fun onMeetingModeClick(view: View) {
        hideKeyboard()
        showMeetingModeDialog()
    }

    /**
     * 处理会议提醒点击事件。
     */
    private fun onRemindClick(view: View) {
        hideKeyboard()
        showRemindDialog()
    }

    /**
     * 将选中的日期时间换算为秒级时间戳（精确到分钟）。
     */
    fun parseDateTimeToSeconds(calendar: Calendar): Int {
        // Calendar months are zero-based, hence the +1. The pattern carries only year, month, day,
        // hour and minute, so seconds in the picked Calendar are dropped.
        var dateTime =
            "${calendar.get(1)}-${calendar.get(2) + 1}-${calendar.get(5)} ${calendar.get(11)}:${calendar.get(12)}"
        // The string is parsed back with a pattern that matches how it was built, then divided by
        // 1000 to give Int seconds.
        var timeStamp = DateUtil.parseToMillis("yyyy-M-d H:mm", dateTime)
        return (timeStamp / 1000L).toInt()
    }

    /**
     * 获取日期显示格式。
     */
    fun getDatePattern(time: Long): String {
        // Times not on today's date use the datePatternOther pattern; times today use the
        // month-day-week pattern.
        var specifiedTime = Time()
        specifiedTime.set(time)
        var nowTime = Time()
        nowTime.setToNow()
        return if (!DateRangeUtil.isSameDay(specifiedTime, nowTime)) {
            WwUtil.getString(StringRes.datePatternOther)
        } else {
            WwUtil.getString(StringRes.timePatternMonthDayWeek)
        }
    }

    /**
     * 选择会议成员。
     */
    fun selectMembers() {
        // New meetings open the selector from the helper's list, and edits open it from the
        // current selection. Other types, such as WX_IMMEDIATELY, do nothing.
        when (meetingType) {
            IMMEDIATELY -> {
                startSelectMembersActivity(mSelectUserHelper.userList)
            }
            SCHEDULE -> {
                startSelectMembersActivity(mSelectUserHelper.userList)
            }
            MODIFY -> {
                startSelectMembersActivity(this.userSelected)
            }
        }
    }

    /**
     * 打开选人页面，并处理选择结果。
     */
    fun startSelectMembersActivity(members: List<User>) {
        // Cancelling leaves the selection unchanged. An empty result clears it. Otherwise the
        // picked items are filtered against the red list, their conversation and group data are
        // recorded, and the current account is removed before the helper is updated.
        startActivity(ContactSelector.get().obtainIntent(this, buildSelectParams(members), object : ContactSelectCallback {
            override fun onSelectReulst(activity: Activity?, canceled: Boolean, items: Array<IContactItem>?) {
                if (canceled) {
                    return
                }
                if (WwUtil.isArrayEmpty(items)) {
                    mSelectUserHelper.setSelectedUsers(ArrayList())
                } else {
                    val contact: IContact = ContactManager.get()
                    val collection = ContactManager.get().toArray_ContactItem(members, ContactConverters.userToContactItem)
                    val contactItems = contact.filterAndAlertIfInRedList(collection.toTypedArray(), items)
                    for (item in contactItems) {
                        var convRemoteId = 0L
                        // The group id comes from the item's department extras and is 0 when any
                        // part of that chain is missing. The conversation id stays 0 unless the
                        // item's extra object is a ConversationID.
                        val groupId = item?.getDepartment()?.getInfo()?.extras?.groupId ?: 0L
                        if (item.getExtraObject() is ConversationID) {
                            convRemoteId = (item.getExtraObject() as ConversationID).getConversationRemoteId()
                            Logger3.info(
                                TAG,
                                "doSelectMembers",
                                "vid",
                                item.getUser()?.getRemoteId(),
                                "convRemoteId",
                                convRemoteId,
                                "groupId",
                                groupId
                            )
                        }
                        // Info is keyed by remote id, so picking the same user again overwrites
                        // the earlier entry.
                        if (item.getUser() != null) {
                            selectedUserInfoList.put(
                                item.getUser().getRemoteId(),
                                SelectedUserInfo(item.getUser(), convRemoteId, groupId)
                            )
                        }
                    }
                    val contactUsers = ContactManager.get().toArray_ContactItem(contactItems, ContactConverters.contactItemToUser)
                    val users = ArrayList<User>()
                    if (contactUsers != null) {
                        // Drops the signed-in account so the creator is never sent as an invitee.
                        for (user in contactUsers.filterNotNull() as ArrayList<User>) {
                            if (user.getRemoteId() != MK.service(IAccount::class.java).getCurrentVid()) {
                                users.add(user)
                            }
                        }
                    }
                    if (contactUsers == null) {
                        mSelectUserHelper.setSelectedUsers(ArrayList())
                    } else {
                        mSelectUserHelper.setSelectedUsers(users)
                    }
                }
                // The shared selection, count label and submit button are all refreshed from the
                // helper after any non-cancelled result.
                setUserSelected(mSelectUserHelper.userList as ArrayList<User>)
                refreshSelectedCount()
                updateSubmitButtonState()
            }
        }))
    }

    /**
     * 缓存已有成员信息并拉取对应用户。
     */
    fun cacheMembers(
        members: List<MeetingMember>,
        wxIds: Array<WxId>
    ) {
        // Vids and xids go into one fetch list. The fetched users replace the selection through
        // onUsersFetched, and the cached sets let configScheduleMeetingAppoint reuse the original
        // protos.
        var vidList = ArrayList<Long>()
        for (member in members) {
            vidList.add(member.memberVid)
            memberVidSet.add(member.memberVid)
            memberSet.put(member.memberVid, member)
        }

        for (wxId in wxIds) {
            vidList.add(wxId.xid)
            memberXidSet.add(wxId.xid)
            wxMemberSet.put(wxId.xid, wxId)
        }

        ContactManager.get().getUserByIdWithScene(
            vidList.toLongArray(),
            UserSceneType(13, 0L)
        ) { code, users -> onUsersFetched(code, users) }
    }

    /**
     * 刷新会议设备摘要。
     */
    fun refreshDeviceDisplay() {
        // With no devices the summary shows the "not selected" text and no load starts.
        if (WwUtil.isEmpty(deviceSelected)) {
            findViewById<ConfigurableTextView>(ViewIds.deviceSummaryText).setText(WwUtil.getString(StringRes.deviceNotSelected))
            return
        }

        var members = ArrayList<MeetingMember>()
        for (device in deviceSelected) {
            var member = MeetingMember()
            member.memberVid = device.vid
            members.add(member)
        }

        // The devices are wrapped in a temporary appointment only so the hardware helper can build
        // the summary text and count.
        var appoint = MeetingAppoint()
        appoint.members = members.toTypedArray()
        MeetingHardwareHelper.loadMeetingDevices(appoint) { code, summary, count ->
            onMeetingDeviceDataLoaded(code, summary, count)
        }
    }

    /**
     * 更新设备入口的可见性。
     */
    private fun updateDeviceLayoutState(hasDevices: Boolean) {
        ViewUtil.setVisible(findViewById<BaseLinearLayout>(ViewIds.deviceLayout), hasDevices)
    }

    /**
     * 显示提醒时间选择框。
     */
    fun showRemindDialog() {
        // Item values are negative seconds before the start, 0 meaning at the start. The
        // highlighted item comes from getRemindOptionIndex. Cancelling changes nothing.
        WwUtil.hideActivitySoftInput(this)
        var builder = ActionSheet.Builder()
        builder.isCancelable = true
        builder.selectedIndex = getRemindOptionIndex()
        builder.title = WwUtil.getString(StringRes.remindDialogTitle)
        builder.items = arrayListOf(
            ActionSheet.Item(WwUtil.getString(StringRes.remindAtStart), 0),
            ActionSheet.Item(WwUtil.getString(StringRes.remind5MinutesBefore), -300),
            ActionSheet.Item(WwUtil.getString(StringRes.remind15MinutesBefore), -900),
            ActionSheet.Item(WwUtil.getString(StringRes.remind1HourBefore), -3600),
            ActionSheet.Item(WwUtil.getString(StringRes.remind1DayBefore), -86400)
        )
        ActionSheet.show(this, builder, object : ActionSheet.Listener {
            override fun onItemSelected(position: Int, dialog: Dialog?, item: ActionSheet.Item?) {
                findViewById<ConfigurableTextView>(ViewIds.remindText).setText(item?.label)
                // A missing item or a non-Int value gives 0, which turns into reminder type 0 at
                // submit.
                var time = if (item != null && item.value is Int) (item.value as Int) else 0
                remindTime = time
                dialog?.dismiss()
            }

            override fun onCancel(dialog: Dialog?) {}
        })
    }

    /**
     * 显示会议模式（语音/视频）选择框。
     */
    fun showMeetingModeDialog() {
        var options = ArrayList<ModeOption>()
        // The dialog preselects the current mode: 1 for video and 2 for audio, the same values
        // onModeSelected reads.
        var mode = if (isVideoMode) 1 else 2
        options.add(ModeOption(WwUtil.getString(StringRes.modeAudio), 2))
        options.add(ModeOption(WwUtil.getString(StringRes.modeVideo), 1))
        DialogUtil.showOptionDialog(
            this,
            WwUtil.getString(StringRes.modeDialogTitle),
            options,
            false,
            mode,
            DocConstants.iconDropdown
        ) { option -> onModeSelected(option) }
    }

    /**
     * 显示会议时长选择框。
     */
    fun showDurationDialog() {
        // Durations are in seconds. The "not set" item has value 0, which makes
        // setDurationEndAndDisplay switch to the end-time row.
        WwUtil.hideActivitySoftInput(this)
        var builder = ActionSheet.Builder()
        builder.isCancelable = true
        builder.selectedIndex = getDurationOptionIndex()
        builder.title = WwUtil.getString(StringRes.durationDialogTitle)
        builder.items = arrayListOf(
            ActionSheet.Item(WwUtil.getString(StringRes.duration30Minutes), 1800),
            ActionSheet.Item(WwUtil.getString(StringRes.duration1Hour), 3600),
            ActionSheet.Item(WwUtil.getString(StringRes.duration2Hours), 7200),
            ActionSheet.Item(WwUtil.getString(StringRes.duration3Hours), 10800),
            ActionSheet.Item(WwUtil.getString(StringRes.durationNotSet), 0)
        )
        ActionSheet.show(this, builder, object : ActionSheet.Listener {
            override fun onItemSelected(position: Int, dialog: Dialog?, item: ActionSheet.Item?) {
                // The duration is stored before the end is recomputed, because
                // setDurationEndAndDisplay reads durationTime.
                var duration = if (item != null && item.value is Int) (item.value as Int) else 0
                setDuration(duration)
                setDurationEndAndDisplay()
                dialog?.dismiss()
            }

            override fun onCancel(dialog: Dialog?) {}
        })
    }

    /**
     * 显示开始时间选择器。
     */
    fun showStartTimePicker() {
        // A new helper is stored in the field before it is shown, so onSelectDate switches that
        // same helper into time mode after a date is tapped. Confirming converts the pick to
        // seconds and runs onStartTimeChanged.
        mDatePickerHelperForTime = DatePickerHelper(this, object : DatePickerViewGroup.OnPickListener {
            override fun onPickConfirm(selected: Calendar) {
                setStartTimeSecond(getPickedTimeSeconds(selected))
                onStartTimeChanged()
            }

            override fun onPickCancle(calendar: Calendar) {}

            override fun onSelectDate(year: Int, month: Int, day: Int, calendar: Calendar) {
                mDatePickerHelperForTime.switchMode(1)
            }

            override fun onTimeChanged(hour: Int, minute: Int, calendar: Calendar) {}
        })

        // A start of 0 opens the picker at the current time; any other value opens it at the
        // stored start.
        if (this.startTimeSecond == 0) {
            mDatePickerHelperForTime.show(
                2, System.currentTimeMillis(),
                if (PopFlags.isCompact) 1 else 5, false, 0, 0, 0, true
            )
        } else {
            mDatePickerHelperForTime.show(
                2, this.startTimeSecond * 1000L,
                if (PopFlags.isCompact) 1 else 5, false, 0, 0, 0, true
            )
        }
    }

    /**
     * 显示结束时间选择器。
     */
    fun showEndTimePicker() {
        // Confirming marks the end as chosen by hand, so a later start change keeps it while it
        // stays after the start. A positive duration still overrides it when the start changes.
        mDatePickerHelperForTime = DatePickerHelper(this, object : DatePickerViewGroup.OnPickListener {
            override fun onPickConfirm(selected: Calendar) {
                setEndTimeSecond(getPickedTimeSeconds(selected))
                setHaveChooseEndTime(true)
                ensureEndAfterStart()
            }

            override fun onPickCancle(calendar: Calendar) {}

            override fun onSelectDate(year: Int, month: Int, day: Int, calendar: Calendar) {
                mDatePickerHelperForTime.switchMode(1)
            }

            override fun onTimeChanged(hour: Int, minute: Int, calendar: Calendar) {}
        })

        if (this.endTimeSecond == 0) {
            mDatePickerHelperForTime.show(
                2, System.currentTimeMillis(),
                if (PopFlags.isCompact) 1 else 5, false, 0, 0, 0, true
            )
        } else {
            mDatePickerHelperForTime.show(
                2, this.endTimeSecond * 1000L,
                if (PopFlags.isCompact) 1 else 5, false, 0, 0, 0, true
            )
        }
    }

    /**
     * 打开会议设备选择页面。
     */
    fun openDeviceSelector() {
        // The current selection is passed so the device page opens with it checked. The callback
        // then replaces deviceSelected with the returned list.
        var request = DeviceListRouterReq()
        request.type = 2
        request.alwaysShowBotoomBar = true
        request.selectedDevices = deviceSelected.toTypedArray()
        HardwareService.get().doSelectDevice(this, request) { code, deviceId, roomId, payload ->
            onDeviceSelected(code, deviceId, roomId, payload)
        }
    }

    /**
     * 从会话列表进入时上报入口来源。
     */
    fun reportEntrySource() {
        // Counts creations only for pages opened from the conversation list, split by video or
        // audio mode.
        if (!isFromConversationList) {
            return
        }
        if (isVideoMode) {
            SS.Counter.add("meeting_sys")
        } else {
            SS.Counter.add("meeting_syy")
        }
    }

    /**
     * 检查是否传入了开始时间。
     */
    fun hasExtraStartTime(): Boolean {
        // Only a positive extra counts. The -1 default, and the 0 used for a null intent, both
        // return false.
        var intent = this.getIntent()
        var startTime = if (intent != null) intent.getLongExtra(MEETING_START_TIME, -1L) else 0L
        return startTime > 0L
    }

    /**
     * 检查是否传入了结束时间。
     */
    fun hasExtraEndTime(): Boolean {
        var intent = this.getIntent()
        var endTime = if (intent != null) intent.getLongExtra(MEETING_END_TIME, -1L) else 0L
        return endTime > 0L
    }

    /**
     * 获取时分显示格式。
     */
    fun getTimeFormatPattern(): String {
        var timePattern = WwUtil.getString(StringRes.timePatternHourMinute)
        return timePattern
    }

    /**
     * 确保结束时间晚于开始时间，否则顺延一小时。
     */
    fun ensureEndAfterStart() {
        // Example: start 36,000 and end 34,200 give an end of 39,600. In both branches the end
        // strings are rebuilt, and the row is refreshed again at the end.
        if (this.endTimeSecond <= this.startTimeSecond) {
            this.endTimeSecond = (this.startTimeSecond + 3600).toInt()
            updateEndTimeDescriptions()
        } else {
            updateEndTimeDescriptions()
        }
        refreshEndTimeText()
    }

    /**
     * 更新开始时间描述。
     */
    fun updateStartTimeDescriptions() {
        // Uses the relative-day prefix from MeetingManager when it returns one; otherwise it uses
        // the pattern chosen by getDatePattern.
        var startTimeMillis = this.startTimeSecond * 1000L
        var datePattern = getDatePattern(startTimeMillis)
        var timePattern = getTimeFormatPattern()
        this.startMonthDayDesc =
            if (StringUtil.isEmpty(MeetingManager.get().getDayPreAfterDesc(startTimeMillis))) {
                DateUtil.formatTimestamp(datePattern, startTimeMillis)
            } else {
                MeetingManager.get().getDayPreAfterDesc(startTimeMillis) + DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternAfterDayDesc), startTimeMillis)
            }
        this.startTimeDesc = DateUtil.formatTimestamp(timePattern, startTimeMillis)
        refreshStartTimeText()
    }

    /**
     * 更新结束时间描述。
     */
    fun updateEndTimeDescriptions() {
        // Mirrors updateStartTimeDescriptions for the end time and refreshes the end row through
        // refreshEndTimeText.
        var endTimeMillis = this.endTimeSecond * 1000L
        var datePattern = getDatePattern(endTimeMillis)
        var timePattern = getTimeFormatPattern()
        this.endMonthDayDesc =
            if (StringUtil.isEmpty(MeetingManager.get().getDayPreAfterDesc(endTimeMillis))) {
                DateUtil.formatTimestamp(datePattern, endTimeMillis)
            } else {
                MeetingManager.get().getDayPreAfterDesc(endTimeMillis) + DateUtil.formatTimestamp(WwUtil.getString(StringRes.timePatternAfterDayDesc), endTimeMillis)
            }
        this.endTimeDesc = DateUtil.formatTimestamp(timePattern, endTimeMillis)
        refreshEndTimeText()
    }

    /**
     * 将秒级时间戳的秒和毫秒清零。
     */
    fun normalizeToMinute(seconds: Int): Long {
        // Calendar fields 13 and 14 are SECOND and MILLISECOND. Clearing them truncates to the
        // minute, so 10:15:42.500 becomes 10:15:00.
        var calendar = java.util.Calendar.getInstance()
        calendar.setTimeInMillis(seconds.toLong() * 1000)
        calendar.set(13, 0)
        calendar.set(14, 0)
        return calendar.getTimeInMillis() / 1000
    }

    /**
     * 设置开始时间（秒）。
     */
    fun setStartTimeSecond(seconds: Int) {
        this.startTimeSecond = seconds
    }

    /**
     * 设置结束时间（秒）。
     */
    fun setEndTimeSecond(seconds: Int) {
        this.endTimeSecond = seconds
    }

    /**
     * 页面布局。
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activityVoipMeetingCreate
    }

    /**
     * 从 Intent 读取参会人并拉取用户信息（排除当前用户）。
     */
    open fun loadAttendeesFromIntent() {
        // Vids equal to the current user are dropped. If none remain, no fetch is made and the
        // selection is not touched; otherwise the fetched users seed both the selection and the
        // helper.
        var intent = this.getIntent()
        var attendeeVids: LongArray? = null
        if (intent != null) {
            attendeeVids = intent.getLongArrayExtra(ATTENDANCE_VID_LIST)
        }
        if (attendeeVids != null) {
            var attendeeList = ArrayList<Long>()
            for (vid in attendeeVids.toList()) {
                if (vid != SafeTipsManager.get().getCurrentVid()) {
                    attendeeList.add(vid)
                }
            }
            if (!WwUtil.isEmpty(attendeeList)) {
                ContactManager.get()
                    .getUserByIdWithScene(
                        attendeeList.toLongArray(),
                        UserSceneType(4, 0L)
                    ) { code, users -> onAttendanceUsersFetched(code, users) }
            }
        }
    }

    /**
     * 设置各控件的点击与触摸监听。
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupClickListeners() {
        // The activity itself handles clicks for these views, and onClick dispatches on the view
        // id. The remark box is set up for document spans and gets the touch and long-press
        // handlers that drive the delayed scroll.
        findViewById<ImageView>(ViewIds.closeButton).setOnClickListener(this)
        findViewById<Button>(ViewIds.submitButton).setOnClickListener(this)
        findViewById<CalendarDisplayItewView>(ViewIds.startTimeItem).setOnClickListener(this)
        findViewById<CalendarDisplayItewView>(ViewIds.durationItem).setOnClickListener(this)
        findViewById<CalendarDisplayItewView>(ViewIds.endTimeItem).setOnClickListener(this)
        findViewById<ConfigurableTextView>(ViewIds.moreSettingsText).setOnClickListener(this)
        ClipboardEventManager.get()
            .initDocSpanEdit(findViewById<ConfigurableEditText>(ViewIds.remarkEdit), 2)
        findViewById<ConfigurableEditText>(ViewIds.remarkEdit).setFocusable(true)
        findViewById<ConfigurableEditText>(ViewIds.remarkEdit).setFocusableInTouchMode(true)
        findViewById<ConfigurableEditText>(ViewIds.remarkEdit)
            .setOnTouchListener { view, event -> onRemarkTouch(view, event) }
        findViewById<ConfigurableEditText>(ViewIds.remarkEdit)
            .setOnLongClickListener { view -> onRemarkLongClick(view) }
    }

    /**
     * 设置标题输入框。
     */
    fun setupTitleInput() {
        // The title uses the same 40 for both filters.
        var TITLE_EDIT_TEXT_MAX_LENGTH = DEFAULT_TITLE_MAX_LEGTH
        WwUtil.initEditText(findViewById<ConfigurableEditText>(ViewIds.titleEdit))
        TextLengthFilters.limitMaxLength(
            findViewById<ConfigurableEditText>(ViewIds.titleEdit),
            null,
            TITLE_EDIT_TEXT_MAX_LENGTH
        )
        TextLengthFilters.limitMaxEnLength(
            findViewById<ConfigurableEditText>(ViewIds.titleEdit),
            null,
            TITLE_EDIT_TEXT_MAX_LENGTH
        )
        findViewById<ConfigurableEditText>(ViewIds.titleEdit)
            .setOnEditorActionListener { textview, keyCode, event ->
                onTitleEditorAction(textview, keyCode, event)
            }
        findViewById<ConfigurableEditText>(ViewIds.titleEdit)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) {}
                // Each edit re-checks the submit button and may set the default title hint.
                override fun afterTextChanged(editable: Editable?) {
                    updateSubmitButtonState()
                    onTitleTextChanged(editable.toString())
                }
            })
    }

    /**
     * 创建会议预约。
     */
    fun submitCreateMeeting() {
        // The appointment is built entirely from the current page state, and the request shows
        // progress until its callback runs.
        var appoint = buildCreateMeetingAppoint()
        sendCreateMeetingRequest(appoint)
    }

    /**
     * 提交修改后的会议信息。
     */
    fun modifyMeeting() {
        // The parsed meeting is filled in place and that same object is sent, so the meeting id
        // and other fields taken from the intent go along unchanged.
        meetingInfo?.let { configScheduleMeetingAppoint(it) }
        showProgress(WwUtil.getString(StringRes.loadingText))
        PvMergeService.getInstance().modifyMeetingAppoint(meetingInfo) { code, message, data ->
            onModifyMeetingResult(
                code, message, data
            )
        }
    }

    /**
     * 计算默认开始时间：当前时间向后取整到下一个 15 分钟。
     */
    fun getDefaultStartTimeMillis(): Long {
        // Reads the current minute through the minute pattern and adds the gap to the next
        // multiple of 15. Minute 7 adds 8 minutes, giving :15, and minute 15 adds 15, giving :30.
        // Seconds are kept here and only dropped at submit.
        var currentTime = System.currentTimeMillis()
        var minute = Integer.parseInt(
            DateUtil.formatTimestamp(
                WwUtil.getString(StringRes.minutePattern),
                currentTime
            )
        )
        return currentTime + (15 - minute % 15) * 60 * 1000L
    }

    // endregion

    // region M7: 其他事件处理 (Other Event Handlers)

    /**
     * 处理页面控件点击。
     */
    override fun onClick(view: View?) {
        // The title's keyboard is hidden before any click is handled.
        WwUtil.hideSoftInput(findViewById<ConfigurableEditText>(ViewIds.titleEdit))
        when (view?.getId()) {
            ViewIds.closeButton -> finish()
            ViewIds.startTimeItem -> showStartTimePicker()
            ViewIds.endTimeItem -> showEndTimePicker()
            ViewIds.durationItem -> {
                hideKeyboard()
                showDurationDialog()
            }
            // Reveals the reminder, remark and attachment sections that a new meeting keeps hidden
            // at first.
            ViewIds.moreSettingsText -> {
                findViewById<ConfigurableTextView>(ViewIds.moreSettingsText).setVisibility(View.GONE)
                findViewById<LinearLayout>(ViewIds.remindLayout).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(ViewIds.remarkLayout).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(ViewIds.attachmentLayout).setVisibility(View.VISIBLE)
            }
            // Reports statistics keyed by type before submitting; MODIFY sends no create
            // statistic.
            ViewIds.submitButton -> {
                when (meetingType) {
                    SCHEDULE -> MeetingStats.reportCreate(
                        MeetingStats.immediateType(),
                        1,
                        SafeTipsManager.get().getCorpId()
                    )
                    IMMEDIATELY -> MeetingStats.reportCreate(
                        MeetingStats.scheduledType(),
                        1,
                        SafeTipsManager.get().getCorpId()
                    )
                }
                OSSLOG_Meeting.Logger.clickCreate().report()
                submit()
            }
        }
    }

    /**
     * 分发 TPF 事件。
     */
    override fun onTPFEvent(event: MeetingEvent?) {
        // Every TPF event is passed to EventDispatcher together with this activity.
        EventDispatcher.dispatch(this, event)
    }

    /**
     * 顶栏按钮点击。
     */
    override fun onTopBarViewButtonClicked(view: View, buttonID: Int) {
        // Only button id 1 is handled, and it closes the page.
        if (buttonID == 1) {
            finish()
        }
    }

    /**
     * 更新提交按钮可用状态。
     */
    fun updateSubmitButtonState() {
        // An IMMEDIATELY meeting only needs a start description. Other types also need a title
        // that is not empty after trimming, so a title of spaces keeps the button disabled.
        if (meetingType == IMMEDIATELY) {
            if (StringUtil.isNullOrEmpty(this.startTimeDesc)) {
                findViewById<Button>(ViewIds.submitButton).setEnabled(false)
                return
            }
        } else if (StringUtil.isNullOrEmpty(
                findViewById<ConfigurableEditText>(ViewIds.titleEdit).getText().toString().trim().toString()
            ) || StringUtil.isNullOrEmpty(this.startTimeDesc)
        ) {
            findViewById<Button>(ViewIds.submitButton).setEnabled(false)
            return
        }
        findViewById<Button>(ViewIds.submitButton).setEnabled(true)
    }

    /**
     * 设备入口点击。
     */
    private fun onDeviceEntryClick(view: View) {
        openDeviceSelector()
    }

    /**
     * 发送创建会议预约请求。
     */
    open fun sendCreateMeetingRequest(appoint: MeetingAppoint) {
        // The progress shown here is dismissed at the top of onCreateMeetingAppointResult.
        showProgress(WwUtil.getString(StringRes.loadingText))
        MeetingUtil.createMeetingAppoint(appoint) { code, message, data ->
            onCreateMeetingAppointResult(
                code, message, data
            )
        }
    }

    /**
     * 设置会议设备入口。
     */
    fun setupDeviceEntry() {
        // The device row's visibility is first set from hasMeetingHardware's immediate return; its
        // callback can change it later through updateDeviceLayoutState.
        findViewById<BaseLinearLayout>(ViewIds.deviceLayout).setOnClickListener { view ->
            onDeviceEntryClick(view)
        }
        findViewById<ConfigurableTextView>(ViewIds.deviceSummaryText).setText(WwUtil.getString(StringRes.deviceNotSelected))
        ViewUtil.setVisible(
            findViewById<BaseLinearLayout>(ViewIds.deviceLayout),
            MeetingHardwareHelper.hasMeetingHardware { visible -> updateDeviceLayoutState(visible) }
        )
    }

    /**
     * 将选择器的时间换算为秒。
     */
    private fun getPickedTimeSeconds(calendar: Calendar): Int {
        return parseDateTimeToSeconds(calendar)
    }

    /**
     * 用户信息更新后再次刷新标题提示。
     */
    private fun runAfterUserUpdate(refreshTitle: Runnable, code: Int, users: Array<User>?) {
        // The code and users are not used. Running the same runnable again re-reads the now
        // refreshed cache for the self user's name.
        refreshTitle.run()
    }

    /**
     * 获取选人辅助对象。
     */
    fun getSelectUserHelper(): SelectUserHelper {
        return mSelectUserHelper
    }

    /**
     * 获取已选用户的附加信息。
     */
    fun getSelectedUserInfoList(): LongSparseArray<SelectedUserInfo> {
        return selectedUserInfoList
    }

    /**
     * 获取已选用户。
     */
    fun getUserSelected(): ArrayList<User> {
        return userSelected
    }

    /**
     * 成员区域点击。
     */
    private fun onAttendeeAddClick(view: View) {
        selectMembers()
    }

    /**
     * 提交会议：检查网络后按类型创建或修改。
     */
    open fun submit() {
        // Without a network only a toast is shown. Only SCHEDULE and MODIFY send a request; other
        // types return here without one.
        if (!NetworkUtil.isNetworkConnected()) {
            Toaster.showToastRes(StringRes.networkUnavailable, 0)
            return
        }
        when (meetingType) {
            SCHEDULE -> {
                submitCreateMeeting()
            }
            MODIFY -> {
                modifyMeeting()
            }
        }
    }

    /**
     * 会议创建成功后上报，按需跳转详情并关闭页面。
     */
    open fun onMeetingCreated(meetingData: MeetingAppoint) {
        // Reports the creation, opens the detail page when the intent asked for it, and closes
        // this page in either case.
        MeetingStats.reportMeeting(MeetingStats.createdType(), isVideoMode, meetingData.meetingId.toString())
        if (isCreatedJumpDetail) {
            MeetingUtil.openMeetingDetail(this, meetingData.meetingId, meetingData.providerType)
        }
        finish()
    }

    /**
     * 安全地关闭页面。
     */
    private fun finishSafely() {
        // Any exception thrown by finish is swallowed.
        try {
            this.finish()
        } catch (t: Throwable) {
        }
    }

    /**
     * 获取当前提醒时间对应的选项下标。
     */
    fun getRemindOptionIndex(): Int {
        // Maps the stored negative offsets to the remind sheet's item order. Any other value falls
        // back to index 2, the 15-minute default.
        when (remindTime) {
            0 -> return 0
            -300 -> return 1
            -900 -> return 2
            -3600 -> return 3
            -86400 -> return 4
            else -> return 2
        }
    }

    /**
     * 用当前用户名设置标题提示。
     */
    private fun updateTitleHint() {
        // Nothing happens when the self user is not yet cached; runAfterUserUpdate calls this
        // again after the refresh.
        var selfUser = UserManager.get()
            .getUserAbstractFromCache(SafeTipsManager.get().getCurrentVid())
        if (selfUser != null) {
            findViewById<ConfigurableEditText>(ViewIds.titleEdit)
                .setHint(WwUtil.formatString(StringRes.titleHintFormat, selfUser.getDisplayName()))
        }
    }

    /**
     * 设置预约 ID。
     */
    fun setAppointId(appointId: String?) {
        this.appointId = appointId
    }

    /**
     * 获取开始时间（秒）。
     */
    fun getStartTimeSecond(): Int {
        return this.startTimeSecond
    }

    /**
     * 获取预约 ID。
     */
    fun getAppointId(): String? {
        return this.appointId
    }

    /**
     * 获取会话 ID。
     */
    fun getConversationId(): Long {
        return this.mConversationId
    }

    /**
     * 获取当前时长对应的选项下标。
     */
    fun getDurationOptionIndex(): Int {
        // Maps the stored duration to the duration sheet's item order. Any other value, including
        // 0, falls back to index 1.
        when (durationTime) {
            1800 -> return 0
            3600 -> return 1
            7200 -> return 2
            10800 -> return 3
            else -> return 1
        }
    }

    // endregion

    companion object {
        /**
         * The base types fit in the low bits, so VIDEO (8) can be OR'd onto any of them and
         * removed again in initData.
         */
        const val SCHEDULE: Int = 1
        const val IMMEDIATELY: Int = 2
        const val WX_IMMEDIATELY: Int = 3
        const val MODIFY: Int = 4
        const val VIDEO: Int = 8

        private const val TYPE_NAME = "MeetingType"
        private const val MEETING_INFO_BY_INTENT = "modify_meetingInfo"
        private const val ATTENDANCE_VID_LIST = "attendance_vid_list"
        const val EXTRA_KEY_IS_CREATED_JUMP_DETAIL: String =
            "extra_key_is_created_jump_detail"
        const val EXTRA_KEY_IS_FROM_CONVERSATION_LIST: String =
            "extra_key_is_from_conversation_list"
        private const val CONVERSATION_ID = "conversation_id"
        private const val MEETING_START_TIME = "meeting_start_time"
        private const val MEETING_END_TIME = "meeting_end_time"

        fun getTypeNameKey(): String {
            return TYPE_NAME
        }

        fun getAttendanceVidListKey(): String {
            return ATTENDANCE_VID_LIST
        }

        fun getConversationIdKey(): String {
            return CONVERSATION_ID
        }

        fun getMeetingEndTimeKey(): String {
            return MEETING_END_TIME
        }

        fun getMeetingInfoKey(): String {
            return MEETING_INFO_BY_INTENT
        }

        @JvmStatic
        fun createIntent(
            context: Context?,
            type: Int,
            isCreatedJumpDetail: Boolean
        ): Intent {
            // Opens the page without the conversation-list flag.
            return createIntent(context, type, isCreatedJumpDetail, false)
        }

        @JvmStatic
        fun createIntent(
            context: Context?,
            type: Int,
            isCreatedJumpDetail: Boolean,
            isFromConversationList: Boolean
        ): Intent {
            // A null context falls back to the application context. Only the type and the two
            // flags are set; start, end and conversation extras must be added by the caller.
            val intent = Intent()
            if (context != null) {
                intent.setClass(context, VoipMeetingCreateActivity::class.java)
            } else {
                intent.setClass(WwUtil.appContext, VoipMeetingCreateActivity::class.java)
            }
            intent.putExtra(getTypeNameKey(), type)
            intent.putExtra(EXTRA_KEY_IS_CREATED_JUMP_DETAIL, isCreatedJumpDetail)
            intent.putExtra(EXTRA_KEY_IS_FROM_CONVERSATION_LIST, isFromConversationList)
            return intent
        }

        fun createModifyIntent(
            context: Context,
            meetingAppoint: MeetingAppoint?
        ): Intent {
            // The meeting is serialized into the extra that initView reads in the MODIFY branch
            // and passes to parseMeetingInfo.
            val intent = Intent()
            intent.setClass(context, VoipMeetingCreateActivity::class.java)
            intent.putExtra(getTypeNameKey(), MODIFY)
            intent.putExtra(getMeetingInfoKey(), MessageNano.toByteArray(meetingAppoint))
            return intent
        }

        fun getMeetingStartTimeKey(): String {
            return MEETING_START_TIME
        }
    }

}
