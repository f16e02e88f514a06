/*
 * Generic callback that carries an error code, an optional message and a typed payload; because
 * data follows the defaulted errMsg, Kotlin callers that skip the message must pass data by name.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ICommonTypedResultCallback<T> {
    fun onResult(errorCode: Int, errMsg: String? = null, data: T)
}
