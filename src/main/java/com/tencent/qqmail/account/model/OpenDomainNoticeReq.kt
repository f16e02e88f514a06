/*
 * Request extending VidBaseReq, listing domains with an open flag defaulting to 1.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class OpenDomainNoticeReq(
    var domains: List<String>? = null,
    var open: Int = 1
): VidBaseReq()
