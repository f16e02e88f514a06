package unnamed

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler of the UI thread: work observed on it runs on the main looper.
 */
object UiSchedulers {
    private val main: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from { handler.post(it) }
    }

    @JvmStatic
    fun mainThread(): Scheduler = main
}
