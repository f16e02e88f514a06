/*
 * Implements ISaasProfileManager by looking up the profile manager through the wework foundation
 * Application on every call and forwarding the refresh and the existence check to it.
 */
package com.tencent.weworklocal.foundation.impl.logic

import com.tencent.wework.foundation.logic.Application
import com.tencent.weworklocal.foundation.api.logic.ISaasProfileManager

class ProfileManagerApiImplSaas : ISaasProfileManager {
    override fun RefreshCurrentProfile() {
        return Application.getInstance().GetProfileManager().RefreshCurrentProfile()
    }

    override fun checkCurrentProfileExist(): Boolean {
        return Application.getInstance().GetProfileManager().checkCurrentProfileExist()
    }
}
