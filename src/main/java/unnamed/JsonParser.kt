package unnamed

import com.alibaba.fastjson.JSON

/** Parses JSON text into fastjson's objects and arrays; null for text that isn't JSON. */
object JsonParser {
    @JvmStatic
    fun parse(text: String?): Any? = runCatching { JSON.parse(text) }.getOrNull()
}
