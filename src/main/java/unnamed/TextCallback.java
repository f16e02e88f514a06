package unnamed;

/** A text that was looked up: whether it is empty, what it was looked up for, and the text. */
public interface TextCallback {
    void onResult(boolean empty, Object extra, CharSequence text);
}
