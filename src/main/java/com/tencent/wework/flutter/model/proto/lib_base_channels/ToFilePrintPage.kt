/*
 * Converts channel bytes to a FileItemParam, opens the file print page through the disk API, then
 * replies with no value.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.FileItemParam
import com.tencent.weworklocal.foundation.utils.PbConverterUtil
import unnamed.NoValue
import unnamed.ProtoChannelReply

suspend fun toFilePrintPage(
    message: ByteArray,
    api: Lazy<EnterpriseDiskAndDocBridgeApiServer.DiskApi>,
    apiReply: ProtoChannelReply<NoValue>,
) {
    // Decoded as the same FileItemParam type that openWithOtherApp uses.
    val param = PbConverterUtil.convertToSaasPb(FileItemParam::class.java, message)
    api.value.toFilePrintPage(param)
    // 无返回值，直接回复
    apiReply.success()
}
