/*
 * Turns a stream of ResponseBase envelopes into a stream of their bodies, subscribing upstream on
 * the IO scheduler. Each envelope first updates the stored server time. A head.ret of zero reports
 * success through CgiReporter with the given callback and emits the body. Any other ret logs the
 * head, reports through the error callback and fails the stream with an XMailCgiException built
 * from the head.
 */
package com.tencent.qqmail.xmail.datasource.net.exception.handler

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import io.reactivex.schedulers.Schedulers
import unnamed.CgiReporter
import unnamed.Observable
import unnamed.ObservableSource
import unnamed.ObservableTransformer

class XmailCgiErrorCheck<R>(private val reportSuccess: ()-> Unit,
                                 private val reportError: ()-> Unit) :
    ObservableTransformer<ResponseBase<R>, R>
{
    override fun apply(requestObservable: Observable<ResponseBase<R>>): ObservableSource<R> {
        return requestObservable.subscribeOn(Schedulers.io()).flatMap {
            // A null head.time falls back to device time, converted from milliseconds to seconds.
            QMSettingManager.sharedInstance().svrTime = it.head.time ?: (System.currentTimeMillis() / 1000)

            if (it.head.ret != 0) {
                QMLog.log(6, "XmailCgiErrorCheck", "cgi request error, head: ${it.head}")
                CgiReporter.INSTANCE.reportError(reportError, it.head)
                return@flatMap Observable.error(XMailCgiException(it.head))
            } else {
                CgiReporter.INSTANCE.reportSuccess(reportSuccess, it.head)
                return@flatMap Observable.just(it.body)
            }
        }
    }
}
