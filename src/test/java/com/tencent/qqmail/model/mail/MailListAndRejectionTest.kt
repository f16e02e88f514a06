/*
 * Robolectric tests cover the mixed-inbox cursor with load-more, batching ids for SQLite, lookup
 * by last message id, rejection counters and the second-password requests. A MailTestServer gives
 * a fixed mail_list page and a changeable attrmgr reply, and records each request. A
 * LoadListWatcher is bound in setUp and unbound in tearDown, and it logs success and error events
 * into a thread-safe list. Tests seed the shared SQLite helper directly, then poll with waitMain
 * until the asynchronous callbacks have posted their results.
 */
package com.tencent.qqmail.model.mail

import com.tencent.qqmail.model.mail.cursor.QMMixFolderCursor
import com.tencent.qqmail.model.mail.rejection.MailRejectionSQLiteHelper
import com.tencent.qqmail.model.mail.watcher.LoadListWatcher
import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer.Companion.waitMain
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkCallback
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Account
import unnamed.MailAccount
import unnamed.Md5

@RunWith(RobolectricTestRunner::class)
class MailListAndRejectionTest {
    /**
     * The list reply holds one mail, 1003, and a total of 3; the lambda reads secondPasswordAnswer
     * per request, so later reassignments take effect.
     */
    private val cgi = MailTestServer { path, _ ->
        when (path) {
            "mail_list" -> """{"total":3,"mails":[{"id":1003,"remoteid":"r3","subject":"third","utc":1000,"unread":true}]}"""
            "attrmgr" -> secondPasswordAnswer
            else -> null
        }
    }
    private var secondPasswordAnswer = """{"errcode":0}"""
    /**
     * Callbacks add to this list while waitMain reads it, hence a copy-on-write list.
     */
    private val events = CopyOnWriteArrayList<String>()
    private val watcher = object : LoadListWatcher {
        override fun onProcess(folderId: Int, done: Boolean) {}
        override fun onSuccess(folderId: Int, type: QMMailManager.LoadListType, count: Int, done: Boolean) {
            events.add("success $folderId $type $count")
        }
        override fun onError(folderId: Int, type: QMMailManager.LoadListType, error: QMNetworkError) {
            events.add("error $folderId ${error.javaClass.simpleName}")
        }
    }

    @Before
    fun setUp() {
        cgi.start()
        // Unbinding in tearDown keeps this watcher from collecting events of later tests.
        QMWatcherCenter.bindLoadListWatcher(watcher, true)
    }

    @After
    fun tearDown() {
        QMWatcherCenter.bindLoadListWatcher(watcher, false)
        cgi.server.shutdown()
    }

    private fun mail(id: Long, folder: Int, account: Int, unread: Boolean, utc: Long) = Mail().apply {
        information.id = id; information.folderId = folder; information.accountId = account
        information.date = Date(utc); status.isUnread = unread
    }

    @Test
    fun aMixedInboxListsTheFoldersMailsAndLoadsMoreOfTheCgiAccount() {
        val manager = QMMailManager.sharedInstance()
        val helper = manager.sqliteHelper
        val db = helper.writableDatabase
        val cgiInbox = QMFolder().apply { id = 101; accountId = 91; type = 1 }
        val protocolInbox = QMFolder().apply { id = 102; accountId = 92; type = 1 }
        helper.folder.replace(db, cgiInbox, 3)
        helper.folder.replace(db, protocolInbox, 2)
        helper.mail.insert(db, mail(1001, 101, 91, true, 3000))
        helper.mail.insert(db, mail(1002, 101, 91, false, 2000))
        helper.mail.insert(db, mail(2001, 102, 92, false, 2500))
        // Account 91 is the CGI (QQ mail) account, and 92 is a protocol account.
        val accounts = listOf(Account(91, "a@qq.test", 9100L, MailAccount.TYPE_QQMAIL), MailAccount(92, "b@imap.test", 0L, MailAccount.TYPE_EXMAIL))
        val cursor = QMMixFolderCursor(helper, manager.cgiManager, manager.protocolManager, accounts, 91, listOf(cgiInbox, protocolInbox))

        cursor.refresh()
        // Mails are ordered newest first by date: 1001 (3000), 2001 (2500), 1002 (2000).
        assertEquals(listOf(1001L, 2001L, 1002L), (0 until cursor.count).map { cursor.getItem(it).information.id })
        // Unread-only keeps 1001, and 2001 is kept though read because its id is passed, giving 2.
        cursor.setOnlyUnread(true, longArrayOf(2001))
        cursor.refresh()
        assertEquals(2, cursor.count)
        assertTrue(cursor.canLoadMore())

        // Load-more asks both accounts. The CGI account yields one mail, and the protocol account
        // reports UnSupportException; both events name folder 1.
        cursor.loadMore()
        waitMain { events.size == 2 }
        assertTrue(events.contains("success 1 LOAD_MORE 1"))
        assertTrue(events.contains("error 1 UnSupportException"))
        assertEquals(listOf(arrayListOf(1003L)), cursor.loadMoreList)
        assertFalse(cursor.isLoadingMore)
        // start=2 matches the two mails folder 101 already holds locally.
        assertEquals("t=mobile_data.json&s=list&folderid=101&start=2", cgi.requests.single().second)
        cursor.setOnlyUnread(false, null)
        cursor.refresh()
        // Without the filter, the three stored mails plus the loaded 1003 give 4.
        assertEquals(4, cursor.count)
    }

