package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.qqmail.utilities.log.QMLog

/**
 * Logs when a Room database of the mail client is created or opened.
 */
class QueryLogCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        QMLog.log(4, "QueryLogCallback", "create ${db.path} version ${db.version}")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        QMLog.log(4, "QueryLogCallback", "open ${db.path} version ${db.version}")
    }
}
