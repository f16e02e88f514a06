package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Where the mail client's work runs: the main thread, a background pool, or one serial queue
 * (tasks of the queue run one after the other, in order).
 */
object ThreadHelper {
    private val main = Handler(Looper.getMainLooper())
    private val background = Executors.newCachedThreadPool()
    private val queue = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun runOnMainThread(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else main.post(task)
    }

    @JvmStatic
    fun runInBackground(task: () -> Unit) {
        background.execute(task)
    }

    @JvmStatic
    fun runOnQueue(task: () -> Unit) {
        queue.execute(task)
    }
}
