/*
 * Adds an "open" entry to an app-brand page menu and starts an OpenConversationTask for the app
 * when the entry is tapped. onAttachTo reads the app's property from the page's runtime init
 * config and stores it in appProperty. It then adds the item unless the entrance is turned off.
 * performItemClick uses that stored property later, so onAttachTo must have run and assigned it
 * before any click.
 */
package com.tencent.mm.plugin.appbrand.ui.menu

import android.annotation.SuppressLint
import android.content.Context
import com.tencent.mm.api.AppProperty
import com.tencent.mm.plugin.appbrand.config.AppBrandLaunchContext
import com.tencent.mm.plugin.appbrand.jsapi.extension.share.OpenConversationTask
import com.tencent.mm.plugin.appbrand.menu.MenuInfo
import com.tencent.mm.plugin.appbrand.page.AppBrandPageView
import com.tencent.mm.ui.base.MMMenu
import com.tencent.mm.ui.base.MMMenuItem
import unnamed.AppBrandDrawables
import unnamed.AppBrandStrings
import unnamed.Logger3

public class MenuDelegate_OpenApp : MenuDelegateLifecycle(MenuItemId) {

    private lateinit var appProperty: AppProperty

    @SuppressLint("ResourceType")
    override fun onAttachTo(
        context: Context,
        pageView: AppBrandPageView,
        localMenu: MMMenu?,
        appId: String?,
        menuInfo: MenuInfo?
    ) {
        // Returns without adding anything, and leaves appProperty unassigned, when service,
        // runtime or initConfig is null.
        pageView.service?.runtime?.initConfig
            ?: return
        var initConfig = pageView.service.runtime.initConfig
        appProperty = AppBrandLaunchContext.appProperty(initConfig)

        // Only an explicit false hides the item; a null showEntrance leaves it shown.
        if (appProperty?.showEntrance == false) {
            return
        }
        var menuItem = localMenu?.add(
            menuId,
            context.getString(
                AppBrandStrings.strPluginAppbrandOpenDesc
            )
        )
        (menuItem as? MMMenuItem)?.apply {
            setTitle(context.getString(AppBrandStrings.strPluginAppbrandOpenDesc))

            setIcon(AppBrandDrawables.iconOpenApp)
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
        // The task gets the stored property's appId, while the appId argument is only logged.
        OpenConversationTask().setAppId(appProperty.appId).execAsync()
    }

    override fun isMainGroup(): Boolean = false

    companion object {
        const val TAG: String = "MenuDelegate_OpenApp"

        /**
         * The menu id is the same number as the title's string resource id.
         */
        @JvmStatic
        val MenuItemId: Int = AppBrandStrings.strPluginAppbrandOpenDesc
    }
}
