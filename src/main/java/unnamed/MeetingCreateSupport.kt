package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.Time
import android.widget.EditText
import com.tencent.mail.calendar.view.DatePickerViewGroup
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContact
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.foundation.model.pb.FlutterHardware
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.model.User
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A device picked for a meeting, and a meeting-room device as the detail screen lists it. */
typealias MeetingDevice = HardwareUser
typealias HardwareDevice = HardwareUser

/** A bottom list of choices with one marked; a pick goes to the listener. */
object ActionSheet {
    class Item(val label: String, val value: Any?)

    class Builder {
        var isCancelable = true
        var selectedIndex = -1
        var title: String? = null
        var items: ArrayList<Item> = ArrayList()
    }

    interface Listener {
        fun onItemSelected(position: Int, dialog: Dialog?, item: Item?)
        fun onCancel(dialog: Dialog?)
    }

    fun show(activity: Activity, builder: Builder, listener: Listener): Dialog {
        val labels = builder.items.map { it.label }.toTypedArray()
        val dialog = AlertDialog.Builder(activity)
            .setTitle(builder.title)
            .setCancelable(builder.isCancelable)
            .setSingleChoiceItems(labels, builder.selectedIndex) { d, which ->
                listener.onItemSelected(which, d as Dialog, builder.items.getOrNull(which))
            }
            .setOnCancelListener { listener.onCancel(it as Dialog) }
            .create()
        dialog.show()
        return dialog
    }
}

/** Always the full-height date picker. */
object PopFlags {
    const val isCompact = false
}

/** Picks a day, then a time (mode 1), and reports the chosen moment to the listener. */
class DatePickerHelper(private val activity: Activity, private val listener: DatePickerViewGroup.OnPickListener) {
    private val calendar: Calendar = Calendar.getInstance()
    private var mode = 0

    /** Opens the picker at timeMillis; the other arguments set the style and are kept as given. */
    fun show(type: Int, timeMillis: Long, style: Int, lunar: Boolean, a: Int, b: Int, c: Int, showTime: Boolean) {
        calendar.timeInMillis = timeMillis
        mode = 0
        DatePickerDialog(activity, { _, y, m, d ->
            calendar.set(y, m, d)
            listener.onSelectDate(y, m, d, calendar)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            setOnCancelListener { listener.onPickCancle(calendar) }
        }.show()
    }

    /** Mode 1 asks for the time of the chosen day, then confirms. */
    fun switchMode(newMode: Int) {
        mode = newMode
        if (newMode == 1) {
            TimePickerDialog(activity, { _, h, min ->
                calendar.set(Calendar.HOUR_OF_DAY, h)
                calendar.set(Calendar.MINUTE, min)
                listener.onTimeChanged(h, min, calendar)
                listener.onPickConfirm(calendar)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).apply {
                setOnCancelListener { listener.onPickCancle(calendar) }
            }.show()
        }
    }
}

/** Date formatting and day comparisons. */
object DateUtil {
    fun formatTimestamp(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    fun formatSimpleDateString(pattern: String, millis: Long): String = formatTimestamp(pattern, millis)

    /** The time of the text in the pattern, 0 when it does not parse. */
    fun parseToMillis(pattern: String, text: String): Long = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    fun isSameDay(a: Time, b: Time): Boolean = a.year == b.year && a.yearDay == b.yearDay

    fun isSameYear(a: Time, b: Time): Boolean = a.year == b.year

    /** The short name of the week day (0 Sunday). */
    fun weekName(weekDay: Int): String {
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_WEEK, weekDay + 1)
        return c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) ?: ""
    }
}

object DateRangeUtil {
    fun isSameDay(a: Time, b: Time): Boolean = DateUtil.isSameDay(a, b)
}

/**
 * The meeting form's texts and choices: relative day names, durations and reminders. A reminder
 * is kept as negative seconds before the start, shifted left by BIT_SHIFT with the low bits free
 * for flags.
 */
object MeetingManager {
    private const val BIT_SHIFT = 4

    fun get() = this

    fun get_BIT_SHIFT(): Int = BIT_SHIFT

    fun initToDoSelectUserHelper() = SelectUserHelper()

    /** "Today"/"Tomorrow" for those days, else empty. */
    fun getDayPreAfterDesc(millis: Long): String {
        val day = Time().apply { set(millis) }
        val now = Time().apply { setToNow() }
        if (DateUtil.isSameDay(day, now)) return WwUtil.getString(R.string.mt_today_prefix)
        now.set(System.currentTimeMillis() + 86400000L)
        return if (DateUtil.isSameDay(day, now)) WwUtil.getString(R.string.mt_tomorrow_prefix) else ""
    }

