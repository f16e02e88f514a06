/*
 * Request model built on VidBaseReq that carries an untyped attachment info list, null by default.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class AttachReportReq(
    var attach_info_list: List<Any>? = null
) : VidBaseReq()
