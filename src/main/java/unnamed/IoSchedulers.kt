package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler of background work that waits on files or the network. */
object IoSchedulers {
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
