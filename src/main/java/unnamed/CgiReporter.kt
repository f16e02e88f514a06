package unnamed

import android.util.Log
import com.tencent.moai.template.model.ResponseHead
import com.tencent.qqmail.utilities.log.QMLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The mail CGI monitor. The report objects (ApiReport, ServiceReport, ...) count their hits here,
 * one count per key; reportSuccess/reportError run a request's own report and log the answer's
 * head.
 */
class CgiReporter private constructor() {
    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    fun report(key: String, value: Int) {
        counts.getOrPut(key) { AtomicInteger() }.incrementAndGet()
        QMLog.log(Log.VERBOSE, TAG, "$key($value)")
    }

    /** How many times key has been reported. */
    fun count(key: String): Int = counts[key]?.get() ?: 0

    fun reportSuccess(report: () -> Unit, head: ResponseHead) {
        report()
        QMLog.log(Log.VERBOSE, TAG, "cgi ${head.cgi} ok")
    }

    fun reportError(report: () -> Unit, head: ResponseHead) {
        report()
        QMLog.log(Log.WARN, TAG, "cgi ${head.cgi} ret ${head.ret} msg ${head.msg}")
    }

    companion object {
        private const val TAG = "CgiReporter"

        @JvmField
        val INSTANCE = CgiReporter()
    }
}
