/*
 * Lists eight group and contact management function selectors with codes 1 through 8, in the order
 * they are declared. get is a hand-written reverse lookup, so a new constant also needs a matching
 * branch there or it resolves to null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.doc

enum class GroupmgrFunc(val value: Int) {
    KGETMAILGROUPLIST(1),
    KGETQQGROUPLIST(2),
    KGETMAILCONTACTBYGROUPID(3),
    KGETQQFRIENDBYGROUPID(4),
    KGETALLQQFRIENDS(5),
    KGETALLMAILCONTACTS(6),
    KSEARCHMEMBER(7),
    KGETHISTORYCONTACTS(8);

    companion object {
        fun get(value: Int): GroupmgrFunc? {
            return when (value) {
                1 -> KGETMAILGROUPLIST
                2 -> KGETQQGROUPLIST
                3 -> KGETMAILCONTACTBYGROUPID
                4 -> KGETQQFRIENDBYGROUPID
                5 -> KGETALLQQFRIENDS
                6 -> KGETALLMAILCONTACTS
                7 -> KSEARCHMEMBER
                8 -> KGETHISTORYCONTACTS
                else -> null
            }
        }
    }
}
