/*
 * Holds a party id and name and flattens them into an Android Parcel as a long followed by a
 * string, which CREATOR reads back in the same order.
 */
package com.tencent.wework.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SendGroupPartyItem(
		var partyid: Long = 0,
		var partyname: String = ""
) : Parcelable {
	class PartyItemCreator : Parcelable.Creator<SendGroupPartyItem> {
		override fun newArray(size: Int): Array<SendGroupPartyItem?> = arrayOfNulls(size)

		/**
		 * The reads must follow writeToParcel's order exactly, since a Parcel keeps only a
		 * sequence of values.
		 */
		override fun createFromParcel(parcel: Parcel): SendGroupPartyItem = SendGroupPartyItem(parcel.readLong(), parcel.readString()!!)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(partyid)
		parcel.writeString(partyname)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SendGroupPartyItem> = PartyItemCreator()
	}
}
