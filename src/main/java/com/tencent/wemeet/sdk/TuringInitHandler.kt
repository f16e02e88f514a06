/*
 * Calls AppInitializer.initTuring on each change of its prop; neither the new nor the old value is
 * read.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 初始化图灵SDK.
 */
class TuringInitHandler : StatefulViewModel.PrimitivePropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        AppInitializer.initTuring()
    }
}
