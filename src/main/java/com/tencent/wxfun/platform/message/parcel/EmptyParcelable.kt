/*
 * Parcelable with no fields whose reads and writes leave the parcel untouched; EmptyCallback
 * returns it as its decoded result.
 */
package com.tencent.wxfun.platform.message.parcel

import com.tencent.wxfun.platform.message.Parcel
import com.tencent.wxfun.platform.message.Parcelable

object EmptyParcelable : Parcelable {
    override fun readFromParcel(parcel: Parcel) {
    }

    override fun writeToParcel(parcel: Parcel) {
    }
}
