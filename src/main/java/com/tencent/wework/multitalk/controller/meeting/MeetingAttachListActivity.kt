/*
 * Shows the current meeting's attachments in a floating list and opens a tapped one in a message
 * preview. initData obtains the meeting model and adapter, which initView then reads. initView
 * copies the model's items into dataList as raw attachments and into dataSource as AttachItem
 * rows, then binds dataSource to the adapter. MyItemClickListener turns the tapped item and all of
 * dataList into messages for the previewer. It then finishes the activity whether or not anything
 * was opened.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BottomPopScrollView
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.statistics.SS
import com.tencent.wework.uitest.RoundedLinearLayout
import unnamed.AttachMessageConverter
import unnamed.DimenRes
import unnamed.EventDispatcher
import unnamed.LayoutIds
import unnamed.ListItem
import unnamed.ListViewHolder
import unnamed.MeetingAttachAdapter
import unnamed.MeetingEvent
import unnamed.MessagePreviewLauncher
import unnamed.ModelFactory
import unnamed.OnListItemClickListener
import unnamed.ResourceIds2
import unnamed.ViewMarginUtil

class MeetingAttachListActivity : CommonFloatActivity() {
    private lateinit var adapter: MeetingAttachAdapter
    private lateinit var sdkapi: VoipMeetingModel
    /**
     * Adapter rows, one AttachItem per attachment, in the model's order.
     */
    private val dataSource: ArrayList<ListItem<*>> = ArrayList()
    /**
     * Raw attachments, so the previewer gets the whole list alongside the tapped one.
     */
    private val dataList: ArrayList<WwOpenapi.RichTextMsgAttach> = ArrayList()

    override fun enableOrientationPortrait(): Boolean {
        return true
    }

    /**
     * sdkapi and adapter are lateinit, so they must be set here before initView touches them.
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        sdkapi = ModelFactory.getVoipSdkapi()
        adapter = MeetingAttachAdapter()
    }

    override fun initView() {
        super.initView()
        // With no attachment, both lists stay empty and the adapter is bound to zero rows.
        if (sdkapi.hasMeetingAttachment()) {
            dataList.clear()
            dataList.addAll(sdkapi.meetingAttachment.items)

            sdkapi.meetingAttachment.items.forEach { item ->
                dataSource.add(MeetingAttachAdapter.AttachItem(item))
            }
        }

        // The listener holds this same dataList instance, so it sees the items copied above.
        adapter.setListener(MyItemClickListener(this, sdkapi, dataList))

        val recyclerView = findViewById<RecyclerView>(ResourceIds2.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.bindData(dataSource)
        adapter.notifyDataSetChanged()
    }

    override fun onLayoutSettingComplete(root: BottomPopScrollView?, isOrientationPortrait: Boolean) {
        // Margins are chosen the same way as in the apply-member panel: zero in portrait, resource
        // dimensions in landscape.
        if (isOrientationPortrait) {
            ViewMarginUtil.setMargins(root, 0, -1, 0, -1)
        } else {
            val marginLeft = WwUtil.getDimensionPixelSize(DimenRes.landscapeMarginLeft)
            val marginRight = WwUtil.getDimensionPixelSize(DimenRes.landscapeMarginRight)
            ViewMarginUtil.setMargins(root, marginLeft, -1, marginRight, -1)
        }
    }

    override fun getContentViewId(): Int {
        return LayoutIds.meetingAttachListActivity
    }

    override fun applyContainerBottomCorners(container: RoundedLinearLayout?) {
        // Rounds only the top corners, to 20 dp, and does nothing for a null container.
        container?.apply {
            val radius = WwUtil.dpToPx(20.0f)
            setCorners(radius, radius, 0.0f, 0.0f)
        }
    }

    override fun supportFinishGesture(): Boolean {
        return true
    }

    companion object {
        const val TAG = "MeetingAttachListActivity"

        @JvmStatic
        fun createIntent(context: Context?): Intent {
            // A null context falls back to the application context.
            return Intent(context ?: WwUtil.appContext, MeetingAttachListActivity::class.java)
        }

        @JvmStatic
        fun start(context: Context?) {
            WwUtil.startActivity(context, createIntent(context))
        }
    }

    private class MyItemClickListener(
        private val context: Context,
        private val sdkapi: VoipMeetingModel,
        private val dataList: ArrayList<WwOpenapi.RichTextMsgAttach>
    ) : OnListItemClickListener {
        override fun onItemClick(position: Int, type: Int, view: View?, swipeView: View?, holder: ListViewHolder?) {
            // The position is checked against the model's current item count, not dataList. For
            // example, with 3 items a tap at position 3 opens nothing.
            if (sdkapi.hasMeetingAttachment() && WwUtil.sizeOf(sdkapi.meetingAttachment.items) > position) {
                SS.reporter.report("meeting_ing_attach_view")
                // The tapped message comes from the model's items, while the browsable list comes
                // from dataList.
                val msg = AttachMessageConverter.toMessage(sdkapi.meetingAttachment.items[position])
                val attachMsgList = AttachMessageConverter.toMessageList(dataList)

                // The trailing empty lambda means nothing extra happens after the preview opens.
                MessagePreviewLauncher.openItem(context, msg, attachMsgList, false, true) {}
            }

            (context as? Activity)?.finish()
        }

        /**
         * Returning true marks long presses as handled without doing anything.
         */
        override fun onItemLongClick(position: Int, type: Int, view: View?, swipeView: View?, holder: ListViewHolder?): Boolean {
            return true
        }
    }

    /**
     * Meeting events are forwarded to EventDispatcher with this activity as the receiver.
     */
    override fun onTPFEvent(event: MeetingEvent) {
        EventDispatcher.dispatch(this, event)
    }
}
