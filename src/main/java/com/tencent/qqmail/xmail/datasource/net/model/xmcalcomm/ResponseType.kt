/*
 * Names the response states 0 to 5; get turns a received integer back into its constant and
 * returns null for 6 or any other unlisted number, so callers must handle a missing constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class ResponseType(val value: Int) {
    KRESPONSEUNKNOW(0), KRESPONSEORGANIZER(1),
    KRESPONSETENTATIVE(2), KRESPONSEACCEPT(3), KRESPONSEDECLINE(4),
    KRESPONSENOTRESPONED(5);

    companion object {

        operator fun get(value: Int): ResponseType? {
            return when (value) {
                0 -> KRESPONSEUNKNOW
                1 -> KRESPONSEORGANIZER
                2 -> KRESPONSETENTATIVE
                3 -> KRESPONSEACCEPT
                4 -> KRESPONSEDECLINE
                5 -> KRESPONSENOTRESPONED
                else -> null
            }
        }
    }
}