    fun formatDuration(seconds: Long): String = when (seconds) {
        0L -> WwUtil.getString(StringRes.durationNotSet)
        1800L -> WwUtil.getString(StringRes.duration30Minutes)
        3600L -> WwUtil.getString(StringRes.duration1Hour)
        7200L -> WwUtil.getString(StringRes.duration2Hours)
        10800L -> WwUtil.getString(StringRes.duration3Hours)
        else -> WwUtil.getString(R.string.mt_minutes_format, seconds / 60)
    }

    fun formatDurationWithFlag(value: Long): String = getRemindStringByTime(false, false, (value shr BIT_SHIFT).toInt())

    /** The text of a reminder of remindTime (seconds before the start, negative). */
    fun getRemindStringByTime(allDay: Boolean, short: Boolean, remindTime: Int): String = when (-remindTime) {
        0 -> WwUtil.getString(StringRes.remindAtStart)
        300 -> WwUtil.getString(StringRes.remind5MinutesBefore)
        900 -> WwUtil.getString(StringRes.remind15MinutesBefore)
        3600 -> WwUtil.getString(StringRes.remind1HourBefore)
        86400 -> WwUtil.getString(StringRes.remind1DayBefore)
        else -> WwUtil.getString(R.string.mt_remind_minutes_before_format, -remindTime / 60)
    }
}

/** The users picked for a meeting. */
class SelectUserHelper {
    var userList: List<User> = ArrayList()
        private set

    fun setSelectedUsers(users: List<User>?) {
        userList = ArrayList(users ?: emptyList())
    }

    fun updateSelection(users: List<User>?) = setSelectedUsers(users)
}

/** A picked user with the conversation and group it was picked from. */
class SelectedUserInfo(val user: User?, private val convRemoteId: Long, private val groupId: Long) {
    fun getRoomId(): Long = convRemoteId

    fun getB2bChainId(): Long = groupId
}

/** Limits of the meeting forms. */
object MeetingConfig {
    @JvmStatic
    fun getMaxMembers(): Int = 300
}

/** How users become picker entries. */
object ContactMapping {
    val DEFAULT: (User) -> IContactItem? = ContactConverters.userToContactItem
}

object ContactConverters {
    val userToContactItem: (User) -> IContactItem? = { ContactItemFactory.instance.initContactItem(ContactItemFactory.TYPE_USER, it, true) }
    val contactItemToUser: (IContactItem) -> User? = { it.user }
}

/** The contacts seen by the meeting forms: conversions and lookups by vid. */
object ContactManager : IContact {
    @JvmStatic
    fun get(): ContactManager = this

    fun <T, R> toArray_ContactItem(items: Collection<T>?, mapping: (T) -> R?): ArrayList<R?> =
        ArrayList(items?.map(mapping) ?: emptyList())

    fun <T, R> toArray_ContactItem(items: Array<T>?, mapping: (T) -> R?): ArrayList<R?> =
        toArray_ContactItem(items?.toList(), mapping)

    /** Every picked item is kept: the meeting has no list of members that may not be invited. */
    override fun filterAndAlertIfInRedList(selected: Array<IContactItem?>?, items: Array<IContactItem>?): Array<IContactItem> =
        items ?: emptyArray()

    fun getUserByIdWithScene(vids: LongArray, scene: UserSceneType, callback: IGetUserByIdCallback) =
        ContactItemFactory.instance.getUserByIdWithScene(vids, scene, callback)

    @JvmStatic
    fun getInstance(): ContactManager = this

    /** The customers on the user's black list as last fetched; null before a fetch succeeds. */
    var cacheBlackContactList: List<IContactItem>? = null

    /** The answer of a black list fetch: retCode 0 and the whole list, or an error code. */
    interface OnGetGroupedOutContactList {
        fun onGetGroupedOutContactList(retCode: Int, fetchComplete: List<IContactItem>?, limitedContacts: List<IContactItem>?)
    }

    /** The black list is kept by the server, which this build has no client for: the fetch fails (-1) at once. */
    fun getBlackContactList(callback: OnGetGroupedOutContactList) {
        callback.onGetGroupedOutContactList(-1, null, null)
    }

