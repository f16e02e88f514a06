package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs tasks on the main thread, now or after a delay, and takes back pending ones.
 */
object ThreadUtil {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        main.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        main.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        main.removeCallbacks(task)
    }
}
