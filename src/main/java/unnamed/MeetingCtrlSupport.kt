package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.list.az.AZIndex
import com.tencent.wework.common.list.easy.EasyViewModel
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.foundation.logic.AppStoreService
import com.tencent.wework.statistics.SS
import java.util.concurrent.ConcurrentHashMap

/** Marks a float activity's flags (0x1: keeps the call in the foreground). */
@Retention(AnnotationRetention.RUNTIME)
annotation class Flags(val value: Int)

/** The scene a float activity is shown in (1: over the call). */
@Retention(AnnotationRetention.RUNTIME)
annotation class FloatActivityScene(val value: Int)

/** The version of a screen's layout. */
@Retention(AnnotationRetention.RUNTIME)
annotation class Version(val value: Int)

/** A sheet that can be scrolled and pulled down. */
interface PopScrollLayout

/** A screen that rounds its corners. */
interface CornerHost

/** Pulls the sheet down to close it. */
class PullDown

/** Margins of a view; -1 keeps a side as it is. */
object ViewMarginUtil {
    @JvmStatic
    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) = ViewUtil.setMargins(view, left, top, right, bottom)
}

object ViewMarginUtils {
    @JvmStatic
    fun setMarginStart(view: View?, margin: Int) {
        (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart = margin; view.layoutParams = it }
    }

    @JvmStatic
    fun setMarginEnd(view: View?, margin: Int) {
        (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginEnd = margin; view.layoutParams = it }
    }
}

/** Redraws the rows of a list. */
object ListRefresher {
    fun refresh(list: RecyclerView?) {
        list?.adapter?.notifyDataSetChanged()
    }
}

/** Clicks of the control screens, and who may be invited again. */
object ClickLogger {
    private val blocked = ConcurrentHashMap<Long, Long>()

    fun click(key: String) = SS.reporter.report(key)

    fun logEvent(key: String) = SS.reporter.report(key)

    /** A member who declined is not rung again for 45 s. */
    fun isBlocked(vid: Long): Boolean = (blocked[vid] ?: 0L) > android.os.SystemClock.uptimeMillis()

    fun isDelayed(vid: Long): Boolean = blocked.containsKey(vid)

    fun block(vid: Long) {
        blocked[vid] = android.os.SystemClock.uptimeMillis() + 45000L
    }

    fun isHostMember(member: MeetingMember?): Boolean = member?.isHost == true

    fun isSpecialMember(member: MeetingMember?): Boolean = member?.isSpecial == true

    fun openProfile(context: Context, member: MeetingMember) {
        val user = com.tencent.weworklocal.foundation.model.User.getTemp(member.info.vid)
        user.displayName = member.displayName
        user.corpName = member.corpName
        ContactItemFactory.getInstance().startByFriendType_ContactDetailActivity(context, user,
            com.tencent.wework.common.model.FriendAddType(179), -1, null,
            com.tencent.wework.common.model.UserSceneType(4, 0L), com.tencent.wework.contact.api.ContactDetailActivity_Params())
    }

    /** The message with the member's corp after it, when there is one. */
    fun buildMessage(message: String, corpName: String?): String = if (corpName.isNullOrEmpty()) message else "$message@$corpName"

    /** The clicks on this side's camera and mic switches. */
    fun reportVideoEvent(key: String) = SS.reporter.report(key)

    fun reportAudioEvent(key: String) = SS.reporter.report(key)

    fun logVideoEvent(key: String) = SS.reporter.report(key)

    fun logAudioEvent(key: String) = SS.reporter.report(key)

    /** Whether the vid is one of the corp's meeting-room devices. */
    fun isHardwareVid(vid: Long): Boolean = AppStoreService.getService().cachedHardwareList.any {
        com.google.protobuf.nano.MessageNano.mergeFrom(HardwareUser(), it).vid == vid
    }
}

private fun textRow(parent: ViewGroup): CellViewHolder = CellViewHolder(TextView(parent.context).apply {
    val pad = WwUtil.dip2px(16f)
    setPadding(pad, pad / 2, pad, pad / 2)
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
})

/** The header of a section of members: its title and count; a click does the section's action. */
class CellGroup : ListCell<String>("") {
    private var title: String = ""
    private var count = 0
    private var onClick: View.OnClickListener? = null

