/*
 * Converts channel bytes to a DiskFilePreviewParam, opens the preview page through the disk API,
 * then replies with no value.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.DiskFilePreviewParam
import com.tencent.weworklocal.foundation.utils.PbConverterUtil
import unnamed.NoValue
import unnamed.ProtoChannelReply

suspend fun toDiskFilePreviewPage(
    message: ByteArray,
    api: Lazy<EnterpriseDiskAndDocBridgeApiServer.DiskApi>,
    apiReply: ProtoChannelReply<NoValue>,
) {
    val param = PbConverterUtil.convertToSaasPb(DiskFilePreviewParam::class.java, message)

    api.value.toDiskFilePreviewPage(param)

    // Reached only if the API call returns, because a thrown exception skips this reply.
    apiReply.success()
}
