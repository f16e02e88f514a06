/*
 * Holds a user id, name, corp id and avatar and writes them to an Android Parcel as long, string,
 * long, string, which CREATOR reads back in that order.
 */
package com.tencent.wework.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SendGroupUserItem(
		var userid: Long = 0,
		var username: String = "",
		var corpid: Long = 0,
		var avatar: String = ""
) : Parcelable {
	class UserItemCreator : Parcelable.Creator<SendGroupUserItem> {
		override fun newArray(size: Int): Array<SendGroupUserItem?> = arrayOfNulls(size)

		/**
		 * A Parcel keeps no field names, so swapping any two reads would silently put values into
		 * the wrong fields.
		 */
		override fun createFromParcel(parcel: Parcel): SendGroupUserItem = SendGroupUserItem(parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readString()!!)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(userid)
		parcel.writeString(username)
		parcel.writeLong(corpid)
		parcel.writeString(avatar)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SendGroupUserItem> = UserItemCreator()
	}
}
