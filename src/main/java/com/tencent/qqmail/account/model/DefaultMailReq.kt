/*
 * Request model extending VidBaseReq whose f field defaults to xhtml.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class DefaultMailReq(val f: String = "xhtml") : VidBaseReq()
