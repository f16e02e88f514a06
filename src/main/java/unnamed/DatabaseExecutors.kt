package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executors that the mail client's Room databases run their queries on.
 */
object DatabaseExecutors {
    @JvmField
    val io: Executor = Executors.newCachedThreadPool()
}
