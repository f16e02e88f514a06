package com.tencent.wework.flutter.model.proto.lib_base_channels

import com.tencent.wework.flutter.model.proto.lib_base_channels.EnterpriseDiskAndDocBridgeApi.FileItemParam
import com.tencent.weworklocal.foundation.utils.PbConverterUtil
import unnamed.org_2
import unnamed.w1l

suspend fun toFilePrintPage(
    message: ByteArray,
    api: Lazy<EnterpriseDiskAndDocBridgeApiServer.DiskApi>,
    apiReply: w1l<org_2>,
) {
    // If conversion throws, neither toFilePrintPage nor apiReply runs, and the lazy DiskApi stays
    // uncreated.
    val param = PbConverterUtil.convertToSaasPb(FileItemParam::class.java, message)
    api.value.toFilePrintPage(param)
    // 无返回值，直接回复
    apiReply.b()
}