    fun setTitle(title: String) {
        this.title = title
        data = title
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setOnClick(listener: View.OnClickListener?) {
        onClick = listener
    }

    override fun createViewHolder(parent: ViewGroup) = textRow(parent)

    override fun onBindViewHolder(holder: CellViewHolder) {
        (holder.itemView as TextView).text = "$title ($count)"
        holder.itemView.setOnClickListener(onClick)
        holder.itemView.isClickable = onClick != null
    }

    companion object {
        fun group(block: CellGroup.() -> Unit): CellGroup = CellGroup().apply(block)
    }
}

/** The host's mute-all row: whether mute-all is on and whether it can be used now. */
class ControlCell(private val muteOn: Boolean, private val canMute: Boolean) : ListCell<Boolean>(muteOn) {
    override fun createViewHolder(parent: ViewGroup) = textRow(parent)

    override fun onBindViewHolder(holder: CellViewHolder) {
        (holder.itemView as TextView).apply {
            text = WwUtil.getString(if (muteOn) R.string.mt_mute_all_on else R.string.mt_mute_all_off)
            isEnabled = canMute
        }
    }
}

/**
 * A member of the call: name, corp and state. Rows of members out of the room show "inviting"
 * while the invite mark in invites is live.
 */
open class MemberCell(
    val member: MeetingMember,
    private val isHostman: Boolean,
    private val invites: LinkedHashMap<Long, Long>?,
    private val inMeeting: Boolean,
    private val canSpeak: Boolean,
    private val showLine: Boolean,
) : ListCell<MeetingMember>(member) {
    override fun createViewHolder(parent: ViewGroup): CellViewHolder = inflateLayout(LayoutIds.MEMBER_CELL, parent)

    override fun onBindViewHolder(holder: CellViewHolder) {
        holder.getView<TextView>(ResourceIds2.name).text = member.displayName()
        holder.getView<TextView>(ResourceIds2.corp).text = member.corpName()
        holder.getView<TextView>(ResourceIds2.title).text = WwUtil.getString(
            when {
                member.isHost -> R.string.mt_member_host
                inMeeting && canSpeak -> R.string.mt_member_speaking
                inMeeting -> R.string.mt_member_in_meeting
                invites != null && invites.isValid(member.info.vid) -> R.string.mt_member_inviting
                else -> R.string.mt_member_left
            })
        holder.getView<com.tencent.wework.common.views.PhotoImageView>(ResourceIds2.avatar).setContact(member.avatar)
    }

    override fun areContentsTheSame(cell: ListCell<*>): Boolean = false
}

/** A member shown apart: a device or a guest; its corp name is highlighted. */
class SpecialMemberCell(member: MeetingMember, isHostman: Boolean, invites: LinkedHashMap<Long, Long>?,
                        inMeeting: Boolean, canSpeak: Boolean, showLine: Boolean) :
    MemberCell(member, isHostman, invites, inMeeting, canSpeak, showLine) {
    override fun onBindViewHolder(holder: CellViewHolder) {
        super.onBindViewHolder(holder)
        holder.getView<TextView>(ResourceIds2.corp).setTextColor(WwUtil.getColor(ColorRes.specialMemberText))
    }
}

/** The header row of a letter section. */
class IndexCell(index: String) : ListCell<String>(index) {
    override fun createViewHolder(parent: ViewGroup) = textRow(parent)

