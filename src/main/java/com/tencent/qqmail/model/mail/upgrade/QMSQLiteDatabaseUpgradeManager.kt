package com.tencent.qqmail.model.mail.upgrade

import android.util.SparseArray
import com.tencent.moai.database.sqlite.SQLiteDatabase
import unnamed.SQLiteOpenHelperBase

/** One step of a database upgrade, to the version it is registered under. */
interface ISQLIteDatabaseUpgrade {
    fun upgrade(helper: SQLiteOpenHelperBase, db: SQLiteDatabase)
}

/**
 * Upgrades a mail database: a database older than getMinVersion is made anew (onCreate), the
 * steps of addVersions run in version order for each version above the old one.
 */
abstract class QMSQLiteDatabaseUpgradeManager {
    /** The oldest version a subclass upgrades from, unless it names its own. */
    protected val MIN_VERSION = 0

    abstract fun addVersions(): SparseArray<ISQLIteDatabaseUpgrade>

    abstract fun getMinVersion(): Int

    fun upgrade(helper: SQLiteOpenHelperBase, db: SQLiteDatabase, oldVersion: Int) {
        if (oldVersion < getMinVersion()) {
            helper.onCreate(db)
            return
        }
        val versions = addVersions()
        for (i in 0 until versions.size()) {
            if (versions.keyAt(i) > oldVersion) versions.valueAt(i).upgrade(helper, db)
        }
    }
}
