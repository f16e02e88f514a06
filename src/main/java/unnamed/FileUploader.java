package unnamed;

/** Callbacks of file transfers. */
public final class FileUploader {
    private FileUploader() {
    }

    /** The progress and end of one upload; errorCode 0 is success. */
    public interface UploadListener {
        void onUploadProgress(String fileId, long finished, long total);

        void onUploadResult(String fileId, int errorCode);
    }

    /** The progress and end of one download. */
    public interface DownloadCallback {
        void onDownloading(int progress);

        void onDownloadFailed(boolean cancel, Throwable e);

        void onDownloadSuccess(String filePath);
    }
}
