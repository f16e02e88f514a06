/*
 * Reruns AppInitializer.timezoneInit on every change of its prop, whatever the new or old value
 * is.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

class TimezoneInitHandler : StatefulViewModel.PrimitivePropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        AppInitializer.timezoneInit()
    }
}
