/*
 * Logs a failed reportInterfaceStatus call at level 4 with the error's string form, or null.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.utilities.log.QMLog

internal object ReportStatusErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        QMLog.log(4, "AgentProtocolGuideFragment", " reportInterfaceStatus error $error")
    }
}
