/*
 * Adapter that lets Parcelize write and read nullable protobuf fields by delegating to
 * MMProtoBufTransfer.
 */
package com.tencent.mm.plugin.appbrand.networking.cgi

import android.os.Parcel
import com.tencent.luggage.login.account.tdi.ipc.MMProtoBufTransfer
import com.tencent.mm.protobuf.BaseProtoBuf
import kotlinx.parcelize.Parceler

object PBParceler : Parceler<BaseProtoBuf?> {
    private val PARCELER = MMProtoBufTransfer()

    override fun create(parcel: Parcel): BaseProtoBuf? {
        // The safe cast turns any value read that is not a BaseProtoBuf into null.
        return PARCELER.readFromParcel(parcel) as? BaseProtoBuf
    }

    override fun BaseProtoBuf?.write(parcel: Parcel, flags: Int) {
        // A null message is written as a null string so that the parcel still holds an entry for
        // the field.
        if (this == null) {
            parcel.writeString(null)
            return
        }

        PARCELER.writeToParcel(this, parcel)
    }
}
