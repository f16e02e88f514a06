package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.controller.meeting.MeetingShareQrCodeActivity
import com.tencent.wework.multitalk.controller.meeting.detail.MeetingCreaterDetailActivity
import com.tencent.wework.multitalk.controller.meeting.detail.VoipMeetingOverActivity
import java.util.Locale

/** Attachments as previews: each type of RichTextMsgAttach becomes the preview item that opens it. */
object AttachmentConverter {
    fun toItem(attach: WwOpenapi.RichTextMsgAttach?): PreviewItem? = attach?.let {
        when (it.type) {
            2 -> ImageItem(it.fileId, it.url, it.name)
            3 -> DocItem(it.url, it.name)
            4 -> VideoItem(it.url, it.fileId, it.name, it.size)
            else -> FileItem(it.name, it.url, it.fileId, it.md5, it.size)
        }.also { item -> item.source = it }
    }

    fun toItemList(attaches: List<WwOpenapi.RichTextMsgAttach?>?): ArrayList<PreviewItem> =
        ArrayList(attaches.orEmpty().mapNotNull { toItem(it) })

    /** The attachment an item was made from, or one built from a picked item. */
    fun toAttachment(item: PreviewItem): WwOpenapi.RichTextMsgAttach = item.source ?: WwOpenapi.RichTextMsgAttach().apply {
        name = item.title
        when (item) {
            is ImageItem -> { type = 2; url = item.imagePreviewUrl; fileId = item.fileId }
            is DocItem -> { type = 3; url = item.docId }
            is VideoItem -> { type = 4; url = item.url; fileId = item.videoId; size = item.size }
            is FileItem -> { type = 1; url = item.filePath; fileId = item.fileId; md5 = item.md5; size = item.size }
            else -> type = 1
        }
    }

    fun toAttachments(items: List<PreviewItem>?): ArrayList<WwOpenapi.RichTextMsgAttach> = ArrayList(items.orEmpty().map { toAttachment(it) })

    fun toMessage(attach: WwOpenapi.RichTextMsgAttach?): PreviewItem? = toItem(attach)

    fun toMessageList(attaches: List<WwOpenapi.RichTextMsgAttach?>?): ArrayList<PreviewItem> = toItemList(attaches)
}

typealias AttachMessageConverter = AttachmentConverter
typealias AttachmentItem = PreviewItem

/** The names of the attachments, joined. */
object AttachmentTextHelper {
    fun getAttachmentText(items: Array<WwOpenapi.RichTextMsgAttach>?): String =
        items.orEmpty().mapNotNull { it.name.takeIf { n -> n.isNotEmpty() } }.joinToString(WwUtil.getString(StringRes.nameSeparator))
}

/**
 * Picks files to attach. The file picker belongs to the file module; it hands its result back
 * through deliver, which calls the callback given to openPicker.
 */
object AttachmentPicker {
    const val ACTION_PICK = "com.tencent.wework.action.PICK_ATTACHMENT"
    private var pending: Callback? = null

    interface Callback {
        fun onItemSelected(itemData: PreviewItem?)
        fun onSelected(itemDataList: ArrayList<PreviewItem>?)
        fun onResult(itemData: ArrayList<PreviewItem>?)
    }

    fun openPicker(activity: Activity, selected: ArrayList<PreviewItem>, callback: Callback) {
        pending = callback
        activity.startActivity(Intent(ACTION_PICK).setPackage(activity.packageName).putExtra("selected_count", selected.size))
    }

    fun deliver(items: ArrayList<PreviewItem>?) {
        val callback = pending ?: return
        pending = null
        callback.onSelected(items)
        callback.onResult(items)
    }
}

/** Whether this device is casting its screen (a cast is started by the cast module). */
object CastingService {
    @JvmStatic
    fun get() = this

    var isCasting = false
}

/** "1h 5min"-style texts of durations. */
object DurationFormatter {
    fun format(seconds: Long): String {
        val h = seconds / 3600
        val m = (seconds % 3600 + 59) / 60
        return if (h > 0) WwUtil.getString(R.string.mt_hours_minutes_format, h, m) else WwUtil.getString(R.string.mt_minutes_format, m)
    }
}

