/*
 * Drives the in-meeting video toggle. bindView finds the icon and label, wires clicks to
 * switchMedia with the inverse of the shown state, and refresh syncs visibility, enabled state and
 * the on/off look from the meeting model. Voip events either refresh the toggle or, on leaving the
 * room, lock it off. Turning video on either opens the camera directly or sends a control request,
 * whose answer onSwitchResult turns into a tip or dialog and reports to the caller. The
 * constructor casts its arguments to the call activity and meeting model, so other types throw.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.stringOf
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.controller.desktop.MeetingDesktopActivity
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel

class VideoSwitchHolder(
    context: Context,
    api: MeetingApi
): VoipEventBindable<View> {
    private val activity = context as VoipCallActivity
    private val sdk = api as VoipMeetingModel
    /**
     * Read again in bindView, so a later change in support is picked up when a view is bound.
     */
    private var supported = sdk.isVideoSwitchSupported()
    private var rootView: View? = null
    private var label: TextView? = null
    private var icon: ImageView? = null
    /**
     * Mirrors the state last drawn by updateSwitchView, and clicks toggle from it, so the true
     * default only matters before refresh runs.
     */
    private var switchOn = true

    override fun bindView(container: View?) {
        if (container == null) {
            return
        }
        supported = sdk.isVideoSwitchSupported()
        rootView = container
        label = container.findViewById(ResourceIds2.video_switch_text)
        icon = container.findViewById(ResourceIds2.video_switch_icon)
        container.setOnClickListener { view ->
            switchMedia(switchOn = !switchOn, view = view)
        }
        refresh()
    }

    override fun onVoipEvent(event: VoipEvent) {
        when(event) {
            // Leaving the room shows the off look and disables both views, and a later refresh can
            // enable them again through isEnabled.
            VoipEvent.STATE_EXIT_ROOM -> {
                updateSwitchView(false)
                icon?.setEnabled(false)
                label?.setEnabled(false)
            }
            VoipEvent.ACTION_MIC_SWITCH -> {
                refresh()
            }
            VoipEvent.ACTION_LOCAL_VIDEO_SWITCH -> {
                refresh()
            }
            VoipEvent.STATE_PHONE_CALL_CHANGE -> {
                refresh()
            }
            VoipEvent.STATE_MEMBER_CHANGE -> {
                refresh()
            }
            else -> {
            }
        }
    }

    fun switchMedia(
        switchOn: Boolean,
        view: View? = rootView,
        callback: PvControlCallback? = null,
    ): Boolean {
        // The click is logged before any check: as a video event when switching is supported and
        // as a mute event otherwise, so rejected attempts are logged too.
        if (supported) {
            if (switchOn) {
                ClickLogger.reportVideoEvent("meeting_video_open")
            } else {
                ClickLogger.reportVideoEvent("meeting_video_close")
            }
        } else {
            if (switchOn) {
                ClickLogger.reportAudioEvent("meeting_unmute_oneself")
            } else {
                ClickLogger.reportAudioEvent("meeting_mute_oneself")
            }
        }
        // Any model type other than 5 rejects the switch: the callback gets -1 and the caller gets
        // false.
        if (sdk.type != 5) {
            callback?.onResult(-1, null)
            return false
        }
        if (switchOn) {
            // The camera opens directly only when video is available and either unrestricted or
            // the user is host; otherwise the outcome arrives later through onSwitchResult.
            if (sdk.isVideoAvailable() && (!sdk.isVideoRestricted() || sdk.isHost())) {
                sdk.switchCamera(true)
                callback?.onResult(0, null)
            } else {
                sdk.requestPvControl(
                    3,
                    1,
                    0,
                    if (sdk.isHost()) 1 else 2
                ) { code, msg, type->
                    onSwitchResult(sdk, this, view, callback, code, msg, type)
                }
            }
        } else {
            // With the camera already off, the model's local video state is updated instead of
            // switching the camera.
            if (sdk.isCameraOn()) {
                sdk.switchCamera(false)
            }
            else {
                sdk.updateLocalVideoState(4, sdk.buildLocalVideoState(4, 1), null)
            }
            if (PlatformEnv.isDesktop) {
                activity.showTip(WwUtil.getResString(StringRes.video_closed_tip), 3000)
            }
            callback?.onResult(0, null)
        }
        // True means the switch was attempted, including when a control request is still pending.
        return true
    }

    fun refresh() {
        rootView?.visibility = getVisibility()
        val enabled = isEnabled()
        icon?.isEnabled = enabled
        label?.isEnabled = enabled
        // The switch shows on only when local video is on and video is available.
        updateSwitchView(sdk.isLocalVideoOn() && sdk.isVideoAvailable())
        if (supported) {
            setDesktopVideo(switchOn)
        }
    }

    fun updateSwitchView(switchOn: Boolean) {
        icon?.apply {
            setImageResource(
                if (switchOn) {
                    DocConstants.video_icon_on
                } else {
                    DocConstants.video_icon_off
                }
            )
            visibility = View.VISIBLE
        }
        label?.apply {
            text = stringOf(if (switchOn) StringRes.video_label_on else StringRes.video_label_off)
        }
        this.switchOn = switchOn
    }

    fun getVisibility(): Int {
        // An unsupported switch is hidden completely, flag 32 keeps its space but hides it, and
        // otherwise it shows.
        return when {
            !supported -> View.GONE
            FlagUtil.hasFlag(sdk.getOperationFlags(), 32) -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    fun isEnabled(): Boolean {
        return !FlagUtil.hasFlag(sdk.getOperationFlags(), 48)
    }

    fun setDesktopVideo(switchOn: Boolean) {
        // Only desktop forwards the state, and only when the activity is a desktop meeting
        // activity with a remote control.
        if (!PlatformEnv.isDesktop) {
            return
        }
        (activity as? MeetingDesktopActivity)?.remoteControl?.setVideoOn(switchOn)
    }

    companion object {
        val eventTopics = arrayOf(
            "TOPIC_LOCAL_TALKING_VOLUME"
        )

        private fun onSwitchResult(
            sdk: VoipMeetingModel,
            holder: VideoSwitchHolder,
            view: View?,
            callback: PvControlCallback?,
            code: Int,
            msg: String,
            type: Int
        ) {
            // A nonzero code shows nothing to the user and is only passed on to the callback.
            if (code == 0) {
                when(type) {
                    // Type 0 shows a limit notice, with separate wording for host and others; a
                    // non-empty server message replaces it, shown as a tip on desktop and a dialog
                    // elsewhere.
                    0 -> {
                        val message = if (sdk.isHost()) {
                            autoString(StringRes.host_apply_limit_wording)
                        } else {
                            autoString(StringRes.apply_open_limit_wording)
                        }
                        val text = if (msg.isNotEmpty()) msg else {
                            message
                        }
                        if (PlatformEnv.isDesktop) {
                            holder.activity.showTip(text, 3000)
                        }
                        else {
                            DialogUtil.showMessage(holder.activity, null, text, autoString(
                                StringRes.limit_dialog_button), null)
                        }
                    }
                    // Type 2 shows non-hosts the apply message, in a dialog off desktop, while
                    // hosts see only a sent tip on desktop.
                    2 -> {
                        if (!sdk.isHost()) {
                            val message = WwUtil.getResString(StringRes.video_apply_message)
                            val text = if (msg.isNotEmpty()) msg else {
                                message
                            }
                            if (PlatformEnv.isDesktop) {
                                holder.activity.showTip(text, 3000)
                            }
                            else {
                                DialogUtil.showMessageWithListener(view?.context, "", text, WwUtil.getResString(StringRes.video_apply_button), null) { dlg, which ->
                                    onDialogClick(dlg, which)
                                }
                            }
                        } else {
                            if (PlatformEnv.isDesktop) {
                                holder.activity.showTip(WwUtil.getResString(StringRes.video_apply_sent_tip), 3000)
                            }
                        }
                    }
                    else -> {
                        // Any other type shows only a sent tip, and only on desktop.
                        if (PlatformEnv.isDesktop) {
                            holder.activity.showTip(WwUtil.getResString(StringRes.video_apply_sent_tip), 3000)
                        }
                    }
                }
            }
            // The callback hears every result, success or not, as the code plus a response
            // carrying the message and type.
            if (callback != null) {
                val pb = VoipConference.PVControlResp().apply {
                    resultMsg = msg
                    resultType = type
                }
                callback.onResult(code, pb)
            }
        }

        private fun onDialogClick(dlg: DialogInterface, which: Int) {
            when(which) {
                // Only the positive button dismisses the dialog, and other buttons do nothing
                // here.
                DialogInterface.BUTTON_POSITIVE -> {
                    dlg.dismiss()
                }
                else -> {
                }
            }
        }
    }
}
