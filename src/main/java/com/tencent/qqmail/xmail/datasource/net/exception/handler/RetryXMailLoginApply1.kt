/*
 * Decides, for each error reaching it, whether to retry. Only a first XMailCgiException with
 * errCode -20002 gets a stream that waits one second and then switches to the sid refresh
 * observable taken from the enclosing RetryXMailLogin; every other error is re-emitted. The
 * attempt counter is stored in that enclosing object, so the limit covers every invocation that
 * shares it.
 */
package com.tencent.qqmail.xmail.datasource.net.exception.handler

import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import java.util.concurrent.TimeUnit
import unnamed.Observable
import unnamed.ObservableSource
import unnamed.RetryXMailLogin

    internal class RetryXMailLoginApply1(private val outer: RetryXMailLogin<Any>) : (Throwable) -> ObservableSource<out Any> {

        // Retry counter held by the enclosing RetryXMailLogin
        private var retryApplyCount: Int
            get() = RetryXMailLogin.getRetryApplyCount(outer)
            set(value) {
                RetryXMailLogin.setRetryApplyCount(outer, value)
            }

        override fun invoke(t: Throwable): ObservableSource<out Any> {
            if ((t is XMailCgiException) && (t.errCode == -20002)) {
                // Post-increment compares the old count, so only the first matching error (count
                // 0) triggers a refresh.
                if (retryApplyCount++ < 1)
                {
                    QMLog.log(6, "LoginErrorHandler", "need to refresh xmail sid")
                    return Observable.timer(1, TimeUnit.SECONDS).flatMap {
                        RetryXMailLogin.getRefreshSidObservable(outer)
                    }
                }
            }
            return Observable.error(t)
        }
    }
