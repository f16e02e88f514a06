/*
 * Creates the table of per-email delete and show counters with the last delete time, both on first
 * creation and on any version change.
 */
package com.tencent.qqmail.model.qmdomain

import android.content.Context
import com.tencent.moai.database.sqlite.SQLiteDatabase
import unnamed.SQLiteOpenHelperBase

abstract class BaseMailRejectionSQLiteHelper constructor(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelperBase(context, name, factory, version) {
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every upgrade drops the table first, so stored counters are discarded rather than
        // migrated.
        db.execSQL("DROP TABLE IF EXISTS $MailRejectionTable")
        // Keep this identical to the statement in onCreate so new and upgraded databases get the
        // same schema; with email as the primary key there is at most one row per address.
        val sql = "CREATE TABLE IF NOT EXISTS $MailRejectionTable(email VARCHAR, deleteCount INTEGER, showCount INTEGER, deleteLastTime INTEGER, PRIMARY KEY(email))"
        db.execSQL(sql)
    }

    override fun onCreate(db: SQLiteDatabase) {
        val sql = "CREATE TABLE IF NOT EXISTS $MailRejectionTable(email VARCHAR, deleteCount INTEGER, showCount INTEGER, deleteLastTime INTEGER, PRIMARY KEY(email))"
        db.execSQL(sql)
    }

    companion object {
        const val MailRejectionTable = "MailRejectionTable"
    }
}
