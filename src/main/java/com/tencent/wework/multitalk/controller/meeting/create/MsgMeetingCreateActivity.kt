/*
 * Starts meeting creation from a chat message. The message id, conversation id, remark and origin
 * type travel as extras and are read back in initData. initView puts the remark into the title
 * edit field and shows the title bar. On creation, the code sends a statistic chosen by fromType,
 * shows a toast, and then hands off to the parent. The picker is set up the same way as in the
 * group screen, scoped by convId.
 */
package com.tencent.wework.multitalk.controller.meeting.create

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.SelectFactoryConstant
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.model.User
import unnamed.EventDispatcher
import unnamed.MeetingEvent
import unnamed.MeetingConfig
import unnamed.ResourceIds2
import unnamed.SelectUserHelperFactory
import unnamed.StringRes
import unnamed.Toaster

class MsgMeetingCreateActivity : VoipMeetingCreateActivity() {
    private var msgId: Long = 0
    private var convId: Long = 0
    private var remark: String? = null
    /**
     * Holds the origin type. Only the values 1 and 2 trigger a statistics report.
     */
    private var fromType = 0

    override fun buildSelectParams(members: List<User>): CommonSelectFragment_CommonSelectParams {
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

    override fun onMeetingCreated(meetingData: VoipConference.MeetingAppoint) {
        // 处理埋点统计
        // fromType: 1 长按消息; 2 双击消息
        when (fromType) {
            1 -> SS.report(79505634, "meeting_presstips_new_meeting", 1)
            2 -> SS.report(79505634, "meeting_dbclicktips_new_meeting", 1)
        }

        // Any other fromType skips the report, but the toast and the parent call still run.
        Toaster.show(WwUtil.getString(StringRes.meeting_created_tip), 1)
        super.onMeetingCreated(meetingData)
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        intent ?: return
        msgId = intent.getLongExtra(EXTRA_KEY_MSG_ID, 0)
        convId = intent.getLongExtra(EXTRA_KEY_CONVERSATION_ID, 0)
        remark = intent.getStringExtra(EXTRA_KEY_REMARK)
        // A missing extra defaults to 1, so it is counted as the first case.
        fromType = intent.getIntExtra(EXTRA_KEY_FROM_TYPE, 1)
    }

    override fun initView() {
        super.initView()

        // remark is null when the extra was absent, because getStringExtra returns null for
        // missing keys.
        findViewById<ConfigurableEditText>(unnamed.ViewIds.titleEdit).setText(remark)
        findViewById<ConfigurableTextView>(ResourceIds2.textview3).visibility = View.GONE
        findViewById<LinearLayout>(ResourceIds2.layout_title_bar).visibility = View.VISIBLE
        findViewById<LinearLayout>(ResourceIds2.linearlayout_title_bar).visibility = View.VISIBLE
    }

    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }

    companion object {
        val EXTRA_KEY_MSG_ID = "extra_key_msg_id"
        val EXTRA_KEY_CONVERSATION_ID = "extra_key_conversation_id"
        val EXTRA_KEY_REMARK = "extra_key_remark"
        val EXTRA_KEY_FROM_TYPE = "extra_key_from_type"

        /**
         * Unlike initData, this builder requires a non-null remark. A null context falls back to
         * WwUtil.appContext.
         */
        fun createIntent(
                context: Context?,
                msgId: Long,
                convId: Long,
                remark: String,
                fromType: Int
        ): Intent {
            return Intent().apply {
                if (context != null) {
                    setClass(context, MsgMeetingCreateActivity::class.java)
                } else {
                    setClass(WwUtil.appContext, MsgMeetingCreateActivity::class.java)
                }
                putExtra(EXTRA_KEY_MSG_ID, msgId)
                putExtra(EXTRA_KEY_CONVERSATION_ID, convId)
                putExtra(EXTRA_KEY_REMARK, remark)
                putExtra(EXTRA_KEY_FROM_TYPE, fromType)
            }
        }
    }
}
