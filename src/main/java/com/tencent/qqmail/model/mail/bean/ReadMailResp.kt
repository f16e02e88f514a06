/*
 * Holds a file's id, MD5, size and optional encryption key, and @Keep protects it from shrinking.
 */
package com.tencent.qqmail.model.mail.bean

import androidx.annotation.Keep

@Keep
data class ReadMailResp(
        val fileId: String,
        val md5: String,
        val fileSize: Long,
        val encryKey: String?) {
}
