package com.tencent.wework.foundation.api.model

import com.tencent.wework.foundation.model.pb.WwMessage

/** A message as the foundation services hand it out; the local and SaaS models implement it. */
interface IMessage {
    /** The model's data as the core holds it. */
    fun getInfo(): WwMessage.Message
}
