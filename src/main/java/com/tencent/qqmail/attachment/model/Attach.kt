package com.tencent.qqmail.attachment.model

/**
 * An attachment of a mail: its file id, name and checksums, where it downloads from, and its
 * local preview file once downloaded (isCacheEncry 1: that file is stored encrypted).
 */
open class Attach {
    var fileid: String = ""
    var name: String = ""
    var formerMd5: String? = null
    var attachSha: String? = null
    var downloadUrl: String = ""
    var isCacheEncry: Int = 0
    val preview = AttachPreview()
}

class AttachPreview {
    private var filePath: String? = null

    fun getFilePath(): String? = filePath

    fun setFilePath(path: String?) {
        filePath = path
    }
}
