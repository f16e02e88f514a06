/*
 * Callback that delivers an error code plus raw bytes; data is non-null, so a result with no bytes
 * must pass an empty array.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ICommonResultDataCallback {
    fun onResult(errorCode: Int, data: ByteArray)
}
