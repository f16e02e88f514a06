/*
 * Request body for adding an intro document; it extends VidBaseReq and sends guide_doc_url and
 * doc_name keys.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddIntroDocReq (
    @SerializedName("guide_doc_url")
    var guideDocUrl: String?,
    @SerializedName("doc_name")
    var docName: String?,
): VidBaseReq() {
}
