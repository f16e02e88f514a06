/*
 * A DomainStateListener whose handler is empty; each state change it receives is discarded and
 * nothing is rendered.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateInfo
import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateListener

internal class DomainStateNoopListener : DomainStateListener {
    override fun onDomainStateChanged(domainStateInfo: DomainStateInfo) {
    }
}
