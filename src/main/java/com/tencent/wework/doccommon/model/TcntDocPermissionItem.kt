/*
 * Wraps a QyDiskProto.ShareAuthItem so it can travel in a Parcel, with ProtoParcel doing both the
 * writing and the reading of the proto.
 */
package com.tencent.wework.doccommon.model

import android.os.Parcel
import android.os.Parcelable
import com.tencent.wework.qydisk.proto.QyDiskProto
import unnamed.ProtoParcel

class TcntDocPermissionItem(var item: QyDiskProto.ShareAuthItem = QyDiskProto.ShareAuthItem()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TcntDocPermissionItem> = object : Parcelable.Creator<TcntDocPermissionItem> {
            override fun createFromParcel(source: Parcel): TcntDocPermissionItem {
                return TcntDocPermissionItem(source)
            }

            override fun newArray(size: Int): Array<TcntDocPermissionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Delegating to this() first builds an empty ShareAuthItem, which the proto read from the
     * parcel then replaces.
     */
    constructor(`in`: Parcel) : this() {
        this.item = ProtoParcel.readProto(`in`, QyDiskProto.ShareAuthItem::class.java) as QyDiskProto.ShareAuthItem
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The proto is the only payload, so the Parcel constructor reads exactly one proto back.
        ProtoParcel.writeProto(dest, this.item)
    }
}
