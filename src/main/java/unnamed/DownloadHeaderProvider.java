package unnamed;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.Corpinfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Where downloaded files are kept. */
public final class DownloadHeaderProvider {
    private static final DownloadHeaderProvider INSTANCE = new DownloadHeaderProvider();

    private DownloadHeaderProvider() {
    }

    public static DownloadHeaderProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The headers that identify the user to the corp's file server: its corp id and the user's vid,
     * for http(s) urls while a corp is known; none otherwise.
     */
    public Map<String, String> getDownloadAuthHeader(String url, Corpinfo.CorpConfig corp) {
        Map<String, String> headers = new HashMap<>();
        if (corp != null && url != null && (url.startsWith("https://") || url.startsWith("http://"))) {
            headers.put("corpid", String.valueOf(corp.corpId));
            headers.put("vid", String.valueOf(SafeTipsManager.getInstance().getVid()));
        }
        return headers;
    }

    /** The file of a downloaded mail attachment. */
    public String getMailAttachmentPath(String mailId, String attachmentId) {
        return FileUtil.q0("mailattach" + File.separator + mailId + File.separator + attachmentId);
    }

    /**
     * Opens the file of a file message (content type 20) in the app that shows its kind of file,
     * for a result; other messages open nothing.
     */
    public void startActivityForResult_FileDownloadPreviewActivity(android.app.Activity activity, int requestCode, int scene,
                                                                   Object msgItem, boolean enableForward, boolean collectedByMe,
                                                                   boolean editable, String fileId, long vid) {
        if (!(msgItem instanceof com.tencent.wework.foundation.model.pb.WwMessage.Message)) {
            return;
        }
        com.tencent.wework.foundation.model.pb.WwMessage.Message message =
                (com.tencent.wework.foundation.model.pb.WwMessage.Message) msgItem;
        if (message.contentType != 20 || message.content == null) {
            return;
        }
        try {
            com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage file = com.google.protobuf.nano.MessageNano.mergeFrom(
                    new com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage(), message.content);
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse(file.fileId)).putExtra("file_name", file.fileName);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            // a message that does not parse opens nothing
        }
    }
}
