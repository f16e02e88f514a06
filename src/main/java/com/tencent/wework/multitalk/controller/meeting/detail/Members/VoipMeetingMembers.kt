/*
 * Shows the members of one meeting appointment as a sorted list, with each member's reply status.
 * createIntent stores the appointment as bytes in the intent, and onCreate parses them back into
 * meetingInfo. refreshParam hands meetingInfo to the view model as its only load parameter.
 * createCells keeps the flagged display members, wraps each in a MemberCell with a weight chosen
 * by status, and sorts them with comparator; onDataLoaded then shows the count in the top bar.
 * Each bound cell asks UserService for the user record, fills the job line only if the reply
 * belongs to the cell's current bind, and opens the contact detail on click.
 */
package com.tencent.wework.multitalk.controller.meeting.detail.Members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.protobuf.nano.MessageNano
import com.rockerhieu.emojicon.EmojiconTextView
import com.tencent.tccsync.PinYinMatch
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.list.easy.EasyViewModel
import com.tencent.wework.common.model.FriendAddType
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CommonExternalContactDisplayView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.api.ContactDetailActivity_Params
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint
import com.tencent.weworklocal.foundation.model.User
import kotlin.jvm.internal.Ref
import unnamed.CellViewHolder
import unnamed.ColorRes
import unnamed.ContactItemFactory
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.ListCell
import unnamed.MeetingAppointHelper
import unnamed.MeetingMemberConverter
import unnamed.MeetingMembersViewModel
import unnamed.MemberItemData
import unnamed.PinyinUtil
import unnamed.SafeTipsManager
import unnamed.StringRes
import unnamed.UserService
import unnamed.ViewIds
import unnamed.ViewUtil

class VoipMeetingMembers : EasyListFragment<MeetingAppoint, MeetingAppoint>() {
    private var topBar: TopBarView? = null
    /**
     * Set only in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var meetingInfo: MeetingAppoint

    companion object {
        /**
         * createIntent writes the appointment bytes under this key and onCreate reads them back,
         * so both must use the same key.
         */
        val MEMBER_STATUS_EXTRA: String = "voip_meeting_member_status"
        val TAG = "VoipMeetingMembers"

