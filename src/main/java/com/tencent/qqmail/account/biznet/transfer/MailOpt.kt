/*
 * One mail action record with a username, folder, uid and mail_action, each defaulting to an empty
 * string.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MailOpt(
    var username: String = "",
    var folder: String = "",
    var uid: String = "",

    @SerializedName("mail_action")
    var mailAction: String = ""
)
