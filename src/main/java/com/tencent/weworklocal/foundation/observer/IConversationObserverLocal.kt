/*
 * Fixes the generic conversation observer to the local Conversation and Message types. It adds
 * callbacks for the open nickname and for unread counts with a quietly flag.
 */
package com.tencent.weworklocal.foundation.observer

import com.tencent.wework.foundation.api.observer.IConversationObserver
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message

interface IConversationObserverLocal : IConversationObserver<Conversation, Message> {
    /**
     * 设置外显昵称
     */
    fun onSetOpenNickName(conv: Conversation?)

    /**
     * SimpleConversationObserver sends the inherited three-argument overload here with quietly set
     * to false.
     */
    fun onUnReadCountChanged(conv: Conversation?, oldCount: Int, newCount: Int, quietly: Boolean)
}
