/*
 * Holds a tag id and name and passes them through an Android Parcel as a long then a string, with
 * CREATOR reading the two values back in that order.
 */
package com.tencent.wework.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SendGroupTagItem(
		var tagid: Long = 0,
		var tagname: String = ""
	) : Parcelable {
	class TagItemCreator : Parcelable.Creator<SendGroupTagItem> {
		override fun newArray(size: Int): Array<SendGroupTagItem?> = arrayOfNulls(size)

		/**
		 * The !! holds for parcels from writeToParcel, because tagname is a non-null String and is
		 * always written.
		 */
		override fun createFromParcel(parcel: Parcel): SendGroupTagItem = SendGroupTagItem(parcel.readLong(), parcel.readString()!!)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(tagid)
		parcel.writeString(tagname)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SendGroupTagItem> = TagItemCreator()
	}
}
