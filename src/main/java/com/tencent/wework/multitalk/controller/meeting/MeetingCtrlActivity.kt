/*
 * Shows the current meeting's members in a floating bottom sheet, grouped into in-meeting and
 * exited sections, and lets the host switch mute-all and re-invite members who left. onCreate
 * registers two listeners: one on the event center for two topics and one on the model's control
 * set. onDestroy unregisters both with the same arguments. initView prepares the list and panels,
 * and initData attaches the adapter and does the first bind. bindMemberList sorts and splits the
 * members and passes them to buildCells. The didInviteSet field is kept across rebuilds and
 * records recent invites.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.list.CellListAdapter
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BottomPopScrollView
import com.tencent.wework.multitalk.data.IOnVoipEventLisnter
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.AbstractVoipSdkApi
import com.tencent.wework.multitalk.viewmodel.VoipMeetingMemberCtrlViewModel
import com.tencent.wework.uitest.RoundedLinearLayout
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import unnamed.AnimRes
import unnamed.CellGroup
import unnamed.ClickLogger
import unnamed.ColorRes
import unnamed.ControlCell
import unnamed.CornerHost
import unnamed.DelayedRunner
import unnamed.DimenIds
import unnamed.EventDispatcher
import unnamed.isValid
import unnamed.putAllExpiring
import unnamed.removeKey
import unnamed.Flags
import unnamed.LayoutIds
import unnamed.ListCell
import unnamed.ListRefresher
import unnamed.LoginInfo
import unnamed.Logger3
import unnamed.MeetingController
import unnamed.MeetingEvent
import unnamed.MeetingMember
import unnamed.MemberCell
import unnamed.ModelFactory
import unnamed.PopScrollLayout
import unnamed.PullDown
import unnamed.SpecialMemberCell
import unnamed.StringRes
import unnamed.Toaster
import unnamed.TimeSyncListener
import unnamed.ViewIds
import unnamed.ViewUtil

@Flags(0x1)
class MeetingCtrlActivity : CommonFloatActivity(), PopScrollLayout, CornerHost, IOnVoipEventLisnter {

    private var pulldown: PullDown? = null

    val adapter = CellListAdapter()

    /**
     * Keyed by member vid. It is filled through putAllExpiring with a 45000 ms lifetime and read
     * through isValid. It persists across list rebuilds so a repeat tap does not re-invite the
     * same members.
     */
    private val didInviteSet: LinkedHashMap<Long, Long> = LinkedHashMap()

    /**
     * Time-sync events only redraw the existing cells. A type-2 meeting event first rebuilds the
     * cells and then redraws them.
     */
    private val TimeSync = TimeSyncListener { topic, type, _, _, _ ->
        if ("TOPIC_MEETING_TIME_SYNC" == topic) {
            refreshData()
        }
        // type 2: a member refused
        if (topic == "topic_meeting_event" && type == 2) {
            Logger3.info(TAG, "ITPFEventListener refues")
            bindMemberList()
            refreshData()
        }
    }

    companion object {
        const val TAG = "MeetingCtrlActivity"

        /**
         * The transition override is applied after the start call, so it affects the launch of
         * this activity.
         */
        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, MeetingCtrlActivity::class.java)
            WwUtil.startActivity(context, intent)
            context.overridePendingTransition(AnimRes.slideIn, AnimRes.slideOut)
        }
    }

    /**
     * In portrait both horizontal margins are 0. In landscape they come from the two dimension
     * resources.
     */
    override fun adjustContainer(container: BottomPopScrollView?, isOrientationPortrait: Boolean) {
        if (isOrientationPortrait) {
            ViewUtil.setMargins(container, 0, -1, 0, -1)
        } else {
            ViewUtil.setMargins(container,
                    WwUtil.getDimensionPixelSize(DimenIds.landscapeMarginLeft), -1,
                    WwUtil.getDimensionPixelSize(DimenIds.landscapeMarginRight), -1)
        }
    }

    /**
     * Only the two top corners are rounded, by 20dp each; the bottom corners stay square.
     */
    override fun applyCorners(container: RoundedLinearLayout?) {
        container?.setCorners(WwUtil.dip2px(20f), WwUtil.dip2px(20f), 0f, 0f)
    }

    fun bindBackButton() {
        findViewById<ImageView>(ViewIds.closeButton).setOnClickListener { onBackClicked(this, it) }
        updateTitle()
    }

    fun bindMemberCtrlView() {
        // The `as` cast throws if the current model is not an AbstractVoipSdkApi. The panel is
        // bound only when both the control set and its view model exist.
        val api = ModelFactory.currentModel() as AbstractVoipSdkApi
        val model: VoipMeetingMemberCtrlViewModel? = api.controlSet()?.memberCtrlViewModel
        if (model != null) {
            model.bindView(findViewById<View>(ViewIds.memberCtrlPanel))
        }
    }

    /**
     * Cells come out in this order: an optional control cell, the in-meeting header, speakers,
     * other members, the exited header, then exited members. For example, with 2 speakers, 3
     * others and 1 exit, the in-meeting header counts 5 and the exited header counts 1. That gives
     * 8 cells, or 9 if the control cell is added.
     */
    fun buildCells(api: MeetingController, hostman: MeetingMember, spokesmans: LinkedList<MeetingMember>,
                   exits: LinkedList<MeetingMember>, others: LinkedList<MeetingMember>): LinkedList<ListCell<out Any>> {
        val retList = LinkedList<ListCell<out Any>>()

        val hostmanVid = hostman.user.vid
        val selfVid = LoginInfo.selfVid()
        // The caller is treated as host only when the host's vid equals the logged-in vid. This
        // flag gates the control cell and the exited-header click, and it is passed to every
        // member cell.
        val isHostman = hostmanVid == selfVid

        // When nobody is in the meeting, the whole in-meeting section is skipped, including the
        // control cell.
        if (spokesmans.isNotEmpty() || others.isNotEmpty()) {
            val model = ModelFactory.currentModel()
            // The control cell also appears when mute-all is already on but can no longer be
            // enabled, so the host still sees its state.
            if ((model.canMuteAll() || model.isMuteAllOn()) && isHostman) {
                retList.add(ControlCell(model.isMuteAllOn(), model.canMuteAll()))
            }

            retList.add(CellGroup.group {
                setTitle(WwUtil.getString(StringRes.voip_meeting_section_enter))
                setCount(spokesmans.size + others.size)
            })
            spokesmans.forEachIndexed { index, member ->
                val vid = member.user.vid
                // A member who is back in the meeting is dropped from the invite record, so a
                // later exit can be invited again at once.
                didInviteSet.removeKey(vid)
                val hideLine = index == spokesmans.size - 1 && exits.isNotEmpty() && others.isEmpty()
                if (member.isSpecial) {
                    retList.add(SpecialMemberCell(member, isHostman, null, true, member.canSpeak, true))
                } else {
                    retList.add(MemberCell(member, isHostman, null, true, member.canSpeak, true))
                }
            }
            others.forEachIndexed { index, member ->
                val hideLine = index == others.size - 1 && exits.isNotEmpty()
                val vid: Long = member.user.vid
                didInviteSet.removeKey(vid)
                if (member.isSpecial) {
                    retList.add(SpecialMemberCell(member, isHostman, null, false, false, true))
                } else {
                    retList.add(MemberCell(member, isHostman, null, false, false, true))
                }
            }
        }
        // Exited members who are still being invited are recorded for 45 s. This stops the header
        // click from inviting them again during that time.
        if (exits.isNotEmpty()) {
            val inviteVids = ArrayList<Long>()
            exits.forEach {
                if (it.isInviting) {
                    inviteVids.add(it.user.vid)
                }
            }
            val invitingVids = inviteVids.toLongArray()
            didInviteSet.putAllExpiring(invitingVids, 45000L)

            retList.add(CellGroup.group {
                setTitle(WwUtil.getString(StringRes.voip_meeting_section_exit))
                setCount(exits.size)
                if (isHostman) {
                    // The handler works on the exits list captured by this build. For example,
                    // with exits 1, 2 and 3, where 1 was invited 10 s ago and 2 is blocked, only 3
                    // is invited. Vids that are both blocked and delayed are then passed to
                    // cancelInvites. The toast shows only when that call returns true. Any
                    // Throwable inside the handler is caught and ignored.
                    setOnClick(View.OnClickListener {
                        try {
                            val model = ModelFactory.currentModel() ?: return@OnClickListener
                            val vids = ArrayList<Long>(exits.size)
                            for (meetingMember in exits) {
                                vids.add(meetingMember.user.vid)
                            }
                            val toInvite = vids.filter {
                                !(didInviteSet.isValid(it) || ClickLogger.isBlocked(it))
                            }.toLongArray()
                            didInviteSet.putAllExpiring(toInvite, 45000L)
                            model.inviteMembers(*toInvite)
                            val tempList = ArrayList<Long>(exits.size)
                            for (meetingMember in exits) {
                                tempList.add(meetingMember.user.vid)
                            }
                            val toCancel = tempList.filter { ClickLogger.isBlocked(it) && ClickLogger.isDelayed(it) }.toLongArray()
                            if (toCancel.isNotEmpty() && model.cancelInvites(*toCancel)) {
                                Toaster.show(WwUtil.getString(StringRes.cancelInviteTip), 3000)
                            }
                        } catch (e: Throwable) {
                        }
                    })
                }
            })

            // Exited cells receive didInviteSet, while in-meeting cells receive null.
            exits.forEach {
                if (it.isSpecial) {
                    retList.add(SpecialMemberCell(it, isHostman, didInviteSet, false, false, false))
                } else {
                    retList.add(MemberCell(it, isHostman, didInviteSet, false, false, false))
                }
            }
        }
        return retList
    }

    /**
     * The list returned by memberList() is sorted in place before it is split. The not-in-meeting
     * test comes first, so an exited member with a raised hand still goes to exits. In-meeting
     * members who raised a hand or can speak are treated as speakers. The host is also placed in a
     * section. If several members are flagged as host, the last one in sorted order wins. With no
     * host, the adapter keeps its old cells.
     */
    fun bindMemberList() {
        val api = ModelFactory.currentModel()
        if (api != null) {
            val meetingMemberList: MutableList<MeetingMember> = api.memberList()
            Collections.sort(meetingMemberList, MeetingMember.comparator)
            var hostman: MeetingMember? = null
            val spokesmans = LinkedList<MeetingMember>()
            val exits = LinkedList<MeetingMember>()
            val others = LinkedList<MeetingMember>()
            for (meetingMember in meetingMemberList) {
                if (meetingMember.isHost) {
                    hostman = meetingMember
                }
                if (!meetingMember.isInMeeting) {
                    exits.add(meetingMember)
                } else if (meetingMember.isHandUp || meetingMember.canSpeak) {
                    spokesmans.add(meetingMember)
                } else {
                    others.add(meetingMember)
                }
            }
            if (hostman == null) {
                Logger3.warn(TAG, "bindData wtf null hostman")
            } else {
                // 刷新成员显示状态
                adapter.setCells(buildCells(api, hostman, spokesmans, exits, others), true)
            }
        }
    }

    /**
     * The event is passed to EventDispatcher together with this activity, with no filtering here.
     */
    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration must match the unregister call in onDestroy, which uses the same
        // listener and the same two topics.
        WwUtil.getEventCenter().register(TimeSync, arrayOf(
                "TOPIC_MEETING_TIME_SYNC",
                "topic_meeting_event"))
        ModelFactory.currentModel().controlSet()?.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        WwUtil.getEventCenter().unregister(TimeSync, arrayOf(
                "TOPIC_MEETING_TIME_SYNC",
                "topic_meeting_event"))
        ModelFactory.currentModel().controlSet()?.removeListener(this)
    }

    override fun onVoipEvent(event: VoipEvent) {
        // Exiting the room finishes the activity at once, while the mini action finishes it
        // through DelayedRunner. A member change updates the title, rebuilds the cells and then
        // redraws them, in that order.
        if (VoipEvent.STATE_EXIT_ROOM == event) {
            finish()
        } else if (VoipEvent.STATE_MEMBER_CHANGE == event) {
            Logger3.info(TAG, "onVoipEvent refues")
            updateTitle()
            bindMemberList()
            refreshData()
        } else if (VoipEvent.ACTION_MINI == event) {
            DelayedRunner.post { finish() }
        }
    }

    fun updateTitle() {
        // The text view is looked up inside the title bar. If the model reports an active meeting
        // the active title string is used; otherwise the default one is.
        val titleView = findViewById<View>(ViewIds.titleBar).findViewById<TextView>(ViewIds.titleText)

        if (ModelFactory.currentModel().isMeetingActive()) {
            titleView?.setText(WwUtil.getString(StringRes.ctrlTitleActive))
        } else {
            titleView?.setText(WwUtil.getString(StringRes.ctrlTitleDefault))
        }
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // The adapter is attached before the first bind, so the initial cells go straight into the
        // visible list.
        findViewById<RecyclerView>(ViewIds.memberList).setAdapter(adapter)
        bindMemberList()
    }

    override fun initView() {
        // The layout manager is set before anything fills the list. The member-control panel and
        // the close button are wired here, and the close button also sets the title.
        super.initView()
        adjustStatusBar()
        initLayoutManager()
        bindMemberCtrlView()
        bindBackButton()
    }

    override fun isEnableAdjustNavigationBar(): Boolean {
        return false
    }

    /*
     * 刷新成员列表。
     */
    fun refreshData() {
        // The redraw is delegated to ListRefresher on the member list view. Any Throwable is
        // caught and dropped.
        try {
            val listView = findViewById<RecyclerView>(ViewIds.memberList)
            ListRefresher.refresh(listView)
        } catch (e: Throwable) {
        }
    }

    /**
     * With this override the activity uses the floating presentation of its base class.
     */
    override fun isFloatEnabled(): Boolean {
        return true
    }

    /**
     * The back key closes the sheet.
     */
    override fun isCloseOnBackEnabled(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.meetingCtrl
    }

    fun adjustStatusBar() {
        adjustSystemStatusBar(null, WwUtil.getColor(ColorRes.statusBar), null)
    }

    fun initLayoutManager() {
        // A vertical, non-reversed list with one member row per cell.
        findViewById<RecyclerView>(ViewIds.memberList).setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * The clicked view is ignored; the passed activity is finished.
     */
    private fun onBackClicked(thisRef: MeetingCtrlActivity, view: View?) {
        thisRef.finish()
    }
}
