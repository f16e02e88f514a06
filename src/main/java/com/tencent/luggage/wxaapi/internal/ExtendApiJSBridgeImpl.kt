package com.tencent.luggage.wxaapi.internal

import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.InvokeCallback
import java.util.concurrent.ConcurrentHashMap

internal object ExtendApiJSBridgeImpl {
    /**
     * Callbacks of calls sent to the main process, by callback key, until their reply comes back.
     */
    val pendingCallbacks = ConcurrentHashMap<String, InvokeCallback>()
}
