package unnamed;

import java.nio.charset.StandardCharsets;

/** Protobuf byte fields as text. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The UTF-8 text of the bytes; "" for null. */
    public static String asString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
