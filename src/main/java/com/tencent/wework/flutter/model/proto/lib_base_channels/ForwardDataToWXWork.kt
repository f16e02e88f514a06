/*
 * Decodes channel bytes as ForwardData, hands them to the disk API and sends the API's result back
 * as the reply.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.CommonSimpleResult
import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.ForwardData
import unnamed.ProtoChannelReply

suspend fun forwardDataToWXWork(
    message: ByteArray,
    api: Lazy<EnterpriseDiskAndDocBridgeApiServer.DiskApi>,
    apiReply: ProtoChannelReply<CommonSimpleResult>,
) {
    val data = ForwardData.parseFrom(message)
    // Reading api.value builds the lazy API on first use.
    val result = api.value.forwardDataToWXWork(data)
    apiReply.success(result)
}
