package com.tencent.qqmail.activity.contacts2.model

import androidx.annotation.Keep

/** How an account appears to those it mails: the address, the user name and the nickname. */
@Keep
data class ProfileInfo(
    val accountId: Int,
    val email: String? = null,
    val username: String? = null,
    val nickname: String? = null,
)
