/*
 * Wraps one nullable interface status string, null when not supplied.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class AgentInterfaceMsg(

    var interface_status: String? = null
)
