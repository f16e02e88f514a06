package unnamed

import android.app.Activity
import android.view.View
import com.tencent.wework.foundation.model.pb.FlutterHardware
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.weworklocal.foundation.callback.ICommonCallback
import com.tencent.weworklocal.foundation.model.User

// What the call screen's "add device" part uses beside the call model.

/** A meeting-room device in the device picker's request. */
typealias DeviceItem = HardwareUser

typealias LogUtil = Logger3

/** A part of the call screen: the call model it shows, its view's visibility and the call events it takes. */
abstract class ViewBinder<V>(var model: VoipMeetingModel) {
    open fun getVisibility(): Int = View.VISIBLE

    /** True when the event was handled. */
    open fun handleEvent(action: VoipEvent?): Boolean = false

    open fun onApiUpdated(api: VoipMeetingModel?) {
    }
}

/** A user invited into a call's room. */
class MeetingUserItem(val user: User, val roomId: Long, val flags: Long)

/** Invites the users into the room of the call. */
fun VoipMeetingModel.inviteMembers(roomId: Long, users: List<MeetingUserItem>) =
    inviteUsers(roomId, *users.map { it.user.remoteId }.toLongArray())

/** The device picker, which answers through the app's common callback. */
object FlutterHardwareRouter {
    @JvmStatic
    fun getInstance() = this

    fun doSelectDevice(activity: Activity, req: FlutterHardware.DeviceListRouterReq, callback: ICommonCallback) =
        HardwareService.doSelectDevice(activity, req) { code, arg1, arg2, data -> callback.call(code, arg1, arg2, data) }
}
