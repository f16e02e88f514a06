/*
 * Callback that delivers an error code plus three non-null strings passed by position, exported to
 * the mail and local plugin types.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ICommonThreeStringCallback {
    fun onResult(err: Int, str1: String, str2: String, str3: String)
}
