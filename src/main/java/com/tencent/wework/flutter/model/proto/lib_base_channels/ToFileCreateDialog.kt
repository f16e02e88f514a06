/*
 * Converts channel bytes to a FileCreateParam, opens the file create dialog through the disk API,
 * then replies with no value.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.FileCreateParam
import com.tencent.weworklocal.foundation.utils.PbConverterUtil
import unnamed.NoValue
import unnamed.ProtoChannelReply

suspend fun toFileCreateDialog(
    message: ByteArray,
    api: Lazy<EnterpriseDiskAndDocBridgeApiServer.DiskApi>,
    apiReply: ProtoChannelReply<NoValue>,
) {
    val param = PbConverterUtil.convertToSaasPb(FileCreateParam::class.java, message)

    // The reply is sent only after this call returns.
    api.value.toFileCreateDialog(param)

    // 无返回值，直接回复
    apiReply.success()
}
