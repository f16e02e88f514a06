package unnamed

import android.content.Context
import android.content.DialogInterface
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.VoipConference

// What the call screen's mic and camera switches use beside the call model.

/** The answer to a switch request: 0 done, -1 refused; resp tells what the engine answered. */
fun interface PvControlCallback {
    fun onResult(code: Int, resp: VoipConference.PVControlResp?)
}

/** Where the app runs: a meeting-room device (desktop) build, or a phone. */
object PlatformEnv {
    /** The hardware-meeting builds run on the meeting room's desktop device. */
    @JvmStatic
    val isDesktop: Boolean
        get() = HardMeetPlatformChecker.isHardMeetPlatformEnabled()
}

typealias PlatformFlags = PlatformEnv

typealias FlagUtil = BitFlags

/** The app's string resource. */
fun autoString(resId: Int): String = WwUtil.getString(resId)

/** The call screen's dialogs. */
object DialogHelper {
    @JvmStatic
    fun showAlert(context: Context?, title: String?, message: CharSequence?, button: String?, negative: String?) =
        DialogUtil.showMessage(context, title, message, button, negative)

    @JvmStatic
    fun showConfirmDialog(context: Context?, title: String?, message: CharSequence?, button: String?, negative: String?,
                          listener: DialogInterface.OnClickListener?) =
        DialogUtil.showMessageWithListener(context, title, message, button, negative, listener)
}
