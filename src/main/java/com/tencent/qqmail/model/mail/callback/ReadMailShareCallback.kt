/*
 * Callback that receives either the share URL data on success or a QMNetworkError on failure.
 */
package com.tencent.qqmail.model.mail.callback

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError

/**
 * 获取分享地址的回调
 */
interface ReadMailShareCallback {
    fun onSuccess(data: ReadMailShareData)
    fun onError(error: QMNetworkError)
}
