/*
 * Lists the filter action codes 0 to 9 and converts a received Int back into its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm

/**
 * 操作类型
 */
enum class ActionType(val value: Int) {
    KDEFAULT(0),
    KDELETE(1),
    KMOVE(2),
    KTAG(3),
    KMARK(4),
    KSTAR(5),
    KFORWARD(6),
    KREPLY(7),
    KMOBILENOTIFY(8),
    KPENDINGFLAG(9);

    companion object {
        /**
         * The when repeats each constructor value, so adding a constant needs a matching branch.
         * Any other code, such as 10 or -1, returns null.
         */
        fun get(value: Int): ActionType? {
            return when (value) {
                0 -> KDEFAULT
                1 -> KDELETE
                2 -> KMOVE
                3 -> KTAG
                4 -> KMARK
                5 -> KSTAR
                6 -> KFORWARD
                7 -> KREPLY
                8 -> KMOBILENOTIFY
                9 -> KPENDINGFLAG
                else -> null
            }
        }
    }
}
