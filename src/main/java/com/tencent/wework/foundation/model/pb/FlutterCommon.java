package com.tencent.wework.foundation.model.pb;

/** Common messages of the Flutter channels. */
public interface FlutterCommon {
    /** A statistics report of the Flutter side. */
    final class SS extends NanoMessage {
    }

    /** The empty answer. */
    final class EmptyReq extends NanoMessage {
    }
}
