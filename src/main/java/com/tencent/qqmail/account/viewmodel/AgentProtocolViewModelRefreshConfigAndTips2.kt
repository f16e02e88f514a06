/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.tencent.qqmail.account.viewmodel

private object AgentProtocolViewModelRefreshConfigAndTips2 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
