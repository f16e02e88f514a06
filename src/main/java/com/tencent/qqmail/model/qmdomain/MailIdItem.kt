/*
 * Mail identifiers mapped from JSON, the msgid key filling xqqmid; emptyItem is one shared,
 * mutable default instance.
 */
package com.tencent.qqmail.model.qmdomain

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MailIdItem(
    var mailid : String ?= "",
    @SerializedName("msgid")
    var xqqmid : String ?= "",
    var type : String ?= "",
    var uin : String ?= ""
){
    companion object {
        val emptyItem = MailIdItem()
    }
}
