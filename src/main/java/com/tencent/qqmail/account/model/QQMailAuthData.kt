/*
 * Holds auth result fields with no annotations, so the property names are the keys; email_type
 * defaults to 0, which none of the companion constants uses.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.tencent.qqmail.account.login.exmail.net.model.ProtocolSyncMail

@Keep
data class QQMailAuthData(
    var error_code: Int = 0,
    var email_type: Int = 0,
    var actual_login_alias: String? = "",
    var client_sync: ProtocolSyncMail? = null
) {
    companion object {
        const val EMAIL_TYPE_QQ = 1
        const val EMAIL_TYPE_XMAIL_QQ = 2
        const val EMAIL_TYPE_BIZMAIL = 3
        const val EMAIL_TYPE_FOREGIN = 4
    }
}
