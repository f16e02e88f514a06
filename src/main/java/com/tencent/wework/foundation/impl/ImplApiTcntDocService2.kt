/*
 * Forwards doc-to-HTML conversion to the logic-layer service and relays its asynchronous reply to
 * an optional caller callback.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.ITcntDocService2
import com.tencent.wework.foundation.api.callback.IDoc2HtmlRspCallback
import com.tencent.wework.foundation.logic.TcntDocService2
import com.tencent.wework.tcntdoc2.proto.WeDocProto

class ImplApiTcntDocService2 : ITcntDocService2 {
    override fun ConvertDocToHtml(docId: String, callback: IDoc2HtmlRspCallback?) {
        val service = TcntDocService2.getService()
        // A null callback still sends the request, and the reply is then dropped.
        service.ConvertDocToHtml(docId) { errCode, errMessage, rspProto: WeDocProto.Doc2HtmlRsp? ->
            callback?.onResult(errCode, errMessage, rspProto)
        }
    }
}
