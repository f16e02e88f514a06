/*
 * Declares conversation calls. Most report through callback objects. isThirdEncryptEnable and
 * getTemp answer synchronously, and getTemp's non-null return type promises a conversation on
 * every call.
 */
package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.IConversationListCallback
import com.tencent.wework.foundation.api.callback.ISetShieldCallback
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.model.pb.LocalJNI

/** Conversation calls of the foundation layer, resolved through MK. */
interface IConversationService {
    fun SetShield(conversation: IConversation?, b: Boolean?, callback: ISetShieldCallback?)
    fun GetConversationListByKey(conversationKeys: LocalJNI.ConversationKeyList?, callback: IConversationListCallback?)
    fun isThirdEncryptEnable(): Boolean
    /**
     * A vararg-style array of addresses that may itself be null.
     */
    fun IncrementHotByEmails(emailAddrs: Array<out String>?)
    fun getTemp(): IConversation
}
