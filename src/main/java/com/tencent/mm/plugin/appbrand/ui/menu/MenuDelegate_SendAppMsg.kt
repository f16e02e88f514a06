/*
 * Adds a "send message" entry to an app-brand page menu and, when it is tapped, opens the
 * send-message screen that NoticeSettings provides for the app. onAttachTo takes the app's
 * property from the runtime init config and stores it in appProperty. It adds the item only when
 * the app allows it. performItemClick then builds the intent from that stored property, so
 * onAttachTo must have assigned it before any click.
 */
package com.tencent.mm.plugin.appbrand.ui.menu

import android.annotation.SuppressLint
import android.content.Context
import com.tencent.mm.api.AppProperty
import com.tencent.mm.plugin.appbrand.config.AppBrandLaunchContext
import com.tencent.mm.plugin.appbrand.menu.MenuInfo
import com.tencent.mm.plugin.appbrand.page.AppBrandPageView
import com.tencent.mm.ui.base.MMMenu
import com.tencent.mm.ui.base.MMMenuItem
import unnamed.AppBrandDrawables
import unnamed.AppBrandStrings
import unnamed.Logger3
import unnamed.NoticeSettings

public class MenuDelegate_SendAppMsg : MenuDelegateLifecycle(MenuItemId) {

    private lateinit var appProperty: AppProperty

    @SuppressLint("ResourceType")
    override fun onAttachTo(
        context: Context,
        pageView: AppBrandPageView,
        localMenu: MMMenu?,
        appId: String?,
        menuInfo: MenuInfo?
    ) {
        // Returns without adding anything, and leaves appProperty unassigned, if service, runtime
        // or initConfig is null.
        pageView.service?.runtime?.initConfig
            ?: return
        var initConfig = pageView.service.runtime.initConfig
        appProperty = AppBrandLaunchContext.appProperty(initConfig)
        // Both showEntrance and isSupportSendMsg must be exactly true, so a null counts as no; in
        // the open-app entry, only false hides the item.
        if (appProperty?.showEntrance != true || appProperty?.isSupportSendMsg != true) {
            return
        }

         var menuItem = localMenu?.add(
            menuId,
            context.getString(
                AppBrandStrings.strPluginAppbrandSendMsgDesc
            )
        )
        (menuItem as? MMMenuItem)?.apply {
            setTitle(context.getString(AppBrandStrings.strPluginAppbrandSendMsgDesc))

            setIcon(AppBrandDrawables.iconSendAppMsg)
            setDisabled(false)
        }

    }

    override fun performItemClick(
        context: Context,
        pageView: AppBrandPageView,
        appId: String?,
        menuInfo: MenuInfo?
    ) {
        Logger3.i(TAG, "performItemClick", "mAppId", appId)
        // The intent carries appProperty's appId, not the appId argument, which only reaches the
        // log.
        NoticeSettings.getSetting()
                .startEnterpriseAdministrationSendMessageActivity(
                    context,
                    NoticeSettings.getSetting()
                            .obtainIntent_EnterpriseAdministrationSendMessageActivity(
                                context,
                                appProperty?.appId
                            )
                )
    }

    override fun isMainGroup(): Boolean = false

    companion object {
        const val TAG: String = "MenuDelegate_SendAppMsg"

        @JvmStatic
        val MenuItemId: Int = AppBrandStrings.strPluginAppbrandSendMsgDesc
    }
}
