/*
 * Downloads one URL into a folder on the calling thread with HttpURLConnection, writing into a new
 * temp file and telling the callback the progress percent, then the path or the failure. init sets
 * redirect following for the whole process once; download does not call it. A cancel flag is
 * polled between reads, and any failure deletes the partial file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plain HTTP(S) downloads into a folder, on the calling thread. The file gets a new name in the
 * folder; the callback is told the progress in percent and the file's path, or the failure.
 */
public final class Downloader {
    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * volatile so other threads see the flag; if two callers race, both only set the same global
     * value.
     */
    private static volatile boolean inited;

    private Downloader() {
    }

    public static void init() {
        if (!inited) {
            // A static setting that affects every HttpURLConnection in the process.
            HttpURLConnection.setFollowRedirects(true);
            inited = true;
        }
    }

    public static void download(String url, String dir, FileUploader.DownloadCallback callback) {
        // Creates an AtomicBoolean that no one else holds, so a download started here cannot be
        // cancelled.
        download(url, new File(dir), callback, new AtomicBoolean());
    }

    /** As download(url, dir, callback); setting cancel stops the transfer and fails it as cancelled. */
    public static void download(String url, File dir, FileUploader.DownloadCallback callback, AtomicBoolean cancel) {
        File target = null;
        HttpURLConnection connection = null;
        try {
            // The folder must exist or be creatable; otherwise the IOException reaches
            // onDownloadFailed.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            // Only 200 counts as success; any other code, 206 included, fails.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            // Gives -1 when the server sends no length, and then progress stays at 0.
            long total = connection.getContentLengthLong();
            // The unique temp name keeps concurrent downloads into one folder apart, and the file
            // keeps that name on success.
            target = File.createTempFile("download", ".tmp", dir);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[32 * 1024];
                long done = 0;
                int lastProgress = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    // Checked after each read and before writing, so a cancel takes effect at the
                    // next chunk.
                    if (cancel.get()) {
                        throw new InterruptedIOException();
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // The multiplication is done on long values. For example, 16384 bytes done of
                    // 65536 gives 25.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Reports only when the percent changes, so there is at most one call per
                    // percent value.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        callback.onDownloading(progress);
                    }
                }
            }
            // Runs after try-with-resources has closed both streams, so the file is complete.
            callback.onDownloadSuccess(target.getAbsolutePath());
        } catch (Throwable e) {
            if (target != null) {
                // target is still null when the failure came before the temp file existed.
                target.delete();
            }
            // Only the nested InterruptedIOException counts as a cancel. A
            // java.io.InterruptedIOException, such as the SocketTimeoutException of a timeout, is
            // a different type and fails as not cancelled.
            callback.onDownloadFailed(e instanceof InterruptedIOException, e);
        } finally {
            if (connection != null) {
                // Disconnects whatever the outcome.
                connection.disconnect();
            }
        }
    }

    /**
     * Within this file this nested class hides java.io.InterruptedIOException, so the instanceof
     * check above sees only cancels.
     */
    private static final class InterruptedIOException extends IOException {
        InterruptedIOException() {
            super("cancelled");
        }
    }
}
