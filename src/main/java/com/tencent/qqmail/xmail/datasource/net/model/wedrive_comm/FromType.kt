/*
 * Names each integer source code that is sent on the wire, and value holds that number. The
 * numbers have gaps: 0 to 14, 20 to 24, then 90, 91, 92, 94, 95, 98 and 99, so 15 to 19, 93 and
 * the other skipped numbers have no constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.wedrive_comm

enum class FromType(val value: Int) {

    KUNKNOWFROM(0),

    KWEWORKPC(1),

    KWEWORKH5(2),

    KWEWORKAPP(3),

    KWEWORKSCANWEB(4),

    KWEWORKOAUTH(5),

    KWEWORKSCANAPP(6),

    KWEWORKMINA(7),

    KWECHATMINA(8),

    KWECHATMP(9),

    KWECHATSCANAPP(10),

    KWECHATSCANWEB(11),

    KWECHATMINAWITHTOKEN(12),

    KWECHATMINAWITHSHARECODE(13),

    KWECHATMINAWITHSCORPID(14),

    KQQMAILWEB(20),

    KBIZMAILWEB(21),

    KOAWEB(22),

    KEDUCATIONPLATFORM(23),

    KQQMAILAPP(24),

    KPWD(90),

    KSID(91),

    KWEDRIVETOKEN(92),

    KWEWORKTICKET(94),

    KOLDDOC(95),

    KSTAFFLOGIN(98),

    KAUTOTEST(99);

    companion object {
        /**
         * Reverses value with one branch per constant instead of indexing values(), because the
         * numbers are not contiguous. Any unlisted input, for example 15, 93 or -1, returns null
         * rather than KUNKNOWFROM, so each caller picks its own fallback.
         */
        fun get(value: Int): FromType? {
            return when (value) {
                0 -> KUNKNOWFROM
                1 -> KWEWORKPC
                2 -> KWEWORKH5
                3 -> KWEWORKAPP
                4 -> KWEWORKSCANWEB
                5 -> KWEWORKOAUTH
                6 -> KWEWORKSCANAPP
                7 -> KWEWORKMINA
                8 -> KWECHATMINA
                9 -> KWECHATMP
                10 -> KWECHATSCANAPP
                11 -> KWECHATSCANWEB
                12 -> KWECHATMINAWITHTOKEN
                13 -> KWECHATMINAWITHSHARECODE
                14 -> KWECHATMINAWITHSCORPID
                20 -> KQQMAILWEB
                21 -> KBIZMAILWEB
                22 -> KOAWEB
                23 -> KEDUCATIONPLATFORM
                24 -> KQQMAILAPP
                90 -> KPWD
                91 -> KSID
                92 -> KWEDRIVETOKEN
                94 -> KWEWORKTICKET
                95 -> KOLDDOC
                98 -> KSTAFFLOGIN
                99 -> KAUTOTEST
                else -> null
            }
        }
    }
}
