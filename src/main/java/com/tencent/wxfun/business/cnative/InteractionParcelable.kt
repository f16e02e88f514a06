/*
 * Carries a click type and a text payload over the message channel; readFromParcel must read the
 * int and then the string, in the order writeToParcel writes them.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.business.BusinessTreeListener
import com.tencent.wxfun.platform.message.BaseParcelable
import com.tencent.wxfun.platform.message.Parcel

class InteractionParcelable : BaseParcelable {

    var type: Int = 0

    var data: String = ""

    constructor()

    constructor(type: BusinessTreeListener.OnClickType, data: String) {
        // The enum ordinal is sent, so the receiver depends on the declaration order of
        // OnClickType.
        this.type = type.ordinal
        this.data = data
    }

    public override fun readFromParcel(parcel: Parcel) {
        type = parcel.readInt32()
        data = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel) {
        parcel.writeInt32(type)
        parcel.writeString(data)
    }
}
