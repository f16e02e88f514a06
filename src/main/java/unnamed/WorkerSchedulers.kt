package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler of background computation (parsing, filtering). */
object WorkerSchedulers {
    @JvmStatic
    fun worker(): Scheduler = Schedulers.computation()
}
