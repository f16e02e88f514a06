/*
 * Maps the integer operation codes of the mail management request to named constants and back.
 * Each constant carries its code in value, and get turns a code read as an Int into the matching
 * constant.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

enum class MailmgrFunc(val value: Int) {
    EM_MAILFUNCTYPE_DEL(1), // 删除
    EM_MAILFUNCTYPE_PERDEL(2), // 彻底删除
    EM_MAILFUNCTYPE_MOVE(3),  // 投递
    EM_MAILFUNCTYPE_READ(4),  // 设置已读
    EM_MAILFUNCTYPE_UNREAD(5),  // 设置未读
    EM_MAILFUNCTYPE_STAR(6), //标星
    EM_MAILFUNCTYPE_CANCELSTAR(7), //取消标星
    EM_MAILFUNCTYPE_SPAM(8), //黑名单
    EM_MAILFUNCTYPE_UNSPAM(9),  // 取消黑名单
    EM_MAILFUNCTYPE_SPAM_REPORT(10), // 举报不是垃圾
    EM_MAILFUNCTYPE_REJECT(11), // 拒收
    EM_MAILFUNCTYPE_ADDTAG(12), // 加标签
    EM_MAILFUNCTYPE_EMPTYTAG(13), // 清空标签
    EM_MAILFUNCTYPE_AD(14), // 标识为订阅邮件
    EM_MAILFUNCTYPE_NOT_AD(15), // 取消标识订阅邮件
    EM_MAILFUNCTYPE_DELTAG(16), // 清除标签
    EM_MAILFUNCTYPE_SPAM_DEL(17), // 删除垃圾举报
    EM_MAILFUNCTYPE_CANCEL_SPAM_TIPS(18), // 取消垃圾提示
    EM_MAILFUNCTYPE_RECALL(19), // 撤回邮件
    EM_MAILFUNCTYPE_SET_RECEIPT(20),

    /**
     * Code 100 stands apart from the run 1 to 20. Nothing derives the mapping in get from value,
     * so a new code needs its own branch there as well.
     */
    EM_MAILFUNCTYPE_SPAM_REPORT_FOR_ALL(100);

    companion object {
        /**
         * Returns null for any code without a constant, for example 0, 21 or 99, so callers must
         * handle a nullable result. get(100) yields EM_MAILFUNCTYPE_SPAM_REPORT_FOR_ALL.
         */
        fun get(value: Int) = when (value) {
            1 -> EM_MAILFUNCTYPE_DEL
            2 -> EM_MAILFUNCTYPE_PERDEL
            3 -> EM_MAILFUNCTYPE_MOVE
            4 -> EM_MAILFUNCTYPE_READ
            5 -> EM_MAILFUNCTYPE_UNREAD
            6 -> EM_MAILFUNCTYPE_STAR
            7 -> EM_MAILFUNCTYPE_CANCELSTAR
            8 -> EM_MAILFUNCTYPE_SPAM
            9 -> EM_MAILFUNCTYPE_UNSPAM
            10 -> EM_MAILFUNCTYPE_SPAM_REPORT
            11 -> EM_MAILFUNCTYPE_REJECT
            12 -> EM_MAILFUNCTYPE_ADDTAG
            13 -> EM_MAILFUNCTYPE_EMPTYTAG
            14 -> EM_MAILFUNCTYPE_AD
            15 -> EM_MAILFUNCTYPE_NOT_AD
            16 -> EM_MAILFUNCTYPE_DELTAG
            17 -> EM_MAILFUNCTYPE_SPAM_DEL
            18 -> EM_MAILFUNCTYPE_CANCEL_SPAM_TIPS
            19 -> EM_MAILFUNCTYPE_RECALL
            20 -> EM_MAILFUNCTYPE_SET_RECEIPT

            100 -> EM_MAILFUNCTYPE_SPAM_REPORT_FOR_ALL
            else -> null
        }
    }
}
