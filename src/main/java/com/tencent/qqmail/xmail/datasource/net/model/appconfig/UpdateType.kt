/*
 * Pairs three numeric update levels, 0 to 2, with constants.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class UpdateType(private val value: Int) {
    UPDATETYPE_UNKNOWN(0),
    UPDATETYPE_RECOMMEND(1),
    UPDATETYPE_CRITICAL(2);

    fun getValue(): Int = value

    companion object {
        fun get(value: Int): UpdateType? {
            // Scans all constants in turn. A value with no match, such as 3, falls through to the
            // null return.
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }

            return null
        }
    }
}
