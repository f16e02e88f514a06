/*
 * Implements DomainStateListener with an empty handler, so every domain state change passed in is
 * dropped without effect.
 */
package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateInfo
import com.tencent.qqmail.account.fragment.WeworkMailConfigHelper.DomainStateListener

internal class DomainStateIgnoreListener : DomainStateListener {
    override fun onDomainStateChanged(domainStateInfo: DomainStateInfo) {
    }
}
