/*
 * Bundles a group id and name with five arrays of recipient items so the whole group can travel
 * through an Android Parcel. writeToParcel writes the five arrays in a fixed order, then the two
 * strings. VisualRangeSendGroupCreator reads them back in that same order and hands each item to
 * its type's CREATOR. Equality and hashing look only at the id and name, while toString prints the
 * array contents.
 */
package com.tencent.wework.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VisualRangeSendGroup(
		var touserlist: Array<SendGroupUserItem> = emptyArray(),
		var topartylist: Array<SendGroupPartyItem> = emptyArray(),
		var tocorppartylist: Array<SendGroupCorpPartyItem> = emptyArray(),
		var totaglist: Array<SendGroupTagItem> = emptyArray(),
		var tocorplist: Array<SendGroupCorpItem> = emptyArray(),
		var groupid: String = "",
		var groupname: String = ""
) : Parcelable {

	// Only the group id and name take part in equality.
	override fun equals(other: Any?): Boolean {

		if (this === other) return true
		// Exact class comparison keeps equality symmetric with subclasses, and a null other fails
		// here because its javaClass is null.
		if (VisualRangeSendGroup::class.java != other?.javaClass) return false

		other as VisualRangeSendGroup

		if (groupid != other.groupid) return false
		if (groupname != other.groupname) return false

		return true
	}

	override fun hashCode(): Int {
		// Hashing uses the same two fields as equals, so two groups with equal id and name hash
		// alike even when their arrays differ.
		var result = groupid.hashCode()

		result = 31 * result + groupname.hashCode()

		return result
	}

	class VisualRangeSendGroupCreator : Parcelable.Creator<VisualRangeSendGroup> {
		override fun newArray(size: Int): Array<VisualRangeSendGroup?> = arrayOfNulls(size)

		override fun createFromParcel(parcel: Parcel): VisualRangeSendGroup {
			// The count read first sizes the array; a count of 0 leaves it empty and the loop is
			// skipped.
			val touserlist: Array<SendGroupUserItem?> = arrayOfNulls(parcel.readInt())
			var i = 0
			while (i != touserlist.size) {
				touserlist[i] = SendGroupUserItem.CREATOR.createFromParcel(parcel)
				i++
			}
			val topartylist: Array<SendGroupPartyItem?> = arrayOfNulls(parcel.readInt())
			i = 0
			while (i != topartylist.size) {
				topartylist[i] = SendGroupPartyItem.CREATOR.createFromParcel(parcel)
				i++
			}
			val tocorppartylist: Array<SendGroupCorpPartyItem?> = arrayOfNulls(parcel.readInt())
			i = 0
			while (i != tocorppartylist.size) {
				tocorppartylist[i] = SendGroupCorpPartyItem.CREATOR.createFromParcel(parcel)
				i++
			}
			val totaglist: Array<SendGroupTagItem?> = arrayOfNulls(parcel.readInt())
			i = 0
			while (i != totaglist.size) {
				totaglist[i] = SendGroupTagItem.CREATOR.createFromParcel(parcel)
				i++
			}
			val tocorplist: Array<SendGroupCorpItem?> = arrayOfNulls(parcel.readInt())
			i = 0
			while (i != tocorplist.size) {
				tocorplist[i] = SendGroupCorpItem.CREATOR.createFromParcel(parcel)
				i++
			}
			// Each loop above filled every slot with a non-null result, so requireNoNulls only
			// narrows the type. The two strings are read last because writeToParcel writes them
			// after all the arrays.
			return VisualRangeSendGroup(touserlist.requireNoNulls(), topartylist.requireNoNulls(), tocorppartylist.requireNoNulls(), totaglist.requireNoNulls(), tocorplist.requireNoNulls(), parcel.readString()!!, parcel.readString()!!)
		}
	}

	override fun describeContents(): Int = 0

	/**
	 * contentToString prints the items of each array rather than the array's identity.
	 */
	override fun toString(): String = "VisualRangeSendGroup(touserlist=${touserlist.contentToString()}, topartylist=${topartylist.contentToString()}, tocorppartylist=${tocorppartylist.contentToString()}, totaglist=${totaglist.contentToString()}, tocorplist=${tocorplist.contentToString()}, groupid=$groupid, groupname=$groupname)"

	// Each array is written as its length followed by its items.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// corpIndex is used only by the last loop, while index is reset and reused for the first
		// four arrays.
		var corpIndex = 0
		parcel.writeInt(touserlist.size)
		var length: Int = touserlist.size
		var index = 0
		while (index != length) {
			touserlist[index].writeToParcel(parcel, flags)
			index++
		}
		parcel.writeInt(topartylist.size)
		var partyCount: Int = topartylist.size
		index = 0
		while (index != partyCount) {
			topartylist[index].writeToParcel(parcel, flags)
			index++
		}
		parcel.writeInt(tocorppartylist.size)
		var corpPartyCount: Int = tocorppartylist.size
		index = 0
		while (index != corpPartyCount) {
			tocorppartylist[index].writeToParcel(parcel, flags)
			index++
		}
		parcel.writeInt(totaglist.size)
		var tagCount: Int = totaglist.size
		index = 0
		while (index != tagCount) {
			totaglist[index].writeToParcel(parcel, flags)
			index++
		}
		parcel.writeInt(tocorplist.size)
		val corpCount: Int = tocorplist.size
		while (corpIndex != corpCount) {
			tocorplist[corpIndex].writeToParcel(parcel, flags)
			corpIndex++
		}
		// The id and name are written last, which matches the two final readString calls in the
		// creator.
		parcel.writeString(groupid)
		parcel.writeString(groupname)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VisualRangeSendGroup> = VisualRangeSendGroupCreator()
	}
}
