/*
 * Builds SQL text for the QM_MAIL_INFO queries: conversation unread counts, conversation ids,
 * lookups by lastmsgid or xqqmid, and mail counts. It also splits id arrays into chunks that stay
 * within the SQL parameter limit. Callers fill in the clause placeholders and bind the ?
 * parameters before running the text.
 */
package com.tencent.qqmail.model.mail

import kotlin.jvm.JvmStatic

/**
 * $mailidClause$ and $accidClause$ are literal placeholders that the caller replaces. Splitting
 * off "$" stops Kotlin from treating them as templates. getGroupIds splits 70000 ids into 32767,
 * 32767 and 4466, and an empty input gives an empty list.
 */
object QMMailSQLiteStatement {
    /**
     * 更新会话未读数
     */
    val sqlUpdateConvUnreadCount =
        "update QM_MAIL_INFO set convUrCnt=(" +
            "select count(id) from QM_MAIL_INFO where " +
            "convHash in (" +
            "select convHash from QM_MAIL_INFO where id IN $" + "mailidClause" + "$ AND convType=1" +
            ") and convType<>1 and isUnread=1" +
            ") where id in $" + "mailidClause" + "$"

    /**
     * 获取所有的会话ID
     */
    val sqlFindAllConvIdList =
        "select DISTINCT id from QM_MAIL_INFO where (id IN" +
            " $" + "mailidClause" + "$" + " AND convType=1) OR " + "(convHash in (" +
            "select DISTINCT convHash from QM_MAIL_INFO where id IN $" + "mailidClause" +
            "$ AND convType<>1) and convType=1)"

    /**
     * Binds one ? to lastmsgid; accidClause must first be replaced with a parenthesised account id
     * list.
     */
    val sqlFindMailByLastMsgId =
        "select * from QM_MAIL_INFO where lastmsgid=? and accountId in $" + "accidClause" + "$"

    /**
     * JvmField exposes this as a plain static field to Java callers, while the other vals are
     * reached through getters.
     */
    @kotlin.jvm.JvmField
    val sqlFindMailByXQQMId =
        "select * from QM_MAIL_INFO where xqqmid = ? and accountId in $" + "accidClause" + "$"

    // 以下是工具函数
    /**
     * SQL参数最多数量是32767个
     * 此方法是为了把过多的参数划分成多个不超过这个数量的列表。
     */
    @JvmStatic
    fun getGroupIds(remoteIds: Array<String>): List<Array<String>> = remoteIds.toList()
        .chunked(32767)
        .map { it.toTypedArray() }

    /**
     * SQL参数最多数量是32767个
     * 此方法是为了把过多的参数划分成多个不超过这个数量的列表。
     */
    @JvmStatic
    fun getGroupIds(remoteIds: LongArray): List<LongArray> = remoteIds.toList()
        .chunked(32767)
        .map { it.toLongArray() }

    /**
     * SQL参数最多数量是32767个
     * 此方法是为了把过多的参数划分成多个不超过这个数量的列表。
     */
    @JvmStatic
    fun getGroupIds(remoteIds: IntArray): List<IntArray> = remoteIds.toList()
        .chunked(32767)
        .map { it.toIntArray() }

    /**
     * Counts unread child mails of one conversation: convType 0 or -1, the given folder and
     * convHash, and none of the three attr bits set. tableName, folderId and convHash are joined
     * straight into the text.
     */
    @JvmStatic
    fun getSqlConvChildUnreadCount(tableName: String, folderId: Int, convHash: Int): String =
        "select count(*) from " + tableName + " where " +
            " NOT " + " attr&" + 2048 +
            "  and " + " NOT " + " attr&" + 8192 +
            "  and " + " NOT " + " attr&" + 9007199254740992L +
            "  and" + " isUnread=1 and convType IN (0,-1)" +
            " and" + " folderId=" + folderId +
            " and" + " convHash=" + convHash

    /**
     * For example, accountId 3, folderId 5 and isLoad true give "...accountId=3 and folderId=5 and
     * isLoaded=1 ".
     */
    @JvmStatic
    fun getSqlCountMailList(accountId: Int, folderId: Int, isLoad: Boolean) = "select count(*) from " +
        "QM_MAIL_INFO where " +
        "accountId=" + accountId + " " +
        "and folderId=" + folderId + " " +
        "and isLoaded=" + (if (isLoad) 1 else 0) + " "
}
