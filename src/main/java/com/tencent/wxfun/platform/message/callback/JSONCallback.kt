/*
 * Adapts CommonCallback for JSON payloads: the inherited handlers unwrap the JSONParcelable and
 * forward its decoded value of type T to the abstract overloads taking T.
 */
package com.tencent.wxfun.platform.message.callback

import com.tencent.wxfun.platform.message.CommonCallback
import com.tencent.wxfun.platform.message.parcel.JSONParcelable

abstract class JSONCallback<T> : CommonCallback<JSONParcelable<T>>() {
    abstract fun onSucceed(code: Int, data: T)

    abstract fun onFailed(code: Int, data: T)

    override fun onSucceed(code: Int, data: JSONParcelable<T>) {
        onSucceed(code, data.JSONObject)
    }

    override fun onFailed(code: Int, data: JSONParcelable<T>) {
        onFailed(code, data.JSONObject)
    }
}
