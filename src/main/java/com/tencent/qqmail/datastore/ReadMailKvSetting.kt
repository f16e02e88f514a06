package com.tencent.qqmail.datastore

import java.util.concurrent.ConcurrentHashMap
import unnamed.Single

/**
 * The read-mail settings of an account (0: the global ones), encrypted in their DataStore file.
 */
internal class ReadMailKvSetting private constructor(accountId: Int) : EncryptKVSettings(accountId, NAME) {

    /** Debug switch: mail cards use the newest inbox mail's message id. */
    fun getMsgIdDebug(): Single<Boolean> = getBooleanValue(KEY_MSG_ID_DEBUG, false).firstOrError()

    companion object {
        private const val NAME = "readmail"
        const val KEY_MSG_ID_DEBUG = "msg_id_debug"
        private val settings = ConcurrentHashMap<Int, ReadMailKvSetting>()

        /** One instance per account: a DataStore file may have only one store open. */
        @JvmStatic
        fun getSetting(accountId: Int): ReadMailKvSetting = settings.getOrPut(accountId) { ReadMailKvSetting(accountId) }
    }
}
