/*
 * Names the integers for a calendar item's meeting state, with get mapping a received integer back
 * to a constant or to null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class MeetingStatus(val value: Int) {
    KNOTMEETING(0), KISMEETING(1),
    KMEETINGRECEIVED(3), KMEETINGCANCELED(5), KCANCELEDANDRECEIVED(7),
    KAS1(9), KAS3(11), KAS5(13), KAS7(15),
    KSTATUSCONFIRMED(0x3), KSTATUSCANCELLED(0x7),
    KSTATUSTENTATIVE(0x42),
    KSTATUSOVERDUE(0x63);

    companion object {

        /**
         * 3 and 7 are each shared by two constants; this lookup returns KMEETINGRECEIVED and
         * KCANCELEDANDRECEIVED for them, so KSTATUSCONFIRMED and KSTATUSCANCELLED never come back
         * from it.
         */
        operator fun get(value: Int): MeetingStatus? {
            return when (value) {
                0 -> KNOTMEETING
                1 -> KISMEETING
                3 -> KMEETINGRECEIVED
                5 -> KMEETINGCANCELED
                7 -> KCANCELEDANDRECEIVED
                9 -> KAS1
                11 -> KAS3
                13 -> KAS5
                15 -> KAS7
                0x42 -> KSTATUSTENTATIVE
                0x63 -> KSTATUSOVERDUE
                else -> null
            }
        }
    }
}
