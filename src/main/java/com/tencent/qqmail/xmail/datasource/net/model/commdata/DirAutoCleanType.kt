/*
 * Maps Int codes 0 to 4 to named constants and back; each constant keeps its code in value, which
 * here equals its declaration position.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

enum class DirAutoCleanType(val value: Int) {
    EM_DIRAUTOCLEANTYPE_NONE(0),
    EM_DIRAUTOCLEANTYPE_LOGOUT(1),
    EM_DIRAUTOCLEANTYPE_7D(2),
    EM_DIRAUTOCLEANTYPE_14D(3),
    EM_DIRAUTOCLEANTYPE_30D(4),
    ;

    companion object {
        /**
         * Any code outside 0..4, such as get(5) or get(-1), returns null instead of throwing, so
         * callers must handle an unknown code.
         */
        fun get(value: Int):DirAutoCleanType? {
            return when (value) {
                0 -> EM_DIRAUTOCLEANTYPE_NONE
                1 -> EM_DIRAUTOCLEANTYPE_LOGOUT
                2 -> EM_DIRAUTOCLEANTYPE_7D
                3 -> EM_DIRAUTOCLEANTYPE_14D
                4 -> EM_DIRAUTOCLEANTYPE_30D
                else -> {
                    null
                }
            }
        }
    }
}
