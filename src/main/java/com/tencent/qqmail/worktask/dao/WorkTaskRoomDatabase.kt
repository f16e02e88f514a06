/*
 * An abstract Room database that holds a shared map of instances keyed by integer and provides the
 * schema migration from version 1 to 2.
 */
package com.tencent.qqmail.worktask.dao

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库操作类
 */
abstract class WorkTaskRoomDatabase: RoomDatabase() {

    class Migration1To2: Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The upgrade sets sequenceExecute to 1 on every existing WorkTask row.
            database.execSQL("UPDATE WorkTask SET sequenceExecute = 1")
        }
    }

    companion object {
        @JvmField
        var instances: MutableMap<Int, WorkTaskRoomDatabase> = mutableMapOf()

        @JvmField
        val MIGRATION_1_2 = Migration1To2()
    }
}
