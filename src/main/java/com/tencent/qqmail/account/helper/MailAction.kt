/*
 * Holds one mail's entry in an operation report: subject, time in seconds, receiver addresses,
 * source and target folders, body hash, action and read state. Gson writes the two folder fields
 * as foldername and sourcefolder.
 */
package com.tencent.qqmail.account.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// action: "delete": 删除 | "move": 移动 | "read": 已读 | "unread": 未读
@Keep
data class MailAction(
    var subject: String = "",
    var utc: Int = 0,
    var to_alias: List<String>? = emptyList(),
    @SerializedName("foldername")
    var toFolderName: String? = "",
    @SerializedName("sourcefolder")
    var fromFolderName: String? = "",
    var md5: String? = "",
    var mail_action: String,
    var mail_status: String? = "",
) {
    /**
     * ACTION_READ equals STATUS_READ and ACTION_UNREAD equals STATUS_UNREAD, but the ACTION values
     * go into mail_action and the STATUS values go into mail_status.
     */
    companion object {
        const val STATUS_READ = "read"
        const val STATUS_UNREAD = "unread"
        const val ACTION_MOVE = "move"
        const val ACTION_DELETE = "delete"
        const val ACTION_UNREAD = "unread"
        const val ACTION_READ = "read"
    }
}
