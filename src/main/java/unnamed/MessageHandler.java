package unnamed;

import android.os.Message;

/** Handles the messages of a handler that holds it weakly. */
public interface MessageHandler {
    void handleMessage(Message message);
}
