/*
 * Logs a failure to get the weekly notice at level 4, including the throwable or null.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.utilities.log.QMLog

internal object WeeklyNoticeErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        QMLog.log(4, "AgentProtocolGuideFragment", " get weekly notice failed $throwable")
    }
}
