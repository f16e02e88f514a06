/*
 * Logs each prefill alias received, then asks the fragment to handle it only when it differs from
 * the input being checked.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.utilities.log.QMLog

internal class PrefillAliasChecker(
    private val inputToCheck: String,
    private val fragment: AgentProtocolGuideFragment
) : (String) -> Unit {
    override fun invoke(prefill_alias: String) {
        QMLog.log(4, "AgentProtocolGuideFragment", "get prefill alias $prefill_alias")
        // Comparison is case-sensitive; an identical alias skips handlePrefillAlias entirely.
        if (inputToCheck != prefill_alias) {
            fragment.handlePrefillAlias(inputToCheck, prefill_alias)
        }
    }
}
