/*
 * Defines the two report kinds used in spam-report requests, each with its integer wire value.
 */
package com.tencent.qqmail.xmail.datasource.net.model.webmgr

/**
 * 举报邮件类型。
 */
enum class ReportSpamType(val value: Int) {

    KREPORTMAIL(1/**< 垃圾举报邮件 */),
    KREFUSEMAIL(2/**< 拒绝邮件 */);

    companion object {

        /**
         * Reverse lookup from a wire value; any number other than 1 or 2 yields null.
         */
        fun get(value: Int): ReportSpamType? {
            return when (value) {
                1 -> KREPORTMAIL
                2 -> KREFUSEMAIL
                else -> null
            }
        }
    }
}
