/*
 * Drives the add-device control of a meeting call screen. getVisibility shows the control only
 * while the meeting is running and hardware exists, and every onApiUpdated opens the device
 * selector. showDeviceSelector marks the hardware already in the meeting as unselectable, then
 * waits for the selector's callback and invites only the newly chosen devices to the room through
 * model.
 */
package unnamed

import android.content.Context
import android.view.View

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.FlutterHardware
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.ICommonCallback
import com.tencent.weworklocal.foundation.model.User

class VoipAddDeviceViewModel(context: Context, api: VoipMeetingModel) :
    ViewBinder<View?>(api) {

    val activity: VoipCallActivity

    init {
        // The context must be a VoipCallActivity, or construction throws ClassCastException.
        activity = context as VoipCallActivity
        model = api
    }

    fun showDeviceSelector(api: VoipMeetingModel?) {
        val memberVids = model.getMemberVids()
        val disabledUnselectableDevice: ArrayList<DeviceItem> = ArrayList<DeviceItem>()
        val ids = mutableListOf<Long>()
        // ids keeps the hardware vids already in the meeting so that the callback can skip them.
        for (vid in memberVids) {
            if (ClickLogger.isHardwareVid(vid)) {
                val deviceItem = DeviceItem()
                deviceItem.vid = vid
                disabledUnselectableDevice.add(deviceItem)
                ids.add(vid)
            }
        }
        val req = FlutterHardware.DeviceListRouterReq()
        req.type = 2
        req.unSelectableDevices =
            disabledUnselectableDevice.toTypedArray()
        req.alwaysShowBotoomBar = false
        FlutterHardwareRouter.getInstance().doSelectDevice(activity, req, object : ICommonCallback {
            override fun call(errorcode: Int, arg1: Long, arg2: Long, obj: ByteArray?) {
                LogUtil.log("VoipAddDeviceViewModel", "doSelectDevice", errorcode, arg1, arg2)
                // Any non-zero error code ends the flow with no invite and no report.
                if (errorcode != 0) {
                    return
                }

                try {
                    // A parse or invite failure is caught below and dropped without feedback.
                    val rsp = FlutterHardware.SelectDeviceRsp.parseFrom(obj)
                    val list: MutableList<MeetingUserItem> = ArrayList<MeetingUserItem>()
                    for (selectedDevice in rsp.selectedDevices) {
                        // Example: with members a (hardware) and b, and a selection of a and c,
                        // only c is invited.
                        if (!ids.contains(selectedDevice.vid)) {
                            val userinfo = User.getTemp(selectedDevice.vid)
                            list.add(MeetingUserItem(userinfo, model.getRoomId(), 0L))
                        }
                    }
                    // The report uses the api argument, so a null api reports the text null as the
                    // meeting id.
                    if (!WwUtil.isEmpty(rsp.selectedDevices)) {
                        SS.Reporter.report(
                            "meeting_hardware_add",
                            (api?.meetingId).toString()
                        )
                    }
                    // The invite runs even when the list is empty, as happens when every selected
                    // device was already present.
                    model.inviteMembers(model.getRoomId(), list)
                } catch (e: Exception) {
                }
            }
        })
    }

    override fun getVisibility(): Int {
        if (model.isEnded() || !MeetingHardwareHelper.hasMeetingHardware(null)) {
            return View.GONE
        } else {
            return View.VISIBLE
        }
    }

    /**
     * Returns false for every event, so no event is consumed here.
     */
    override fun handleEvent(action: VoipEvent?): Boolean {
        return false
    }

    override fun onApiUpdated(api: VoipMeetingModel?) {
        showDeviceSelector(api)
    }

    companion object
}
