/*
 * Turns text into a double-quoted JavaScript string literal.
 */
package unnamed

/** A Kotlin string as a double-quoted JavaScript string literal. */
object JsStringUtils {
    @JvmStatic
    fun toJsString(s: String): String {
        val sb = StringBuilder(s.length + 2).append('"')
        for (c in s) {
            // Quotes, backslashes and line breaks are escaped, U+2028 and U+2029 too since older
            // JavaScript ends lines at them; all else passes through.
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        return sb.append('"').toString()
    }
}
