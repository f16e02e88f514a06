/*
 * Carries a meeting alert's icon resource id, texts, button labels and action fields between
 * components as a Parcelable. writeToParcel and the Parcel constructor must list fields in the
 * same order, because Parcel values are read back only by position.
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable

data class MeetingAlertParams(
    private val topIcon: Int,
    private val title: String,
    private val content: String,
    private val firstButton: String?,
    private val subButton: String?,
    private val infoText: String,
    private val actionDetail: String?,
    private val actionJumpUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topIcon)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(firstButton)
        parcel.writeString(subButton)
        parcel.writeString(infoText)
        parcel.writeString(actionDetail)
        parcel.writeString(actionJumpUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the int first and then seven strings, in writeToParcel's order. A null read for title,
     * content or infoText becomes "", while the four nullable fields stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<MeetingAlertParams> {
        override fun createFromParcel(parcel: Parcel): MeetingAlertParams {
            return MeetingAlertParams(parcel)
        }

        override fun newArray(size: Int): Array<MeetingAlertParams?> {
            return arrayOfNulls(size)
        }
    }
}
