package unnamed;

import android.util.Base64;

/** The encoding of the payloads that a page's JS bridge puts into its URLs: Base64. */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
