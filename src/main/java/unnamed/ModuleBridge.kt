package unnamed

import android.app.Activity

/**
 * What the mail module asks of the app's shell.
 */
class ModuleBridge private constructor() {
    /** Whether the activity is the app's main screen (WwMainActivity). */
    fun instanceofWwMainActivity(activity: Activity?): Boolean = activity?.javaClass?.simpleName == "WwMainActivity"

    companion object {
        private val instance = ModuleBridge()

        @JvmStatic
        fun getInstance(): ModuleBridge = instance
    }
}
