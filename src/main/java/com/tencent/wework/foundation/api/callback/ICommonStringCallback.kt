/*
 * Callback that delivers an error code plus a non-null string, exported to the mail and local
 * plugin types.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ICommonStringCallback {
    fun onResult(errorCode: Int, data: String)
}
