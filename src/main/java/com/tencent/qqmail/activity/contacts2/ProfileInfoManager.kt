/*
 * Keeps one profile manager per account id and routes profile deletion, fetching and
 * default-profile creation through a repository built for that account. getInstance creates
 * instances lazily under a lock on the shared map. The account must exist, because the lookup
 * result is asserted non-null. deleteProfile only logs its outcome, while fetchProfileInfo returns
 * the repository's result to the caller without subscribing.
 */
package com.tencent.qqmail.activity.contacts2

import android.util.Log

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo
import com.tencent.qqmail.utilities.log.QMLog

import kotlin.jvm.JvmStatic

import unnamed.AppContext
import unnamed.MailAccount
import unnamed.ProfileInfoHelper
import unnamed.ProfileRepository
import io.reactivex.functions.Action as Runnable
import unnamed.Consumer

class ProfileInfoManager(val account: MailAccount) {

    companion object {

        private const val TAG = "ProfileInfoManager"

        /**
         * Keyed by account id, and nothing in this class removes entries.
         */
        var instances: MutableMap<Int, ProfileInfoManager> = mutableMapOf()

        @JvmStatic
        fun getInstance(accountId: Int): ProfileInfoManager {
            // double-checked creation of the per-account instance
            if (!instances.containsKey(accountId)) {
                // The second containsKey check inside the lock stops two threads that both missed
                // the first check from creating two managers for one account.
                synchronized(instances) {
                    if (!instances.containsKey(accountId)) {
                        instances[accountId] =
                            ProfileInfoManager(
                                AppContext.sharedInstance().getAccountList().getAccountById(accountId)!!
                            )
                    }
                }
            }

            // The read happens outside the lock, and the !! holds because the entry was added
            // above if it was absent.
            return instances[accountId]!!
        }
    }

    private val profileRepository = ProfileRepository(account)

    fun deleteProfile() {
        profileRepository.deleteProfile()
            .subscribe(Runnable {
                QMLog.log(Log.INFO, TAG, "delete profile, accountId: ${account.id}")
            }, Consumer {
                QMLog.logThrowable(Log.ERROR, TAG, "delete profile error, accountId: ${account.id}", it)
            })
    }

    /**
     * Only accountId, username and nickname are passed, so all other fields keep their constructor
     * defaults.
     */
    fun createProfileInfo(): ProfileInfo {
        val username = ProfileInfoHelper.getUsername(account)
        val nickname = ProfileInfoHelper.getNickname(account)

        return ProfileInfo(
            accountId = account.id,
            username = username,
            nickname = nickname,
        )
    }

    fun fetchProfileInfo(email: String) = profileRepository.getProfileInfo(email)

}
