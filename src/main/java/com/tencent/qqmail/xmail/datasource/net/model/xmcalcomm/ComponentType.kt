/*
 * Maps the codes 0, 1 and 2 to component type constants. get returns null for any other value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class ComponentType(val value: Int) {
    KEVENT(0),
    KTODO(1),
    KJOURNAL(2);

    companion object {
        fun get(value: Int): ComponentType? {
            return when (value) {
                0 -> KEVENT
                1 -> KTODO
                2 -> KJOURNAL
                else -> null
            }
        }
    }
}
