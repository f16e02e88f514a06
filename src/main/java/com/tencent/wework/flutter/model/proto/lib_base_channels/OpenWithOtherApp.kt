/*
 * Converts channel bytes into a FileItemParam, asks the disk API to open that file with another
 * app, then sends an empty success reply.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.FileItemParam
import com.tencent.weworklocal.foundation.utils.PbConverterUtil
import unnamed.NoValue
import unnamed.ProtoChannelReply

suspend fun openWithOtherApp(
    message: ByteArray,
    api: Lazy<EnterpriseDiskAndDocBridgeApiServer.DiskApi>,
    apiReply: ProtoChannelReply<NoValue>,
) {
    // If the conversion or the API call throws, no reply is sent.
    val param = PbConverterUtil.convertToSaasPb(FileItemParam::class.java, message)
    // 用其他应用打开FileItemParam对应的文件
    api.value.openWithOtherApp(param)
    // 无返回值，直接回复
    apiReply.success()
}
