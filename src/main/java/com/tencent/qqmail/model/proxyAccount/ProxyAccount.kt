/*
 * Models a proxy account that Gson can fill from JSON and that Android can pass between components
 * as a Parcel. The parcel constructor and writeToParcel must handle the five strings in the same
 * order, or the fields shift on the way back.
 */
package com.tencent.qqmail.model.proxyAccount

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProxyAccount(val nickname: String? = "",
                        val alias: String? = "",
                        val popfailedsettingurl: String? = "",
                        val failure: String? = "",
                        @SerializedName("icon_url")
                        val iconUrl: String = "") : Parcelable {

    /**
     * A null read becomes an empty string, so an instance rebuilt from a parcel never has null
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(alias)
        parcel.writeString(popfailedsettingurl)
        parcel.writeString(failure)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * True only for the exact string "1"; null, empty or any other value counts as not failed.
     */
    fun isFailure() = failure == "1"

    companion object CREATOR : Parcelable.Creator<ProxyAccount> {
        override fun createFromParcel(parcel: Parcel): ProxyAccount {
            return ProxyAccount(parcel)
        }

        override fun newArray(size: Int): Array<ProxyAccount?> {
            return arrayOfNulls(size)
        }
    }
}
