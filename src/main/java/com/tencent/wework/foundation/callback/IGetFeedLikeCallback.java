package com.tencent.wework.foundation.callback;

/** Answers a like or unlike of a cloud disk feed object (ICloudDiskService.HandleLikeToCloudDiskObject). */
public interface IGetFeedLikeCallback {
}
