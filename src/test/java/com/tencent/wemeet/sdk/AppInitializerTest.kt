/*
 * Sets up the view model returned by AppInitializer.init, then drives it through setProp to check
 * what each bound property does to the app. The properties cover traffic reporting, locale
 * switching, user lists, init state, toasts, notify records, disposal of in-meeting windows, alert
 * dialogs, patch loading, notification withdrawal and chat-app auth results. setUp runs init again
 * before every test, so each test gets a fresh view model. Singletons such as WeworkSdk.records
 * and InMeetingForegroundService.stopped outlive a test, so the tests that read them clear them
 * first. Robolectric supplies the application, the toasts, the notification manager and the main
 * looper.
 */
package com.tencent.wemeet.sdk

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.base.WeworkSdk
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingForegroundService
import com.tencent.wemeet.sdk.traffic.TrafficManager
import com.tencent.wemeet.sdk.auth.model.OAuth2Param
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.TinkerPatchLoader
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {
    /**
     * Assigned in setUp, which runs before every test body.
     */
    private lateinit var vm: StatefulViewModel
    /**
     * A getter, so each use reads Robolectric's current application instead of one captured when
     * the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        vm = AppInitializer.init(app)
    }

    /**
     * Wraps key/value pairs in a map Variant, the shape setProp takes for structured properties.
     */
    private fun map(vararg pairs: Pair<String, Any?>) = Variant.of(mapOf(*pairs))
    /**
     * The same pairs as a map view, for APIs such as buildAlert that take the map itself.
     */
    private fun map2(vararg pairs: Pair<String, Any?>) = map(*pairs).asMap()

    @Test
    fun propertyChangesRunTheBoundHandlers() {
        vm.setProp("kEnableReportMeetingTraffic", Variant.of(true))
        assertTrue(TrafficManager.isReportEnabled)

        vm.setProp("enableMainlandSwitchLocaleLanguage", Variant.of(true))
        assertTrue(LocaleManager.getMainlandSwitchLocaleLanguage(app))

        vm.setProp("meeting_user_list", map("count" to 3))
        assertEquals(3, WeworkSdk.meetingUserList!!.getInt("count"))

        vm.setProp("init_complete", Variant.of(1))
        assertTrue(AppInitializer.mInitialized)

        // Only the text is asserted; the duration is passed along but not checked.
        vm.setProp("toast", map("toast_content" to "saved", "toast_duration" to 3000))
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notifyParamsAreReportedTruncatedAndBadEntriesSkipped() {
        // records is shared static state, so it is cleared first and the list below then holds
        // only this test's entries.
        WeworkSdk.records.clear()
        // value 2.9 is expected back as 2 in the record, so a fractional value is cut toward zero,
        // not rounded.
        vm.setProp("notify", map("notify_params" to mapOf("report_id" to 7, "report_item" to "join", "value" to 2.9, "str_id" to "s")))
        // A notify without notify_params, and one whose params hold only report_id, must add
        // nothing; only the first call yields a record.
        vm.setProp("notify", map("other" to 1))
        vm.setProp("notify", map("notify_params" to mapOf("report_id" to 8)))
        assertEquals(listOf(WeworkSdk.Record(7, "join", 2, "s")), WeworkSdk.records)
    }

    @Test
    fun onlyATrueDisposeStopsTheInMeetingWindowsThenTheService() {
        InMeetingForegroundService.stopped.clear()
        // false must leave stopped empty; after true, the expected order has both windows stopped
        // before the service.
        vm.setProp("kDisposeInMeetingView", Variant.of(false))
        assertTrue(InMeetingForegroundService.stopped.isEmpty())
        vm.setProp("kDisposeInMeetingView", Variant.of(true))
        assertEquals(listOf("floating_window", "record_window", "service"), InMeetingForegroundService.stopped)
    }

    @Test
    fun anAlertAnswersTheViewModelOnce() {
        val answers = mutableListOf<Variant>()
        // The callback collects every answer, and the !! requires buildAlert to return a dialog
        // for this map.
        val dialog = vm.buildAlert(map2("title" to "Leave?", "positive_button" to "OK", "negative_button" to "No")) { answers.add(it) }!!
        dialog.show()
        (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the posted click handling run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Variant.of(DialogInterface.BUTTON_POSITIVE)), answers)
        // Cancelling after the positive click must not send a second answer, so the list still
        // holds one entry.
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, answers.size)
    }

    @Test
    fun tinkerPatchesLoadOnlyWithTheirMd5() {
        // Writes a three-byte patch under filesDir so its real MD5 can be computed.
        val file = File(app.filesDir, "patch/p1.dex").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        // Lower-case hex digest with two characters per byte.
        val md5 = MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
        // A wrong md5 must not load the patch, and tinker_patch on its own must not load it
        // either.
        vm.setProp("tinker_load", map("path" to "patch/p1.dex", "md5" to "0000"))
        vm.setProp("tinker_patch", map("path" to "patch/p1.dex"))
        assertFalse(TinkerPatchLoader.INSTANCE.loaded.containsKey("patch/p1.dex"))
        // The upper-cased digest still matches, so the comparison ignores case; the loaded map
        // then holds false for the path.
        vm.setProp("tinker_load", map("path" to "patch/p1.dex", "md5" to md5.uppercase()))
        assertEquals(false, TinkerPatchLoader.INSTANCE.loaded["patch/p1.dex"])
    }

    @Test
    fun aHiddenPushWithdrawsItsNotification() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // Posts notification 42 first so there is one to withdraw.
        manager.notify(42, Notification())
        vm.setProp("push_hide_notification", map("notify_id" to 42))
        assertNull(shadowOf(manager).getNotification(42))
    }

    @Test
    fun chatAppAuthResultsGoBackToTheModel() {
        // Each callback writes its result into PROP_WECHAT_AUTH_RESULT and replaces the one
        // before, so each assertion reads only the latest result.
        WechatSuccessCallback(vm).invoke(OAuth2Param("code-1"))
        assertEquals("code-1", vm.getProp(PROP_WECHAT_AUTH_RESULT).asMap().getString("auth_code"))
        WechatFailureCallback(vm).invoke(-2)
        assertEquals(-2, vm.getProp(PROP_WECHAT_AUTH_RESULT).asMap().getInt("err_code"))
        WechatCancelCallback(vm).invoke()
        assertEquals("cancel", vm.getProp(PROP_WECHAT_AUTH_RESULT).asMap().getString("result"))
        // init also stores the application in AppGlobals.
        assertEquals(app, AppGlobals.application)
    }
}
