/*
 * Parcelable bundle of a guide doc URL, a user name hint and a bar type; both strings default to
 * empty.
 */
package com.tencent.qqmail.account.activity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntentParam(
    val guiDocUrl: String? = "",
    val userNameHintText: String? = "",
    val barType: Int = 0
) : Parcelable
