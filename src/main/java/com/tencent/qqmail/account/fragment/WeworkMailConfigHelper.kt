package com.tencent.qqmail.account.fragment

import com.tencent.qqmail.account.model.DomainConfigInfo
import com.tencent.qqmail.model.mail.DomainStatus
import com.tencent.wework.common.utils.LanguageUtil

/**
 * Reads the state of the corp's own mail domain from its configuration, with the text to show in
 * the app's language.
 */
object WeworkMailConfigHelper {
    /** state is a DomainStatus value; description and hint are the texts of the state. */
    class DomainStateInfo(val state: Int, val domain: String, val description: String?, val hint: String?)

    interface DomainStateListener {
        fun onDomainStateChanged(domainStateInfo: DomainStateInfo)
    }

    /** Tells the listener the state of info's domain (the verified domain, else the one verifying). */
    @JvmStatic
    fun notifyDomainState(info: DomainConfigInfo?, listener: DomainStateListener) {
        val domain = info?.self_domain.takeUnless { it.isNullOrEmpty() } ?: info?.verifying_domain ?: ""
        val state = info?.verifying_domain_status?.toIntOrNull() ?: DomainStatus.NORMAL.value
        val (description, hint) = when (LanguageUtil.getLanguageIndex()) {
            LanguageUtil.LANG_ZH_CN -> info?.textCn to info?.subTextCn
            LanguageUtil.LANG_ZH_TW -> info?.textFCn to info?.subTextFCn
            else -> info?.textEn to info?.subTextEn
        }
        listener.onDomainStateChanged(DomainStateInfo(state, domain, description, hint))
    }
}
