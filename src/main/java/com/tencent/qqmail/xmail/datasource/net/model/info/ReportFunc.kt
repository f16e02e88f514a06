/*
 * Names six numeric report function codes, one through six, and lets callers map a raw integer
 * back to its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.info

enum class ReportFunc(val value: Int) {
    EREPORTOSS(1),
    EREPORTIDKEY(2),
    EREPORTIDKEYNOSESSION(3),
    EREPORTOSSNOSESSION(4),
    EREPORTCSP(5),
    EREPORTMSGBOX(6);

    companion object {
        /**
         * Matches on literal numbers rather than on the value property, so a new constant needs a
         * branch here too; get(3) gives EREPORTIDKEYNOSESSION and get(0) gives null.
         */
        fun get(value: Int): ReportFunc? = when (value) {
            1 -> EREPORTOSS
            2 -> EREPORTIDKEY
            3 -> EREPORTIDKEYNOSESSION
            4 -> EREPORTOSSNOSESSION
            5 -> EREPORTCSP
            6 -> EREPORTMSGBOX
            else -> null
        }
    }
}
