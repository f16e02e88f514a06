/*
 * Shows the members of a VoipConference.MeetingAppoint as a list in two status groups: members
 * carrying flag 16 and members with the not-entered status. createIntent serializes the
 * appointment into an intent extra, onCreate parses it back, and refreshParam hands it to the list
 * as its refresh parameter. createCells turns the appointment's display members into MemberCells
 * and sorts them so that each group is contiguous. Each bound cell draws its section title and
 * dividers by comparing its status with its neighbours, then looks up the user in the background
 * for the job line and the contact-detail click. onDataLoaded shows the cell count on the top bar.
 */
package com.tencent.wework.multitalk.controller.meeting.detail.Members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.CommonExternalContactDisplayView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.api.ContactDetailActivity_Params
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.weworklocal.foundation.model.User
import kotlin.jvm.internal.Ref
import unnamed.CellViewHolder
import unnamed.ColorRes
import unnamed.ContactItemFactory
import unnamed.DocConstants
import unnamed.LayoutIds
import unnamed.ListCell
import unnamed.MeetingAppointHelper
import unnamed.MeetingViewModel
import unnamed.MemberCellData
import unnamed.MemberMapper
import unnamed.PinyinUtil
import unnamed.SafeTipsManager
import unnamed.StringRes
import unnamed.UserService
import unnamed.ViewIds
import unnamed.ViewUtil

class VoipMeetingOverMembers : EasyListFragment<VoipConference.MeetingAppoint, VoipConference.MeetingAppoint>() {
    /**
     * One row per member; its MemberCellData carries the mapped member, a status (16 or
     * dontEnterStatus) and a sortOrder (1 or 2) set in createCells.
     */
    inner class MemberCell(info: MemberCellData) : ListCell<MemberCellData>(info) {
        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            return CellViewHolder(
                LayoutInflater.from(this@VoipMeetingOverMembers.getContext())
                    .inflate(LayoutIds.layoutMemberItem, parent, false))
        }

