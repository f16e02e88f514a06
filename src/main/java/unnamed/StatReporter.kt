package unnamed

import com.tencent.qqmail.utilities.log.QMLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The mail client's event statistics: each event name counts its reports, with the last value
 * given.
 */
object StatReporter {
    private val counts = ConcurrentHashMap<String, AtomicInteger>()
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun report(event: String) {
        counts.getOrPut(event) { AtomicInteger() }.incrementAndGet()
        QMLog.log(2, "StatReporter", event)
    }

    @JvmStatic
    fun reportWithValue(event: String, value: String) {
        values[event] = value
        report(event)
    }

    /** How many times event has been reported. */
    @JvmStatic
    fun count(event: String): Int = counts[event]?.get() ?: 0

    /** The value last reported with event. */
    @JvmStatic
    fun lastValue(event: String): String? = values[event]
}

/** Reports of the contact screens, counted with the other statistics. */
object EventReporter {
    @JvmStatic
    fun report(event: String) = StatReporter.report(event)
}
