package com.tencent.qqmail.model.mail.callback

import androidx.annotation.Keep

/**
 * 返回分享
 */
@Keep
data class ReadMailShareData(
        var sharemail_url: String
)