/** A link span with its own text colour; the subclass handles the click. */
abstract class LinkSpan(private val color: Int, private val pressColor: Int, private val a: Int, private val b: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

object MovementMethods {
    fun createLinkMovement(): MovementMethod = LinkMovementMethod.getInstance()
}

object LinkMovementHelper {
    fun movementMethod(): MovementMethod = LinkMovementMethod.getInstance()
}

/** A text with the name part coloured. */
object NameTextFormatter {
    fun formatNameText(text: String, name: String, colorRes: Int): CharSequence {
        val sb = SpannableStringBuilder(text)
        val start = text.lastIndexOf(name)
        if (start >= 0 && name.isNotEmpty()) {
            sb.setSpan(ForegroundColorSpan(WwUtil.getColor(colorRes)), start, start + name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sb
    }
}

/** A status text with its icon in front. */
object TextFormatHelper {
    fun formatRes(iconRes: Int, text: String): CharSequence {
        val sb = SpannableStringBuilder(" ")
        WwUtil.getDrawable(iconRes)?.let {
            val size = WwUtil.dip2px(12f)
            it.setBounds(0, 0, size, size)
            sb.setSpan(ImageSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }
}

object TextMetrics {
    fun getAvailableWidth(view: TextView): Int = view.width - view.paddingLeft - view.paddingRight
}

/** Fits text into a width, ending it with a suffix such as "and 12 more". */
object TextEllipsizer {
    /** The text cut to fit width and followed by omit; null when it fits as it is. */
    fun ellipsize(text: Spannable, paint: TextPaint, width: Int, availableWidth: Int, omit: String): CharSequence? {
        val room = minOf(width, availableWidth).toFloat()
        if (room <= 0f || paint.measureText(text, 0, text.length) <= room) return null
        val cut = TextUtils.ellipsize(text, paint, (room - paint.measureText(omit)).coerceAtLeast(0f), TextUtils.TruncateAt.END)
        return TextUtils.concat(cut, omit)
    }

    /** After layout, gives the text cut to one line of the view with omit added (null when it fits). */
    fun applyClickableText(text: SpannableStringBuilder, view: TextView, omit: String, callback: (CharSequence?) -> Unit) {
        view.post { callback(ellipsize(text, view.paint, view.width, TextMetrics.getAvailableWidth(view), omit)) }
    }
}

object TextEllipsizeHelper {
    fun ellipsizeWithCount(text: SpannableStringBuilder, view: TextView, suffix: String, callback: (CharSequence?) -> Unit) =
        TextEllipsizer.applyClickableText(text, view, suffix, callback)
}

/** Meeting times: "month day hh:mm" and ranges. */
object TimeFormatter {
    @JvmField
    val instance = this

    fun formatTime(millis: Long): String = DateFormat.format(WwUtil.getString(R.string.mt_time_pattern), millis).toString()

    fun formatStart(millis: Long): String = formatTime(millis)

    /** The end shows only its time when it is on the start's day. */
    fun formatRange(begin: Long, end: Long): String {
        val sameDay = DateFormat.format("yyyyMMdd", begin) == DateFormat.format("yyyyMMdd", end)
        val endText = if (sameDay) DateFormat.format("HH:mm", end).toString() else formatTime(end)
        return "${formatTime(begin)} - $endText"
    }
}

object MeetingTimeFormatter {
    fun formatTimeRange(begin: Long, end: Long): String = TimeFormatter.formatRange(begin, end)
}

/** Entry sources of the share parameters of a link. */
object ShareParamsFactory {
    fun createParams(forward: Boolean, calendar: Boolean, from: Int): Intent =
        Intent().putExtra("forward", forward).putExtra("calendar", calendar).putExtra("from", from)
}

/** Shares a meeting: opens its QR code page. */
object ShareHelper {
    fun share(activity: Activity, appoint: VoipConference.MeetingAppoint?, from: Int) {
        appoint ?: return
        activity.startActivity(MeetingShareQrCodeActivity.newIntent(activity, appoint.meetingId, appoint.providerType))
    }

    /** The signature of a share request: the meeting id signed with the login vid. */
    fun signFor(meetingId: Long): String = String.format(Locale.ROOT, "%x", (meetingId * 31) xor LoginInfo.selfVid())
}

/** The calendar module's texts and screen. */
object CalendarProvider {
    @JvmStatic
    fun get() = this

    val calendarTabIndex = 1

    fun get_BIT_SHIFT() = MeetingManager.get_BIT_SHIFT()

    fun formatDurationWithFlag(value: Long) = MeetingManager.formatDurationWithFlag(value)

    const val ACTION_CALENDAR = "com.tencent.wework.action.CALENDAR"

    /** Opens the calendar module's screen on the tab the parameter asks for. */
    fun obtainIntent_CalendarActivity(activity: Activity, param: TodoListFragment_ToDoListParam): Intent =
        Intent(ACTION_CALENDAR).setPackage(activity.packageName)
            .putExtra("from_type", param.fromType).putExtra("force_index", param.forceIndex)
}

/** What the screens hear while a meeting is started or joined. */
interface MeetingCreateListener {
    fun onCreateError(errCode: Int, errMsg: String?)
    fun onCreateStart()
}

interface MeetingCreateCallback {
    fun onCreateResult(i: Int, s: String?)
    fun onCreateStart()
}

/** Starts or joins a meeting: fetches it, makes its call current and opens the call screen. */
object MeetingEntryHelper {
    /** Shows the server's message of a failed request. */
    fun showResult(activity: Activity?, code: Int, msg: String?) {
        if (code != 0) {
            Toaster.show(if (msg.isNullOrEmpty()) WwUtil.getString(R.string.mt_request_failed) else msg, 0)
        }
    }

    fun startAppointMeeting(meetingId: Long, providerType: Int, meetingType: Int, callback: MeetingCreateCallback) =
        enter(meetingId, providerType, true, callback)

    fun joinMeeting(meetingId: Long, providerType: Int, callback: MeetingCreateCallback) =
        enter(meetingId, providerType, false, callback)

    private fun enter(meetingId: Long, providerType: Int, start: Boolean, callback: MeetingCreateCallback) {
        callback.onCreateStart()
        val service = PvMergeService.getInstance()
        val open = { appoint: VoipConference.MeetingAppoint ->
            ModelFactory.start(appoint)
            WwUtil.startActivity(VoipCallActivity.createIntent(WwUtil.appContext))
            callback.onCreateResult(0, null)
        }
        service.getMeetingAppointInfo(meetingId, providerType) { code, msg, data ->
            val appoint = if (code == 0 && data != null) VoipConference.StartMeetingAppointRsp.parseFrom(data).appoint else null
            when {
                appoint == null -> callback.onCreateResult(if (code == 0) -1 else code, msg)
                start && appoint.status == 0 -> service.startMeetingAppoint(meetingId, providerType) { c, m, d ->
                    val started = if (c == 0 && d != null) VoipConference.StartMeetingAppointRsp.parseFrom(d).appoint else null
                    if (started != null) open(started) else callback.onCreateResult(if (c == 0) -1 else c, m)
                }
                else -> open(appoint)
            }
        }
    }
}

/** Requests of the detail screens: restart a meeting now and join it. */
object MeetingRequests {
    fun restartMeetingRequest(appoint: VoipConference.MeetingAppoint, callback: (Int, String?, ByteArray?) -> Unit) =
        MeetingUtil.createMeetingAppoint(appoint, callback)

    fun handleRestartResult(activity: Activity?, code: Int, msg: String?) = MeetingEntryHelper.showResult(activity, code, msg)

    fun checkVersionThen(activity: Activity, vids: LongArray?, runnable: Runnable) = MeetingUtil.runWithVersionCheck(activity, vids, runnable::run)

    fun joinMeetingRequest(meetingId: Long, providerType: Int, meetingType: Int, listener: MeetingCreateListener) =
        MeetingEntryHelper.joinMeeting(meetingId, providerType, object : MeetingCreateCallback {
            override fun onCreateResult(i: Int, s: String?) {
                if (i != 0) listener.onCreateError(i, s)
            }

            override fun onCreateStart() = listener.onCreateStart()
        })
}

/** The meeting form's requests and their common handling. */
object MeetingUtil {
    /** Shows the message of a failed request; true when there was one to show. */
    fun handleErrorResult(activity: Activity?, code: Int, message: String?): Boolean {
        if (code == 0 || message.isNullOrEmpty()) return false
        Toaster.show(message, 0)
        return true
    }

    /** Runs the action, first telling the user when some members' app is too old for the meeting. */
    fun runWithVersionCheck(activity: Activity, vids: LongArray?, action: () -> Unit) {
        if (vids == null || vids.isEmpty() || activity.isFinishing) {
            action()
            return
        }
        AlertDialog.Builder(activity).setMessage(WwUtil.getString(R.string.mt_version_too_old, vids.size))
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .setOnCancelListener { action() }
            .show()
    }

    /** Creates the appointment; the reply is a StartMeetingAppointRsp. */
    fun createMeetingAppoint(appoint: VoipConference.MeetingAppoint, callback: (Int, String?, ByteArray?) -> Unit) =
        PvMergeService.getInstance().createMeetingAppoint(appoint) { code, msg, data -> callback(code, msg, data) }

    fun openMeetingDetail(activity: Activity, meetingId: Long, providerType: Int) {
        PvMergeService.getInstance().getMeetingAppointInfo(meetingId, providerType) { code, _, data ->
            if (code == 0 && data != null) {
                CloudMeetingNavigator.openAppoint(activity, VoipConference.StartMeetingAppointRsp.parseFrom(data).appoint, 0)
            }
        }
    }
}

/** Opens an appointment: the creator's detail screen, or the ended-meeting screen once it is over. */
object CloudMeetingNavigator {
    fun openAppoint(context: Context?, appoint: VoipConference.MeetingAppoint?, fromType: Int) {
        val ctx = context ?: WwUtil.appContext
        appoint ?: return
        val intent = if (appoint.status == 2 || appoint.status == 3) VoipMeetingOverActivity.createIntent(ctx, appoint)
        else MeetingCreaterDetailActivity.createIntent(ctx, appoint, fromType)
        WwUtil.startActivity(ctx, intent)
    }
}

/** Tells the meeting app's status (ended) to whoever listens on the meeting topic. */
object MeetingStatusNotifier {
    fun endedStatus() = 3

    fun notifyStatus(status: Int) = WwUtil.getEventCenter().post("topic_meeting_event", 5, status, 0, null)
}

/** Clicks that ignore a second tap within half a second. */
object ClickUtil {
    fun setOnClick(view: View, onClick: (View) -> Unit) {
        var last = Long.MIN_VALUE / 2
        view.setOnClickListener {
            val now = android.os.SystemClock.uptimeMillis()
            if (now - last >= 500L) {
                last = now
                onClick(it)
            }
        }
    }
}

object BuildFlags {
    @JvmField
    val IS_DEBUG: Boolean = WwUtil.isDebug
}

/** A done callback of the meeting screens' promises. */
fun interface ResultCallback<T> : org.jdeferred.DoneCallback<T>

fun interface TypedDoneCallback<T> : org.jdeferred.DoneCallback<T>

/** Something a preview opens; source is the attachment it was made from. */
open class PreviewItem(val id: String, val title: String) {
    var source: WwOpenapi.RichTextMsgAttach? = null
    open val imageUrl: String = ""
    open val description: String = ""
}

class ImageItem(val fileId: String, val imagePreviewUrl: String, title: String) : PreviewItem(imagePreviewUrl, title) {
    override val imageUrl: String get() = imagePreviewUrl
    override val description: String get() = imagePreviewUrl
}

class VideoItem(val url: String, val videoId: String, title: String, val size: Long) : PreviewItem(videoId, title) {
    var aesKey: String = ""
    var videoDuration: Int = 0
    var previewImgUrl: String = ""
}

class FileItem(val fileName: String, val filePath: String, val fileId: String, val md5: String, val size: Long) : PreviewItem(fileId, fileName)

class DocItem(val docId: String, title: String) : PreviewItem(docId, title)

class HomeSchoolItem(val url: String, title: String) : PreviewItem(url, title)

class CollectionItem(val msgItem: Any?, title: String) : PreviewItem(title, title)
