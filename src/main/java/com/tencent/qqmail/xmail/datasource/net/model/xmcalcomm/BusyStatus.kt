/*
 * Maps the codes 0 to 3 to busy status constants. Any other integer, such as 4, makes get return
 * null rather than throw.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class BusyStatus(val value: Int) {
    KBUSYSTATUSFREE(0),
    KBUSYSTATUSTENTATIVE(1),
    KBUSYSTATUSBUSY(2),
    KBUSYSTATUSOUTOFOFFICE(3);

    companion object {
        fun get(value: Int): BusyStatus? {
            return when (value) {
                0 -> KBUSYSTATUSFREE
                1 -> KBUSYSTATUSTENTATIVE
                2 -> KBUSYSTATUSBUSY
                3 -> KBUSYSTATUSOUTOFOFFICE
                else -> null
            }
        }
    }
}
