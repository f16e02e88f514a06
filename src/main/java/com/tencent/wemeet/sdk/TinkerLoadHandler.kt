/*
 * Loads a dex patch named by the prop: the 'path' and 'md5' strings are read from the new map,
 * logged, and passed with the application to TinkerPatchLoader.INSTANCE.loadDex. Any Throwable
 * from the reads, the log or the load is caught, so a map lacking either key ends the handler with
 * no effect.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import unnamed.TinkerPatchLoader

class TinkerLoadHandler : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        try {
            val dexRelativePath = newValue.get("path").asString()
            val md5 = newValue.get("md5").asString()
            LoggerHolder.log(
                6,
                LogTag.DEFAULT.name,
                "tinker path = ${dexRelativePath}, md5 = ${md5}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            // The last argument is always false here; TinkerPatchHandler sends the same two values
            // to install instead.
            TinkerPatchLoader.INSTANCE.loadDex(AppGlobals.application, dexRelativePath, md5, false)
        } catch (e: Throwable) {
        }
    }
}
