/*
 * Declares login calls. Key requests answer through a three-result callback, and AES encryption
 * answers synchronously.
 */
package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.ICommonTypedThreeResultCallback
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.LocalJNI
import com.tencent.wework.foundation.model.pb.WwLoginKeys

/** Login calls of the foundation layer, resolved through MK. */
interface ILoginService {
    /**
     * The callback receives an auth error, the login keys and the user info together as its three
     * typed results.
     */
    fun RequestLoginKeysForBusiness(
        business: String?,
        callback: ICommonTypedThreeResultCallback<LocalJNI.LoginAuthError, WwLoginKeys.LoginKeys, Common.UserInfo>?
    )
    /**
     * Both inputs may be null, yet the result type is a non-null ByteArray.
     */
    fun AuthAesEncrypt(data: ByteArray?, key: ByteArray?): ByteArray
}
