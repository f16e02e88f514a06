/*
 * Holds one message's upload request fields, some under Gson key names; companion helpers turn
 * read and star booleans into the strings for readStatus and star.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.BaseReq2

@Keep
data class UploadMimeReq(
        var username: String,
        var folder: String,
        var uid: String,
        @SerializedName("attach_mailid") var sMailid: String,
        @SerializedName("read_status") var readStatus: String,
        @SerializedName("star_flag") var star: String) : BaseReq2() {

    companion object {
        @JvmStatic
        fun getRead(read: Boolean): String {
            return if (read) "read" else "unread"
        }

        @JvmStatic
        fun getStar(star: Boolean): String {
            return if (star) "star" else "unstar"
        }
    }
}
