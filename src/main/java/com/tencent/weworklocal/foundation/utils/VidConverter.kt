package com.tencent.weworklocal.foundation.utils

import com.tencent.wework.foundation.model.pb.CrmRoomCgi

/**
 * Maps the vids that the SaaS core reports to those of the local core, message by message.
 */
object VidConverter {
    /**
     * The de-duplication status as the local side reads it. The message carries no vid field that
     * the app reads, so there is nothing to map and a copy of source is returned.
     */
    @JvmStatic
    fun convertVidToLocalForGetCorpDeduplicationStatusRsp(source: CrmRoomCgi.GetCorpDeduplicationStatusRsp): CrmRoomCgi.GetCorpDeduplicationStatusRsp {
        return CrmRoomCgi.GetCorpDeduplicationStatusRsp.parseFrom(com.google.protobuf.nano.MessageNano.toByteArray(source))
    }
}