    @Test
    fun idsAreSplitIntoGroupsThatSqliteTakes() {
        // 70000 ids split into 32767 + 32767 + 4466, and an empty array gives no groups.
        assertEquals(listOf(32767, 32767, 4466), QMMailSQLiteStatement.getGroupIds(LongArray(70000) { it.toLong() }).map { it.size })
        assertTrue(QMMailSQLiteStatement.getGroupIds(IntArray(0)).isEmpty())
    }

    @Test
    fun aMailIsFoundByItsLastMessageId() {
        val helper = QMMailManager.sharedInstance().sqliteHelper
        helper.mail.insert(helper.writableDatabase, mail(3001, 301, 93, false, 1000).apply { information.lastMsgId = "<m1@b.test>" })
        // The statement's account placeholder must be filled before querying; here with account
        // 93.
        val sql = QMMailSQLiteStatement.sqlFindMailByLastMsgId.replace("\$accidClause\$", "(93)")
        assertEquals(3001L, helper.mail.queryMail(sql, arrayOf("<m1@b.test>"))?.information?.id)
    }

    @Test
    fun rejectionCountsAccumulateUntilCleared() {
        val helper = MailRejectionSQLiteHelper.createInstance(RuntimeEnvironment.getApplication())
        // Two deletes and one show for the same address accumulate in a single record, with the
        // delete time set.
        helper.increaseDeleteCount("spam@x.test")
        helper.increaseDeleteCount("spam@x.test")
        helper.increaseShowCount("spam@x.test")
        val rejection = helper.getMailRejection("spam@x.test")!!
        assertEquals(2, rejection.deleteCount)
        assertEquals(1, rejection.showCount)
        assertTrue(rejection.deleteLastTime > 0)

        helper.clearReject()
        assertNull(helper.getMailRejection("spam@x.test"))
    }

    @Test
    fun aSecondPasswordGoesToTheCgiAsItsMd5() {
        val results = CopyOnWriteArrayList<Any>()
        val callback = QMNetworkCallback().apply {
            setOnSuccess { _, _ -> results.add("ok") }
            setOnError { _, _, error -> results.add(error) }
        }
        // Setting a password sends its MD5 as secpwd.
        SecondPasswordCGIManager.setSecondPassword(93, "pw", callback)
        waitMain { results.isNotEmpty() }
        assertEquals("ok", results.single())
        assertEquals("attrmgr" to "t=attrmgr.json&fun=setpwd&secpwd=${Md5.md5With32Charactor("pw")}", cgi.requests.single())

        secondPasswordAnswer = """{"errcode":-101}"""
        // Entering a password sends it as typed, form-encoded, so "a b" becomes "a+b"; errcode
        // -101 reaches the callback as a QMCGIError of code -101.
        SecondPasswordCGIManager.ensureSecondPassword(93, "a b", callback)
        waitMain { results.size == 2 }
        assertEquals(-101, (results[1] as QMCGIError).code)
        assertEquals("t=attrmgr.json&fun=enterpwd&oldsecpwd=a+b", cgi.requests[1].second)

        // With no mail server set, the request ends in its error callback.
        QMSettingManager.sharedInstance().mailCgiUrl = null
        SecondPasswordCGIManager.ensureSecondPassword(93, "pw", callback)
        // Checked without waiting, so the error callback has run before ensureSecondPassword
        // returned.
        assertEquals(-1, (results[2] as QMNetworkError).code)
    }
}
