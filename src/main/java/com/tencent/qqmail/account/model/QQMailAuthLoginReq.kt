/*
 * Request carrying auth_code, which has no default, on top of VidBaseReq.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class QQMailAuthLoginReq(
    var auth_code: String
) : VidBaseReq()
