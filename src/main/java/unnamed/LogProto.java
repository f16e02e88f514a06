package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** A log line reported to statistics: its level and text. */
public final class LogProto extends NanoMessage {
    @Tag(1) public int level;
    @Tag(2) public byte[] content;
}
