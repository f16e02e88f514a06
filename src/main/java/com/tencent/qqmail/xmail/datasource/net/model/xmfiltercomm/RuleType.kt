/*
 * Lists the filter rule type codes and converts an Int back to its constant through get.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm

/**
 * 规则类型
 */
enum class RuleType(val value: Int) {
    /**
     * Codes start at 1, unlike ActionType and OpType, which start at 0, so 0 is not a valid rule
     * type here.
     */
    KFILTERSENDER(1),
    KFILTERDOMAIN(2),
    KFILTERRECEIVER(3),
    KFILTERSUBJECT(4),
    KFILTERSIZE(5),
    KFILTERTIME(6),
    KFILTEROUTLAND(7),
    KFILTERNOTCONTACT(8),
    KFILTERDEFAULT(9),
    KFILTERATTACH(10),
    KFILTERCONTENT(11),
    KFILTERTRUE(12),
    KFILTERATTACHNAME(13),
    KFILTERAUTOREPLY(14),
    KFILTERAUTOFWD(15);

    companion object {
        fun get(value: Int): RuleType? {
            // Each branch repeats a constructor value, so a new constant needs its own branch.
            // Codes outside 1 to 15, such as 0 or 16, return null.
            return when (value) {
                1 -> KFILTERSENDER
                2 -> KFILTERDOMAIN
                3 -> KFILTERRECEIVER
                4 -> KFILTERSUBJECT
                5 -> KFILTERSIZE
                6 -> KFILTERTIME
                7 -> KFILTEROUTLAND
                8 -> KFILTERNOTCONTACT
                9 -> KFILTERDEFAULT
                10 -> KFILTERATTACH
                11 -> KFILTERCONTENT
                12 -> KFILTERTRUE
                13 -> KFILTERATTACHNAME
                14 -> KFILTERAUTOREPLY
                15 -> KFILTERAUTOFWD
                else -> null
            }
        }
    }
}