        override fun onBindViewHolder(viewHolder: CellViewHolder) {
            // The name display shows the member name and corp name; the right-hand text is
            // highlighted only for external members.
            viewHolder.itemView.findViewById<PhotoImageView>(ViewIds.avatar).setContact(data.member.avatarUrl, PhotoImageView.DEFAULT_AVATAR)
            viewHolder.itemView.findViewById<CommonExternalContactDisplayView>(ViewIds.nameDisplay).setText(data.member.name, data.member.corpName)
            viewHolder.itemView.findViewById<CommonExternalContactDisplayView>(ViewIds.nameDisplay).setRightTextColor(
                if (data.member.isExternal) WwUtil.getColor(unnamed.ColorRes.colorHighlight)
                else WwUtil.getColor(unnamed.ColorRes.colorNormal))
            // The section label follows the status: 16 gives the in-meeting label, 17 the
            // not-entered label, and any other status an empty title.
            val text = when(data.status) {
                16 -> {
                    WwUtil.getString(StringRes.inMeetingLabel)
                }
                dontEnterStatus -> {
                    WwUtil.getString(StringRes.dontEnterLabel)
                }
                else -> ""
            }
            // The section title is shown on the first item of each status group
            if (viewHolder.adapterPosition == 0) {
                viewHolder.itemView.findViewById<ConfigurableTextView>(ViewIds.sectionTitle).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<View>(ViewIds.sectionTopDivider).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ConfigurableTextView>(ViewIds.sectionTitle).text = text
            } else {
                viewHolder.itemView.findViewById<ConfigurableTextView>(ViewIds.sectionTitle).visibility = View.GONE
                viewHolder.itemView.findViewById<View>(ViewIds.sectionTopDivider).visibility = View.GONE
                // For position 0 the branch above always shows the title. Any other row shows it
                // only when the previous row's status differs. Example: with statuses [16, 16,
                // 17], row 2 sees 16 before it, so it opens the not-entered section.
                val a = adapter
                if (a != null) {
                    val item = (a.dataList[viewHolder.adapterPosition - 1] as ListCell<*>).data as? MemberCellData
                    if (item != null && item.status != data.status) {
                        viewHolder.itemView.findViewById<ConfigurableTextView>(ViewIds.sectionTitle).visibility = View.VISIBLE
                        viewHolder.itemView.findViewById<View>(ViewIds.sectionTopDivider).visibility = View.VISIBLE
                        viewHolder.itemView.findViewById<ConfigurableTextView>(ViewIds.sectionTitle).text = text
                    }
                }
            }
            // The section bottom divider replaces the item divider on the last item of each status group
            if (adapter != null && viewHolder.adapterPosition + 1 == adapter!!.itemCount) {
                viewHolder.itemView.findViewById<View>(ViewIds.sectionBottomDivider).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<View>(ViewIds.itemDivider).visibility = View.GONE
            } else {
                viewHolder.itemView.findViewById<View>(ViewIds.sectionBottomDivider).visibility = View.GONE
                viewHolder.itemView.findViewById<View>(ViewIds.itemDivider).visibility = View.VISIBLE
                val a = adapter
                if (a != null) {
                    // Mirrors the title check with the next row. With statuses [16, 16, 17], row 1
                    // sees 17 after it, so it takes the section bottom divider instead of the item
                    // divider.
                    val nextItem = (a.dataList[viewHolder.adapterPosition + 1] as ListCell<*>).data as? MemberCellData
                    if (nextItem != null && nextItem.status != data.status) {
                        viewHolder.itemView.findViewById<View>(ViewIds.sectionBottomDivider).visibility = View.VISIBLE
                        viewHolder.itemView.findViewById<View>(ViewIds.itemDivider).visibility = View.GONE
                    }
                }
            }
            // The job line starts hidden on every bind so a recycled row never shows the job of
            // the member it held before until the new lookup answers.
            ViewUtil.setViewShown(viewHolder.itemView.findViewById<EmojiconTextView>(ViewIds.jobText), false)

            // A fresh holder is made on each bind and stored as the job view's tag. The callback
            // checks this identity, so an answer for an earlier bind of a recycled row is dropped.
            val userRef = Ref.ObjectRef<User>()
            viewHolder.itemView.findViewById<EmojiconTextView>(ViewIds.jobText).tag = userRef

            // 获取授录的corpId，如果和当前的corpId一致则显示调整为本企视角
            val corpId = (data.member.corpInfo?.corpId ?: 0).let {
                // Members whose corpInfo corpId differs from SafeTipsManager's corpId get scene
                // value 999 and matching ones get 4. A missing corpInfo counts as 0 for this
                // comparison.
                if (it != SafeTipsManager.getInstance().corpId) 999 else 4
            }

            // Looks up only this member's userId. The result arrives in the callback, not before
            // this method returns.
            UserService.getInstance().refreshUserByIdWithScene(longArrayOf(data.member.userId), corpId, 0L) { errCode, users ->
                if (viewHolder.itemView.findViewById<EmojiconTextView>(ViewIds.jobText).tag !== userRef) {
                    return@refreshUserByIdWithScene
                }
                // A non-zero error code or an empty user list leaves the job line hidden.
                if (errCode != 0 || WwUtil.isEmpty(users)) {
                    ViewUtil.setViewShown(viewHolder.itemView.findViewById<EmojiconTextView>(ViewIds.jobText), false)
                    return@refreshUserByIdWithScene
                }
                // Storing the user here is what the click listener below reads, so a click opens
                // detail for whatever user the lookup has stored by then.
                userRef.element = users[0]
                val user = userRef.element as User
                if (user.job.isNotEmpty()) {
                    ViewUtil.setViewShown(viewHolder.itemView.findViewById<EmojiconTextView>(ViewIds.jobText), true)
                    viewHolder.itemView.findViewById<EmojiconTextView>(ViewIds.jobText).text = userRef.element!!.job
                } else {
                    ViewUtil.setViewShown(viewHolder.itemView.findViewById<EmojiconTextView>(ViewIds.jobText), false)
                }
            }

            // Opens contact detail with friend-add type 179 and user scene type 4, using the user
            // held in userRef at click time.
            viewHolder.itemView.findViewById<BaseLinearLayout>(ViewIds.memberItemLayout).setOnClickListener {
                ContactItemFactory
                    .getInstance()
                    .startByFriendType_ContactDetailActivity(
                        WwUtil.appContext,
                        userRef.element,
                        FriendAddType(179),
                        -1,
                        null,
                        UserSceneType(4, 0L),
                        ContactDetailActivity_Params()
                    )
            }
        }
    }

    companion object {
        /**
         * Intent extra key shared by createIntent, which writes the serialized appointment, and
         * onCreate, which reads it.
         */
        private val meetingInfoExtra: String = "voip_meeting_member_status"

        private val TAG = "VoipMeetingOverMembers"

        @JvmStatic
        fun createIntent(context: Context, meetingInfo: VoipConference.MeetingAppoint?): Intent {
            val it = Intent(context, BaseContentActivity::class.java)
            it.putExtra("fragment_class", VoipMeetingOverMembers::class.java.name)
            it.putExtra(meetingInfoExtra, MessageNano.toByteArray(meetingInfo))
            return it
        }

        /**
         * Orders nulls after non-null cells, then by ascending sortOrder, so the in-meeting group
         * (1) comes before the not-entered group (2). Ties go to PinyinUtil.comparator on the
         * pinyin key of each name's first character.
         */
        fun compareMembers(thiz: VoipMeetingOverMembers, b1: MemberCell?, b2: MemberCell?): Int {
            return if (b1 == null && b2 == null) {
                0
            } else if (b1 == null && b2 != null) {
                1
            } else if (b2 == null && b1 != null) {
                -1
            } else {
                if (b1!!.data.sortOrder < b2!!.data.sortOrder) {
                    -1
                } else if (b1.data.sortOrder > b2.data.sortOrder) {
                    1
                } else {
                    PinyinUtil.comparator.compare(thiz.getPinyinKey(b1.data.member.name), thiz.getPinyinKey(b2.data.member.name))
                }
            }
        }

        /**
         * Button code 1 is the close button set in initTopBar; it finishes the hosting activity.
         */
        fun onTopBarButtonClicked(thiz: VoipMeetingOverMembers, view: View, buttonCode: Int) {
            if (buttonCode == 1) {
                thiz.activity!!.finish()
            }
        }
    }

    /**
     * Assigned in onCreate from the intent. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var meetingInfo: VoipConference.MeetingAppoint
    /**
     * Kept so onDataLoaded can update button 2 after the list loads.
     */
    private var topBar: TopBarView? = null

    // 不入会状态目前是17
    private val dontEnterStatus = 17

    /**
     * Button 1 gets the close icon, and every button click is routed to the companion's
     * onTopBarButtonClicked.
     */
    override fun initTopBar(topBarView: TopBarView) {
        super.initTopBar(topBarView)
        topBar = topBarView
        topBarView.setButton(
            1,
            DocConstants.closeIcon,
            0)
        topBarView.setOnButtonClickedListener { view, buttonCode ->
            onTopBarButtonClicked(this, view, buttonCode)
        }
    }

    /**
     * loadMore is not used. A null member list yields an empty cell list.
     */
    override fun createCells(data: VoipConference.MeetingAppoint?, loadMore: Boolean): List<ListCell<*>> {
        val members = MeetingAppointHelper.getDisplayMembers(data)
        val cells = mutableListOf<MemberCell>()
        if (members != null) {
            members.forEach { memberInfo ->
                if (WwUtil.hasFlag(memberInfo.memberFlag, 16L)) {
                    cells.add(MemberCell(MemberCellData(MemberMapper.map(memberInfo), 16, 1)))
                } else {
                    // 未入会成员
                    cells.add(MemberCell(MemberCellData(MemberMapper.map(memberInfo), dontEnterStatus, 2)))
                }
            }
            // The section logic in onBindViewHolder only compares adjacent rows, so this sort is
            // what keeps each status group contiguous.
            cells.sortWith {
                    b1, b2 -> compareMembers(this, b1, b2)
            }
        }
        return cells
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the extra written by createIntent. The activity must be attached, or the `!!`
        // throws.
        meetingInfo = VoipConference.MeetingAppoint.parseFrom(
            activity!!.intent.getByteArrayExtra(meetingInfoExtra))
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // The count is the size of the adapter's data list, so it covers members of both groups
        // together.
        topBar?.setButton(2, 0, WwUtil.formatString(StringRes.membersCountFormat, adapter.dataList.size))
    }

    /**
     * Builds a sort key from the first character of the name. An empty name makes substring throw,
     * and that error, like any other thrown here, is caught and yields "#".
     */
    private fun getPinyinKey(name: String): String {
        try {
            val firstLetter = name.substring(0, 1)
            return if (TextUtils.isEmpty(firstLetter)) "#" else PinyinUtil.toPinyin(PinYinMatch.getPinyin(firstLetter))
        } catch (e: Throwable) {
            return "#"
        }
    }

    /**
     * ViewModelProviders.of(this) scopes the MeetingViewModel to this fragment, so the same
     * instance is returned while the fragment lives.
     */
    override fun initViewModel(): EasyViewModel<VoipConference.MeetingAppoint, VoipConference.MeetingAppoint> {
        val viewModel = ViewModelProviders.of(this).get(MeetingViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        return inflater.inflate(unnamed.LayoutIds.layoutFragmentMembers, parent, false)
    }

    /**
     * Returns no parameter, so there is no load-more parameter to page with.
     */
    override fun loadMoreParam(scrollDirection: LoadMoreDirection): VoipConference.MeetingAppoint? {
        return null
    }

    /**
     * Each refresh is driven by the appointment parsed in onCreate.
     */
    override fun refreshParam(): VoipConference.MeetingAppoint? {
        return meetingInfo
    }
}
