package unnamed

import android.app.Activity

/**
 * Whether the app is in the foreground, and its top activity, from the activity stack.
 */
class AppStatusManager private constructor() {
    /** The activity on top, null when none is open. */
    val topActivity: Activity?
        get() = ActivityStack.top()

    /** True when no activity of the app is shown. */
    val isBackground: Boolean
        get() = topActivity == null

    companion object {
        private val instance = AppStatusManager()

        @JvmStatic
        fun shareInstance(): AppStatusManager = instance
    }
}

/**
 * Closes the open activities of a class.
 */
class ActivityStackManager private constructor() {
    fun closeActivity(cls: Class<out Activity>) {
        val open = synchronized(ActivityStack::class.java) {
            ActivityStack.activities?.mapNotNull { it.get() } ?: emptyList()
        }
        open.filter { cls.isInstance(it) }.forEach { it.finish() }
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun shareInstance(): ActivityStackManager = instance
    }
}