    override fun onBindViewHolder(holder: CellViewHolder) {
        (holder.itemView as TextView).apply {
            text = data
            setBackgroundColor(Color.rgb(0xF2, 0xF3, 0xF5))
        }
    }
}

/** The cells of indexed data: each section's header, then its items. */
object IndexCellBuilder {
    fun <T> build(data: AZIndex.IndexedData<T>, factory: AZIndex.CellFactory<T, ListCell<*>>): List<ListCell<*>> {
        val cells = ArrayList<ListCell<*>>()
        var position = 0
        data.sections.forEach { (index, items) ->
            factory.createIndexCell(data, index, position++)?.let { cells.add(it) }
            items.forEach { item -> factory.createItemCell(data, index, position++, item)?.let { cells.add(it) } }
        }
        return cells
    }
}

/** The request of the apply list (no filter yet) and its result. */
class ApplyMemberListParam(val filter: Any?)

class ApplyMemberListData(val members: List<MeetingApplyItem>)

/** The pending requests of the current call. */
class ApplyMemberListViewModel : EasyViewModel<ApplyMemberListParam, ApplyMemberListData>() {
    override fun requestData(param: ApplyMemberListParam, callback: (ApplyMemberListData) -> Unit, errorCallback: (Int?, Any?) -> Unit) {
        callback(ApplyMemberListData(ModelFactory.getVoipMeetingModel().applyList))
    }
}

/** The members of an appointment: the appointment itself is the list's data. */
open class MeetingMembersViewModel : EasyViewModel<VoipConference.MeetingAppoint, VoipConference.MeetingAppoint>() {
    override fun requestData(param: VoipConference.MeetingAppoint, callback: (VoipConference.MeetingAppoint) -> Unit,
                             errorCallback: (Int?, Any?) -> Unit) {
        callback(param)
    }
}

class MeetingViewModel : MeetingMembersViewModel()

/** Pages of the user's meetings from the meeting server. */
class MeetingAppointListViewModel : EasyViewModel<VoipConference.GetMeetingAppointListReq, VoipConference.GetMeetingAppointListRsp>() {
    override fun requestData(param: VoipConference.GetMeetingAppointListReq, callback: (VoipConference.GetMeetingAppointListRsp) -> Unit,
                             errorCallback: (Int?, Any?) -> Unit) {
        PvMergeService.getInstance().getMeetingAppointList(param) { code, data ->
            if (code == 0 && data != null) callback(VoipConference.GetMeetingAppointListRsp.parseFrom(data)) else errorCallback(code, null)
        }
    }

    override fun loadMoreData(param: VoipConference.GetMeetingAppointListReq, offset: Any?,
                              callback: (VoipConference.GetMeetingAppointListRsp) -> Unit, errorCallback: (Int?, Any?) -> Unit) =
        requestData(param, callback, errorCallback)
}

/** Whether members may ask to speak in meetings of this corp. */
object MeetingSettings {
    @JvmStatic
    val isApplyDisabled: Boolean
        get() = ServiceInitializer.getInstance().configStore.getBoolean("meeting_apply_disabled", false)
}

object MeetingDefaults {
    const val DEFAULT_BEAUTY_LEVEL = 50
}

object MeetingFlags {
    @JvmStatic
    val disabled: Boolean
        get() = ServiceInitializer.getInstance().configStore.getBoolean("meeting_beauty_disabled", false)
}

/** A row of a simple list and its holder. */
open class ListItem<T>(val data: T) {
    /** Hears clicks on the item's row. */
    var onItemClick: ((ListItem<T>) -> Unit)? = null

    /** What the list draws around the item's row (a Decoration); none by default. */
    open fun getDecoration(): Any? = null

    open fun onBindViewHolder(viewHolder: CellViewHolder) {
    }

    fun onClick() {
        onItemClick?.invoke(this)
    }
}

class ListViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Clicks on the rows of a simple list. */
interface OnListItemClickListener {
    fun onItemClick(position: Int, type: Int, view: View?, swipeView: View?, holder: ListViewHolder?)
    fun onItemLongClick(position: Int, type: Int, view: View?, swipeView: View?, holder: ListViewHolder?): Boolean
}

/** The meeting's attachments: one row each, with its name. */
class MeetingAttachAdapter : RecyclerView.Adapter<ListViewHolder>() {
    class AttachItem(attach: com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach) : ListItem<com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach>(attach)

    private val items = ArrayList<ListItem<*>>()
    private var listener: OnListItemClickListener? = null

    fun setListener(listener: OnListItemClickListener?) {
        this.listener = listener
    }

    fun bindData(list: List<ListItem<*>>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ListViewHolder(textRow(parent).itemView)

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val attach = (items[position] as? AttachItem)?.data
        (holder.itemView as TextView).text = attach?.name
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.adapterPosition, 0, it, null, holder) }
        holder.itemView.setOnLongClickListener { listener?.onItemLongClick(holder.adapterPosition, 0, it, null, holder) ?: false }
    }

    override fun getItemCount() = items.size
}
