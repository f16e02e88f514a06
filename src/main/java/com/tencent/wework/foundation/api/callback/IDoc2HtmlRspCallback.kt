/*
 * Callback that delivers an error code, a non-null message and a nullable WeDocProto.Doc2HtmlRsp;
 * implementations must handle a null response before reading it.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType
import com.tencent.wework.tcntdoc2.proto.WeDocProto

/**
 * 在线文档client协议回调
 */
@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface IDoc2HtmlRspCallback {
    fun onResult(errorCode: Int, errMsg : String, rsp: WeDocProto.Doc2HtmlRsp?)
}
