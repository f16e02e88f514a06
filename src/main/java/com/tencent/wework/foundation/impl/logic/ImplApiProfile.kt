/*
 * Implements IProfile by delegating each call to the Profile singleton, fetched fresh on each call
 * so no reference is held here.
 */
package com.tencent.wework.foundation.impl.logic

import com.tencent.wework.foundation.api.logic.IProfile
import com.tencent.wework.foundation.logic.Profile
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.Corpinfo

class ImplApiProfile : IProfile {
    override fun refreshUserInfo() {
        val profile = Profile.getInstance()
        profile.refreshUserInfo()
    }

    override val userInfo: Common.UserInfo
        get() {
            val profile = Profile.getInstance()
            return profile.userInfo
        }
    override val corpInfo: Corpinfo.CorpConfig
        get() {
            val profile = Profile.getInstance()
            return profile.corpInfo
        }

    /**
     * Key lookups are passed through as-is; handling of unknown keys is left to Profile.
     */
    override fun GetSystemInfoIntValueByKey(key: String): Int {
        val profile = Profile.getInstance()
        return profile.GetSystemInfoIntValueByKey(key)
    }

    /**
     * Same pass-through as the system-info lookup, but against corp-level settings.
     */
    override fun GetCorpInfoIntValueByKey(key: String): Int {
        val profile = Profile.getInstance()
        return profile.GetCorpInfoIntValueByKey(key)
    }
}
