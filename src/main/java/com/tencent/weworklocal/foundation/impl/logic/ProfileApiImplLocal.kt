/*
 * Implements IProfile by forwarding each call to the local Profile singleton in the weworklocal
 * logic package, so key lookups, corp and user info, and refreshes all come from that one shared
 * instance.
 */
package com.tencent.weworklocal.foundation.impl.logic

import com.tencent.wework.foundation.api.logic.IProfile
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.Corpinfo
import com.tencent.weworklocal.foundation.logic.Profile

class ProfileApiImplLocal: IProfile {
    override fun GetCorpInfoIntValueByKey(key: String): Int {
        return Profile.getInstance().GetCorpInfoIntValueByKey(key)
    }

    override fun GetSystemInfoIntValueByKey(key: String): Int {
        return Profile.getInstance().GetSystemInfoIntValueByKey(key)
    }

    override fun getCorpInfo(): Corpinfo.CorpConfig {
        return Profile.getInstance().corpInfo
    }

    override fun getUserInfo(): Common.UserInfo {
        return Profile.getInstance().userInfo
    }

    /**
     * Like the other methods, this calls Profile.getInstance() each time rather than keeping the
     * instance in a field.
     */
    override fun refreshUserInfo() {
       return Profile.getInstance().refreshUserInfo()
    }
}
