/*
 * Describes one template source, either a URI string or raw bytes, and gives it a unionID: for a
 * URI it is the last path segment without its extension, and for bytes it is the hex MD5 of the
 * content unless the caller passes one. data holds the String or ByteArray that templateType
 * names. fileSize and fileMd5 come from the caller for URIs, and fileSize is the array length for
 * bytes.
 */
package com.tencent.wxfun.provider.template

import com.tencent.wxfun.monitor.safe
import java.security.MessageDigest

class TemplateFile {

    val templateType: TemplateType
    val unionID: String
    val data: Any
    val fileSize: Int
    val fileMd5: String?

    enum class TemplateType {
        URI,
        BYTES
    }

    constructor(uri: String) {
        templateType = TemplateType.URI
        unionID = trimFileName(uri)
        data = uri
        fileSize = 0
        fileMd5 = null
    }

    constructor(uri: String, fileSize: Int ,md5: String?) {
        templateType = TemplateType.URI
        unionID = trimFileName(uri)
        data = uri
        this.fileSize = fileSize
        fileMd5 = md5
    }

    constructor(bytes: ByteArray) {
        templateType = TemplateType.BYTES
        unionID = md5(bytes)
        data = bytes
        fileSize = bytes.size
        fileMd5 = null
    }

    constructor(bytes: ByteArray, unionID: String) {
        templateType = TemplateType.BYTES
        this.unionID = unionID
        data = bytes
        fileSize = bytes.size
        fileMd5 = null
    }

    /**
     * Example: "a/b.c/file.tar.gz" gives "file.tar". With no "." the index is -1 and substring
     * throws, so the fallback is this instance's hashCode, which TemplateFile does not override.
     */
    private fun trimFileName(uri: String): String {
        // 异常情况下使用hash对应的值
        return safe(hashCode().toString()) {
            //拿到文件全名
            val fullName = uri.split("/").run {
                this[size - 1]
            }
            // 拿到文件名前缀
            val index = fullName.lastIndexOf(".")
            fullName.substring(0, index)
        }
    }

    private fun md5(bytes: ByteArray): String {
        // Each byte becomes two lowercase hex digits, so the result is 32 characters.
        return MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
