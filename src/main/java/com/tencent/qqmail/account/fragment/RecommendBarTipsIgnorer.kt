/*
 * Receives the disableRecommendBarLoginTemporary flag and ignores it.
 */
package com.tencent.qqmail.account.fragment

internal object RecommendBarTipsIgnorer : (Boolean) -> Unit {
    override fun invoke(disableRecommendBarLoginTemporary: Boolean) {
    }
}
