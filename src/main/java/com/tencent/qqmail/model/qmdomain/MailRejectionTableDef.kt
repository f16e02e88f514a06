/*
 * Defines the SQLite schema and statements for MailRejectionTable and maps its rows to
 * MailRejection objects. sql_select lists the columns in the order fill reads them by index, so
 * the two must change together. Queries fetch either the row at one position or all rows, and
 * every path closes the cursor. replace inserts a row or overwrites the one with the same email.
 */
package com.tencent.qqmail.model.qmdomain

import android.database.Cursor

import com.tencent.moai.database.sqlite.SQLiteDatabase

object MailRejectionTableDef {
    const val email = "email"
    const val deleteCount = "deleteCount"
    const val showCount = "showCount"
    const val deleteLastTime = "deleteLastTime"
    /**
     * email is the primary key, so sql_replace overwrites the existing row for the same email.
     */
    const val sql_create = "CREATE TABLE IF NOT EXISTS " + "MailRejectionTable" + "(" +
            email + " VARCHAR, " +
            deleteCount + " INTEGER, " +
            showCount + " INTEGER, " +
            deleteLastTime + " INTEGER, " +
            "PRIMARY KEY(" + email + ")" +
            ")"
    const val sql_select = "SELECT " +
            email + ", " +
            deleteCount + ", " +
            showCount + ", " +
            deleteLastTime +
            " FROM " + "MailRejectionTable"
    const val sql_replace = "REPLACE INTO " + "MailRejectionTable" + "(" +
            email + ", " +
            deleteCount + ", " +
            showCount + ", " +
            deleteLastTime +
            ") VALUES(?, ?, ?, ?)"
    const val sql_drop = "DROP TABLE IF EXISTS " + "MailRejectionTable"

    /**
     * Reads columns 0 to 3 by position, so any custom sql passed to query must return them in
     * sql_select's order.
     */
    fun fill(cursor: Cursor): MailRejection {
        return MailRejection(
                cursor.getString(0),
                cursor.getInt(1),
                cursor.getInt(2),
                cursor.getLong(3)
        )
    }

    fun query(
            db: SQLiteDatabase,
            position: Int,
            sql: String = sql_select,
            selectionArgs: Array<String>? = null
    ): MailRejection? {
        val cursor = db.rawQuery(sql, selectionArgs) ?: return null
        try {
            // With 3 rows, position 3 or -1 returns null before moving the cursor.
            if (position < 0 || cursor.count <= position) return null
            return if (cursor.moveToPosition(position)) {
                return fill(cursor)
            } else {
                null
            }
        } finally {
            cursor.close()
        }
    }

    fun query(
            db: SQLiteDatabase,
            sql: String = sql_select,
            selectionArgs: Array<String>? = null
    ): List<MailRejection> {
        // A null cursor yields an empty list rather than null.
        val cursor = db.rawQuery(sql, selectionArgs) ?: return emptyList()

        val list = mutableListOf<MailRejection>()
        try {
            if (cursor.moveToFirst()) {
                do {
                    list.add(fill(cursor))
                } while (cursor.moveToNext())
            }
        } finally {
            cursor.close()
        }
        return list
    }

    fun replace(db: SQLiteDatabase, obj: MailRejection) {
        // Argument order matches the four placeholders in sql_replace.
        db.execSQL(sql_replace, arrayOf(
                obj.email,
                obj.deleteCount,
                obj.showCount,
                obj.deleteLastTime
        ))
    }
}
