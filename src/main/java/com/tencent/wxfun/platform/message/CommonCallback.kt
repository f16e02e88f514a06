/*
 * Decodes a Parcel result into a fresh Parcelable from createInstance, passes it to onSucceed or
 * onFailed, then recycles the parcel.
 */
package com.tencent.wxfun.platform.message

abstract class CommonCallback<T: Parcelable> {
    abstract fun createInstance(): T

    abstract fun onSucceed(code: Int, data: T)

    abstract fun onFailed(code: Int, data: T)

    fun dispatchSucceed(code: Int, data: Parcel) {
        val parcelable = createInstance()
        data.prepare()
        parcelable.readFromParcel(data)
        onSucceed(code, parcelable)
        // If readFromParcel or the handler throws, recycle is skipped.
        data.recycle()
    }

    fun dispatchFailed(code: Int, data: Parcel) {
        val parcelable = createInstance()
        data.prepare()
        parcelable.readFromParcel(data)
        onFailed(code, parcelable)
        data.recycle()
    }
}
