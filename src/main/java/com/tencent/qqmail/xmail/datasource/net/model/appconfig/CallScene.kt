/*
 * Maps the integers 0 to 2 to three call scenes; get returns null for any value outside that
 * range, such as 3 or -1.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class CallScene(val value: Int) {
    ECALLSCENEWAKEUP(0),
    ECALLSCENETOINBOX(1),
    ECALLSCENETOADLIST(2);

    companion object {
        fun get(value: Int): CallScene? = when (value) {
            0 -> ECALLSCENEWAKEUP
            1 -> ECALLSCENETOINBOX
            2 -> ECALLSCENETOADLIST
            else -> null
        }
    }
}
