/*
 * Gson-mapped response holding the next folder and uid, both nullable, read from the next_folder
 * and next_uid keys.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UploadMimeRsp(
        @SerializedName("next_folder") var nextFolder: String?,
        @SerializedName("next_uid") var nextUid: String?) : Any()
