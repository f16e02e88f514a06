/*
 * Keeps a user's avatar and name, both defaulting to empty strings.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

@Keep
data class UserInfo (var avatar: String = "",
                     var name: String = "")
