/*
 * Callback for results that carry only an error code and an optional message, exported to the mail
 * and local plugin types.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType

/**
 * 公共错误回调
 */
@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ICommonResultCallback {
    fun onResult(errorCode: Int, errMsg : String? = null)
}
