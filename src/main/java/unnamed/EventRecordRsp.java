package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** The answer of the Flutter AOP channel's recordEvent. */
public final class EventRecordRsp extends NanoMessage {
}
