/*
 * Adapts IConversationService calls onto the ConversationService singleton. Each caller callback
 * is wrapped in a lambda that forwards state codes and results unchanged. SetShield first
 * normalises the incoming IConversation to the local Conversation model before delegating. The
 * boxed-Boolean SetShield override unwraps its flag and funnels into the primitive overload, so
 * both share one path.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.IConversationService
import com.tencent.wework.foundation.api.callback.IConversationListCallback
import com.tencent.wework.foundation.api.callback.ISetShieldCallback
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.model.pb.LocalJNI
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.ModelConverterUtil

class ImplApiConversationService : IConversationService {

    fun SetShield(
        conversation: IConversation?,
        shield: Boolean,
        callback: ISetShieldCallback?
    ) {
        // The parameter is rebound to a local named IConversation so that the converted value
        // below can reuse the name conversation.
        val IConversation = conversation
        // Example: a foundation Conversation is converted through ModelConverterUtil, and a local
        // Conversation passes through as is. Null, or any other IConversation, yields null, which
        // is still handed to ConversationService.
        val conversation = when (IConversation) {
            is com.tencent.wework.foundation.model.Conversation -> ModelConverterUtil.convertToLocalModelConversation(
                IConversation
            )
            is Conversation -> IConversation
            else -> null
        }
        ConversationService.getService()
            .SetShield(conversation, shield) { errCode, conversation ->
                callback?.onResult(errCode, conversation)
            }
    }

    override fun GetConversationListByKey(
        conversationKeys: LocalJNI.ConversationKeyList?,
        callback: IConversationListCallback?
    ) {
        ConversationService.getService()
            .GetConversationListByKey(conversationKeys) { stateCode, conversationList ->
                callback?.onResult(stateCode, conversationList)
            }
    }

    override fun isThirdEncryptEnable(): Boolean =
        ConversationService.getService().isThirdEncryptEnable()

    override fun IncrementHotByEmails(emailAddrs: Array<out String>?) {}

    override fun getTemp(): IConversation {
        return Conversation.getTemp()
    }

    override fun SetShield(
        conversation: IConversation?,
        b: Boolean?,
        callback: ISetShieldCallback?
    ) {
        // The !! throws NullPointerException when the boxed flag is null, before any service call
        // is made.
        SetShield(conversation, b!!, callback)
    }

}
