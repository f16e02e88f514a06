/*
 * Declares two overloads for invoking a named method with either a Parcelable or a raw Parcel
 * payload, with an optional result callback defaulting to EmptyCallback.
 */
package com.tencent.wxfun.platform.message

import com.tencent.wxfun.platform.message.callback.EmptyCallback

class MessageChannel constructor(ref: Long) {
    fun ref(): Long {
        return 0L
    }

    fun callFunction(
            method: String, parcelable: Parcelable,
            future: CommonCallback<*> = EmptyCallback
    ) {
    }

    fun callFunction(
            method: String, parcel: Parcel, future: CommonCallback<*> = EmptyCallback
    ) {
    }
}
