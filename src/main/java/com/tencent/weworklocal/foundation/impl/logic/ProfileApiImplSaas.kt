/*
 * Implements ISaasProfile by forwarding to the Profile singleton in the wework foundation logic
 * package, which is not the local Profile that ProfileApiImplLocal uses. Besides the lookups it
 * shares with the local version, it exposes the whole system config, string lookups by key, and
 * corp-info refresh and reset.
 */
package com.tencent.weworklocal.foundation.impl.logic

import com.tencent.wework.foundation.logic.Profile
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.Corpinfo
import com.tencent.wework.foundation.model.pb.WwAllconfig
import com.tencent.weworklocal.foundation.api.logic.ISaasProfile

class ProfileApiImplSaas : ISaasProfile {

    override fun GetCorpInfoIntValueByKey(key: String): Int {
        return Profile.getInstance().GetCorpInfoIntValueByKey(key)
    }

    override fun GetSystemInfo(): WwAllconfig.systemconfig {
        return Profile.getInstance().GetSystemInfo()
    }

    override fun GetSystemInfoIntValueByKey(key: String): Int {
        return Profile.getInstance().GetSystemInfoIntValueByKey(key)
    }

    override fun GetSystemInfoStringValueByKey(key: String): String {
        return Profile.getInstance().GetSystemInfoStringValueByKey(key)
    }

    override fun getCorpInfo(): Corpinfo.CorpConfig {
        return Profile.getInstance().corpInfo
    }

    override fun getUserInfo(): Common.UserInfo {
        return Profile.getInstance().userInfo
    }

    /**
     * Unlike refreshUserInfo, this returns the CorpConfig that Profile.refreshCorpInfo produces.
     */
    override fun refreshCorpInfo(): Corpinfo.CorpConfig {
        return Profile.getInstance().refreshCorpInfo()
    }

    override fun refreshUserInfo() {
        return Profile.getInstance().refreshUserInfo()
    }

    override fun resetCorpInfo() {
        return Profile.getInstance().resetCorpInfo()
    }
}
