// Stand-in for the Oppo push registration, which the build cannot have: it keeps the last value.
package com.tencent.wemeet.sdk.push

import com.tencent.wemeet.sdk.appcommon.Variant

object OppoPushHandler {
    var value: Variant.Primitive? = null
        private set

    fun handle(value: Variant.Primitive) {
        this.value = value
    }
}
