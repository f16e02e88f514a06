/*
 * Defines the self-help entrance codes, each tied to a fixed integer value. The companion lookup
 * turns a raw integer back into a constant. That lookup lets callers write SelfHelpEntrance[code].
 */
package com.tencent.qqmail.xmail.datasource.net.model.selfhelp

/**
 * The constants use codes 0 through 14 with no gaps. ESELFHELPENTRANCEUNKNOW is a real constant
 * for 0, which is not the same as the null returned for codes outside the range.
 */
enum class SelfHelpEntrance(val value: Int) {

    ESELFHELPENTRANCEUNKNOW(0),
    ESELFHELPENTRANCEWEBMAIL(1),
    ESELFHELPENTRANCEMAILAPP(2),
    ESELFHELPENTRANCEIMAP(3),
    ESELFHELPENTRANCEPOP(4),
    ESELFHELPENTRANCEEXCHANGE(5),
    ESELFHELPENTRANCECARDDAV(6),
    ESELFHELPENTRANCECALENDARDAV(7),
    ESELFHELPENTRANCEESMTP(8),
    ESELFHELPENTRANCEAUTODELETE(9),
    ESELFHELPENTRANCEFILTERDELETE(10),
    ESELFHELPENTRANCETIMERDELIVER(11),
    ESELFHELPENTRANCECLEARDIR(12),
    ESELFHELPENTRANCEDELETENORMAL(13),
    ESELFHELPENTRANCEDELETEBYSPAM(14);

    companion object {

        /**
         * Maps each code by hand rather than reading value, so a new constant also needs a branch
         * here. For example, get(9) returns ESELFHELPENTRANCEAUTODELETE, while get(15) or get(-1)
         * returns null.
         */
        operator fun get(value: Int): SelfHelpEntrance? {
            return when (value) {
                0 -> ESELFHELPENTRANCEUNKNOW
                1 -> ESELFHELPENTRANCEWEBMAIL
                2 -> ESELFHELPENTRANCEMAILAPP
                3 -> ESELFHELPENTRANCEIMAP
                4 -> ESELFHELPENTRANCEPOP
                5 -> ESELFHELPENTRANCEEXCHANGE
                6 -> ESELFHELPENTRANCECARDDAV
                7 -> ESELFHELPENTRANCECALENDARDAV
                8 -> ESELFHELPENTRANCEESMTP
                9 -> ESELFHELPENTRANCEAUTODELETE
                10 -> ESELFHELPENTRANCEFILTERDELETE
                11 -> ESELFHELPENTRANCETIMERDELIVER
                12 -> ESELFHELPENTRANCECLEARDIR
                13 -> ESELFHELPENTRANCEDELETENORMAL
                14 -> ESELFHELPENTRANCEDELETEBYSPAM

                else -> null
            }
        }
    }

}
