package unnamed;

import java.nio.charset.StandardCharsets;

/** Text as bytes for protobuf byte fields. */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** The UTF-8 bytes of the text; no bytes for null. */
    public static byte[] getBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
