/*
 * Maps integer codes to attendee response statuses. Code 1 is unassigned, so get(1) returns null,
 * as does any value outside 0 and 2 to 9.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class AttendeeStatus(val value: Int) {
    KATTENDEERESPONSEUNKNOW(0),      //未知的状态
    KATTENDEETENTATIVE(2),           //暂时得到
    KATTENDEEACCEPT(3),              //接受
    KATTENDEEDECLINE(4),             //拒绝
    KATTENDEENOTRESPONED(5),         //没反应
    KATTENDEENEEDSACTION(6),
    KATTENDEEDELEGATED(7),
    KATTENDEECOMPLETED(8),
    KATTENDEEINPORGRESS(9);

    companion object {
        /**
         * The lookup uses an explicit when instead of scanning the enum values, so each constant
         * added to the list above needs its own branch here.
         */
        fun get(value: Int): AttendeeStatus? {
            return when (value) {
                0 -> KATTENDEERESPONSEUNKNOW
                2 -> KATTENDEETENTATIVE
                3 -> KATTENDEEACCEPT
                4 -> KATTENDEEDECLINE
                5 -> KATTENDEENOTRESPONED
                6 -> KATTENDEENEEDSACTION
                7 -> KATTENDEEDELEGATED
                8 -> KATTENDEECOMPLETED
                9 -> KATTENDEEINPORGRESS
                else -> null
            }
        }
    }
}