        /**
         * Builds an intent for the generic BaseContentActivity that names this fragment by class
         * name under "fragment_class". The appointment travels as nano protobuf bytes.
         */
        @JvmStatic
        fun createIntent(context: Context, meetingInfo: MeetingAppoint?): Intent {
            val intent = Intent(context, BaseContentActivity::class.java)
            intent.putExtra("fragment_class", VoipMeetingMembers::class.java.name)
            intent.putExtra(MEMBER_STATUS_EXTRA, MessageNano.toByteArray(meetingInfo))
            return intent
        }
    }

    /**
     * Orders cells for createCells: a negative result puts a first. Example: weights 1 and 3 give
     * -1 without looking at names. Equal weights compare only the sort keys of the first
     * characters, so "Li Lei" and "Li Na" tie on their key.
     */
    fun comparator(a: MemberCell?, b: MemberCell?): Int {
        if (a == null && b == null) {
            return 0
        }

        // null cells go last
        if (a == null) {
            return 1
        }

        if (b == null) {
            return -1
        }

        // lower sort weight first; equal weights are ordered by the pinyin initial of the name
        val aVal: Int = a.data.sortWeight()
        val bVal: Int = b.data.sortWeight()

        if (aVal < bVal) {
            return -1
        }

        if (aVal > bVal) {
            return 1
        }

        return PinyinUtil.COMPARATOR.compare(
            getPinyinInitial(a.data.info().displayName()),
            getPinyinInitial(b.data.info().displayName()))
    }

    /**
     * Uses only the first character. An empty name makes substring throw, and any failure in the
     * pinyin lookup is also caught, so all such names share the key "#".
     */
    fun getPinyinInitial(name: String): String {
        return try {
            name.substring(0, 1).let {
                if (it.isNullOrEmpty()) {
                    return "#"
                }
                PinyinUtil.toSortKey(
                    PinYinMatch.getPinyin(
                        it))
            }
        } catch (e: Throwable) {
            "#"
        }
    }

    /**
     * Keeps the bar so onDataLoaded can set the title later; until this runs topBar is null, hence
     * the check there. Button 1 is the back icon and finishes the host activity; clicks on any
     * other index do nothing.
     */
    override fun initTopBar(topBarView: TopBarView) {
        super.initTopBar(topBarView)
        this.topBar = topBarView
        topBar!!.setButton(1, DrawableRes.topBarBack, 0)
        topBar!!.setOnButtonClickedListener { view, i ->
            when (i) {
                1 -> {
                    activity!!.finish()
                }
                else -> {
                    return@setOnButtonClickedListener
                }
            }
        }
    }

    /**
     * isLoadMore is not used. A null member list gives an empty list. The last MemberItemData
     * argument is the weight: status 1 → 1, 2 → 2, 3 → 3, 0 → 4. A flagged member with any other
     * status gets no cell.
     */
    override fun createCells(data: MeetingAppoint, isLoadMore: Boolean): List<ListCell<out Any?>> {
        val memberlist = MeetingAppointHelper.getDisplayMembers(data)

        val cells = ArrayList<MemberCell>()
        memberlist?.let {
            for (i in 0 until it.size) {
                // only members carrying flag 1 or 2 are listed
                if (WwUtil.hasFlag(it[i].memberFlag, 1L) ||
                    WwUtil.hasFlag(it[i].memberFlag, 2L)) {
                    when (it[i].status) {
                        0 ->
                            cells.add(
                                MemberCell(
                                    MemberItemData(
                                        MeetingMemberConverter.toMemberInfo(it[i]),
                                        it[i].status, 4)))
                        1 ->
                            cells.add(
                                MemberCell(
                                    MemberItemData(
                                        MeetingMemberConverter.toMemberInfo(it[i]),
                                        it[i].status, 1)))
                        2 ->
                            cells.add(
                                MemberCell(
                                    MemberItemData(
                                        MeetingMemberConverter.toMemberInfo(it[i]),
                                        it[i].status, 2)))
                        3 ->
                            cells.add(
                                MemberCell(
                                    MemberItemData(
                                        MeetingMemberConverter.toMemberInfo(it[i]),
                                        it[i].status, 3)))
                    }
                }
            }
            cells.sortWith(Comparator(this::comparator))
        }
        return cells
    }

    /**
     * savedInstanceState is not used: the appointment is always re-read from the host activity's
     * intent. That intent must carry bytes written by createIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.meetingInfo =
            MeetingAppoint.parseFrom(
                activity!!.intent.getByteArrayExtra(
                    MEMBER_STATUS_EXTRA))
    }

    /**
     * The count is the size of the adapter's data list, so members filtered out in createCells are
     * not counted.
     */
    override fun onDataLoaded() {
        super.onDataLoaded()

        if (topBar != null) {
            topBar!!.setButton(2, 0, WwUtil.formatString(StringRes.meetingMemberCountTitle, getAdapter().getDataList().size))
        }
    }

    /**
     * The view model is scoped to this fragment.
     */
    override fun initViewModel(): EasyViewModel<MeetingAppoint, MeetingAppoint> {
        return ViewModelProviders.of(
            this).get(
            MeetingMembersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(
            LayoutIds.voipMeetingMembers, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * There is no paging: load-more always gets a null parameter.
     */
    override fun loadMoreParam(scrollDirection: LoadMoreDirection): MeetingAppoint? {
        return null
    }

    /**
     * Every refresh loads the same appointment that came in the intent.
     */
    override fun refreshParam(): MeetingAppoint? {
        return meetingInfo
    }

    /**
     * Inner, so it can use the fragment's context when inflating rows.
     */
    inner class MemberCell(info: MemberItemData) : ListCell<MemberItemData>(info) {

        /**
         * Shows the job line only when the result code is 0, at least one user came back and the
         * first user's job is not empty; otherwise the line is hidden. The first user is stored in
         * the shared ref so a later click opens that record.
         */
        inline fun bindJobTitle(root: View,
                                user: Ref.ObjectRef<User>,
                                jobResultCode: Int,
                                gotUser: Array<out User>?) {
            if (jobResultCode == 0 && !WwUtil.isEmpty(gotUser)) {
                user.element = gotUser!![0]
                if (user.element!!.job.isNotEmpty()) {
                    ViewUtil.setVisible(
                        root.findViewById<EmojiconTextView>(ViewIds.memberJobText),
                        true)
                    root.findViewById<TextView>(ViewIds.memberJobText)
                        .text = user.element!!.job
                } else {
                    ViewUtil.setVisible(
                        root.findViewById<EmojiconTextView>(ViewIds.memberJobText),
                        false)
                }
            } else {
                ViewUtil.setVisible(
                    root.findViewById<EmojiconTextView>(ViewIds.memberJobText),
                    false)
            }
        }

        /**
         * Reads user.element at click time, so a click before a successful lookup passes the ref's
         * unfilled value.
         */
        inline fun openContactDetail(user: Ref.ObjectRef<User>, view: View) {
            ContactItemFactory.getInstance()
                .startByFriendType_ContactDetailActivity(
                    WwUtil.appContext,
                    user.element,
                    FriendAddType(179),
                    -1,
                    null,
                    UserSceneType(4, 0),
                    ContactDetailActivity_Params())
        }


        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            val view =
                LayoutInflater.from(
                    this@VoipMeetingMembers.context).inflate(
                    LayoutIds.voipMeetingMemberItem, parent, false)
            // TextView max width is in pixels, so this cap does not scale with screen density.
            view.findViewById<EmojiconTextView>(ViewIds.memberStatusText).maxWidth = 200
            view.findViewById<EmojiconTextView>(ViewIds.memberStatusText).setTextColor(WwUtil.getColor(
                ColorRes.memberStatusText))
            return CellViewHolder(view)
        }

        /**
         * Every field is reset on each bind because holders are reused for other members.
         */
        override fun onBindViewHolder(holder: CellViewHolder) {
            val root = holder.itemView
            val photoView = root.findViewById<PhotoImageView>(ViewIds.memberPhoto)
            photoView.setContact(
                data.info().avatarUrl(), PhotoImageView.DEFAULT_PHOTO)
            root.findViewById<CommonExternalContactDisplayView>(ViewIds.memberNameView).setText(
                data.info().displayName(), data.info().corpName())
            root.findViewById<CommonExternalContactDisplayView>(ViewIds.memberNameView).setRightTextColor(
                if (data.info().isExternal()) WwUtil.getColor(
                    ColorRes.externalCorpText) else WwUtil.getColor(
                    ColorRes.internalCorpText))
            root.findViewById<EmojiconTextView>(ViewIds.memberStatusText).visibility = View.VISIBLE
            // Status 0 (weight 4) shows an empty status text.
            when (data.statusType()) {
                1 ->
                    root.findViewById<EmojiconTextView>(ViewIds.memberStatusText).text =
                        WwUtil.getString(
                            StringRes.memberStatusAccepted)
                2 ->
                    root.findViewById<EmojiconTextView>(ViewIds.memberStatusText).text =
                        WwUtil.getString(
                            StringRes.memberStatusDeclined)
                3 ->
                    root.findViewById<EmojiconTextView>(ViewIds.memberStatusText).text =
                        WwUtil.getString(
                            StringRes.memberStatusPending)
                else ->
                    root.findViewById<EmojiconTextView>(ViewIds.memberStatusText).setText("")
            }
            ViewUtil.setVisible(
                root.findViewById<EmojiconTextView>(ViewIds.memberJobText),
                false)
            // Each bind stores a fresh ref as the job view's tag. The callback checks identity, so
            // a reply for an earlier bind of a reused view is dropped.
            val user = Ref.ObjectRef<User>()
            root.findViewById<EmojiconTextView>(ViewIds.memberJobText).tag = user
            // When corp() is null, the Int 0 fails the is Long test, so the member is looked up
            // with scene 999.
            val corpId = data.info().corp()?.corpId ?: 0
            val localCorpId = SafeTipsManager.getInstance().corpId

            // members of the current corp are loaded with scene 4, everyone else with 999
            val scene = if (corpId is Long && localCorpId == corpId) {
                4
            } else {
                999
            }
            // Requests the single user id of this row.
            UserService.getInstance()
                .refreshUserByIdWithScene(
                    longArrayOf(
                        data.info().userId()), scene, 0, { result, users ->
                    if (root.findViewById<EmojiconTextView>(ViewIds.memberJobText).tag === user) {
                        bindJobTitle(root, user, result, users)
                    }
                })
            // The whole row opens the contact detail.
            root.findViewById<RelativeLayout>(ViewIds.memberItemRoot).setOnClickListener { view ->
                openContactDetail(user, view)
            }
        }
    }
}
