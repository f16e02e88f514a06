/*
 * Callback that returns an error code and an array of conversations; the array is non-null, so a
 * result with no conversations must still pass one, possibly empty.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType
import com.tencent.wework.foundation.api.model.IConversation

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface IConversationListCallback {
    fun onResult(errorCode : Int, conversations: Array<IConversation>)
}
