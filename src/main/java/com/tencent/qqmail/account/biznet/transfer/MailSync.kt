/*
 * Mail-sync part of the transfer info response: a user count and an optional UserInfo list, with
 * nothing tying the count to the list size.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class MailSync(
    @SerializedName("user_count")
    var userCount: Int = 0,

    @SerializedName("user_info")
    var userInfo: ArrayList<UserInfo>? = null
)