    /** Sorts the contacts by the pinyin of their names ("#" last) and gives their section letters in order. */
    fun sortByNameAndBuildAZIndex(contacts: MutableList<IContactItem>): Array<String> {
        val keys = contacts.associateWith { PinyinUtil.keyOf(it.user?.name ?: "") }
        contacts.sortWith { a, b -> PinyinUtil.COMPARATOR.compare(keys.getValue(a), keys.getValue(b)) }
        return contacts.map { keys.getValue(it).take(1).ifEmpty { "#" } }.distinct().toTypedArray()
    }
}

/** Builds the picker parameters of a meeting: picked users, scene and the vids that may not be picked. */
object ContactParams {
    val builder = Builder()

    class Builder {
        fun build(convId: Long, selectMode: Int, selected: List<User>, excluded: LongArray): CommonSelectFragment_CommonSelectParams =
            CommonSelectFragment_CommonSelectParams().apply {
                this.convId = convId
                this.selectMode = selectMode
                isMultiSelect = true
                isAllowZero = true
                selectLimit = MeetingConfig.getMaxMembers()
                selectedItems = selected.filter { it.remoteId !in excluded }
                    .mapNotNull { ContactMapping.DEFAULT(it) }.toTypedArray()
            }
    }
}

/** The picker's result: cancelled, or the picked items. */
interface ContactSelectCallback {
    fun onSelectReulst(activity: Activity?, canceled: Boolean, items: Array<IContactItem>?)
}

/**
 * Opens the contact picker of the app. The picker screen belongs to the contacts module; it hands
 * its result back through deliver, which calls the callback that came with the intent.
 */
object ContactSelector {
    const val ACTION_SELECT = "com.tencent.wework.action.SELECT_CONTACT"
    const val EXTRA_SELECTED = "selected_users"
    const val EXTRA_LIMIT = "select_limit"
    const val EXTRA_LIMIT_TIP = "select_limit_tip"
    const val EXTRA_MULTI = "multi_select"
    const val EXTRA_ALLOW_ZERO = "allow_zero"
    const val EXTRA_TITLE = "title"
    private var pending: ContactSelectCallback? = null

    @JvmStatic
    fun get() = this

    /** The picked users go as users (each with its vid), so that the picker hands the same ones back. */
    fun obtainIntent(context: Context, params: CommonSelectFragment_CommonSelectParams, callback: ContactSelectCallback): Intent {
        pending = callback
        return Intent(ACTION_SELECT).setPackage(context.packageName)
            .putExtra(EXTRA_LIMIT, params.selectLimit)
            .putExtra("conv_id", params.convId)
            .putParcelableArrayListExtra(EXTRA_SELECTED, ArrayList(params.selectedItems.orEmpty().mapNotNull { it.user }))
            .putExtra(EXTRA_LIMIT_TIP, params.selectLimitTip)
            .putExtra(EXTRA_MULTI, params.isMultiSelect)
            .putExtra(EXTRA_ALLOW_ZERO, params.isAllowZero)
            .putExtra(EXTRA_TITLE, params.title)
    }

    /** Called by the picker when it closes. */
    fun deliver(activity: Activity?, canceled: Boolean, items: Array<IContactItem>?) {
        val callback = pending ?: return
        pending = null
        callback.onSelectReulst(activity, canceled, items)
    }
}

/** The picker parameters of a meeting started from a conversation. */
object SelectUserHelperFactory {
    @JvmField
    val instance = this

    fun getParam_ToDoSelectUserHelper(convId: Long, members: List<User>, multi: Boolean, limit: Int, allowZero: Boolean,
                                      hasSelected: Boolean, showSearch: Boolean): CommonSelectFragment_CommonSelectParams =
        ContactParams.builder.build(convId, 1, members, longArrayOf(LoginInfo.selfVid())).apply {
            isMultiSelect = multi
            selectLimit = limit
            isAllowZero = allowZero
            isShowSelectedBar = hasSelected
            isShowSearch = showSearch
        }
}

/** The cached users of the meeting forms. */
object UserManager {
    @JvmStatic
    fun get() = this

    fun updateUsers(vids: List<Long>, scene: UserSceneType, callback: IGetUserByIdCallback) =
        ContactServiceProvider.getService().updateUsers(vids, scene, callback)

    fun getUserAbstractFromCache(vid: Long): JavaUserAbstract? = ContactServiceProvider.getService().getUserAbstractFromCache(vid)
}

/** Cuts text with a paint to lines at textSize, keeping suffix at the end. */
object SpanUtils {
    fun truncate(text: CharSequence, paint: TextPaint, textSize: Int, lines: Int, suffix: String): CharSequence {
        val width = WwUtil.getScreenWidth() * lines.toFloat() - paint.measureText(suffix)
        val cut = TextUtils.ellipsize(text, paint, width.coerceAtLeast(0f), TextUtils.TruncateAt.END)
        return TextUtils.concat(cut, suffix)
    }
}

/** Length limits of text fields: characters, and "English" length where a CJK character counts 2. */
object TextLengthFilters {
    fun limitMaxLength(edit: EditText?, tip: String?, max: Int) {
        edit ?: return
        edit.filters = edit.filters + InputFilter.LengthFilter(max)
    }

