/*
 * Maps the contiguous codes 0 to 4 to body format constants. get returns null for anything else,
 * for example -1 or 5.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class BodyType(val value: Int) {
    KBODYUNKNOWN(0),
    KBODYTEXT(1),
    KBODYHTML(2),
    KBODYRTF(3),
    KBODYMIME(4);

    companion object {
        fun get(value: Int): BodyType? {
            return when (value) {
                0 -> KBODYUNKNOWN
                1 -> KBODYTEXT
                2 -> KBODYHTML
                3 -> KBODYRTF
                4 -> KBODYMIME
                else -> null
            }
        }
    }
}
