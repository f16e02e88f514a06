package unnamed

import android.os.Build

/** Honor's push channel, which only Honor devices have. */
object HonorPush {
    fun isEnabled(): Boolean = Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
}
