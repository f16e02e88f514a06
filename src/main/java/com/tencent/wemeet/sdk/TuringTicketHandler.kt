/*
 * Reads the 'is_first' boolean from the new map and passes it to
 * AppInitializer.reportTuringTickets as the immediate-report flag.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

class TuringTicketHandler : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        val isImmediate = newValue.getBoolean("is_first")
        AppInitializer.reportTuringTickets(isImmediate)
    }

}
