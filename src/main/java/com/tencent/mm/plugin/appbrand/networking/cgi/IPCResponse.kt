/*
 * Parcelable result of a cross-process CGI call. errCode defaults to -1, and the tasks set 0 only
 * when resp is filled.
 */
package com.tencent.mm.plugin.appbrand.networking.cgi

import android.os.Parcelable
import com.tencent.mm.protobuf.BaseProtoBuf
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
class IPCResponse(
    var errCode: Int = -1,
    var errMsg: String? = null,

    @TypeParceler<BaseProtoBuf?, PBParceler>
    var resp: BaseProtoBuf? = null
) : Parcelable
