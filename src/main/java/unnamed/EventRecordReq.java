package unnamed;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** The event that the Flutter AOP channel records. */
public final class EventRecordReq extends NanoMessage {
}
