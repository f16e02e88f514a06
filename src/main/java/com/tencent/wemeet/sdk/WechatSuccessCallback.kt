/*
 * Callback receiving an OAuth2Param; it passes only its authCode field, with the stored model, to
 * handlePropChangedOnSuccess.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.auth.model.OAuth2Param

class WechatSuccessCallback(val model: StatefulViewModel) : Function1<OAuth2Param, Unit> {
    override fun invoke(result: OAuth2Param) {
        val authCode = result.authCode
        handlePropChangedOnSuccess(model, authCode)
    }
}
