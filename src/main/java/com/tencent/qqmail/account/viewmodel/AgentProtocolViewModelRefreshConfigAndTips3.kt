/*
 * A Throwable callback that swallows the error without logging or rethrowing it.
 */
package com.tencent.qqmail.account.viewmodel

internal object AgentProtocolViewModelRefreshConfigAndTips3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
