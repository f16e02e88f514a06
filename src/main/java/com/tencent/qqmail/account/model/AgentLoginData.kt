/*
 * Holds the alias actually used for login, null when not supplied.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class AgentLoginData(

    var actual_login_alias: String? = null
)
