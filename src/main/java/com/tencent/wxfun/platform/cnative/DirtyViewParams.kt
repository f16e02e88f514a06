/*
 * Carries one 64-bit time value through a Parcel, read and written as int64 so both directions
 * match.
 */
package com.tencent.wxfun.platform.cnative

import com.tencent.wxfun.platform.message.BaseParcelable
import com.tencent.wxfun.platform.message.Parcel

class DirtyViewParams(var time: Long = 0L) : BaseParcelable() {

    override fun readFromParcel(parcel: Parcel) {
        time = parcel.readInt64()
    }

    override fun writeToParcel(parcel: Parcel) {
        parcel.writeInt64(time)
    }
}
