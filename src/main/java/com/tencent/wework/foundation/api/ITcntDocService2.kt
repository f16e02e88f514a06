package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.IDoc2HtmlRspCallback

/** Online-document calls of the foundation layer, resolved through MK. */
interface ITcntDocService2 {
    fun ConvertDocToHtml(docId: String?, callback: IDoc2HtmlRspCallback?)
}
