package com.tencent.luggage.wxaapi.internal

import com.tencent.mm.sdk.platformtools.Log

/**
 * The SDK's log of errors that the host app's developer should see.
 */
internal object ExternalDebugLogProxy {
    fun e(tag: String, msg: String) {
        Log.e(tag, "%s", msg)
    }
}
