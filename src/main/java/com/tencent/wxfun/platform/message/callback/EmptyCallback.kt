/*
 * Default callback that ignores both outcomes; every dispatch decodes into the shared
 * EmptyParcelable singleton, which reads nothing from the parcel.
 */
package com.tencent.wxfun.platform.message.callback

import com.tencent.wxfun.platform.message.CommonCallback
import com.tencent.wxfun.platform.message.Parcelable
import com.tencent.wxfun.platform.message.parcel.EmptyParcelable

object EmptyCallback : CommonCallback<Parcelable>() {
    override fun createInstance(): Parcelable {
        return EmptyParcelable
    }

    override fun onSucceed(code: Int, data: Parcelable) {
    }

    override fun onFailed(code: Int, data: Parcelable) {
    }
}
