/*
 * Stores per-sender rejection records, keyed by email, in a singleton SQLite helper. Each record
 * holds a delete count, a show count and the last delete time. Reads go through a concurrent
 * in-memory cache that is filled on the first successful lookup of each email. The increase
 * methods change the record they get, which is the cached object when one exists, and then write
 * it back with replace. trim deletes rows older than the row the query returns for 3000.
 */
package com.tencent.qqmail.model.mail.rejection

import android.content.Context
import com.tencent.moai.database.sqlite.SQLiteDatabase
import com.tencent.qqmail.model.qmdomain.BaseMailRejectionSQLiteHelper
import com.tencent.qqmail.model.qmdomain.MailRejection
import com.tencent.qqmail.model.qmdomain.MailRejectionTableDef
import com.tencent.qqmail.utilities.log.QMLog
import java.util.concurrent.ConcurrentHashMap

class MailRejectionSQLiteHelper private constructor(context: Context) :
    BaseMailRejectionSQLiteHelper(context, "MailRejection", null, MailRejectionSQLiteDatabaseUpgradeManager.VERSION) {
    /**
     * Keyed by email. It caches only records found in the database, so a miss is looked up again
     * on every call.
     */
    private var mailRejectionCache = ConcurrentHashMap<String, MailRejection>()

  fun clearReject(){
    this.mailRejectionCache.clear()
    val db = writableDatabase
    // Calls the base class onUpgrade directly with versions 0 and 0, bypassing the override below
    // that runs the upgrade manager.
    super.onUpgrade(db, 0, 0)
  }

    fun getMailRejection(email: String): MailRejection? {
        var result = mailRejectionCache[email]
        if (result == null) {
            result = MailRejectionTableDef.query(writableDatabase, 0, "SELECT email, deleteCount, showCount, deleteLastTime FROM MailRejectionTable WHERE email=?", arrayOf(email))
            if (result != null) {
              mailRejectionCache.set(email, result)
            }
        }
        return result
    }

    fun increaseDeleteCount(email: String) {
        var result = getMailRejection(email)
        if (result == null) {
            // A new record is written to the database but not put in the cache. The next lookup
            // for this email loads it from the table.
            result = MailRejection(email, 0, 0, 0L)
        }
        result.deleteCount = result.deleteCount + 1
        result.deleteLastTime = System.currentTimeMillis()
        MailRejectionTableDef.replace(writableDatabase, result)
    }

    fun increaseShowCount(email: String) {
        var result = getMailRejection(email)
        if (result == null) {
            result = MailRejection(email, 0, 0, 0L)
        }
        result.showCount = result.showCount + 1
        MailRejectionTableDef.replace(writableDatabase, result)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // newVersion is only logged; the upgrade manager receives just oldVersion.
        QMLog.n(4, TAG, "onUpgrade, old[%d], new[%d]", oldVersion, newVersion)
        MailRejectionSQLiteDatabaseUpgradeManager().upgrade(this, db, oldVersion)
    }

    fun trim() {
        val mailRejection = MailRejectionTableDef.query(writableDatabase, 3000)
        if (mailRejection != null) {
            // Rows whose deleteLastTime equals the cutoff are kept, because the comparison is
            // strict.
            writableDatabase.execSQL("DELETE FROM MailRejectionTable WHERE deleteLastTime < ?", arrayOf(mailRejection.deleteLastTime))
            QMLog.log(4, TAG, "trim: " + mailRejection.deleteLastTime)
        }
    }

    companion object {
        const val TAG = "MailRejectionSQLiteHelper"
        @Volatile
        private var instance: MailRejectionSQLiteHelper? = null

        @JvmStatic fun createInstance(context: Context): MailRejectionSQLiteHelper {
            // Uses double-checked locking on the volatile field, so only the first call builds the
            // helper. Later calls ignore their context argument.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = MailRejectionSQLiteHelper(context)
                    }
                }
            }
            return instance!!
        }
    }
}
