/*
 * Callback for fetching WeChat share info, with a start notice, success carrying a DocShareRsp, or
 * failure carrying an Int code.
 */
package com.tencent.wework.wedoc.model.api

import com.tencent.wework.tcntdoc2.proto.WeDocProto

interface TcntDocWxShareCallback {
    fun onStartRequestDocWxShareInfo()
    fun onComplete(wechatShareInfo: WeDocProto.DocShareRsp)
    fun onError(errorcode: Int)
}
