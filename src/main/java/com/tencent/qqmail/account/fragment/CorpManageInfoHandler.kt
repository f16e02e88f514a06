/*
 * Stores on the fragment whether the corp has its own domain, then reports a show stat naming
 * which case applied.
 */
package com.tencent.qqmail.account.fragment

import android.util.Pair

import com.tencent.qqmail.account.model.CorpManageInfo

import unnamed.StatReporter

internal class CorpManageInfoHandler(
    private val fragment: AgentProtocolGuideFragment
) : (Pair<Boolean, CorpManageInfo>?) -> Unit {
    override fun invoke(pair: Pair<Boolean, CorpManageInfo>?) {
        val first = pair?.first
        val second = pair?.second
        // Runs when the flag is false or null, including a null pair; hasSelfDomain is then true
        // only when b_has_self_domain is exactly the string true.
        if (!(first == true)) {
            fragment.hasSelfDomain = second?.corp_info?.b_has_self_domain == "true"
            // Reads the field just written, so the stat always matches the stored value.
            StatReporter.report(if (fragment.hasSelfDomain) "MailTab_LoginPage_ManageBizmail_OwnDomain_show" else "MailTab_LoginPage_ManageBizmail_wecom_show")
        }
    }
}
