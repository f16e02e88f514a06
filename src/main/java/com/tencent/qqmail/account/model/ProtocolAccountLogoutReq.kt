/*
 * Request extending VidBaseReq that carries a single required email.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class ProtocolAccountLogoutReq(var email: String): VidBaseReq()
