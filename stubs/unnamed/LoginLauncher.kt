/*
 * Stand-in for the login screens' launcher. Sign-in is not rebuilt in this program, so it opens the
 * app's launch screen as a new task in place of the login screen (clearing the task above it when
 * clearTop is set).
 */
package unnamed

import android.content.Context
import android.content.Intent

class LoginLauncher private constructor() {
    fun startLoginActivity_WeworkUtil(context: Context, clearTop: Boolean) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    companion object {
        private val instance = LoginLauncher()

        @JvmStatic
        fun get(): LoginLauncher = instance

        @JvmStatic
        fun getInstance(): LoginLauncher = instance
    }
}
