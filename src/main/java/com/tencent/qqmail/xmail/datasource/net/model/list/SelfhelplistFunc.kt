/*
 * Maps the integer codes 1 to 5 to named query kinds, and get turns a raw code back into its
 * constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.list

enum class SelfhelplistFunc(val value: Int) {
    KQUERYLOGINDATA(1),
    KQUERYRECVDATA(2),
    KQUERYSENDDATA(3),
    KQUERYPOPAGENTDATA(4),
    KQUERYDELETEDATA(5);

    companion object {
        /**
         * Any code outside 1 to 5, such as 0 or 6, yields null.
         */
        fun get(value: Int): SelfhelplistFunc? = when (value) {
            1 -> KQUERYLOGINDATA
            2 -> KQUERYRECVDATA
            3 -> KQUERYSENDDATA
            4 -> KQUERYPOPAGENTDATA
            5 -> KQUERYDELETEDATA
            else -> null
        }
    }
}
