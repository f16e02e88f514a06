/*
 * Computes the MD5 of a whole file by streaming it in 64 KiB blocks and returns it as 32
 * lower-case hex digits, or null when the file cannot be read.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests of files, as lower-case hex. */
public final class FileHasher {
    private FileHasher() {
    }

    /** The file's MD5, or null when it cannot be read. */
    public static String getMd5(File file) {
        // Both a missing file and a directory give null before any read.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            // The loop ends when read returns -1 at the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two digits per byte, high nibble first, with masks that keep negative bytes
                // right: 0x0a gives "0a" and (byte) 0xf3 gives "f3".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // A read error gives null, the same as a missing file.
            return null;
        }
    }

    /**
     * The same as getMd5.
     */
    public static String getFileMd5(File file) {
        return getMd5(file);
    }
}
