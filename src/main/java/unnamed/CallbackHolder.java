package unnamed;

/** Callbacks of the app's asynchronous server calls. */
public final class CallbackHolder {
    private CallbackHolder() {
    }

    /** The end of a call: error, sub-error, tries, message and value. */
    public interface CommonCallback {
        void commonCallback(int err, int subErr, int tryCount, String errMsg, Object value);
    }
}
