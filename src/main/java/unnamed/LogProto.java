package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** A log line reported to statistics: its level and text. */
public final class LogProto extends NanoMessage {
    public int level;
    public byte[] content;
}
