package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the picker channel. */
public interface PickerApi {
    /** The dates offered, and the one picked. */
    final class PickerDateRange extends NanoMessage {
    }
}
