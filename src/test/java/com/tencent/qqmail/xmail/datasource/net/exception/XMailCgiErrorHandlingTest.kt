/*
 * Runs XMailNetDataSource against FakeMailCgi and checks retries after an expired sid, the mapping
 * of answers for the account, and the server time taken from each answer head. setUp points
 * xmailCgiUrl at the fake server. It gives the data source a refresh Observable that counts its
 * runs and makes the sid valid again, so a first -20002 answer is followed by one refresh and a
 * resend. The tests inspect cgi.requests, the fake's log of path and request JSON in arrival
 * order.
 */
package com.tencent.qqmail.xmail.datasource.net.exception

import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.xmail.datasource.net.XMailNetDataSource
import com.tencent.qqmail.xmail.datasource.net.model.xmfiltercomm.FilterInfo
import com.tencent.qqmail.xmail.datasource.net.service.FakeMailCgi
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MailAccount

@RunWith(RobolectricTestRunner::class)
class XMailCgiErrorHandlingTest {
    private val cgi = FakeMailCgi()
    private val refreshes = AtomicInteger()
    private lateinit var dataSource: XMailNetDataSource

    @Before
    fun setUp() {
        QMSettingManager.sharedInstance().xmailCgiUrl = cgi.start()
        // fromCallable runs its block on each subscription, so refreshes counts every refresh the
        // data source attempts.
        val refreshSid = Observable.fromCallable {
            refreshes.incrementAndGet()
            cgi.sidValid = true
        }
        // Account id 3 is the value that answersAreMappedForTheAccount later expects to find as
        // accountId in the readMail result.
        dataSource = XMailNetDataSource(MailAccount(3, "a@example.com", 10001L, MailAccount.TYPE_EXMAIL), refreshSid)
    }

    @After
    fun tearDown() = cgi.server.shutdown()

    @Test
    fun anExpiredSidIsRefreshedOnceAndTheRequestSentAgain() {
        cgi.sidValid = false
        // The timeout makes a stalled retry fail the test instead of hanging it.
        assertEquals(true, dataSource.setDefaultComposeNick("Nick").timeout(10, TimeUnit.SECONDS).blockingFirst())

        assertEquals(1, refreshes.get())
        // The resent request must carry the same payload as the first: func 3 and the nick.
        assertEquals(listOf("setting/app_setting", "setting/app_setting"), cgi.requests.map { it.first })
        assertEquals(3, cgi.requests[1].second.getIntValue("func"))
        assertEquals("Nick", cgi.requests[1].second.getString("nick"))
    }

    @Test
    fun aSidThatStaysExpiredFailsAfterOneRetry() {
        // This refresh never sets sidValid, so every request is answered -20002. One refresh, two
        // requests and then the error are expected.
        val refreshSid = Observable.fromCallable { refreshes.incrementAndGet() }
        val source = XMailNetDataSource(dataSource.account, refreshSid)
        cgi.sidValid = false

        // test().awaitDone collects the error instead of throwing it, so its code can be checked.
        val errors = source.addFilterRule(FilterInfo()).test().awaitDone(10, TimeUnit.SECONDS).errors()

        assertEquals(-20002, (errors.single() as XMailCgiException).errCode)
        assertEquals(1, refreshes.get())
        assertEquals(2, cgi.requests.size)
    }

    @Test
    fun answersAreMappedForTheAccount() {
        // The fake answers this call with an empty body. The triple is then expected to be a null
        // list, cursor "0" and more false.
        val (logins, cursor, more) = dataSource.getLoginRecord().blockingFirst()
        assertNull(logins.list)
        assertEquals("0", cursor)
        assertEquals(false, more)

        val mail = dataSource.readMail("m1").blockingFirst()
        assertEquals(3, mail.getIntValue("accountId"))
        assertEquals("m1", mail.getJSONObject("list").getJSONArray("items").getJSONObject(0).getString("emailid"))
        // Index 1 is used because getLoginRecord made request 0. The single mail id is expected to
        // be sent as a one-element mailid array.
        assertEquals(listOf("m1"), cgi.requests[1].second.getJSONArray("mailid"))
    }

    @Test
    fun everyAnswerSetsTheServerTimeAndTheDeviceClockStandsInForAMissingOne() {
        // The time in the answer head is expected to become svrTime.
        cgi.serverTime = 1_600_000_123L
        dataSource.removeFilterRule(FilterInfo()).blockingFirst()
        assertEquals(1_600_000_123L, QMSettingManager.sharedInstance().svrTime)

        // With no time in the head, svrTime is expected to fall within the device clock's seconds
        // read before and after the call.
        cgi.serverTime = null
        val before = System.currentTimeMillis() / 1000
        dataSource.removeFilterRule(FilterInfo()).blockingFirst()
        assertTrue(QMSettingManager.sharedInstance().svrTime in before..System.currentTimeMillis() / 1000)
    }
}
