/*
 * Lists members from ApplyMemberListViewModel and keeps the host's member count current. onAttach
 * takes the host as MemberCountListener. createCells reports each loaded list's size to it and
 * builds one MeetingApplyMemberCell per member. While the view exists, an event-center
 * subscription to topic_meeting_event reloads the data when event 2 arrives. The subscription is
 * made in initData and removed in onDestroyView.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.list.easy.EasyViewModel
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.multitalk.controller.meeting.cells.MeetingApplyMemberCell
import unnamed.ApplyMemberListData
import unnamed.ApplyMemberListParam
import unnamed.ApplyMemberListViewModel
import unnamed.EventDispatcher
import unnamed.LayoutIds
import unnamed.ListCell
import unnamed.MeetingEvent
import unnamed.TPFEventObserver

class MeetingApplyMemberListFragment :
    EasyListFragment<ApplyMemberListParam, ApplyMemberListData>(),
    TPFEventObserver
{
    companion object {
        @JvmField
        val topics = arrayOf("topic_meeting_event")
    }

    interface MemberCountListener
    {
        fun onMemberCountChanged(memberCount: Int)
    }

    // Set only in onAttach when the host implements MemberCountListener. Otherwise createCells
    // fails on the uninitialised lateinit property.
    lateinit var listener: MemberCountListener

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        if (context is MemberCountListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(LayoutIds.meetingApplyMemberListFragment, container, false)
    }

    override fun initData()
    {
        super.initData()
        WwUtil.getEventCenter().register(this, topics)
    }

    override fun onDestroyView()
    {
        WwUtil.getEventCenter().unregister(this, topics)
        super.onDestroyView()
    }

    override fun initViewModel(): EasyViewModel<ApplyMemberListParam, ApplyMemberListData>
    {
        // ViewModelProviders.of(this) scopes the view model to this fragment, not to the host
        // activity.
        val viewModel = ViewModelProviders.of(this).get(ApplyMemberListViewModel::class.java)
        return viewModel
    }

    override fun refreshParam(): ApplyMemberListParam?
    {
        // Every refresh requests with a null parameter, the same one the event handler uses.
        return ApplyMemberListParam(null)
    }

    override fun initTopBar(topBarView: TopBarView)
    {
        super.initTopBar(topBarView)
        topBarView.visibility = View.GONE
    }

    override fun initRecyclerView()
    {
        super.initRecyclerView()
        // With no item animator, list updates show without change animations.
        recyclerView.itemAnimator = null
    }

    override fun createCells(data: ApplyMemberListData, isRefresh: Boolean): List<ListCell<*>>
    {
        val members = data.members
        // The count is reported before the cells are built, so the host sees 0 for an empty list
        // and finishes itself.
        listener.onMemberCountChanged(members.size)
        return members.map { MeetingApplyMemberCell(it, listener) }
    }

    // Intentionally empty, because an empty result is handled by the host closing on a zero count.
    override fun showEmpty(data: ApplyMemberListData)
    {
    }

    override fun onTPFEvent(topic: String?, event: Int, arg1: Int, arg2: Int, obj: Any?)
    {
        // Kotlin's equals on a nullable String is null-safe, so a null topic just fails this
        // check. Event 2 re-requests the list.
        if (topic.equals("topic_meeting_event") && event == 2) {
            this.getViewModel().requestData(ApplyMemberListParam(null))
        }
    }

    override fun onTPFEvent(event: MeetingEvent)
    {
        EventDispatcher.dispatch(this, event)
    }

    override fun useNewMode(): Boolean
    {
        return EventDispatcher.useNewMode(this)
    }
}
