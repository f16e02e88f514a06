/*
 * Lists the numeric login function codes 1 to 7, with a lookup from a number back to its constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

enum class LoginFunc(val value: Int) {
    EM_APPLOGINFUNCTYPE_VID_CHANGE_PWD(1),
    EM_APPLOGINFUNCTYPE_UIN_WX_GET_PWD(2),
    EM_APPLOGINFUNCTYPE_UIN_QQ_GET_PWD(3),
    EM_APPLOGINFUNCTYPE_VID_GET_SID(4),
    EM_APPLOGINFUNCTYPE_UIN_GET_SID(5),
    EM_APPLOGINFUNCTYPE_VID_GET_PWD(6),
    EM_APPLOGINFUNCTYPE_UIN_GET_ACCT_STATUS(7);
    companion object {
        /**
         * Returns the constant whose value equals the argument: get(5) gives
         * EM_APPLOGINFUNCTYPE_UIN_GET_SID, and 0, 8 or any other number gives null, so callers
         * have to handle a missing match.
         */
        fun get(value: Int): LoginFunc? {
            return when (value) {
                1 -> EM_APPLOGINFUNCTYPE_VID_CHANGE_PWD
                2 -> EM_APPLOGINFUNCTYPE_UIN_WX_GET_PWD
                3 -> EM_APPLOGINFUNCTYPE_UIN_QQ_GET_PWD
                4 -> EM_APPLOGINFUNCTYPE_VID_GET_SID
                5 -> EM_APPLOGINFUNCTYPE_UIN_GET_SID
                6 -> EM_APPLOGINFUNCTYPE_VID_GET_PWD
                7 -> EM_APPLOGINFUNCTYPE_UIN_GET_ACCT_STATUS
                else -> null
            }
        }
    }
}
