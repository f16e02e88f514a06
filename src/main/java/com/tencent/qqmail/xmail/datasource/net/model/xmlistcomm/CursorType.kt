/*
 * Maps the two cursor types to their integer codes 1 and 2.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

enum class CursorType(val value: Int) {
    EM_CURSORTYPE_MAX(1),
    EM_CURSORTYPE_SINCE(2);

    companion object {
        /**
         * Reverse lookup from code to constant; any code other than 1 or 2, such as 0, returns
         * null.
         */
        fun get(value: Int): CursorType? {
            return when (value) {
                1 -> CursorType.EM_CURSORTYPE_MAX
                2 -> CursorType.EM_CURSORTYPE_SINCE
                else -> {
                    null
                }
            }
        }
    }
}
