/*
 * Zero-argument callback that hands its stored model to handlePropChangedOnCancel when invoked.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

class WechatCancelCallback(val model: StatefulViewModel) : Function0<Unit> {
    override fun invoke() {
        handlePropChangedOnCancel(model)
    }
}
