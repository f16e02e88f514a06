/*
 * Every byte decoder funnels into bytesToString and every string helper into nullToEmpty. The
 * wrappers therefore differ only in name, and a change to either base method changes all of them.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Converts the UTF-8 byte fields of messages to and from text; null counts as empty. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * The UTF-8 String constructor replaces malformed sequences instead of throwing, so bad bytes
     * still give text.
     */
    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decodeBytes(byte[] bytes) {
        return bytesToString(bytes);
    }

    public static String toDisplayText(byte[] bytes) {
        return bytesToString(bytes);
    }

    public static CharSequence toCharSequence(byte[] bytes) {
        return bytesToString(bytes);
    }

    /**
     * Null gives a zero-length array, never null. For example, "ab" gives the bytes 0x61 0x62.
     */
    public static byte[] stringToBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String safeString(String text) {
        return nullToEmpty(text);
    }

    public static String displayString(String text) {
        return nullToEmpty(text);
    }

    /** The bytes of an attachment's key text. */
    public static byte[] decodeKey(String key) {
        return stringToBytes(key);
    }
}
