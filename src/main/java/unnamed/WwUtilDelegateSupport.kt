package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager
import com.tencent.weworklocal.foundation.logic.Application
import java.text.Normalizer
import java.util.Locale
import java.util.function.Supplier

/** How the app tells the login state: through the core's profile manager (else the login state). */
object AppFlags {
    @JvmField
    var useProfileManager = true
}

/** The login state of the app, as the account session holds it. */
object LoginState {
    @JvmStatic
    fun isLogined(): Boolean = SafeTipsManager.getInstance().vid != 0L

    @JvmStatic
    fun isProfileExist(): Boolean = SafeTipsManager.getInstance().isCurrentProfileLogin

    @JvmStatic
    fun getVid(): Long = SafeTipsManager.getInstance().vid

    /** The local id of the logged-in user (the vid). */
    @JvmStatic
    fun getUserId(): Long = getVid()
}

/** Switches of the global features of the login configuration. */
object SwitchConfig {
    @JvmField
    val globalSwitch = Supplier { feature("global_switch") }

    @JvmField
    val blockMonitorSwitch = Supplier { feature("block_monitor_switch") }

    private fun feature(key: String): Boolean =
        Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey(key)
}

/** Platform codes the server knows a client by: 200001 any Android device, 200002 a phone, 200003 a tablet. */
object PlatformCodes {
    @JvmStatic
    fun getCode(context: Context): Int {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) 200003 else 200002
    }
}

/** Whether the device can be told apart as phone or tablet: one that reports its model. */
object DeviceChecker {
    @JvmStatic
    fun isSupported(): Boolean = !Build.MODEL.isNullOrEmpty()
}

/** Text handed between the app's parts in one Unicode form (NFC), null as "". */
object StringTransformer {
    @JvmStatic
    fun transform(value: String?): String = if (value == null) "" else Normalizer.normalize(value, Normalizer.Form.NFC)
}

/** The vendor ROM the app runs on; the special ROMs hold apps in the background by their own rules. */
object RomUtil {
    private val roms = mapOf(
        "xiaomi" to "miui", "redmi" to "miui", "huawei" to "emui", "honor" to "magicui",
        "oppo" to "coloros", "oneplus" to "coloros", "realme" to "realmeui", "vivo" to "funtouch", "meizu" to "flyme"
    )

    @JvmStatic
    fun getRom(): String = roms[Build.MANUFACTURER?.lowercase(Locale.ROOT)] ?: "android"

    @JvmStatic
    fun isSpecialRom(): Boolean = getRom() != "android"
}

/** The message a screen was opened for, kept on the screen's intent. */
object MessageHelper {
    const val EXTRA_RELATIVE_MESSAGE_ID = "relative_message_id"
    const val EXTRA_RELATIVE_MESSAGE_TYPE = "relative_message_type"

    @JvmStatic
    fun setRelativeMessageID(activity: Activity, messageId: Long, type: Int) {
        activity.intent = (activity.intent ?: Intent())
            .putExtra(EXTRA_RELATIVE_MESSAGE_ID, messageId)
            .putExtra(EXTRA_RELATIVE_MESSAGE_TYPE, type)
    }
}

/**
 * The phone-call events the VoIP engines follow: the vid the calls are for (cleared when the
 * account logs out) and whether the phone (either SIM) is in a call.
 */
class CallEventManager private constructor() {
    @Volatile
    var currentVid = ""
        private set

    @Volatile
    var isInPhoneCall = false
        private set

    private var dualSimReceiver: BroadcastReceiver? = null

    /** Follows the account: a logout (2) or cleared account (3) drops the vid. */
    fun registerEventListener() {
        SafeTipsManager.getInstance().registerWeworkAccountStateObserver(accountObserver)
    }

    /** The system's phone-state broadcast covers every SIM of the phone. */
    fun registerEvents_DualSimCallReceiver() {
        if (dualSimReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                isInPhoneCall = intent.getStringExtra(TelephonyManager.EXTRA_STATE) != TelephonyManager.EXTRA_STATE_IDLE
            }
        }
        dualSimReceiver = receiver
        com.tencent.wework.common.utils.WwUtil.appContext.registerReceiver(receiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    /** Sets the vid; an empty one replaces the current only when force is set. */
    fun setCurrentVid(vid: String, force: Boolean) {
        if (vid.isNotEmpty() || force) currentVid = vid
    }

    private val accountObserver = SafeTipsManager.AccountStateObserver { state ->
        if (state == 2 || state == 3) currentVid = ""
    }

    companion object {
        private val instance = CallEventManager()

        @JvmStatic
        fun getInstance(): CallEventManager = instance
    }
}
