/*
 * Names the sensitivity levels 0 to 3; get maps an integer back to its constant and returns null
 * for any other number.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmcalcomm

enum class Sensitivity(val value: Int) {
    KNORMAL(0), KPERSONAL(1), KPRIVATE(2),
    KCONFIDENTIAL(3);

    companion object {

        operator fun get(value: Int): Sensitivity? {
            return when (value) {
                0 -> KNORMAL
                1 -> KPERSONAL
                2 -> KPRIVATE
                3 -> KCONFIDENTIAL
                else -> null
            }
        }
    }
}
