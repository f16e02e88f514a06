/*
 * Builds the identifiers that describe a mail card, either from an account and a mail or by
 * parsing JSON bytes with Gson.
 */
package com.tencent.qqmail.model.qmdomain

import androidx.annotation.Keep
import com.tencent.qqmail.datastore.ReadMailKvSetting
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.utilities.GsonUtil
import kotlin.jvm.JvmStatic
import unnamed.MailAccount

@Keep
data class MailCardData(
        var message_id: String? = "",
        var email: String? = "",
        var uin: String? = "",
        var mail_id: String? = "",
        var x_qq_mid: String? = "",
        var from: String? = "") {

    companion object {

        @JvmStatic
        fun create(account: MailAccount, mail: Mail): MailCardData {
            var messageId = mail.information.lastMsgId
            var uin = account.getUinString()
            // debug switch: use the latest inbox message id and a fixed uin
            if (ReadMailKvSetting.getSetting(0).getMsgIdDebug().blockingGet()) {
                val accountId = account.getId()
                val recentInboxMail = QMMailManager.sharedInstance().getRecentInboxMail(accountId)
                messageId = recentInboxMail.information.lastMsgId
                uin = "123456"
            }
            val email = account.getEmail()
            val mailId = mail.information.remoteId
            val xQQMid = mail.information.xqqmid
            val from = mail.information.fromAddress
            // Arguments follow the constructor order: message_id, email, uin, mail_id, x_qq_mid,
            // from.
            return MailCardData(messageId, email, uin, mailId, xQQMid, from)
        }

        @JvmStatic
        fun create(bytes: ByteArray?): MailCardData? {
            // Null input gives null rather than an empty object; non-null bytes are decoded as
            // UTF-8 before parsing.
            bytes ?: return null
            return GsonUtil.fromJson(String(bytes), MailCardData::class.java)
        }
    }
}
