/*
 * Reports delete, move and read-state changes on mails to the server. reportMailAction runs
 * sendMailActions inside an Observable on the IO scheduler. sendMailActions picks the mails,
 * builds one MailAction per mail, serializes them into a MailActionReq and sends it with a
 * callback. The callback's success and error handlers finish the emitter, so the stream ends when
 * the request answers, or at once if there is no related account.
 */
package com.tencent.qqmail.account.helper

import com.tencent.qqmail.model.MailManagerDefines
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.qmnetwork.QMCancelError
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkCallback
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkRequest
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkResponse
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkSender
import io.reactivex.schedulers.Schedulers
import unnamed.MailAccount
import unnamed.Md5Util
import unnamed.Observable
import unnamed.ObservableEmitter

object MxBizHelper {

    private fun acceptErrorFunction(function: (Throwable) -> Unit, o: Throwable) {
        function(o)
    }

    private fun acceptFunction(function: (Int) -> Unit, o: Int) {
        function(o)
    }

    // 上报邮件操作：mailaction=report_email_opt，数据为 MailActionReq 的 JSON（alias 为邮箱地址）
    fun sendMailActions(
        account: MailAccount, action: String, purgeDeleteMailList: List<Mail>?,
        mailRemoteIds: List<String>,
        fromFolderName: String?,
        toFolderName: String?,
        emitter: ObservableEmitter<Int>
    ) {
        // Without a related account nothing is sent: the emitter gets a QMCancelError, which the
        // subscriber in reportMailAction only logs.
        val v: MailAccount = account.relatedAccount ?: run {
            emitter.onError(QMCancelError(false))
            emitter.onComplete()
            return
        }

        // The handlers capture the emitter, so the network reply, not this method's return,
        // decides what the stream emits.
        val callback = QMNetworkCallback().apply {
            setOnSuccess { request, response -> onReportSuccess(emitter, request, response) }
            setOnError { request, response, error -> onReportError(emitter, request, response, error) }
        }
        // alias is the account's own email, while the request below is sent under the related
        // account's uin.
        val req: MailActionReq = MailActionReq().also {
            it.alias = account.email
        }
        val list: MutableList<MailAction> = ArrayList<MailAction>()
        val mailList: MutableList<Mail> = ArrayList<Mail>()
        // A delete with a non-empty purge list uses those Mail objects and ignores mailRemoteIds;
        // every other case, including a delete with a null or empty purge list, loads mails by
        // remote id.
        if (action == MailAction.ACTION_DELETE && !purgeDeleteMailList.isNullOrEmpty()) {
            mailList.addAll(purgeDeleteMailList)
        } else {
            for (mailId in mailRemoteIds) {
                // Ids with no stored mail are skipped, so the report can hold fewer entries than
                // mailRemoteIds; if none are found, a request with an empty list is still sent.
                val mail: Mail = QMMailManager.sharedInstance().getFillMailByRemoteId(account.uin, mailId) ?: continue
                QMMailManager.sharedInstance().fillMailExtra(mail, false)
                mailList.add(mail)
            }
        }
        for (mail: Mail in mailList) {
            val mailAction = MailAction(mail_action = action)
            mailAction.subject = mail.information.subject
            mailAction.mail_action = action
            mailAction.mail_status =
                if (mail.status.isUnread) MailAction.STATUS_UNREAD else MailAction.STATUS_READ
            // Milliseconds are truncated to whole seconds, so 1700000000999 becomes 1700000000.
            mailAction.utc = (mail.information.date.time / 1000).toInt()
            mailAction.fromFolderName = fromFolderName
            mailAction.toFolderName = toFolderName
            // Receiver addresses are deduplicated and sorted, so [b, a, b] becomes [a, b].
            mailAction.to_alias = mail.information.realReceiveList.map { it.address }.distinct().sorted()
            // A mail without content gets the hash of an empty body instead of a null md5.
            mailAction.md5 = Md5Util.md5(mail.content?.body ?: "")
            list.add(mailAction)
        }
        req.mailActionList = list
        // The fixed parameters ef, t and mailaction are appended directly after the JSON text with
        // an ampersand.
        val reportRequest = req.toRequest() + "&ef=js&t=mobile_mgr.json&mailaction=report_email_opt"
        QMNetworkSender.send(v.uin, MailManagerDefines.CGI_MGR, reportRequest, callback)
    }

    private fun onReportSuccess(
        emitter: ObservableEmitter<Int>,
        request: QMNetworkRequest,
        response: QMNetworkResponse
    ) {
        // Success always emits 0 and then completes; the response body is not read.
        emitter.onNext(0)
        emitter.onComplete()
    }

    private fun onReportError(
        emitter: ObservableEmitter<Int>,
        request: QMNetworkRequest,
        response: QMNetworkResponse,
        error: QMNetworkError
    ) {
        // Logged at level 4 under the tag VidCgiManager, while the subscriber logs under
        // MxBizHelper.
        QMLog.log(
            4,
            "VidCgiManager",
            "reportMailAction error $error"
        )
        // The network error reaches the subscriber in reportMailAction, which logs it a second
        // time.
        emitter.onError(error)
        emitter.onComplete()
    }

    /**
     * Returns right after subscribing and keeps no Disposable, so a caller cannot wait for or
     * cancel the report.
     */
    fun reportMailAction(
        account: MailAccount,
        mailRemoteIds: List<String>,
        action: String,
        fromFolderName: String?,
        toFolderName: String?,
        purgeDeleteMailList: List<Mail>?
    ) {
        // Subscribes and observes on the IO scheduler. The emitted value is ignored and
        // errors are only logged, so callers get no outcome.
        Observable.create<Int> { emitter ->
            sendMailActions(
                account,
                action,
                purgeDeleteMailList,
                mailRemoteIds,
                fromFolderName,
                toFolderName,
                emitter
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { acceptFunction({}, it) }
            ) { acceptErrorFunction({ QMLog.log(4, "MxBizHelper", "reportMailAction error $it") }, it) }
    }
}
