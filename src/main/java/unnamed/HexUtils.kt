/*
 * Turns bytes, all of an array or a slice, into upper-case hex text.
 */
package unnamed

/** Upper-case hex of bytes, two digits a byte. */
object HexUtils {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = toHex(bytes, 0, bytes.size)

    @JvmStatic
    fun toHex(bytes: ByteArray, offset: Int, length: Int): String {
        val sb = StringBuilder(length * 2)
        for (i in offset until offset + length) {
            // A negative byte prints unsigned: -1 gives FF.
            sb.append(String.format("%02X", bytes[i]))
        }
        return sb.toString()
    }
}
