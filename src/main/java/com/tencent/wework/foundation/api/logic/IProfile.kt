package com.tencent.wework.foundation.api.logic

import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.Corpinfo

/** The current profile (user and corp) of the foundation layer, resolved through MK. */
interface IProfile {
    fun GetCorpInfoIntValueByKey(key: String): Int
    fun GetSystemInfoIntValueByKey(key: String): Int
    fun getCorpInfo(): Corpinfo.CorpConfig
    fun getUserInfo(): Common.UserInfo
    fun refreshUserInfo()
}
