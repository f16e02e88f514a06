/*
 * Caches each user's main department path as a string in an MMKV store per corp id, with the same
 * key scheme and single held instance as GroupDetailCache. The static helpers come in two forms.
 * The User variants take the corp id and remote id from the user. The ById variants take the corp
 * id of the account service's current account and use the given id as the vid. getOrCreate keeps
 * only the instance for the last corp id asked for.
 */
package com.tencent.wework.contact.model

import com.tencent.mmkv.MMKV
import com.tencent.wecomponent.MK
import com.tencent.wework.login.api.IAccount
import com.tencent.weworklocal.foundation.model.User

class MainDeptPathCache(
    private val corpId: String
) {
    private val mmkv by lazy {
        MMKV.mmkvWithID("MainDeptPathCache@$corpId")
    }

    fun readMainDeptPath(vid: String): String {
        val key = buildKey(vid)
        // Returns an empty string when no path has been stored for the key.
        return mmkv.decodeString(key) ?: ""
    }

    fun writeMainDeptPath(vid: String, mainDeptPath: String) {
        val key = buildKey(vid)
        mmkv.E(key, mainDeptPath)
    }

    fun buildKey(vid: String): String {
        return "${corpId}@$vid"
    }

    companion object {
        @Volatile
        private var instance: MainDeptPathCache? = null

        private fun getInstance() = instance

        private fun setInstance(cache: MainDeptPathCache?) {
            instance = cache
        }

        @JvmStatic
        fun getOrCreate(corpId: String): MainDeptPathCache {
            // The volatile read skips the lock once an instance for this corp id exists. The second
            // check inside the lock stops two racing callers from each creating one.
            return getInstance()?.takeIf { it.corpId == corpId } ?: synchronized(this) {
                getInstance()?.takeIf { it.corpId == corpId }
                    ?: MainDeptPathCache(corpId).also { setInstance(it) }
            }
        }

        @JvmStatic
        fun getMainDeptPathById(id: Long): String {
            // Unlike getMainDeptPath, the corp comes from the current account, so the id is looked
            // up only in that corp's store: corp 10 with id 42 reads key "10@42".
            val corpId = MK.service(IAccount::class.java).corpId.toString()
            return getOrCreate(corpId).readMainDeptPath(id.toString())
        }

        @JvmStatic
        fun getMainDeptPath(user: User): String {
            val corpId = user.corpId.toString()
            return getOrCreate(corpId).readMainDeptPath(user.remoteId.toString())
        }

        @JvmStatic
        fun putMainDeptPathById(id: Long, path: String) {
            // Stores under the current account's corp, so getMainDeptPathById reads it back, but
            // getMainDeptPath for a user of another corp would not.
            val corpId = MK.service(IAccount::class.java).corpId.toString()
            getOrCreate(corpId).writeMainDeptPath(id.toString(), path)
        }

        @JvmStatic
        fun putMainDeptPath(user: User, path: String) {
            val corpId = user.corpId.toString()
            getOrCreate(corpId).writeMainDeptPath(user.remoteId.toString(), path)
        }
    }

}
