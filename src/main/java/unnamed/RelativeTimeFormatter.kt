/*
 * Formats a millisecond timestamp with one of four pattern resources, chosen by whether it falls
 * on today's date and whether the short form is wanted, and returns the result as a String.
 */
package unnamed

import android.text.format.DateFormat
import android.text.format.Time

import com.tencent.wework.common.utils.WwUtil

object RelativeTimeFormatter {
    fun formatTimestamp(timeInMillis: Long, isShortFormat: Boolean): String {
        // The current time is read on every call, so the today check follows the clock at the
        // moment of the call.
        val todayTime = Time()
        todayTime.setToNow()
        val otherTime = Time()
        otherTime.set(timeInMillis)
        val formatId = when {
            DateUtil.isSameDay(todayTime, otherTime) -> { // 今天
                if (isShortFormat) {
                    TimeFormats.todayFormatHd
                } else {
                    TimeFormats.todayFormat
                }
            }
            else -> { // 所有其他时间
                if (isShortFormat) {
                    TimeFormats.otherDayFormatHd
                } else {
                    TimeFormats.otherDayFormat
                }
            }
        }
        return DateFormat.format(WwUtil.getString(formatId), timeInMillis).toString()
    }
}
