package unnamed;

import android.util.Base64;

public final class Base64Encoder {
    private Base64Encoder() {
    }

    /** The first length bytes of data in Base64, on one line. */
    public static String encode(byte[] data, int length) {
        return Base64.encodeToString(data, 0, length, Base64.NO_WRAP);
    }
}
