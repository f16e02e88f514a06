/*
 * Names the integers 0 to 6 used for the week's starting day; value is the integer carried in
 * requests, and the companion get turns a received integer back into its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class FirstDayOfWeek(val value: Int) {
    KFIRSTDAYOFWEEKSUNDAY(0),  /// <summary>
    /// 周一
    /// </summary>
    KFIRSTDAYOFWEEKMONDAY(1),  /// <summary>
    /// 周二
    /// </summary>
    KFIRSTDAYOFWEEKTUESDAY(2),  /// <summary>
    /// 周三
    /// </summary>
    KFIRSTDAYOFWEEKWEDNESDAY(3),  /// <summary>
    /// 周四
    /// </summary>
    KFIRSTDAYOFWEEKTHURSDAY(4),  /// <summary>
    /// 周五
    /// </summary>
    KFIRSTDAYOFWEEKFRIDAY(5),
    /// <summary>
    /// 周六
    /// </summary>
    KFIRSTDAYOFWEEKSATURDAY(6);

    companion object {

        /**
         * Usable as FirstDayOfWeek[n]; 1 gives KFIRSTDAYOFWEEKMONDAY, and anything outside 0 to 6
         * gives null.
         */
        operator fun get(value: Int): FirstDayOfWeek? {
            return when (value) {
                0 -> KFIRSTDAYOFWEEKSUNDAY
                1 -> KFIRSTDAYOFWEEKMONDAY
                2 -> KFIRSTDAYOFWEEKTUESDAY
                3 -> KFIRSTDAYOFWEEKWEDNESDAY
                4 -> KFIRSTDAYOFWEEKTHURSDAY
                5 -> KFIRSTDAYOFWEEKFRIDAY
                6 -> KFIRSTDAYOFWEEKSATURDAY
                else -> null
            }
        }
    }
}
