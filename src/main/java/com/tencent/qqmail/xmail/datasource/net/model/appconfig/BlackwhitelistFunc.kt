/*
 * Names fifteen operation codes, numbered 1 through 15. Each constant carries its code in value,
 * and get reverses that mapping.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class BlackwhitelistFunc(val value: Int) {
    /**
     * Codes are consecutive with no gaps and start at 1, so 0 matches no constant.
     */
    KADDBWLISTBLACK(1), KADDBWLISTWHITE(2), KDELBWLISTBLACK(3),
    KDELBWLISTBLACKALL(4), KDELBWLISTWHITE(5), KDELBWLISTWHITEALL(6),
    KDELBWLISTALL(7), KLSTBWLISTBLACK(8), KLSTBWLISTWHITE(9),
    KLSTBWLISTALL(10), KADDADBWLISTBLACK(11), KADDADBWLISTWHITE(12),
    KLSTADBWLIST(13), KDELADBWLISTBLACK(14), KDELADBWLISTWHITE(15);

    companion object {
        /**
         * Every code is matched by an explicit branch rather than a search over the constants. A
         * constant added to the enum therefore cannot be found through get until a branch is
         * added. 0, negative numbers and anything above 15 give null.
         */
        fun get(value: Int): BlackwhitelistFunc? {
            return when (value) {
                1 -> KADDBWLISTBLACK
                2 -> KADDBWLISTWHITE
                3 -> KDELBWLISTBLACK
                4 -> KDELBWLISTBLACKALL
                5 -> KDELBWLISTWHITE
                6 -> KDELBWLISTWHITEALL
                7 -> KDELBWLISTALL
                8 -> KLSTBWLISTBLACK
                9 -> KLSTBWLISTWHITE
                10 -> KLSTBWLISTALL
                11 -> KADDADBWLISTBLACK
                12 -> KADDADBWLISTWHITE
                13 -> KLSTADBWLIST
                14 -> KDELADBWLISTBLACK
                15 -> KDELADBWLISTWHITE
                else -> null
            }
        }
    }
}
