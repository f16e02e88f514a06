/*
 * Passes each DomainStateInfo from WeworkMailConfigHelper's listener straight to the fragment's
 * renderDomainState, unpacking it into separate arguments.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateInfo
import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateListener

internal class DomainStateForwardListener(
    private val fragment: AgentProtocolGuideFragment
) : DomainStateListener {
    override fun onDomainStateChanged(domainStateInfo: DomainStateInfo) {
        // The domain value fills both the second and fourth parameters; description and hint go
        // third and fifth.
        fragment.renderDomainState(
            domainStateInfo.state,
            domainStateInfo.domain,
            domainStateInfo.description,
            domainStateInfo.domain,
            domainStateInfo.hint
        )
    }
}
