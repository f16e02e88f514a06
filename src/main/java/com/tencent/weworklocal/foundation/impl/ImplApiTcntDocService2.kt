/*
 * Implements ITcntDocService2 by passing a document id to the TcntDocService2 singleton and
 * relaying state code, error code and response unchanged.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.ITcntDocService2
import com.tencent.wework.foundation.api.callback.IDoc2HtmlRspCallback
import com.tencent.weworklocal.foundation.logic.TcntDocService2

class ImplApiTcntDocService2 : ITcntDocService2 {
    override fun ConvertDocToHtml(docId: String?, callback: IDoc2HtmlRspCallback?) {
        TcntDocService2.getService().ConvertDocToHtml(docId) { stateCode, errCode, rsp ->
            callback?.onResult(stateCode, errCode, rsp)
        }
    }
}
