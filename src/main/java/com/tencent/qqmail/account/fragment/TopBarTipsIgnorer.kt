/*
 * Receives the enableTopBarLogin flag and does nothing with it.
 */
package com.tencent.qqmail.account.fragment

internal object TopBarTipsIgnorer : (Boolean) -> Unit {
    override fun invoke(enableTopBarLogin: Boolean) {
    }
}
