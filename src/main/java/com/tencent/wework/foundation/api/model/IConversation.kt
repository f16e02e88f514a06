package com.tencent.wework.foundation.api.model

import com.tencent.wework.foundation.model.pb.WwConversation

/** A conversation as the foundation services hand it out; the local and SaaS models implement it. */
interface IConversation {
    /** The model's data as the core holds it. */
    fun getInfo(): WwConversation.Conversation
}
