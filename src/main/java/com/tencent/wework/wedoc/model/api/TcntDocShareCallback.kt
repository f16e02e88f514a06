/*
 * Callback for building a share LinkMessage, with a start notice, success carrying the message, or
 * failure carrying an Int code.
 */
package com.tencent.wework.wedoc.model.api

import com.tencent.wework.foundation.model.pb.LinkMessageProto

interface TcntDocShareCallback {
    fun onStartRequestUrl()
    fun onComplete(linkMessage: LinkMessageProto.LinkMessage)
    fun onError(errorcode: Int)
}
