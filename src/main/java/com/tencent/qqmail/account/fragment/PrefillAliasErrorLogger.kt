/*
 * Logs a failed prefill alias check at level 4 with the throwable's string form, or null.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.utilities.log.QMLog

internal object PrefillAliasErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        QMLog.log(4, "AgentProtocolGuideFragment", " check prefill alias on error $throwable ")
    }
}
