/*
 * Parcelable request passed between processes. It carries the url, the appId, the request protobuf
 * (written by PBParceler) and the name of the response class that the receiver loads.
 */
package com.tencent.mm.plugin.appbrand.networking.cgi

import android.os.Parcelable
import com.tencent.mm.protobuf.BaseProtoBuf
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
class IPCRequest(
    var url: String = "",
    var appId: String = "",

    @TypeParceler<BaseProtoBuf?, PBParceler>
    var req: BaseProtoBuf? = null,

    var respClassName: String = ""
) : Parcelable
