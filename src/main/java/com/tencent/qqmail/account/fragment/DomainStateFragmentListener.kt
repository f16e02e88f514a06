/*
 * Unpacks every domain state change into state, domain, description and hint and forwards them to
 * the fragment's renderDomainState.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateInfo
import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateListener

internal class DomainStateFragmentListener(
    private val fragment: AgentProtocolGuideFragment
) : DomainStateListener {
    override fun onDomainStateChanged(domainStateInfo: DomainStateInfo) {
        // Argument order matters: domain is supplied for the second and fourth parameters alike.
        fragment.renderDomainState(
            domainStateInfo.state,
            domainStateInfo.domain,
            domainStateInfo.description,
            domainStateInfo.domain,
            domainStateInfo.hint
        )
    }
}
