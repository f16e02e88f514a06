/*
 * Request body pairing a username with two optional folder-name lists, serialized under
 * folder_list and del_folder_list.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.BaseReq2

@Keep
data class FolderListReq(
    var username: String,

    @SerializedName("folder_list")
    var folderList: List<String>? = null,

    @SerializedName("del_folder_list")
    var deleteFolderList: List<String>? = null
) : BaseReq2()
