/*
 * Error callback that discards any throwable, null included, without logging.
 */
package com.tencent.qqmail.account.fragment

internal object IgnoredErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
    }
}
