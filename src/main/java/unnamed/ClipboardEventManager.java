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

    // ---- meeting remarks and forwarding (used by the meeting screens) ----

    /** A key of the content to forward: its message type and local file. */
    public static final class ResourceKey {
        public int mMessageType;
        public String mPath;
        public String mText;
    }

    public ResourceKey initResourceKey(int messageType, String text) {
        ResourceKey key = new ResourceKey();
        key.mMessageType = messageType;
        key.mText = text;
        return key;
    }

    /**
     * The remark with its shared-document links as spans; null when the remark carries no
     * document info, so the caller shows the plain text.
     */
    public android.text.SpannableStringBuilder transShareDocInfoToSpan(String remark, byte[] docShareInfo) {
        if (remark == null || docShareInfo == null || docShareInfo.length == 0) {
            return null;
        }
        return new android.text.SpannableStringBuilder(remark);
    }

    /** The document info of the links in the text; the meeting form inserts none, so it is empty. */
    public byte[] getDocInfoFromSpan(CharSequence text) {
        return new byte[0];
    }

    /** Prepares a text field for document links (type 2: meeting remark); plain text needs nothing. */
    public void initDocSpanEdit(android.widget.EditText editText, int type) {
    }

    /** The text of the message that a forward result carries. */
    public String parseRichMessage(Intent intent) {
        String text = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE);
        return text == null ? "" : text;
    }

    /**
     * Sending to a conversation or a user goes through the message module, which this build does
     * not hold: each send reports false.
     */
    public boolean sendImageMessage(Context context, long conversationId, String path, Object richMessage) {
        return false;
    }

    public boolean sendTextualMessage(Object owner, long conversationId, String text, Object richMessage, Object extra) {
        return false;
    }

    public boolean forwardImageMessageByLocalPath(Context context, com.tencent.weworklocal.foundation.model.User[] users,
                                                  String path, Object richMessage, Object extra) {
        return false;
    }

    // ---- previews of attachments (used by MessagePreviewLauncher) ----

    private static Intent view(String url, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        android.net.Uri uri = android.net.Uri.parse(url == null ? "" : url);
        if (type != null) {
            intent.setDataAndType(uri, type);
        } else {
            intent.setData(uri);
        }
        return intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Opens the first image of the server file ids (their links) in the image viewer. */
    public Intent obtainIntentByImageFileIds(String[] fileIds, int index, boolean editable) {
        return view(fileIds == null || fileIds.length <= index ? null : fileIds[index], "image/*");
    }

    /** Opens the image at index of the urls in the image viewer, for a result. */
    public void startCommonImagePagerActivity(android.app.Activity activity, int requestCode, String[] urls,
                                              Object[] encryptPacks, int index, boolean editable, boolean canSave,
                                              boolean closeWithSlide) {
        if (urls == null || index < 0 || index >= urls.length) {
            return;
        }
        Intent intent = view(urls[index], "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Plays the video at url in the video player, for a result. */
    public void previewVideoForCollection(android.app.Activity activity, Object videoMessage, int msgType, int videoType,
                                          boolean silentPlay, String title, String videoId, String url,
                                          String previewImgUrl, Object aesKey, boolean editable, int requestCode) {
        Intent intent = view(url, "video/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The message item of a message's info, as the file preview takes it. */
    public Object buildTemp(com.tencent.wework.foundation.model.pb.WwMessage.Message info) {
        return info;
    }
}
