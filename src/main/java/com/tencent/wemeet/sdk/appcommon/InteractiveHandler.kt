package com.tencent.wemeet.sdk.appcommon

/** Carries a view model's callback handle to the UI that answers it. */
open class InteractiveHandler(val callback: Long) {
    fun reply(result: Variant) {
        StatefulViewModel.invokeCallback(callback, result)
    }
}

class InteractiveToastHandler(callback: Long) : InteractiveHandler(callback)
