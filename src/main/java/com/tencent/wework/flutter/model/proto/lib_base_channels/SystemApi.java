/*
 * Nano protobuf message types for the system channel, nested in one interface so callers refer to
 * them by qualified name; each type only extends NanoMessage and declares nothing else.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the system channel: calls, pictures and videos. */
public interface SystemApi {
    final class CallPhoneReq extends NanoMessage {
    }

    final class PickImageAndVideoReq extends NanoMessage {
    }

    final class PickImageRsp extends NanoMessage {
    }

    final class ImagesReq extends NanoMessage {
    }

    final class VideoReq extends NanoMessage {
    }

    final class TackPictureReq extends NanoMessage {
    }

    final class ImageItem extends NanoMessage {
    }
}
