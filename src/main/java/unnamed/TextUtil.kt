package unnamed

import com.tencent.wework.common.utils.StringUtil as CommonStringUtil

/** Text of the protobuf byte fields and settings. */
object TextUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** The UTF-8 text of the bytes; "" for null. */
    @JvmStatic
    fun utf8String(bytes: ByteArray?): String = StringUtil.asString(bytes)

    /** The UTF-8 bytes of the text; none for null. */
    @JvmStatic
    fun toUtf8(text: String?): ByteArray = CommonStringUtil.h0(text)

    /** The text as compared: trimmed, "" for null. */
    @JvmStatic
    fun normalize(text: String?): String = text?.trim().orEmpty()
}
