/*
 * Callback that delivers an error code, an integer mail type and a non-null user-name string,
 * exported to the mail and local plugin types.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ISetUserEmailCallback {
    fun onResult(errorCode: Int, mailType: Int, occupyUserName: String)
}
