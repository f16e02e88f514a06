/*
 * Robolectric tests drive the agent-protocol login screens and the multi-server login against a
 * local MailTestServer. The server replies from the answers map by request path, or from a
 * replacement answer lambda, and records each request as a path and body pair in vid.requests.
 * setUp starts the server, saves account 41 and fills default replies for the config and the two
 * report paths; tearDown shuts it down. Each test builds an activity or stream, then waits on the
 * main thread with waitMain until the asynchronous work has posted its result. It then checks
 * views, recorded request bodies, stat values, broadcasts and emitted values.
 */
package com.tencent.qqmail.account

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.tencent.qqmail.account.activity.LoginAgentProtocolActivity
import com.tencent.qqmail.account.activity.LoginLicenseActivity
import com.tencent.qqmail.account.fragment.AgentProtocolGuideFragment
import com.tencent.qqmail.account.model.HostInfo
import com.tencent.qqmail.account.model.LoginPushHelper
import com.tencent.qqmail.account.model.ServerInfo
import com.tencent.qqmail.account.room.OAuthTokenErrorReAuth
import com.tencent.qqmail.account.viewmodel.MultiAsyncLoginModel
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer.Companion.waitMain
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError
import com.tencent.qqmail.utilities.qmnetwork.login.QMLoginError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext
import unnamed.ClipboardEventManager
import unnamed.MailAccount
import unnamed.StatReporter

@RunWith(RobolectricTestRunner::class)
class AgentProtocolLoginTest {
    /**
     * The lambda reads answers only when a request arrives, after construction, so the map being
     * declared on the next line is already set by then; a path with no entry gives null back to
     * the server.
     */
    private val vid = MailTestServer { path, _ -> answers[path] }
    private val answers = HashMap<String, String>()
    /**
     * Account 41 is saved in setUp, so intents and the license prompt below carry 41 as their
     * account id.
     */
    private val account = MailAccount(41, "alice@corp.test", 4100L, MailAccount.TYPE_EXMAIL)

    @Before
    fun setUp() {
        vid.start()
        AppContext.getInstance().saveAccount(account)
        // cover_page 0 is the default that lets the guide open; one test below overrides it with
        // 1.
        answers["agent_config"] = """{"errcode":0,"data":{"title":"Corp mail","cover_page":0}}"""
        answers["report_enter_tab"] = """{"errcode":0}"""
        answers["report_interface_status"] = """{"errcode":0}"""
    }

    @After
    fun tearDown() = vid.server.shutdown()

