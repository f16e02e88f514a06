/*
 * Caches a group-detail string for each user in an MMKV store opened per corp id, keyed by corp id
 * and user remote id. Callers use the static getGroupDetail and putGroupDetail, which take both
 * ids from the User and go through getOrCreate. Only one GroupDetailCache is held at a time, and a
 * call with another corp id replaces it.
 */
package com.tencent.wework.contact.model

import com.tencent.mmkv.MMKV
import com.tencent.weworklocal.foundation.model.User

class GroupDetailCache(
    private val corpId: String
) {
    /**
     * Opened on the first read or write, so constructing the cache touches no storage.
     */
    private val mmkv by lazy {
        MMKV.mmkvWithID("GroupDetailCache@$corpId")
    }

    fun readGroupDetail(vid:String):String{
        val key = buildKey(vid)
        // A missing key reads back as an empty string, never null.
        return mmkv.decodeString(key) ?: ""
    }

    fun writeGroupDetail(vid: String, groupDetail: String) {
        val key = buildKey(vid)
        mmkv.E(key, groupDetail)
    }

    /**
     * Example: corpId 10 and vid 42 give the key "10@42" inside the store "GroupDetailCache@10".
     */
    fun buildKey(vid: String): String {
        return "${corpId}@$vid"
    }

    companion object {
        @Volatile
        private var instance: GroupDetailCache? = null

        private fun getInstance() = instance

        private fun setInstance(cache: GroupDetailCache?) {
            instance = cache
        }

        @JvmStatic
        fun getOrCreate(corpId: String): GroupDetailCache {
            // The volatile read skips the lock once an instance for the corp exists. The second check inside
            // the lock stops two racing callers from each creating one.
            return getInstance()?.takeIf { it.corpId == corpId } ?: synchronized(this) {
                getInstance()?.takeIf { it.corpId == corpId } ?: GroupDetailCache(corpId).also { setInstance(it) }
            }
        }

        @JvmStatic
        fun getGroupDetail(user: User):String{
            val corpId = user.corpId.toString()
            return getOrCreate(corpId).readGroupDetail(user.remoteId.toString())
        }

        @JvmStatic
        fun putGroupDetail(user:User, path:String){
            val corpId = user.corpId.toString()
            getOrCreate(corpId).writeGroupDetail(user.remoteId.toString(),path)
        }
    }
}
