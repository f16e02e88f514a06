/*
 * Logs a successful enter-tab report at level 4, including the nullable Int result.
 */
package com.tencent.qqmail.account.viewmodel

import com.tencent.qqmail.utilities.log.QMLog

internal object AgentProtocolViewModelReportEnterTab1 : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        QMLog.log(4, "AgentProtocolViewModel", "reportEnterTab success $it")
    }
}
