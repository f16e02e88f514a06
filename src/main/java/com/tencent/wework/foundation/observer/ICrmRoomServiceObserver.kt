package com.tencent.wework.foundation.observer

/** Observes the customer-room service of the SaaS core. */
interface ICrmRoomServiceObserver {
    /** respDatas is a serialized CrmRoomCgi.GetCorpDeduplicationStatusRsp. */
    fun OnDeduplicationFilterTaskProgressChanged(key: String?, respDatas: ByteArray?)
    fun OnOtherExternalConversationListChanged()
}
