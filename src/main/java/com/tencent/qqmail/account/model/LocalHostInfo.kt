/*
 * Bundles one mail server's connection and credential settings into a parcelable value that
 * Android components can pass to each other.
 */
package com.tencent.qqmail.account.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Every property is mutable and has a default, so an empty instance is valid; the strings start
 * empty but still accept null.
 */
@Keep
@Parcelize
data class LocalHostInfo (var mailtype: Int  = 0,
                          var host: String?   = "",
                          var port:Int = 0,
                          var ssl: Int = 0,
                          var domain: String?      = "",
                          var username: String? = "",
                          var pwd: String?        = "",
                          var refresh_token: String?        = "",
                          var userNameFrom: Int     = 0): Parcelable
