package com.tencent.qqmail.account.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.qqmail.account.model.CorpManageInfo
import com.tencent.qqmail.account.viewmodel.AgentProtocolViewModel

/**
 * The agent-protocol login guide: the agent configuration's title, the address to log in with
 * (the server may suggest an alias for it), and the state of the corp's mail domain.
 */
class AgentProtocolGuideFragment(
    private val accountId: Int,
    private val email: String,
    val from: Int,
    val useOAuth: Boolean,
) : ProtocolFragment() {
    /** Whether the corp has a mail domain of its own (set when the corp info arrives). */
    var hasSelfDomain = false

    private lateinit var viewModel: AgentProtocolViewModel
    lateinit var titleView: TextView
    lateinit var emailInput: EditText
    lateinit var domainStateView: TextView
    lateinit var corpInfoView: TextView

    override fun onBaseViewCreated(baseView: View, savedInstanceState: Bundle?) {
        titleView = addText()
        emailInput = EditText(context).apply { setText(email) }
        column.addView(emailInput)
        domainStateView = addText()
        corpInfoView = addText()
        viewModel = ViewModelProvider(this)[AgentProtocolViewModel::class.java]
        viewModel.agentConfigLiveData.observe(viewLifecycleOwner) { titleView.text = it.title }
        viewModel.refreshConfigAndTips(TopBarTipsIgnorer, RecommendBarTipsIgnorer)
        viewModel.reportEnterTab()
        viewModel.loadCorpManageInfo({
            CorpManageInfoHandler(this)(it)
            CorpInfoLoadedHandler(this)(it)
        }, CorpInfoErrorLogger)
        viewModel.reportInterfaceStatus(1, ReportStatusLogger, ReportStatusErrorLogger)
        emailInput.setOnFocusChangeListener { _, hasFocus ->
            val input = emailInput.text.toString()
            if (!hasFocus && input.isNotEmpty()) viewModel.checkPrefillAlias(input, PrefillAliasChecker(input, this), PrefillAliasErrorLogger)
        }
    }

    fun renderCorpManageInfo(corpManageInfo: CorpManageInfo?) {
        corpInfoView.text = corpManageInfo?.corp_info?.self_domain ?: ""
        WeworkMailConfigHelper.notifyDomainState(corpManageInfo?.corp_info, DomainStateFragmentListener(this))
    }

    fun renderDomainState(state: Int, domain: String, description: String?, highlight: String, hint: String?) {
        domainStateView.text = listOfNotNull(domain.takeIf { it.isNotEmpty() }, description, hint).joinToString("\n")
    }

    /** The server suggests alias for what the user typed: it takes the input's place. */
    fun handlePrefillAlias(input: String, alias: String) {
        if (emailInput.text.toString() == input) emailInput.setText(alias)
    }
}
