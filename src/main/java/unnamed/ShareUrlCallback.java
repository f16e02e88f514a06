package unnamed;

/** The share URL of a document, or the error code of asking for it. */
public interface ShareUrlCallback {
    void onResult(int errCode, String url);
}
