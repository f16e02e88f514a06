/*
 * Builds pages whose AppProperty flags showEntrance and isSupportSendMsg may each be null, true or
 * false. It attaches menu delegates to an MMMenu and checks which entries appear. The open-app
 * entry is expected unless showEntrance is explicitly false or the page has no service. The
 * send-message entry needs both flags true, and clicking it starts the send-message screen for the
 * app id held in the page's property.
 */
package com.tencent.mm.plugin.appbrand.ui

import android.app.Activity
import com.tencent.mm.api.AppProperty
import com.tencent.mm.plugin.appbrand.AppBrandRuntime
import com.tencent.mm.plugin.appbrand.AppBrandService
import com.tencent.mm.plugin.appbrand.config.AppBrandInitConfig
import com.tencent.mm.plugin.appbrand.page.AppBrandPageView
import com.tencent.mm.plugin.appbrand.ui.menu.MenuDelegate_OpenApp
import com.tencent.mm.plugin.appbrand.ui.menu.MenuDelegate_SendAppMsg
import com.tencent.mm.ui.base.MMMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppBrandDrawables
import unnamed.AppBrandStrings
import unnamed.NoticeSettings

@RunWith(RobolectricTestRunner::class)
class MenuDelegateTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun page(showEntrance: Boolean?, sendMsg: Boolean?): AppBrandPageView {
        // This appId, "wx-app", is what the click intent carries at the end of the send test, even
        // though "ignored" is passed as the app id argument.
        val property = AppProperty().apply { appId = "wx-app"; this.showEntrance = showEntrance; isSupportSendMsg = sendMsg }
        val config = AppBrandInitConfig().apply { appProperty = property }
        return AppBrandPageView(AppBrandService(AppBrandRuntime(config), activity))
    }

    @Test
    fun openAppEntryIsHiddenOnlyByAnExplicitFalse() {
        val menu = MMMenu()
        // With both flags null, one enabled entry with its string id, title and icon is expected.
        MenuDelegate_OpenApp().onAttachTo(activity, page(null, null), menu, "wx-app", null)
        val item = menu.items.single()
        assertEquals(AppBrandStrings.strPluginAppbrandOpenDesc, item.itemId)
        assertEquals("Open app", item.title)
        assertEquals(AppBrandDrawables.iconOpenApp, item.icon)
        assertFalse(item.isDisabled)

        val hidden = MMMenu()
        MenuDelegate_OpenApp().onAttachTo(activity, page(false, true), hidden, "wx-app", null)
        assertTrue(hidden.items.isEmpty())
        // A page with no service also yields no entry.
        MenuDelegate_OpenApp().onAttachTo(activity, AppBrandPageView(null), hidden, "wx-app", null)
        assertTrue(hidden.items.isEmpty())
    }

    @Test
    fun sendMessageEntryNeedsBothFlagsAndOpensTheSendScreenForTheApp() {
        // Each pair lacks an explicit true for at least one flag, so null counts as off here and
        // the menu stays empty.
        for ((show, send) in listOf(true to null, null to true, true to false)) {
            val menu = MMMenu()
            MenuDelegate_SendAppMsg().onAttachTo(activity, page(show, send), menu, "wx-app", null)
            assertTrue(menu.items.isEmpty())
        }
        val menu = MMMenu()
        val delegate = MenuDelegate_SendAppMsg()
        val page = page(true, true)
        delegate.onAttachTo(activity, page, menu, "ignored", null)
        assertEquals("Send message", menu.items.single().title)

        delegate.performItemClick(activity, page, "ignored", null)
        // The shadow records the intent the delegate started, so the test can check its action and
        // extra.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoticeSettings.ACTION_ENTERPRISE_ADMINISTRATION_SEND_MESSAGE, started.action)
        assertEquals("wx-app", started.getStringExtra(NoticeSettings.EXTRA_APP_ID))
    }
}
