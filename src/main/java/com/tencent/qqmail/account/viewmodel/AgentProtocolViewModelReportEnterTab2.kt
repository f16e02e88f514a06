/*
 * Logs a failed enter-tab report at level 4, including the throwable's string form.
 */
package com.tencent.qqmail.account.viewmodel

import com.tencent.qqmail.utilities.log.QMLog

internal object AgentProtocolViewModelReportEnterTab2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        QMLog.log(4, "AgentProtocolViewModel", "reportEnterTab error $it")
    }
}
