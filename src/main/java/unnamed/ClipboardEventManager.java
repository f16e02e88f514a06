package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/**
 * Hands chat content between the app's parts: messages to the mail plugin, copies of files for
 * sharing, touch handling of text fields.
 */
public final class ClipboardEventManager {
    /** The broadcast that carries a message to the mail plugin; the message is in EXTRA_MESSAGE. */
    public static final String ACTION_MAIL_PLUGIN_MESSAGE = "com.tencent.wework.action.MAIL_PLUGIN_MESSAGE";
    public static final String EXTRA_MESSAGE = "message";

    private static final ClipboardEventManager INSTANCE = new ClipboardEventManager();

    private ClipboardEventManager() {
    }

    public static ClipboardEventManager getInstance() {
        return INSTANCE;
    }

    public static ClipboardEventManager shareInstance() {
        return INSTANCE;
    }

    public static ClipboardEventManager get() {
        return INSTANCE;
    }

    /** Sends the message to the mail plugin, as a broadcast kept inside the app. */
    public void sendMsgByMailPlugin(Context context, String message) {
        Intent intent = new Intent(ACTION_MAIL_PLUGIN_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }

    /** Called as the app ends; the app registers no clipboard listener, so nothing is left to remove. */
    public void unregisterClipEvents() {
    }

    /**
     * A copy of the file in the app's cache folder, for handing to other apps; the original path
     * when the copy fails.
     */
    public String copyFileToTempFileCache(String path) {
        if (path == null) {
            return null;
        }
        File dir = new File(WwUtil.context.getCacheDir(), "temp_file_cache");
        dir.mkdirs();
        File copy = new File(dir, new File(path).getName());
        return FileUtil.copyFile(path, copy.getAbsolutePath()) ? copy.getAbsolutePath() : path;
    }

    /** Lets a text field inside a scroll view take vertical drags while it is touched. */
    public boolean handleTouchEvent(View view, MotionEvent event) {
        if (view == null || event == null || view.getParent() == null) {
            return false;
        }
        int action = event.getActionMasked();
        boolean release = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        view.getParent().requestDisallowInterceptTouchEvent(!release);
        return false;
    }
}
