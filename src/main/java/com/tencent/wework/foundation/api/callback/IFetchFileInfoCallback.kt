/*
 * Callback that delivers an error code, a non-null message and a nullable QyDiskProto.FileInfoRsp,
 * which implementations must null-check before use.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType
import com.tencent.wework.qydisk.proto.QyDiskProto

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface IFetchFileInfoCallback {
    fun onResult(errorCode: Int, errMsg : String, rsp: QyDiskProto.FileInfoRsp?)
}
