/*
 * Implements IConversationService by delegating to the ConversationService singleton and adapting
 * its lambda results to the API callback interfaces. Shield requests arrive with a nullable
 * Boolean and are routed to an overload that takes a non-null Boolean and accepts only
 * Conversation instances.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.IConversationService
import com.tencent.wework.foundation.api.callback.IConversationListCallback
import com.tencent.wework.foundation.api.callback.ISetShieldCallback
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.logic.ConversationService
import com.tencent.wework.foundation.model.Conversation
import com.tencent.wework.foundation.model.pb.LocalJNI

class ImplApiConversationService : IConversationService {

    override fun SetShield(conversation: IConversation?, param: Boolean?, callback: ISetShieldCallback?) {
        // The !! throws NullPointerException when param is null. With a plain Boolean argument,
        // this call resolves to the Boolean overload below, not back to this method.
        SetShield(conversation, param!!, callback)
    }

    override fun getTemp(): IConversation {
        return Conversation.getTemp()
    }

    override fun isThirdEncryptEnable(): Boolean {
        return ConversationService.getService().isThirdEncryptEnable()
    }

    fun SetShield(conversation: IConversation?, param: Boolean, callback: ISetShieldCallback?) {
        // Any IConversation that is not a Conversation becomes null here. The request is then
        // skipped and the callback is never called.
        val conversation = conversation as? Conversation
        conversation?.let {
            ConversationService.getService().SetShield(it, param) { errCode, conv ->
                callback?.onResult(errCode, conv)
            }
        }
    }

    override fun GetConversationListByKey(conversationKeys: LocalJNI.ConversationKeyList?, callback: IConversationListCallback?) {
        // The returned array reaches the callback through a cast to Array<IConversation>?, and a
        // null result stays null.
        ConversationService.getService().GetConversationListByKey(conversationKeys) { errCode, conversations ->
            callback?.onResult(errCode, conversations as Array<IConversation>?)
        }
    }

    /**
     * The addresses are passed straight to the service, including when the array is null.
     */
    override fun IncrementHotByEmails(emailAddrs: Array<out String>?) {
        ConversationService.getService().IncrementHotByEmails(emailAddrs)
    }
}
