/*
 * Declares the date picker contract: a PickerDateRange goes in, and the chosen PickerDateRange
 * comes back through the Reply callback.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import unnamed.Reply;

public class PickerApiServer {

    public interface PickerApi {
        void showDatePicker(com.tencent.wework.flutter.model.proto.lib_base_channels.PickerApi.PickerDateRange req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.PickerApi.PickerDateRange> callback);
    }
}
