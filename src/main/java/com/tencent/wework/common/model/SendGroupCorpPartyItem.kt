/*
 * Holds a department of another corp that a send group reaches, as the corp id, the department id
 * and its name. The item is passed as a Parcelable. writeToParcel writes the three fields in
 * order, and the creator reads them back in that same order.
 */
package com.tencent.wework.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A department of another corp that a send group reaches. */
@Keep
data class SendGroupCorpPartyItem(
		var corpid: Long = 0,
		var partyid: Long = 0,
		var partyname: String = ""
) : Parcelable {
	class CorpPartyItemCreator : Parcelable.Creator<SendGroupCorpPartyItem> {
		override fun newArray(size: Int): Array<SendGroupCorpPartyItem?> = arrayOfNulls(size)

		/**
		 * The two ids are both longs, so reading them in a different order from writeToParcel
		 * would swap the corp and department ids without any error.
		 */
		override fun createFromParcel(parcel: Parcel): SendGroupCorpPartyItem =
			SendGroupCorpPartyItem(parcel.readLong(), parcel.readLong(), parcel.readString()!!)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(corpid)
		parcel.writeLong(partyid)
		parcel.writeString(partyname)
	}

	companion object {
		/**
		 * As a plain static field, the creator is where Android expects to find it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<SendGroupCorpPartyItem> = CorpPartyItemCreator()
	}
}
