/*
 * Logs, at level 4 under the AgentProtocolGuideFragment tag, an error raised while getting manage
 * corp info.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.utilities.log.QMLog

internal object CorpInfoErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Only the message is logged, so a null throwable or message appears as the text null.
        QMLog.log(4, "AgentProtocolGuideFragment", " get manage corp info error ${throwable?.message}")
    }
}
