/*
 * Response with a status code and a nullable folder and uid.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

/**
 * status falls back to -1, the STATUS_UNKNOW value, when not given.
 */
@Keep
data class TransferMailUidRsp(
        val status: Int = -1,
        val folder: String?,
        val uid: String?
) {

    /**
     * Named codes are -1 and 1 to 4, and 0 has no name.
     */
    companion object {
        //-1 未知
        const val STATUS_UNKNOW = -1

        //1 需要上报
        const val STATUS_REPORT = 1

        //2 其他平台转移
        const val STATUS_OTHER_PALTFORM = 2

        //3 无需上报
        const val STATUS_NO_NEED_UPLOAD = 3

        //4 需要再次上报
        const val STATUS_NEED_REPORT_AGAIN = 4
    }
}
