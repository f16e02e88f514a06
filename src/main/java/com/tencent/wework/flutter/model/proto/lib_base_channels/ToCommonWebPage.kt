/*
 * Decodes a StringValue from channel bytes, passes it to the disk API's common web page call, then
 * replies with no value.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.StringValue
import unnamed.NoValue
import unnamed.ProtoChannelReply

suspend fun toCommonWebPage(
    message: ByteArray,
    api: Lazy<EnterpriseDiskAndDocBridgeApiServer.DiskApi>,
    apiReply: ProtoChannelReply<NoValue>,
) {
    val value = StringValue.parseFrom(message)
    api.value.toCommonWebPage(value)
    apiReply.success()
}
