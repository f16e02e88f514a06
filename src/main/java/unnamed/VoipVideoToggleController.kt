/*
 * Drives a single on/off switch row in a call screen: bindView wires the click, refresh pulls
 * visibility, enablement and the switch state from the meeting model, and call events re-run
 * refresh. A click asks for the opposite of isOn, which only updateUi sets. toggleSwitch sends the
 * request but does not change the displayed state itself, so the row changes only when a later
 * refresh or event reads the model again.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.getResString
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.controller.desktop.MeetingDesktopActivity
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel

class VoipVideoToggleController(
    context: Context,
    api: MeetingApi
) : VoipEventBindable<View?> {

    companion object {
        /**
         * JvmField exposes the array to Java callers as a plain static field.
         */
        @JvmField
        val TOPICS = arrayOf("TOPIC_LOCAL_TALKING_VOLUME")
    }

    /**
     * Both casts throw ClassCastException at construction if the context or the api is of any
     * other type.
     */
    private val activity = context as VoipCallActivity
    private val sdk = api as VoipMeetingModel
    private var rootView: View? = null
    private var switchIcon: ImageView? = null
    private var switchLabel: TextView? = null
    /**
     * Mirrors the last state drawn by updateUi and decides what a click requests.
     */
    private var isOn = true
    private var isAudioCall = sdk.isAudioCall

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }

        // Re-read so that each bind uses the model's current value rather than the one seen at
        // construction.
        isAudioCall = sdk.isAudioCall
        rootView = view
        switchLabel = view.findViewById(ResourceIds2.switch_label)
        switchIcon = view.findViewById(ResourceIds2.switch_icon)
        view.setOnClickListener(View.OnClickListener { v -> toggleSwitch(!isOn, v) })
        refresh()
    }

    fun refresh() {
        rootView?.visibility = computeVisibility()
        val enabled = isSwitchEnabled()
        switchIcon?.isEnabled = enabled
        switchLabel?.isEnabled = enabled
        // updateUi must run first because it sets isOn, which the desktop switch then mirrors.
        updateUi(!sdk.isSwitchOff)
        if (!isAudioCall) {
            setDesktopSwitch(isOn)
        }
    }

    fun setDesktopSwitch(isOpen: Boolean) {
        if (PlatformFlags.isDesktop && activity is MeetingDesktopActivity) {
            activity.remoteControl?.setSwitchOn(isOpen)
        }
    }

    fun computeVisibility(): Int {
        val callState = sdk.callState
        if (isAudioCall) {
            return View.GONE
        }
        // Audio calls always hide the row with GONE; otherwise flag 32 gives INVISIBLE, which
        // still keeps the row's space.
        return if (BitFlags.hasFlag(callState, 32)) View.INVISIBLE else View.VISIBLE
    }

    fun toggleSwitch(isOpen: Boolean, view: View? = rootView, callback: PvControlCallback? = null): Boolean {
        if (isAudioCall) {
            if (isOpen) {
                ClickLogger.logVideoEvent("meeting_video_open")
            } else {
                ClickLogger.logVideoEvent("meeting_video_close")
            }
        } else {
            if (isOpen) {
                ClickLogger.logAudioEvent("meeting_unmute_oneself")
            } else {
                ClickLogger.logAudioEvent("meeting_mute_oneself")
            }
        }

        // Any model type other than 5 stops here before any request is made, reporting -1 to the
        // callback and returning false; the click event above is still logged.
        if (sdk.type != 5) {
            callback?.onResult(-1, null)
            return false
        }

        if (isOpen) {
            // Opening is requested with a tag of 1 in hand mode and 2 otherwise, and the outcome
            // arrives later in onPvControlResult.
            val tag = if (sdk.isHandMode) 1 else 2
            sdk.requestPvControl(1, 1, 0, tag) { optCode, message, type ->
                onPvControlResult(view, callback, optCode, message, type)
            }
        } else {
            // Closing is sent without waiting for a reply, so the callback gets 0 right away.
            sdk.sendPvControl(2, 1, null)
            if (PlatformFlags.isDesktop) {
                val text = WwUtil.getString(StringRes.switch_off_toast)
                activity.showToast(text, 3000)
            }
            callback?.onResult(0, null)
        }
        return true
    }

    fun isSwitchEnabled(): Boolean {
        val callState = sdk.callState
        return !BitFlags.hasFlag(callState, 48)
    }

    fun updateUi(isEnable: Boolean) {
        switchIcon?.let {
            it.setImageResource(
                if (isEnable) DocConstants.switch_on_icon else DocConstants.switch_off_icon
            )
            it.visibility = View.VISIBLE
        }

        switchLabel?.setText(
            getResString(if (isEnable) StringRes.switch_on_label else StringRes.switch_off_label)
        )

        isOn = isEnable
    }

    /**
     * Only optCode 0 shows any UI; the callback always gets the optCode with a response holding
     * the dialog type and message.
     */
    fun onPvControlResult(view: View?, callback: PvControlCallback?, optCode: Int, dialogMsg: String, dialogType: Int) {
        val resp = VoipConference.PVControlResp().apply {
            resultType = dialogType
            resultMsg = dialogMsg
        }

        if (optCode == 0) {
            if (dialogType == 0) {
                // A nonempty server message replaces the built-in wording, here and in the type 2
                // branch.
                var showText = if (sdk.isHandMode) {
                    autoString(StringRes.hand_open_audio_limit_wording)
                } else {
                    autoString(StringRes.apply_open_limit_wording)
                }
                if (dialogMsg.isNotEmpty()) {
                    showText = dialogMsg
                }
                if (PlatformFlags.isDesktop) {
                    activity.showToast(showText, 3000)
                } else {
                    DialogHelper.showAlert(
                        activity,
                        null,
                        showText,
                        autoString(StringRes.limit_dialog_button),
                        null
                    )
                }
            } else if (dialogType == 2 && !sdk.isHandMode) {
                var text = WwUtil.getString(StringRes.apply_open_confirm_wording)
                if (dialogMsg.isNotEmpty()) {
                    text = dialogMsg
                }
                if (PlatformFlags.isDesktop) {
                    activity.showToast(text, 3000)
                } else {
                    DialogHelper.showConfirmDialog(
                        view?.context,
                        "",
                        text,
                        WwUtil.getString(StringRes.apply_open_confirm_button),
                        null
                    ) { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            dialog.dismiss()
                        }
                    }
                }
            } else if (PlatformFlags.isDesktop) {
                // Reached for any other dialog type, and for type 2 in hand mode, but only on
                // desktop.
                val text = WwUtil.getString(StringRes.apply_open_result_toast)
                activity.showToast(text, 3000)
            }
        }

        callback?.onResult(optCode, resp)
    }

    override fun onVoipEvent(event: VoipEvent) {
        when (event) {
            VoipEvent.STATE_PHONE_CALL_CHANGE,
            VoipEvent.STATE_MEMBER_CHANGE -> {
                refresh()
            }
            VoipEvent.STATE_EXIT_ROOM -> {
                // Leaving the room forces the off state and disables both views without changing
                // the row's visibility.
                updateUi(false)
                switchIcon?.isEnabled = false
                switchLabel?.isEnabled = false
            }
            VoipEvent.ACTION_MIC_SWITCH -> {
                refresh()
            }
            VoipEvent.ACTION_LOCAL_VIDEO_SWITCH -> {
                refresh()
            }
            else -> {}
        }
    }
}
