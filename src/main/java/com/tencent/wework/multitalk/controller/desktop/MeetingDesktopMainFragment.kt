/*
 * Shows the desktop meeting main screen. It inflates one of two layouts, chosen by whether desktop
 * mode is enabled, binds shared components from the activity's VoIP UI into named containers, and
 * caches the title views. onResume subscribes to the meeting topic, registers with the model's
 * event hub and refreshes the controls. onStop undoes only the hub registration; the topic
 * subscription is dropped in onDestroy and in onDetach. Desktop recycle-state events show or hide
 * the side member container.
 */
package com.tencent.wework.multitalk.controller.desktop

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CoverLayout
import com.tencent.wework.multitalk.controller.VoipCallFragment
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.viewmodel.recycle.LayoutStyle
import unnamed.EventDispatcher
import unnamed.LayoutIds
import unnamed.MeetingEvent
import unnamed.ModelFactory
import unnamed.R2
import unnamed.TextFormatter
import unnamed.TopicEventHub
import unnamed.ViewBinder2
import unnamed.ViewUtil

class MeetingDesktopMainFragment : VoipCallFragment(), TopicEventHub.TopicListener {
    private val TAG = "MeetingDesktopMainFragment"

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    override fun bindView() {
        val ui = voipCallActivity.getVoipUI()
        val root = mRootView
        ViewBinder2.bind(root, ui.videoTile, R2.videoTileContainer)
        ViewBinder2.bind(root, ui.titleBar, R2.titleBarContainer)
        // Each recycle layout gets its style before it is bound: the meeting style for the main
        // list, and vertical linear for the side list.
        ui.recycleLayout.setStyle(LayoutStyle.MEETING)
        ViewBinder2.bind(root, ui.recycleLayout, R2.memberRecyclerView)
        ui.emptyRecycle.setStyle(LayoutStyle.LINEAR_V)
        ViewBinder2.bind(root, ui.emptyRecycle, R2.sideMemberContainer)
        // Runs only when a video tile exists, and turns its border off before binding it.
        ui.videoTile?.run {
            setShowBorder(false)
            ViewBinder2.bind(root, this, R2.videoTileContainer)
        }
        ViewBinder2.bind(root, ui.bottomBar, R2.bottomBarContainer)
        // The cached views let refreshMeetingTitle update the title; until bindView runs they are
        // null and that refresh does nothing.
        titleView = mRootView.findViewById(R2.meetingTitleText)
        subtitleView = mRootView.findViewById(R2.meetingSubtitleText)
    }

    override fun initLayout(inflater: LayoutInflater): View {
        val view: View
        if (meetingModel.isDesktopEnabled) {
            view = inflater.inflate(LayoutIds.desktopMainLayoutEnabled, null)
        } else {
            view = inflater.inflate(LayoutIds.desktopMainLayout, null)
        }

        val base =
            view.findViewById<RecyclerView>(R2.memberRecyclerView)
        CoverLayout.attach(base)
        return view
    }

    /**
     * Called from onResume, and undone by unregisterModelListener in onStop; the title is
     * refreshed right after registration, without waiting for an event.
     */
    protected fun registerModelListener() {
        meetingModel.eventHub.run {
            register(this@MeetingDesktopMainFragment, true)
            notifyCurrent()
        }

        refreshMeetingTitle()
    }

    /**
     * The model is read again on every access: the activity's model if present, else
     * ModelFactory.create(), else VoipSdkNull, so the result is never null.
     */
    val meetingModel: VoipMeetingModel
        get() = voipCallActivity.getMeetingModel() ?: ModelFactory.create()
            ?: ModelFactory.VoipSdkNull

    override fun onDestroy() {
        super.onDestroy()
        WwUtil.getEventCenter().unsubscribe(this, arrayOf("topic_meeting_event"))
    }

    override fun onDetach() {
        super.onDetach()
        WwUtil.getEventCenter().unsubscribe(this, arrayOf("topic_meeting_event"))
    }

    override fun onResume() {
        super.onResume()
        WwUtil.getEventCenter().subscribe(this, arrayOf("topic_meeting_event"))
        registerModelListener()
        refreshDesktopControls()
    }

    override fun onStop() {
        super.onStop()
        unregisterModelListener()
    }

    override fun onTPFEvent(
        topic: String?,
        msgCode: Int,
        arg1: Int,
        arg2: Int,
        obj: Any?
    ) {
        super.onTPFEvent(topic, msgCode, arg1, arg2, obj)

        // Only this exact topic together with code 11 reaches onMeetingEventReceived; everything
        // else stops at the superclass.
        if ("topic_meeting_event" == topic && msgCode == 11) {
            onMeetingEventReceived()
        }
    }

    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.dispatch(this, event)
    }

    override fun onVoipEvent(event: VoipEvent?) {
        // Compares by identity against the two desktop recycle states; any other event leaves the
        // side container as it is.
        if (event === VoipEvent.STATE_DESKTOP_RECYCLE_EMPTY) {
            ViewUtil.hide(mRootView.findViewById<View>(R2.sideMemberContainer))
        } else if (event === VoipEvent.STATE_DESKTOP_RECYCLE_HAS_DATA) {
            ViewUtil.setVisible(mRootView.findViewById<View>(R2.sideMemberContainer), true)
        }
    }

    protected fun onMeetingEventReceived() {
    }

    protected fun unregisterModelListener() {
        meetingModel.eventHub.unregister(this)
    }

    fun refreshDesktopControls() {
        // Any Throwable is caught and dropped, so a failure silently skips the steps after it.
        try {
            val model = meetingModel
            val ui = voipCallActivity.getVoipUI()
            // The control bar state is set only in desktop mode; the recycle reset and the bottom
            // bar refresh run either way.
            if (model.isDesktopEnabled) {
                ui.controlBar.setState(4, false)
            }
            ui.recycleLayout.reset()
            ui.bottomBar.refresh()
        } catch (e: Throwable) {
        }
    }

    override fun refreshMeetingTitle() {
        subtitleView?.visibility = View.VISIBLE
        titleView?.run {
            visibility = View.VISIBLE
            text = TextFormatter.format(meetingModel.getMeetingTitle())
        }
    }

    companion object
}
