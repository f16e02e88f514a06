/*
 * Takes a flag and CorpManageInfo pair and hands only the info to the fragment's
 * renderCorpManageInfo, posted onto the main thread.
 */
package com.tencent.qqmail.account.fragment

import android.util.Pair

import com.tencent.qqmail.account.model.CorpManageInfo

import unnamed.ThreadHelper

internal class CorpInfoLoadedHandler(
    private val fragment: AgentProtocolGuideFragment
) : (Pair<Boolean, CorpManageInfo>?) -> Unit {
    override fun invoke(pair: Pair<Boolean, CorpManageInfo>?) {
        val bool = pair?.first
        val corpInfo = pair?.second
        // A null pair still triggers rendering, passing null info to renderCorpManageInfo.
        ThreadHelper.runOnMainThread {
            fragment.renderCorpManageInfo(corpInfo)
        }
    }
}
