/*
 * Holds one flag that Gson reads from the "transfer_display_bar" key, with false as the
 * constructor default.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransferData(
    @SerializedName("transfer_display_bar")
    var displayBar: Boolean = false
)
