/*
 * Maps list-type integer codes 0 to 2 to enum constants and back; get returns null for any other
 * code, negatives included.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmconfigcomm

enum class ListType(val value: Int) {
    KLISTTYPEUNKNOWN(value=0),
    KSCATTER(value=1),
    KAGGREGATE(value=2);

    companion object {
        fun get(value: Int): ListType? {
            return when (value) {
                0 -> ListType.KLISTTYPEUNKNOWN
                1 -> ListType.KSCATTER
                2 -> ListType.KAGGREGATE
                else -> null
            }
        }
    }
}
