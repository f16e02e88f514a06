/*
 * Calls the service classes built on XMailApiConfig against FakeMailCgi. It checks the decoded
 * answers, the request the server recorded (path and headers), and that each call raises a
 * CgiReporter counter under a named key by exactly one.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.xmail.datasource.net.XMailApiConfig
import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import com.tencent.qqmail.xmail.datasource.net.model.appconfig.CommonconfigReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.TranslationReq
import com.tencent.qqmail.xmail.datasource.net.model.list.MaillistReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CgiReporter

@RunWith(RobolectricTestRunner::class)
class MailCgiServicesTest {
    private val cgi = FakeMailCgi()

    @Before
    fun setUp() {
        // The services are built inside each test, after this base URL is set.
        QMSettingManager.sharedInstance().xmailCgiUrl = cgi.start()
    }

    @After
    fun tearDown() = cgi.server.shutdown()

    @Test
    fun translationPostsTheRequestJsonAndUnwrapsTheAnswer() {
        // The counter is read first because CgiReporter.INSTANCE is shared, so only the rise of
        // one is checked.
        val reports = CgiReporter.INSTANCE.count("ApiReport.reportTranslation")
        val rsp = AppinfoService(XMailApiConfig()).translation(TranslationReq().apply {
            subject = "hello"
            mailcontent = "body"
        }).blockingFirst()

        // The fake answers by upper-casing the subject and content it receives.
        assertEquals("HELLO", rsp.dst_subject)
        assertEquals("BODY", rsp.dst_mailcontent)
        // takeRequest returns the earliest recorded request, and this test sends only one.
        val sent = cgi.server.takeRequest()
        assertEquals("/cgi-bin/appinfo/translation", sent.path)
        assertEquals("app-sid", sent.getHeader("cookie-type"))
        // startsWith allows parameters after the media type.
        assertTrue(sent.getHeader("Content-Type")!!.startsWith("text/json"))
        assertEquals(reports + 1, CgiReporter.INSTANCE.count("ApiReport.reportTranslation"))
    }

    @Test
    fun maillistAnswerFillsTheNestedBeans() {
        val rsp = ListService(XMailApiConfig()).fetchMaillist(MaillistReq().apply {
            folderid = 7
            cursor_cnt = 2
        }).blockingFirst()

        assertEquals(listOf("7-1", "7-2"), rsp.list!!.map { it.emailid })
        assertEquals(7L, rsp.list!![1].dirid)
        assertEquals("u2@example.com", rsp.list!![1].senders!!.item!![0].email)
        assertEquals(2L, rsp.total_num)
    }

    @Test
    fun anErrorAnswerFailsWithItsCodeAndTheErrorReport() {
        val reports = CgiReporter.INSTANCE.count("ServiceHooks.appconfigCommonconfigPost")
        // The fake knows no commonconfig path, so it answers ret -1 "no such cgi". That ret
        // becomes the exception's errCode.
        val error = AppconfigService(XMailApiConfig()).commonconfig(CommonconfigReq()).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
            .errors().single() as XMailCgiException

        assertEquals(-1, error.errCode)
        // This service sends app-commkey rather than app-sid.
        assertEquals("app-commkey", cgi.server.takeRequest().getHeader("cookie-type"))
        assertEquals(reports + 1, CgiReporter.INSTANCE.count("ServiceHooks.appconfigCommonconfigPost"))
    }
}
