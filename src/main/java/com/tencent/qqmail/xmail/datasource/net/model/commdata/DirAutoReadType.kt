/*
 * Maps Int codes 0 to 2 to three named constants, each of which keeps its code in value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.commdata

enum class DirAutoReadType(val value: Int) {
    EM_DIRAUTOREADTYPE_NONE(0),
    EM_DIRAUTOREADTYPE_RECEIVE(1),
    EM_DIRAUTOREADTYPE_LOGOUT(2),
    ;

    companion object {
        /**
         * Any code other than 0, 1 or 2 yields null rather than an exception.
         */
        fun get(value: Int):DirAutoReadType? {
            return when (value) {
                0 -> EM_DIRAUTOREADTYPE_NONE
                1 -> EM_DIRAUTOREADTYPE_RECEIVE
                2 -> EM_DIRAUTOREADTYPE_LOGOUT
                else -> {
                    null
                }
            }
        }
    }

}
