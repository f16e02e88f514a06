package unnamed

import java.security.MessageDigest

/** MD5 of a text's UTF-8 bytes, as 32 lowercase hex digits. */
object Md5 {
    @JvmStatic
    fun md5With32Charactor(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

object Md5Util {
    @JvmStatic
    fun md5(text: String): String = Md5.md5With32Charactor(text)
}
