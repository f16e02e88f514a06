package unnamed;

/** Callbacks of file transfers. */
public final class FileUploader {
    private FileUploader() {
    }

    /** The progress and end of one download. */
    public interface DownloadCallback {
        void onDownloading(int progress);

        void onDownloadFailed(boolean cancel, Throwable e);

        void onDownloadSuccess(String filePath);
    }
}
