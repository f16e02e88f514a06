/*
 * Logs completion of reportInterfaceStatus at level 4; a null status prints as null.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.utilities.log.QMLog

internal object ReportStatusLogger : (Boolean?) -> Unit {
    override fun invoke(status: Boolean?) {
        QMLog.log(4, "AgentProtocolGuideFragment", " reportInterfaceStatus complete $status")
    }
}
