package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** A meeting-room device (a member whose vid is a device's): its vid, name and picture. */
public final class HardwareUser extends NanoMessage {
    @Tag(1) public long remoteId;
    @Tag(2) public String displayName;
    @Tag(3) public String headUrl;

    public long getVid() {
        return remoteId;
    }

    public void setVid(long vid) {
        remoteId = vid;
    }
}