    @Test
    fun aFakeMailPushOpensTheGuideWithItsActionAndUrl() {
        // Collects "action url" strings from the registered push runnable, so the test can wait
        // until the guide has handed the URL on.
        val pushed = ArrayList<String>()
        LoginPushHelper.addUrlPushRunnable(object : LoginPushHelper.UrlPushRunnable {
            override fun onPush(url: String, action: String) {
                pushed.add("$action $url")
            }
        })
        val intent = LoginPushHelper.buildFakeMailIntent("fake_attract_login*operation_push", "s", "n", "a",
            "open https://mail.test/op*then", account)!!
        assertEquals(41, intent.getIntExtra("accountid", 0))
        assertEquals(4, intent.getIntExtra("arg_from", 0))
        assertEquals("https://mail.test/op", intent.getStringExtra("url"))

        val activity = Robolectric.buildActivity(LoginAgentProtocolActivity::class.java, intent).setup().get()
        // Waits until the runnable has been called; the URL reaches it after the activity setup
        // returns.
        waitMain { pushed.isNotEmpty() }

        // An operation push is counted and closes the page, but the guide is still added and the URL handed on.
        assertEquals("operation_push", StatReporter.lastValue("fakemail_push_click"))
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.single() is AgentProtocolGuideFragment)
        assertEquals(listOf("operation_push https://mail.test/op"), pushed)
    }

    @Test
    fun theGuideShowsTheConfigTheCorpDomainAndTheSuggestedAlias() {
        // The corp flags arrive as strings; the guide joins self_domain and textEn with a newline,
        // giving "corp.test\nVerifying the domain".
        answers["corp_manage_info"] = """{"errcode":0,"data":{"corp_info":{"b_has_self_domain":"true","self_domain":"corp.test",
            "verifying_domain_status":"1","textEn":"Verifying the domain"}}}"""
        answers["check_fill_alias"] = """{"errcode":0,"data":{"fill_alias":"bob.smith@corp.test"}}"""
        val intent = LoginAgentProtocolActivity.newIntentWithEmail(RuntimeEnvironment.getApplication(), 41, "bob@corp.test", 1)
        val activity = Robolectric.buildActivity(LoginAgentProtocolActivity::class.java, intent).setup().get()
        val guide = activity.supportFragmentManager.fragments.single() as AgentProtocolGuideFragment

        // Title and domain state come from two separate requests (agent_config and
        // corp_manage_info), so the wait covers both.
        waitMain { guide.titleView.text.isNotEmpty() && guide.domainStateView.text.isNotEmpty() }
        assertEquals("Corp mail", guide.titleView.text.toString())
        assertTrue(guide.hasSelfDomain)
        assertEquals("corp.test\nVerifying the domain", guide.domainStateView.text.toString())
        assertTrue(StatReporter.count("MailTab_LoginPage_ManageBizmail_OwnDomain_show") > 0)

        guide.emailInput.requestFocus()
        guide.emailInput.clearFocus()
        waitMain { guide.emailInput.text.toString() == "bob.smith@corp.test" }
        // The status report follows the alias request, so the test waits for it before scanning
        // the request list.
        waitMain { vid.requests.any { it.first == "report_interface_status" } }
        assertTrue(vid.requests.any { it.first == "check_fill_alias" && JSON.parseObject(it.second).getString("fill_alias") == "bob@corp.test" })
    }

    @Test
    fun aSchemaOpenOnTheCoverPageClosesAtOnce() {
        // Loading the config with blockingFirst before the activity starts makes cover_page 1
        // available when the schema intent is handled. The activity then finishes without adding
        // any fragment.
        answers["agent_config"] = """{"errcode":0,"data":{"cover_page":1}}"""
        VidCgiManager.getAgentConfigData().blockingFirst()
        val activity = Robolectric.buildActivity(LoginAgentProtocolActivity::class.java,
            LoginAgentProtocolActivity.newSchemaIntent(41, "a@corp.test")).setup().get()
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theLicensePromptOpensOnTheNextScreenAndApprovalTellsThePlugin() {
        val app = RuntimeEnvironment.getApplication()
        LoginPushHelper.startProtocolLicense()
        // Advances the main looper 600 ms so the delayed license prompt is queued; it is only
        // started once the next activity is created.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LoginLicenseActivity::class.java.name, started.component!!.className)
        assertEquals(41, started.getIntExtra("accountId", 0))

        val license = Robolectric.buildActivity(LoginLicenseActivity::class.java, started).setup().get()
        // The license layout's first child is a column whose child at index 1 is the approve
        // control.
        val column = license.findViewById<android.view.ViewGroup>(license.getContainerId()).getChildAt(0) as android.view.ViewGroup
        column.getChildAt(1).performClick()
        // Approval is sent to the plugin as a broadcast whose JSON message has command
        // "upgrade_approve"; it also turns off the PC sync tips for the first account.
        val sent = shadowOf(app).broadcastIntents.last { it.action == ClipboardEventManager.ACTION_MAIL_PLUGIN_MESSAGE }
        assertEquals("upgrade_approve", JSON.parseObject(sent.getStringExtra(ClipboardEventManager.EXTRA_MESSAGE)).getString("command"))
        assertFalse(QMSettingManager.sharedInstance().getShowPcSyncEmailTips(AppContext.getInstance().accountIdAt(0)))
        assertTrue(license.isFinishing)
    }

    @Test
    fun theFirstServerThatLogsInWinsAndTheOthersAreDropped() {
        answers.remove("agent_login")
        // Only a login to imap.b.test succeeds; any other host gets errcode 3, so server a always
        // fails.
        vid.answer = { path, body ->
            if (path != "agent_login") answers[path]
            else if (JSON.parseObject(body).getJSONObject("recv_info").getString("host") == "imap.b.test")
                """{"errcode":0,"data":{"actual_login_alias":"bob@b.test"}}"""
            else """{"errcode":3,"errmsg":"auth failed"}"""
        }
        val a = ServerInfo(1, "real", HostInfo("imap.a.test", HostInfo.IMAP, 993, 1))
        val b = ServerInfo(2, "real", HostInfo("imap.b.test", HostInfo.IMAP, 993, 1))
        // test() subscribes a TestObserver that records values and errors without blocking.
        val result = MultiAsyncLoginModel().loginServers(0, "bob@b.test", "pw", listOf(a, b), "imap", false, false,
            null, false, null, null, null, 0L, null).test()
        waitMain { result.valueCount() + result.errorCount() > 0 }

        // Only server b is emitted; a's failure is dropped rather than reported.
        assertEquals(listOf(b), result.values())
        val login = vid.requests.map { JSON.parseObject(it.second) }.first { it.getJSONObject("recv_info")?.getString("host") == "imap.b.test" }
        assertEquals("bob@b.test", login.getString("username"))
        assertEquals("pw", login.getJSONObject("recv_info").getString("pwd"))
        // A successful login saves the account under the alias the server returned.
        assertTrue(AppContext.getInstance().accountList.any { it.email == "bob@b.test" })
    }

    @Test
    fun whenEveryServerFailsTheRetryableOAuthErrorIsReported() {
        // Host a fails with errcode 7 and host b with errcode 3. With the OAuth flag true and
        // tokens given, the reported error type is 7, not 3.
        vid.answer = { path, body ->
            if (JSON.parseObject(body).getJSONObject("recv_info").getString("host") == "imap.a.test") """{"errcode":7,"errmsg":"token"}"""
            else """{"errcode":3,"errmsg":"auth failed"}"""
        }
        val servers = listOf(ServerInfo(1, "", HostInfo("imap.a.test", HostInfo.IMAP)), ServerInfo(2, "", HostInfo("imap.b.test", HostInfo.IMAP)))
        val result = MultiAsyncLoginModel().loginServers(0, "c@b.test", "pw", servers, "imap", false, false,
            null, true, "at", "rt", "bearer", 0L, null).test()
        waitMain { result.errorCount() > 0 }
        assertEquals(7, (result.errors().single() as QMLoginError).loginErrorType)

        // An empty server list fails at once with a QMCGIError of code -1, without any waiting.
        val none = MultiAsyncLoginModel().loginServers(0, "c@b.test", "pw", emptyList(), null, false, false,
            null, false, null, null, null, 0L, null).test()
        assertEquals(-1, (none.errors().single() as QMCGIError).code)
    }

    @Test
    fun anAccessCodeRefreshEndsInTheTokensOrAReAuthError() {
        // The refresh token travels form-encoded, so "r&t" appears as "r%26t". Only that body gets
        // an access token; error_type 1 ends in OAuthTokenErrorReAuth.
        vid.answer = { _, body -> if (body.contains("refresh_token=r%26t")) """{"access_token":"new","error_type":0}""" else """{"error_type":1}""" }
        assertEquals("new", VidCgiManager.msRefreshAccessCode(mapOf("refresh_token" to "r&t")).blockingFirst().access_token)
        assertTrue(VidCgiManager.msRefreshAccessCode(mapOf("refresh_token" to "x")).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
            .errors().single() is OAuthTokenErrorReAuth)
        // With no reply body at all, the refresh still ends in the re-auth error, checked within a
        // 5 second bound.
        vid.answer = { _, _ -> null }
        assertTrue(VidCgiManager.msRefreshAccessCode(mapOf()).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
            .errors().single() is OAuthTokenErrorReAuth)
    }
}
