/*
 * Parcelable holder for one device's login details on an account. The parcel constructor and
 * writeToParcel handle the thirteen fields in the same order and with matching types, which lets a
 * parcel written by one be read by the other. Any change to the field list needs the same change
 * in both places. Nullable strings pass through the parcel as null.
 */
package com.tencent.qqmail.activity.setting.security.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfo(
    val accountId: Int,
    var type: Int,
    var vid: Long,
    var name: String?,
    var deviceId: String?,
    var device: String?,
    var system: String?,
    var browserType: Int,
    var appVersion: String?,
    var lastLoginTime: Long,
    var notifyNewMail: Boolean,
    var sessionType: Long,
    var uin: Long,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountId)
        parcel.writeInt(type)
        parcel.writeLong(vid)
        parcel.writeString(name)
        parcel.writeString(deviceId)
        parcel.writeString(device)
        parcel.writeString(system)
        parcel.writeInt(browserType)
        parcel.writeString(appVersion)
        parcel.writeLong(lastLoginTime)
        parcel.writeByte(if (notifyNewMail) 1 else 0)
        parcel.writeLong(sessionType)
        parcel.writeLong(uin)
    }

    /**
     * Zero because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this through the CREATOR name when unparcelling DeviceInfo, and newArray
     * serves typed arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
