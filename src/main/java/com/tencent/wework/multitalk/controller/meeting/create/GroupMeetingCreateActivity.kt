/*
 * Starts meeting creation from a group conversation. The intent carries only the conversation id,
 * which initData stores in convId. initView shows the title bar and pre-selects up to
 * MeetingConfig.getMaxMembers conversation members, leaving out the current user. It loads their
 * User objects asynchronously, then updates the select helper and the counter. Before the create
 * request is passed to the parent, the meeting is marked online and bound to the conversation's
 * remoteId as its room id.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.SelectFactoryConstant
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.weworklocal.foundation.model.User
import unnamed.ColorRes
import unnamed.ContactItemFactory
import unnamed.ConversationService
import unnamed.EventDispatcher
import unnamed.MeetingConfig
import unnamed.MeetingEvent
import unnamed.ResourceIds2
import unnamed.SafeTipsManager
import unnamed.SelectUserHelperFactory
import unnamed.StringRes

class GroupMeetingCreateActivity : VoipMeetingCreateActivity() {
    /**
     * Stays 0 until initData runs, and also when the intent has no conversation id extra.
     */
    private var convId: Long = 0

    override fun sendCreateMeetingRequest(meetingAppoint: VoipConference.MeetingAppoint) {
        val conversation = ConversationService.instance.getConversationItem(convId)
        meetingAppoint.isOnlineMeeting = true
        // If no conversation is found for convId, the room id becomes -1.
        meetingAppoint.roomid = conversation?.remoteId ?: -1L
        super.sendCreateMeetingRequest(meetingAppoint)
    }

    override fun buildSelectParams(members: List<User>): CommonSelectFragment_CommonSelectParams {
        // The sixth argument is true only when there are already members. The lines below then
        // override several display flags on the returned params.
        return SelectUserHelperFactory.instance.getParam_ToDoSelectUserHelper(
                convId, members, true, MeetingConfig.getMaxMembers(), true,
                members.isNotEmpty(), false).also {
            it.multiSelectViewState = SelectFactoryConstant.MultiSelectViewState.AlwaysVisible.ordinal
            it.isShowCounter = true
            it.isMultiSelect = true
            it.isAllowZero = true
            it.isShowBottomBar = false
            it.isShowChecks = false
        }
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // Without an intent, convId stays 0 and later lookups use 0.
        intent ?: return
        convId = intent.getLongExtra(EXTRA_KEY_CONVERSATION_ID, 0)
    }

    override fun initView() {
        super.initView()
        findViewById<ConfigurableTextView>(ResourceIds2.textview3).visibility = View.GONE
        findViewById<LinearLayout>(ResourceIds2.layout_title_bar).visibility = View.VISIBLE
        findViewById<LinearLayout>(ResourceIds2.linearlayout_title_bar).visibility = View.VISIBLE

        setupTitleBar()
        adjustSystemStatusBar(null, WwUtil.getColor(ColorRes.common_color_statusBar_gray), true)
        findViewById<Button>(ResourceIds2.button4).text = WwUtil.getString(StringRes.common_confirm_text)
        // If the conversation cannot be found, the picker starts with nothing pre-selected.
        val conversation = ConversationService.instance.getConversationItem(convId)
        conversation ?: return
        // 会话没有成员时不设置默认选中
        if (WwUtil.isEmpty(conversation.memberVids)) return
        val members = ArrayList<Long>()
        conversation.memberVids.forEach {
            // The current user's vid, taken from SafeTipsManager, is left out of the default
            // selection.
            if (it != (SafeTipsManager.instance.currentVid)) {
                members.add(it)
            }
        }
        // 默认选中的成员数不超过会议人数上限
        val defaultSize = (MeetingConfig.getMaxMembers()).coerceAtMost(members.size)
        val preSelectedIds = members.take(defaultSize).toLongArray()
        // The callback replaces the selected users first, then syncs the helper with that list,
        // then refreshes the count. The helper must see the new list before the counter is
        // redrawn.
        ContactItemFactory.instance.getUserByIdWithScene(
                preSelectedIds, UserSceneType(4, 0L))
        { _, users ->
            setUserSelected(users.toMutableList() as ArrayList<User>)
            getSelectUserHelper().updateSelection(getUserSelected())
            refreshSelectedCount()
        }
    }

    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }

    /**
     * This screen turns floating off.
     */
    override fun isFloatingEnabled(): Boolean = false

    companion object {
        val EXTRA_KEY_CONVERSATION_ID = "extra_key_conversation_id"

        /**
         * A null context falls back to WwUtil.appContext.
         */
        fun createIntent(context: Context?, convId: Long): Intent {
            return Intent().apply {
                if (context != null) {
                    setClass(context, GroupMeetingCreateActivity::class.java)
                } else {
                    setClass(WwUtil.appContext, GroupMeetingCreateActivity::class.java)
                }
                putExtra(EXTRA_KEY_CONVERSATION_ID, convId)
            }
        }
    }
}
