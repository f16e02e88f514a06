/*
 * Decodes a byte-array message into a RecommendBindWxfinderReq, passes it to the lazily resolved
 * settings api, and replies success once that suspend call returns.
 */
package com.tencent.wework.flutter.model.proto.m_setting

import kotlin.Lazy
import unnamed.NoValue
import unnamed.ProtoChannelReply

internal suspend fun recommendBindWxfinder(
    message: Any?,
    api: Lazy<VideoAccountCorpSettingApiServer.IndustryWxFinderCorpSettingApi>,
    apiReply: ProtoChannelReply<NoValue>
) {
    val req = VideoAccountCorpSettingApi.RecommendBindWxfinderReq.parseFrom(message as ByteArray)
    api.value.apply {
        recommendBindWxfinder(req)
    }
    apiReply.success()
}
