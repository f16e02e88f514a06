/*
 * Holds the report of one upgrade-file download as a NanoMessage, with its nine fields numbered 1
 * to 9 by @Tag in the order they are declared.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** The report of one upgrade-file download (SS id 80003040). */
public final class DownloadReportData extends NanoMessage {
    /**
     * Held as raw bytes, not as a String.
     */
    @Tag(1) public byte[] upgradeVersion;
    @Tag(2) public int manual;
    @Tag(3) public int silentDownloadMarkFail;
    @Tag(4) public int networkType;
    @Tag(5) public int stateCode;
    @Tag(6) public int downloadMode;
    /**
     * fileSize and costTime are longs; the other numeric fields are ints.
     */
    @Tag(7) public long fileSize;
    @Tag(8) public long costTime;
    @Tag(9) public int retryTimes;
}
