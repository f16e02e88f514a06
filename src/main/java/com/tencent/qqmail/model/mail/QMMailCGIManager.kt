/*
 * Pages a CGI account's folder from the server: the number of mails already stored for the folder
 * is the start offset, the answer's mails are inserted and the folder's total replaced on the
 * writable database, and the callback hears process first, then success or error.
 */
package com.tencent.qqmail.model.mail

import com.tencent.moai.database.sqlite.SQLiteDatabase
import com.tencent.qqmail.model.MailManagerDefines
import com.tencent.qqmail.model.mail.callback.IListCallback
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.qqmail.utilities.qmnetwork.QMNetwork
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkCallback
import org.json.JSONObject
import java.util.Date

/**
 * Loads the mail lists of CGI accounts: loadMore asks the mail_list CGI for the folder's mails
 * after those stored, stores them and the folder's total, and tells the callback the new ids and
 * whether the server holds more. The answer: {"total": n, "mails": [{"id", "remoteid", "subject",
 * "from", "utc", "unread"}, ...]}.
 */
class QMMailCGIManager(private val sqliteHelper: QMMailSQLiteHelper) {
    fun loadMore(folder: QMFolder, callback: IListCallback) {
        callback.process()
        val db: SQLiteDatabase = sqliteHelper.writableDatabase
        // Example: 40 stored mails give start=40, so the server is asked for the mails after the
        // first 40.
        val start = db.rawQuery("SELECT COUNT(*) FROM QM_MAIL_INFO WHERE folderId=?", arrayOf(folder.id.toString()))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }
        val data = "t=mobile_data.json&s=list&folderid=${folder.id}&start=$start"
        QMNetwork.get(folder.accountId, MailManagerDefines.CGI_MAIL_LIST, data, QMNetworkCallback().apply {
            setOnSuccess { _, response ->
                val json = JSONObject(response.body)
                val mails = json.optJSONArray("mails")
                // A missing "mails" array gives an empty ids array, so the loop is skipped and
                // success is still reported.
                val ids = LongArray(mails?.length() ?: 0)
                for (i in ids.indices) {
                    val item = mails!!.getJSONObject(i)
                    val mail = Mail().apply {
                        information.id = item.getLong("id")
                        information.accountId = folder.accountId
                        information.folderId = folder.id
                        information.remoteId = item.optString("remoteid")
                        information.subject = item.optString("subject")
                        information.fromAddress = item.optString("from")
                        // Date takes utc as milliseconds; a missing value gives 0.
                        information.date = Date(item.optLong("utc"))
                        status.isUnread = item.optBoolean("unread")
                    }
                    sqliteHelper.mail.insert(db, mail)
                    ids[i] = mail.information.id
                }
                // Without "total" the count after this page is used, so the callback reports no
                // more mails; example: start 40, 20 mails, total 100 gives eagain true since 60 <
                // 100.
                val total = json.optInt("total", start + ids.size)
                sqliteHelper.folder.replace(db, folder, total)
                callback.success(ids, start + ids.size < total)
            }
            setOnError { _, _, error -> callback.error(error) }
        })
    }
}
