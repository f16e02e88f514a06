/*
 * Request holding new, old and delete uid lists, each made of per-folder UidList entries.
 */
package com.tencent.qqmail.account.biznet.transfer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.BaseReq2

/**
 * All three lists default to null and use snake-case JSON keys.
 */
@Keep
data class UidListReq(
    @SerializedName("new_uid_list")
    var newUidList: List<UidList>? = null,
    @SerializedName("old_uid_list")
    var oldUidList: List<UidList>? = null,
    @SerializedName("delete_uid_list")
    var deleteUidList: List<UidList>? = null
): BaseReq2()
