/*
 * Keeps each account's folders and their mails in one SQLite database, with a single helper per
 * process from getInstance. FolderTable writes folders with the server's mail count and lists
 * inbox folders. MailTable stores mails, builds the parameterized list query, turns cursor rows
 * back into Mail objects and compares server and local counts. Their read methods use
 * readableDatabase whenever no database is passed in.
 */
package com.tencent.qqmail.model.mail

import android.content.Context
import android.database.Cursor
import com.tencent.moai.database.sqlite.SQLiteDatabase
import com.tencent.qqmail.folderlist.QMFolderManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.QMFolder
import unnamed.SQLiteOpenHelperBase
import java.util.Date

/**
 * The mail database ("QMMail"): the folders of the accounts (QM_FOLDER, with the number of mails
 * the server holds in each) and their mails (QM_MAIL_INFO). folder and mail hold the queries of
 * each table.
 */
class QMMailSQLiteHelper private constructor(context: Context) : SQLiteOpenHelperBase(context, NAME, null, VERSION) {
    val folder = FolderTable()
    val mail = MailTable()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS QM_FOLDER (id INTEGER PRIMARY KEY, accountId INTEGER, type INTEGER, name TEXT, svrCount INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE IF NOT EXISTS QM_MAIL_INFO (id INTEGER PRIMARY KEY, accountId INTEGER, folderId INTEGER, remoteId TEXT, " +
            "subject TEXT, fromAddress TEXT, utc INTEGER, isUnread INTEGER DEFAULT 0, isLoaded INTEGER DEFAULT 1, attr INTEGER DEFAULT 0, " +
            "convType INTEGER DEFAULT 0, convHash INTEGER DEFAULT 0, convUrCnt INTEGER DEFAULT 0, lastmsgid TEXT, xqqmid TEXT, body TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS QM_MUTE_ADDRESS (accountId INTEGER, address TEXT, PRIMARY KEY(accountId, address))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Upgrading only reruns onCreate, so any table that already exists keeps its columns and
        // rows as they are.
        onCreate(db)
    }

    inner class FolderTable {
        fun replace(db: SQLiteDatabase, folder: QMFolder, svrCount: Int) {
            // REPLACE deletes any row with the same id and inserts a new one, so every column,
            // svrCount included, is overwritten.
            db.execSQL("REPLACE INTO QM_FOLDER (id, accountId, type, name, svrCount) VALUES (?, ?, ?, ?, ?)",
                arrayOf(folder.id, folder.accountId, folder.type, folder.name, svrCount))
            // Runs only after the row is written, and only for inbox folders; the folder id is
            // handed over as a Long.
            if (folder.type == QMFolder_TYPE_INBOX) QMFolderManager.sharedInstance().putSpaceIdIfAbsent(folder.accountId, folder.id.toLong())
        }

        /** The inbox folders of an account. */
        fun getBackUpAccountInboxFolders(accountId: Int): List<QMFolder> {
            // The list is ordered by id and is empty when the account has no inbox row.
            val cursor = readableDatabase.rawQuery("SELECT id, accountId, type, name FROM QM_FOLDER WHERE accountId=? AND type=? ORDER BY id",
                arrayOf(accountId.toString(), QMFolder_TYPE_INBOX.toString()))
            val folders = ArrayList<QMFolder>()
            cursor.use {
                while (it.moveToNext()) {
                    folders.add(QMFolder().apply {
                        id = it.getInt(0)
                        this.accountId = it.getInt(1)
                        type = it.getInt(2)
                        name = it.getString(3)
                    })
                }
            }
            return folders
        }
    }

    inner class MailTable {
        fun insert(db: SQLiteDatabase, mail: Mail) {
            val info = mail.information
            // Because REPLACE inserts a fresh row, the columns left out here (isLoaded, attr,
            // convType, convHash, convUrCnt) return to their defaults. body is null when the mail
            // has no content.
            db.execSQL("REPLACE INTO QM_MAIL_INFO (id, accountId, folderId, remoteId, subject, fromAddress, utc, isUnread, lastmsgid, xqqmid, body) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf(info.id, info.accountId, info.folderId, info.remoteId, info.subject, info.fromAddress, info.date.time,
                    if (mail.status.isUnread) 1 else 0, info.lastMsgId, info.xqqmid, mail.content?.body))
        }

        /**
         * The mails of the folders, newest first. onlyUnread keeps the unread ones and those of
         * alwaysShowIds; grepSysTags leaves out the mails that system tags hide.
         */
        fun getFoldersCursor(db: SQLiteDatabase?, folderIds: IntArray?, onlyUnread: Boolean, alwaysShowIds: LongArray?,
                             grepSysTags: Boolean, accountId: Int): Cursor {
            // The argument order must match the placeholder order, folder ids first and then
            // always ids. always stays empty unless onlyUnread is set, so the count of "?" always
            // equals the count of arguments.
            val folders = (folderIds ?: IntArray(0)).map { it.toString() }
            val always = if (onlyUnread) (alwaysShowIds ?: LongArray(0)).map { it.toString() } else emptyList()
            val where = StringBuilder("folderId IN (${marks(folders.size)})")
            // For example, folderIds [3, 5], onlyUnread and alwaysShowIds [42] give "folderId IN
            // (?,?) AND (isUnread=1 OR id IN (?))" with the arguments "3", "5" and "42".
            if (onlyUnread) where.append(" AND (isUnread=1 OR id IN (${marks(always.size)}))")
            if (grepSysTags) where.append(" AND NOT attr&2048 AND NOT attr&8192")
            // Mails with the same utc are ordered by id, so the order stays fixed.
            return (db ?: readableDatabase).rawQuery("SELECT * FROM QM_MAIL_INFO WHERE $where ORDER BY utc DESC, id DESC", (folders + always).toTypedArray())
        }

        /** Whether the server holds more mails of folderIds than the mails stored in actualFolderIds. */
        fun canFolderLoadMore(db: SQLiteDatabase?, actualFolderIds: IntArray, folderIds: IntArray): Boolean {
            val d = db ?: readableDatabase
            // An aggregate query always returns one row. The server total sums svrCount over
            // folderIds, while the local count uses actualFolderIds, so the two lists may differ.
            val svr = d.rawQuery("SELECT SUM(svrCount) FROM QM_FOLDER WHERE id IN (${marks(folderIds.size)})", folderIds.map { it.toString() }.toTypedArray())
                .use { if (it.moveToFirst()) it.getLong(0) else 0L }
            val local = d.rawQuery("SELECT COUNT(*) FROM QM_MAIL_INFO WHERE folderId IN (${marks(actualFolderIds.size)})",
                actualFolderIds.map { it.toString() }.toTypedArray())
                .use { if (it.moveToFirst()) it.getLong(0) else 0L }
            // For example, svrCount totals of 120 against 100 stored rows gives true; equal counts
            // give false.
            return svr > local
        }

        /** The mail of one row of a mail cursor. */
        fun fill(cursor: Cursor): Mail = Mail().apply {
            // getColumnIndexOrThrow needs each named column in the cursor (for example SELECT * as
            // in getFoldersCursor) and throws when one is missing. content is not filled, so it
            // stays null.
            information.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
            information.accountId = cursor.getInt(cursor.getColumnIndexOrThrow("accountId"))
            information.folderId = cursor.getInt(cursor.getColumnIndexOrThrow("folderId"))
            // A NULL text column becomes "", matching the defaults in MailInformation.
            information.remoteId = cursor.getString(cursor.getColumnIndexOrThrow("remoteId")) ?: ""
            information.subject = cursor.getString(cursor.getColumnIndexOrThrow("subject")) ?: ""
            information.fromAddress = cursor.getString(cursor.getColumnIndexOrThrow("fromAddress")) ?: ""
            // utc holds the milliseconds written by insert from info.date.time.
            information.date = Date(cursor.getLong(cursor.getColumnIndexOrThrow("utc")))
            information.lastMsgId = cursor.getString(cursor.getColumnIndexOrThrow("lastmsgid")) ?: ""
            information.xqqmid = cursor.getString(cursor.getColumnIndexOrThrow("xqqmid")) ?: ""
            // insert stores 1 for unread and 0 otherwise.
            status.isUnread = cursor.getInt(cursor.getColumnIndexOrThrow("isUnread")) == 1
        }

        /** The first mail the query finds (its columns: all of QM_MAIL_INFO), or null. */
        fun queryMail(sql: String, args: Array<String>): Mail? =
            readableDatabase.rawQuery(sql, args).use { if (it.moveToFirst()) fill(it) else null }
    }

    companion object {
        const val NAME = "QMMail"
        const val VERSION = 1
        /** The folder type of an inbox. */
        const val QMFolder_TYPE_INBOX = 1

        /** The parameter marks of an IN list of n values. */
        @JvmStatic
        fun marks(n: Int): String = List(n) { "?" }.joinToString(",")

        /**
         * Volatile lets the unsynchronized first read in getInstance see an instance that is fully
         * built.
         */
        @Volatile
        private var instance: QMMailSQLiteHelper? = null

        /**
         * The second null check inside synchronized stops two threads from both building a helper.
         * The instance held for the process keeps the application context, not the caller's.
         */
        @JvmStatic
        fun getInstance(context: Context): QMMailSQLiteHelper =
            instance ?: synchronized(this) { instance ?: QMMailSQLiteHelper(context.applicationContext).also { instance = it } }
    }
}
