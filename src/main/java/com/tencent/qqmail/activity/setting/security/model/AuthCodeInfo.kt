/*
 * Parcelable holder for one auth code entry of an account, with fields that mirror the
 * AuthCodeInfo table columns from migration 2→3. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so adding or reordering a field means changing
 * both.
 */
package com.tencent.qqmail.activity.setting.security.model

import android.os.Parcel
import android.os.Parcelable

data class AuthCodeInfo(
    var accountId: Int,
    var alias: String?,
    var id: String,
    var authcode: String?,
    var login_device_info: String?,
    var login_address: String?,
    var login_time: Long
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountId)
        parcel.writeString(alias)
        parcel.writeString(id)
        parcel.writeString(authcode)
        parcel.writeString(login_device_info)
        parcel.writeString(login_address)
        parcel.writeLong(login_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild the object
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AuthCodeInfo> {
        override fun createFromParcel(parcel: Parcel): AuthCodeInfo {
            return AuthCodeInfo(parcel)
        }

        override fun newArray(size: Int): Array<AuthCodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
