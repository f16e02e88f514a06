/*
 * Enumerates list sort orders by integer code. Apart from 0, codes come in pairs per sort key,
 * with the odd code for UP and the next even code for DOWN.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmftncomm

/**
 * For example, 5 and 6 are size up and down, and 17 and 18 are modify time up and down.
 */
enum class SortType(val value: Int) {
    KDEFAULTORDER(0),
    KTYPEUP(1),
    KTYPEDOWN(2),
    KNAMEUP(3),
    KNAMEDOWN(4),
    KSIZEUP(5),
    KSIZEDOWN(6),
    KCREATETIMEUP(7),
    KCREATETIMEDOWN(8),
    KEXPIREDTIMEUP(9),
    KEXPIREDTIMEDOWN(10),
    KDOWNLOADTIMESUP(11),
    KDOWNLOADTIMESDOWN(12),
    KSENDERUP(13),
    KSENDERDOWN(14),
    KSUBJECTUP(15),
    KSUBJECTDOWN(16),
    KMODIFYTIMEUP(17),
    KMODIFYTIMEDOWN(18);
    companion object {
        /**
         * Uses an explicit when over 0 to 18, so a new constant needs its own branch here, or get
         * returns null for it.
         */
        fun get(value: Int): SortType?{
            return when(value) {
                0 -> KDEFAULTORDER
                1 -> KTYPEUP
                2 -> KTYPEDOWN
                3 -> KNAMEUP
                4 -> KNAMEDOWN
                5 -> KSIZEUP
                6 -> KSIZEDOWN
                7 -> KCREATETIMEUP
                8 -> KCREATETIMEDOWN
                9 -> KEXPIREDTIMEUP
                10 -> KEXPIREDTIMEDOWN
                11 -> KDOWNLOADTIMESUP
                12 -> KDOWNLOADTIMESDOWN
                13 -> KSENDERUP
                14 -> KSENDERDOWN
                15 -> KSUBJECTUP
                16 -> KSUBJECTDOWN
                17 -> KMODIFYTIMEUP
                18 -> KMODIFYTIMEDOWN
                else -> null
            }
        }
    }
}
