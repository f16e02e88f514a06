/*
 * Picks the profile whose email exactly equals the given address, case-sensitively, and falls back
 * to the account's default profile when nothing matches or the list is empty.
 */
package com.tencent.qqmail.activity.contacts2

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo

import unnamed.ProfileInfoHelper

private class ProfileInfoManagerSyncFind(
    private val manager: ProfileInfoManager,
    private val email: String
) : (List<ProfileInfo>) -> ProfileInfo {

    override fun invoke(it: List<ProfileInfo>) = it.find { info -> info.email == email }
        ?: ProfileInfoHelper.getDefaultProfileInfo(manager.account)

}
