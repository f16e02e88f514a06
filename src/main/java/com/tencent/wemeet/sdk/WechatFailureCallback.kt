/*
 * Callback taking an error code and passing it, with the stored model, to
 * handlePropChangedOnFailure.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

class WechatFailureCallback(val model: StatefulViewModel) : Function1<Int, Unit> {
    override fun invoke(errCode: Int) {
        handlePropChangedOnFailure(model, errCode)
    }
}
