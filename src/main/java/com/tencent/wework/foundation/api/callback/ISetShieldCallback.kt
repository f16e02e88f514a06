/*
 * Callback that delivers an error code and an IConversation; the conversation is non-null, so
 * every result must supply one.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType
import com.tencent.wework.foundation.api.model.IConversation

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ISetShieldCallback {
    fun onResult(errorCode: Int, conversation: IConversation)
}
