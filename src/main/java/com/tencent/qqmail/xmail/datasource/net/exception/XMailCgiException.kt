package com.tencent.qqmail.xmail.datasource.net.exception

import com.tencent.moai.template.model.ResponseHead

/**
 * A CGI answer whose head.ret is not 0; errCode is that ret.
 */
class XMailCgiException(val head: ResponseHead) : Exception("cgi error ${head.ret}: ${head.msg}") {
    val errCode: Int
        get() = head.ret
}
