/*
 * Bundles a link's title, description and thumbnail bytes as a Parcelable, and the Parcel
 * constructor reads in writeToParcel's order. As a data class, its equals compares thumb by array
 * reference.
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable

data class UrlContent(
    val title: String, val desc: String,
    val thumb: ByteArray
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeByteArray(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createByteArray() ?: ByteArray(0)
    )

    companion object CREATOR : Parcelable.Creator<UrlContent> {
        override fun createFromParcel(parcel: Parcel): UrlContent {
            return UrlContent(parcel)
        }

        override fun newArray(size: Int): Array<UrlContent?> {
            return arrayOfNulls(size)
        }
    }
}
