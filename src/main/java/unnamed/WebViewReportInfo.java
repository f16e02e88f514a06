package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** The web view environment that one process reports once (id 80000901). */
public final class WebViewReportInfo extends NanoMessage {
    public int clientVersion;
    public byte[] deviceInfo;
    public byte[] systemInfo;
    public int tbsSdkVersion;
    public int tbsCoreVersion;
}
