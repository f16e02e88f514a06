/*
 * Implements ILoginService. AuthAesEncrypt hands the data and key straight to the LoginService
 * singleton and returns the bytes it produces without further processing.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.ILoginService
import com.tencent.wework.foundation.api.callback.ICommonTypedThreeResultCallback
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.LocalJNI
import com.tencent.wework.foundation.model.pb.WwLoginKeys
import com.tencent.weworklocal.foundation.logic.LoginService

class ImplApiLoginService : ILoginService {
    override fun RequestLoginKeysForBusiness(
        business: String?,
        callback: ICommonTypedThreeResultCallback<LocalJNI.LoginAuthError, WwLoginKeys.LoginKeys, Common.UserInfo>?
    ) {
    }

    override fun AuthAesEncrypt(data: ByteArray?, key: ByteArray?): ByteArray =
        LoginService.getService().AuthAesEncrypt(data, key)
}
