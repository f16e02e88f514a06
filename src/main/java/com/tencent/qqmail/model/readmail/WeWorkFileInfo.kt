/*
 * Plain holder for a file's id, MD5 digest, size in a Long and the is_wwsafefile flag.
 */
package com.tencent.qqmail.model.readmail

data class WeWorkFileInfo(
    var fileid: String,
    var md5: String,
    var filesize: Long,
    var is_wwsafefile: Boolean
)
