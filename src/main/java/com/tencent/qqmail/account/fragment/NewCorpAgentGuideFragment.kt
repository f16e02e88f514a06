/*
 * Shows the agent configuration's title and subtitle in two text rows added to the protocol page's
 * column; the rows fill in when the view model's live data gets the configuration that
 * refreshConfigAndTips fetches.
 */
package com.tencent.qqmail.account.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tencent.qqmail.account.viewmodel.AgentProtocolViewModel

/**
 * The guide of a newly created corp (guide types 3 and 4): the agent configuration's title and
 * subtitle.
 */
class NewCorpAgentGuideFragment(private val accountId: Int, val guideType: Int) : ProtocolFragment() {
    override fun onBaseViewCreated(baseView: View, savedInstanceState: Bundle?) {
        val title = addText()
        val subTitle = addText()
        val viewModel = ViewModelProvider(this)[AgentProtocolViewModel::class.java]
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.agentConfigLiveData.observe(viewLifecycleOwner) {
            title.text = it.title
            subTitle.text = it.sub_title
        }
        viewModel.refreshConfigAndTips(TopBarTipsIgnorer, RecommendBarTipsIgnorer)
    }
}
