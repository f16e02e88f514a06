/*
 * Defines the Room database stored under the name "security", holding the LoginRecord and
 * NewDeviceInfo tables at schema version 5, and exposes its DAO. Four hand-written migrations lead
 * step by step from version 1 to 5. Room chains them in order from whatever version is on disk, so
 * an install at version 2 runs 2→3, 3→4 and 4→5. getDatabase builds the shared instance lazily and
 * caches it in a volatile field, so callers after the first get the same object.
 */
package com.tencent.qqmail.activity.setting.security.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.qqmail.activity.setting.security.model.NewDeviceInfo
import unnamed.DatabaseExecutors
import unnamed.LoginRecord
import unnamed.QueryLogCallback
import unnamed.SecurityDao

@Database(
    entities = [LoginRecord::class,
        NewDeviceInfo::class],
    version = 5
)
abstract class SecurityRoomDataBase : RoomDatabase() {

    companion object {
        /**
         * Volatile so a thread reading it outside the lock sees the instance once another thread
         * has assigned it.
         */
        @Volatile
        private var INSTANCE: SecurityRoomDataBase? = null

        /**
         * Column types and the composite key (accountId, id) have to match what Room derives from
         * the LoginRecord entity, or Room's schema check after migrating rejects the table.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `LoginRecord` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`accountId` INTEGER NOT NULL, " +
                            "`label` TEXT, " +
                            "`time` TEXT, " +
                            "`city` TEXT, " +
                            "`entrance` INTEGER NOT NULL, " +
                            "`device` TEXT, " +
                            "PRIMARY KEY(`accountId`," +
                            " `id`))"
                )
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates the AuthCodeInfo table, whose columns mirror the AuthCodeInfo model
                // fields; the next migration drops it again.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AuthCodeInfo` (`accountId` INTEGER NOT NULL, `alias` TEXT, `id` TEXT, `authcode` TEXT, `login_device_info`" +
                        " TEXT, `login_address` TEXT, `login_time` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `id`))"
                )
            }
        }

        // Replaces the old device and auth code tables with NewDeviceInfo
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NewDeviceInfo` (`accountId` INTEGER" +
                            " NOT NULL, `device_id` TEXT NOT NULL, `device_name` TEXT, `client` TEXT, `client_version` TEXT, " +
                            "`client_city` TEXT, `client_ip` TEXT, `last_time` INTEGER NOT NULL, `os` TEXT, `os_version` TEXT, " +
                            "`is_checkout` INTEGER NOT" +
                            " NULL, `type` INTEGER NOT NULL, `entrance` TEXT, PRIMARY KEY(`accountId`, `device_id`))"
                )
                // Runs only after NewDeviceInfo exists; this step expects both old tables to be
                // present at version 3, since DROP TABLE without IF EXISTS fails on a missing
                // table.
                database.execSQL("DROP TABLE `DeviceInfo`")
                database.execSQL("DROP TABLE `AuthCodeInfo`")
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts adding a NOT NULL column when a default is given, and
                // existing rows receive 0.
                database.execSQL(
                    "ALTER TABLE `NewDeviceInfo` ADD COLUMN `is_wework` INTEGER NOT" +
                            " NULL DEFAULT 0"
                )
                // The column is nullable, so existing rows simply get NULL and no default is
                // required.
                database.execSQL("ALTER TABLE `NewDeviceInfo` ADD COLUMN `app_name` TEXT")
            }
        }

        // Double-checked locking so only one database instance is built
        fun getDatabase(context: Context): SecurityRoomDataBase? {
            // Reads the volatile field once into a local, so the fast path takes no lock when the
            // instance already exists.
            var i = INSTANCE
            if (i == null) {
                synchronized(this) {
                    // Re-read under the lock because another thread may have built the instance
                    // while this one waited.
                    i = INSTANCE
                    if (i == null) {
                        i =
                            Room.databaseBuilder(
                                context,
                                SecurityRoomDataBase::class.java,
                                "security"
                            )
                                .addMigrations(
                                    MIGRATION_1_2,
                                    MIGRATION_2_3,
                                    MIGRATION_3_4,
                                    MIGRATION_4_5
                                )
                                .setQueryExecutor(DatabaseExecutors.io)
                                .addCallback(QueryLogCallback())
                                .build()
                        // Assigned only after build() returns, so other threads never pick up a
                        // partly built database.
                        INSTANCE = i
                    }
                }
            }
            return i
        }
    }

    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun getSecurityDao(): SecurityDao
}
