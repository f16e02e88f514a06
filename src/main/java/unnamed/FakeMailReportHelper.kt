/*
 * Sends click and show events through EventReporter, one for each comma-separated part of the key,
 * unless the same key and event kind was seen under one second earlier. Those times sit in a
 * shared map that clearRecords empties.
 */
package unnamed

import com.tencent.qqmail.utilities.log.QMLog

object FakeMailReportHelper {

    private val lastReportTimes = HashMap<String, Long>()

    @JvmStatic
    fun isTooFrequent(key: String): Boolean {
        val lastTime = lastReportTimes[key]
        val longValue = lastTime ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        // The time is stored before the check, so every call, throttled or not, restarts the
        // one-second window; a key not seen before reads as zero and always passes.
        lastReportTimes[key] = currentTimeMillis
        if (longValue == 0L) {
            return false
        }
        return currentTimeMillis - longValue < 1000L
    }

    @JvmStatic
    fun reportClick(key: String?) {
        // Throttling runs before the empty check, so null and empty keys are throttled too.
        if (isTooFrequent(key + "_click")) {
            return
        }
        if (key.isNullOrEmpty()) {
            QMLog.log(4, "FakeMailReportHelper", "ignore click")
            return
        }
        for (str in key.split(",")) {
            EventReporter.report(str + "_click")
        }
    }

    @JvmStatic
    fun reportShow(key: String?) {
        if (isTooFrequent(key + "_show")) {
            return
        }
        if (key.isNullOrEmpty()) {
            QMLog.log(4, "FakeMailReportHelper", "ignore show")
            return
        }
        for (str in key.split(",")) {
            EventReporter.report(str + "_show")
        }
    }

    @JvmStatic
    fun clearRecords() {
        lastReportTimes.clear()
    }
}
