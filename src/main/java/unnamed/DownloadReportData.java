package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** The report of one upgrade-file download (SS id 80003040). */
public final class DownloadReportData extends NanoMessage {
    public byte[] upgradeVersion;
    public int manual;
    public int silentDownloadMarkFail;
    public int networkType;
    public int stateCode;
    public int downloadMode;
    public long fileSize;
    public long costTime;
    public int retryTimes;
}
