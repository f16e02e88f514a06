package com.tencent.qqmail.model.mail

import com.tencent.qqmail.model.mail.callback.IListCallback
import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import com.tencent.wework.common.utils.WwUtil
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import unnamed.Account
import unnamed.AppContext
import unnamed.Observable

/**
 * The mails of the accounts, in the mail database: lookups, syncing the inboxes, and the
 * addresses whose mails are muted.
 */
class QMMailManager private constructor(val sqliteHelper: QMMailSQLiteHelper) {
    enum class LoadListType { LOAD_LIST, LOAD_MORE, UPDATE }

    val cgiManager = QMMailCGIManager(sqliteHelper)
    val protocolManager = QMMailProtocolManager()
    private val muteEntranceCounts = ConcurrentHashMap<Int, Int>()

    /** Loads the inboxes of every account anew (the watchers hear of it as UPDATE). */
    fun syncAll(force: Boolean) {
        for (account in AppContext.getInstance().accountList) {
            for (folder in sqliteHelper.folder.getBackUpAccountInboxFolders(account.id)) {
                val callback = object : IListCallback {
                    override fun process() = QMWatcherCenter.triggerLoadListProcess(folder.id, false)
                    override fun success(mailIds: LongArray?, eagain: Boolean) =
                        QMWatcherCenter.triggerLoadListSuccess(folder.id, LoadListType.UPDATE, mailIds?.size ?: 0, true)
                    override fun error(error: QMNetworkError) = QMWatcherCenter.triggerLoadListError(folder.id, LoadListType.UPDATE, error)
                }
                if (account is Account) cgiManager.loadMore(folder, callback) else protocolManager.loadMore(folder, callback)
            }
        }
    }

    /** The stored mail of the account of uin with that remote id. */
    fun getFillMailByRemoteId(uin: Long, remoteId: String): Mail? {
        val account = AppContext.getInstance().accountList.firstOrNull { it.uin == uin } ?: return null
        return sqliteHelper.mail.queryMail("SELECT * FROM QM_MAIL_INFO WHERE accountId=? AND remoteId=?", arrayOf(account.id.toString(), remoteId))
    }

    /** Adds what the list leaves out of a mail: its body (when withAttach, its attachments too, none stored here). */
    fun fillMailExtra(mail: Mail, withAttach: Boolean) {
        sqliteHelper.readableDatabase.rawQuery("SELECT body FROM QM_MAIL_INFO WHERE id=?", arrayOf(mail.information.id.toString())).use {
            if (it.moveToFirst() && !it.isNull(0)) mail.content = com.tencent.qqmail.model.qmdomain.MailContent().apply { body = it.getString(0) }
        }
    }

    /** The newest unread mail of the account received after since (seconds or milliseconds). */
    fun getRecentUnreadMail(accountId: Int, since: Long): Mail? {
        val sinceMillis = if (since > 1600000000000) since else since * 1000
        return sqliteHelper.mail.queryMail("SELECT * FROM QM_MAIL_INFO WHERE accountId=? AND isUnread=1 AND utc>? ORDER BY utc DESC LIMIT 1",
            arrayOf(accountId.toString(), sinceMillis.toString()))
    }

    /** The newest mail of the account's inboxes; an empty mail when there is none. */
    fun getRecentInboxMail(accountId: Int): Mail {
        val inboxes = sqliteHelper.folder.getBackUpAccountInboxFolders(accountId).map { it.id.toString() }
        return sqliteHelper.mail.queryMail("SELECT * FROM QM_MAIL_INFO WHERE folderId IN (${QMMailSQLiteHelper.marks(inboxes.size)}) ORDER BY utc DESC LIMIT 1",
            inboxes.toTypedArray()) ?: Mail()
    }

    fun checkIsMuteAddress(accountId: Int, address: String): Observable<Boolean> = Observable.fromCallable {
        sqliteHelper.readableDatabase.rawQuery("SELECT 1 FROM QM_MUTE_ADDRESS WHERE accountId=? AND address=?", arrayOf(accountId.toString(), address))
            .use { it.moveToFirst() }
    }.subscribeOn(Schedulers.io())

    /** Mutes (or unmutes) the mails of address in the account's mail space. */
    fun starMuteAddress(accountId: Int, address: String, spaceId: Long, mute: Boolean): Observable<Boolean> = Observable.fromCallable {
        val db = sqliteHelper.writableDatabase
        if (mute) {
            db.execSQL("REPLACE INTO QM_MUTE_ADDRESS (accountId, address) VALUES (?, ?)", arrayOf(accountId, address))
        } else {
            db.execSQL("DELETE FROM QM_MUTE_ADDRESS WHERE accountId=? AND address=?", arrayOf(accountId, address))
        }
        true
    }.subscribeOn(Schedulers.io())

    /** Counts the account's muted addresses anew, for the entrance to the mute list. */
    fun updateMuteEntrance(accountId: Int) {
        muteEntranceCounts[accountId] = sqliteHelper.readableDatabase
            .rawQuery("SELECT COUNT(*) FROM QM_MUTE_ADDRESS WHERE accountId=?", arrayOf(accountId.toString()))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /** How many addresses the mute list's entrance shows. */
    fun getMuteEntranceCount(accountId: Int): Int = muteEntranceCounts[accountId] ?: 0

    companion object {
        @Volatile
        private var instance: QMMailManager? = null

        @JvmStatic
        fun sharedInstance(): QMMailManager = instance ?: synchronized(this) {
            instance ?: QMMailManager(QMMailSQLiteHelper.getInstance(WwUtil.APPLICATION_CONTEXT)).also { instance = it }
        }
    }
}
