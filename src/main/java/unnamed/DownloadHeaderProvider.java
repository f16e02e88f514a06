package unnamed;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;

/** Where downloaded files are kept. */
public final class DownloadHeaderProvider {
    private static final DownloadHeaderProvider INSTANCE = new DownloadHeaderProvider();

    private DownloadHeaderProvider() {
    }

    public static DownloadHeaderProvider getInstance() {
        return INSTANCE;
    }

    /** The file of a downloaded mail attachment. */
    public String getMailAttachmentPath(String mailId, String attachmentId) {
        return FileUtil.q0("mailattach" + File.separator + mailId + File.separator + attachmentId);
    }
}
