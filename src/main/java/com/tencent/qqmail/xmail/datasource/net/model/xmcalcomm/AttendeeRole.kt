/*
 * Maps integer codes to attendee role constants. The codes skip 4 and 5, so get(4) or get(5)
 * returns null, as does any unlisted value. Any new constant needs a matching when branch.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class AttendeeRole(val value: Int) {
    KUNKNOWNROLE(0),
    KREQUIRED(1),
    KOPTIONAL(2),
    KRESOURCE(3),
    KCHAIR(6),
    KINFORM(7);

    companion object {
        fun get(value: Int): AttendeeRole? {
            return when (value) {
                0 -> KUNKNOWNROLE
                1 -> KREQUIRED
                2 -> KOPTIONAL
                3 -> KRESOURCE
                6 -> KCHAIR
                7 -> KINFORM
                else -> null
            }
        }
    }
}
