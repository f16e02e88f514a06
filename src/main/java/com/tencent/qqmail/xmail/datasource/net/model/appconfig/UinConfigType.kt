/*
 * Maps the two numeric codes to enum constants and back.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class UinConfigType(private val value: Int) {
    KUINCONFIGNOTEREDPOINT(1),
    KUINCONFIGCONTACTREDPOINT(2);

    fun getValue(): Int = value

    companion object {
        fun get(value: Int): UinConfigType? {
            // Any other code, for example 0 or 3, returns null, so callers must handle an unknown
            // value.
            return when (value) {
                1 -> KUINCONFIGNOTEREDPOINT
                2 -> KUINCONFIGCONTACTREDPOINT
                else -> null
            }
        }
    }
}
