/*
 * Declares system actions reachable through the channel. Only pickImageAndVideo and tackPicture
 * answer through a Reply. callPhone, showImage and showVideo are one-way and return no result.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import unnamed.Reply;

public class SystemApiServer {

    public interface SystemApi {
        void callPhone(com.tencent.wework.flutter.model.proto.lib_base_channels.SystemApi.CallPhoneReq req);
        void pickImageAndVideo(com.tencent.wework.flutter.model.proto.lib_base_channels.SystemApi.PickImageAndVideoReq req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.SystemApi.PickImageRsp> callback);
        void showImage(com.tencent.wework.flutter.model.proto.lib_base_channels.SystemApi.ImagesReq req);
        void showVideo(com.tencent.wework.flutter.model.proto.lib_base_channels.SystemApi.VideoReq req);
        /**
         * Replies with a single ImageItem rather than the PickImageRsp used by pickImageAndVideo.
         */
        void tackPicture(com.tencent.wework.flutter.model.proto.lib_base_channels.SystemApi.TackPictureReq req,
                Reply<com.tencent.wework.flutter.model.proto.lib_base_channels.SystemApi.ImageItem> callback);
    }
}
