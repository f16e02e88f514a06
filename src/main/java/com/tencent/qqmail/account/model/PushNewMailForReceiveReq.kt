/*
 * Wraps PushNewMailForReceive entries, serialized under the key client_info, in a VidBaseReq
 * subclass.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushNewMailForReceiveReq(
    @SerializedName("client_info")
    var pushNewMails: List<PushNewMailForReceive>
): VidBaseReq()
