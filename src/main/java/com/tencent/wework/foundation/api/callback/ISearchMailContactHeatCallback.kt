/*
 * Callback that delivers an error code and a non-null array of WwMail.ContactHeat protobuf
 * messages, exported to the mail and local plugin types.
 */
package com.tencent.wework.foundation.api.callback

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.annotation.PluginType
import com.tencent.wework.foundation.model.pb.WwMail

@Export(types = [PluginType.MAIL, PluginType.LOCAL])
interface ISearchMailContactHeatCallback {
    fun onResult(errorCode: Int, contacts: Array<WwMail.ContactHeat>)
}
