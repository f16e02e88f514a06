/*
 * Implements ILoginService by delegating to the LoginService singleton. AES encryption returns its
 * bytes synchronously. Login-key requests pass the error code, user id, auth error, keys and user
 * info to the callback.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.ILoginService
import com.tencent.wework.foundation.api.callback.ICommonTypedThreeResultCallback
import com.tencent.wework.foundation.logic.LoginService
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.LocalJNI
import com.tencent.wework.foundation.model.pb.WwLoginKeys

class ImplApiLoginService : ILoginService {
    override fun AuthAesEncrypt(data: ByteArray?, key: ByteArray?): ByteArray {
        return LoginService.getLoginService().AuthAesEncrypt(data, key)
    }


    /**
     * The five result values map one to one onto the three-typed callback, and a null callback
     * drops them.
     */
    override fun RequestLoginKeysForBusiness(business: String?, callback: ICommonTypedThreeResultCallback<LocalJNI.LoginAuthError, WwLoginKeys.LoginKeys, Common.UserInfo>?) {
        LoginService.getLoginService().RequestLoginKeysForBusiness(business) { errCode, userId, authError, loginKeys, userInfo ->
            callback?.onResult(errCode, userId, authError, loginKeys, userInfo)
        }
    }
}
