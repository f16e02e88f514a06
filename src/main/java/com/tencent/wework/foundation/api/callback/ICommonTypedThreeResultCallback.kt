/*
 * Generic callback that carries an error code, an optional message and three typed payloads;
 * callers that skip errMsg must name every data argument, since they come after the default.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ICommonTypedThreeResultCallback<A,B,C> {
    fun onResult(errorCode: Int, errMsg: String? = null, data1: A, data2: B, data3: C)
}