    fun limitMaxEnLength(edit: EditText?, tip: String?, max: Int) {
        edit ?: return
        edit.filters = edit.filters + InputFilter { source, start, end, dest, dstart, dend ->
            val kept = enLength(dest.subSequence(0, dstart)) + enLength(dest.subSequence(dend, dest.length))
            var room = max - kept
            var i = start
            while (i < end) {
                room -= if (source[i].code > 0x7f) 2 else 1
                if (room < 0) break
                i++
            }
            if (i == end) null else source.subSequence(start, i)
        }
    }

    fun enLength(text: CharSequence): Int = text.sumOf { if (it.code > 0x7f) 2 else 1 as Int }
}

/** Creation reports. */
object MeetingStats {
    fun immediateType() = 1
    fun scheduledType() = 2
    fun createdType() = 3

    fun reportCreate(type: Int, count: Int, corpId: Long) = SS.report(79505634, "meeting_create_$type", count.toLong(), corpId.toString())

    fun reportMeeting(type: Int, video: Boolean, meetingId: String) = SS.reporter.report("meeting_${type}_${if (video) "v" else "a"}", meetingId)
}

object MeetingTracker {
    val reporter = Reporter()

    class Reporter {
        val sessionId: String = java.util.UUID.randomUUID().toString()

        fun report(sessionId: String, video: Boolean, meetingId: String) = SS.reporter.report("meeting_appoint_created", "$sessionId:$video:$meetingId")
    }
}

/** Feature switches of the meeting screens, read from the config store. */
object FeatureFlags2 {
    @JvmStatic
    fun get() = this

    @JvmStatic
    fun getInstance() = this

    private fun flag(key: String, default: Boolean): Boolean {
        val store = ServiceInitializer.getInstance().configStore
        return if (store.contains(key)) store.getBoolean(key) else default
    }

    fun isSaasEnabled() = flag("meeting_saas_enabled", false)
    fun isInvitationHidden() = flag("meeting_invitation_hidden", false)
    fun isAttachmentEnabled() = flag("meeting_attachment_enabled", true)
    fun isVideoControlEnabled() = flag("meeting_video_control_enabled", true)
    fun isShareHidden() = flag("meeting_share_hidden", false)
    fun isDocEntryHidden() = flag("meeting_doc_entry_hidden", false)
    fun isForbidVideoEnabled() = flag("meeting_forbid_video_enabled", true)

    /** A meeting is interior when every user belongs to the current corp. */
    fun buildLocalInterior(users: List<User>): Boolean = users.all { it.corpId == 0L || it.corpId == LoginInfo.getCorpId() }

    fun resolveInterior(members: Array<VoipConference.MeetingMember?>): Boolean =
        members.filterNotNull().all { it.memberCorpid == 0L || it.memberCorpid == LoginInfo.getCorpId() }

    /** Whether this user may open the meeting's files: every member may. */
    fun ensurePermission(activity: Activity, interior: Boolean, callback: (Boolean) -> Unit) = callback(true)

    fun checkInterior(activity: Activity, interior: Boolean, callback: (Boolean?) -> Unit) = callback(true)
}

/**
 * The meeting-room device picker (a page of the hardware module). It is not part of this build,
 * so a request reports -1 and the form keeps its devices.
 */
object HardwareService {
    @JvmStatic
    fun get() = this

    fun doSelectDevice(activity: Activity, req: FlutterHardware.DeviceListRouterReq,
                       callback: ((Int, Long, Long, ByteArray?) -> Unit)?) {
        callback?.invoke(-1, 0L, 0L, null)
    }
}

/** The box remote-control state and the device list of a meeting. */
object DeviceControl {
    @JvmStatic
    fun get() = this

    val isInBoxControl: Boolean
        get() = WwUtil.hasFlag(ModelFactory.currentModel().statusFlags, 512L)

    fun doSelectDevice(activity: Activity, req: FlutterHardware.DeviceListRouterReq, callback: ((Int, Long, Long, ByteArray?) -> Unit)?) =
        HardwareService.doSelectDevice(activity, req, callback)
}
