/*
 * Carries a count and a list of MailIdItem, which Gson fills from the "item" key.
 */
package com.tencent.qqmail.model.qmdomain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MailIdData(var count: Int = 0,
                      @SerializedName("item") var itemList: List<MailIdItem>? = null)
