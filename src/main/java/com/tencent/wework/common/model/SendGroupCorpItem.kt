/*
 * Holds another corp that a send group reaches, as its id and name. The item can be passed between
 * Android components as a Parcelable. writeToParcel writes the two fields, and the creator reads
 * them back in the same order.
 */
package com.tencent.wework.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A whole other corp that a send group reaches. */
@Keep
data class SendGroupCorpItem(
		var corpid: Long = 0,
		var corpname: String = ""
) : Parcelable {
	class CorpItemCreator : Parcelable.Creator<SendGroupCorpItem> {
		override fun newArray(size: Int): Array<SendGroupCorpItem?> = arrayOfNulls(size)

		/**
		 * The fields are read in the order writeToParcel writes them, corpid and then corpname; a
		 * change to one must be made in the other too.
		 */
		override fun createFromParcel(parcel: Parcel): SendGroupCorpItem = SendGroupCorpItem(parcel.readLong(), parcel.readString()!!)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(corpid)
		parcel.writeString(corpname)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SendGroupCorpItem> = CorpItemCreator()
	}
}
