package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** The web view environment that one process reports once (id 80000901). */
public final class WebViewReportInfo extends NanoMessage {
    @Tag(1) public int clientVersion;
    @Tag(2) public byte[] deviceInfo;
    @Tag(3) public byte[] systemInfo;
    @Tag(4) public int tbsSdkVersion;
    @Tag(5) public int tbsCoreVersion;
}
