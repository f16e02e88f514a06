package com.tencent.luggage.wxaapi.internal

import com.tencent.luggage.wxaapi.WxaExtendApiJSBridge.InvokeHandler

internal object ExtendApiJSBridgeMainProcessImpl {
    /**
     * The host app's handler of extended API calls, set in the main process.
     */
    @Volatile
    var invokeHandlerImpl: InvokeHandler? = null
}
