/*
 * Single-method callback that receives a batch of foundation-model conversations.
 */
package com.tencent.weworklocal.foundation.observer

import com.tencent.wework.foundation.model.Conversation

interface IConvertVidConversationsCallback {

    fun onResult(convs: Array<Conversation>)
}
