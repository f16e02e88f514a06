package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers that the mail code subscribes on: both are RxJava's IO pool, for work that waits
 * on the network.
 */
object j1i {
    @JvmStatic
    fun c(): Scheduler = Schedulers.io()

    @JvmStatic
    fun d(): Scheduler = Schedulers.io()
}
