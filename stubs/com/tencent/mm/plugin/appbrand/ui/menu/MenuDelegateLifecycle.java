// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the base of a page menu entry: the runtime calls onAttachTo when it builds the menu and
// performItemClick when the entry is tapped.
package com.tencent.mm.plugin.appbrand.ui.menu;

import android.content.Context;

import com.tencent.mm.plugin.appbrand.menu.MenuInfo;
import com.tencent.mm.plugin.appbrand.page.AppBrandPageView;
import com.tencent.mm.ui.base.MMMenu;

public abstract class MenuDelegateLifecycle {
    public final int menuId;

    public MenuDelegateLifecycle(int menuId) {
        this.menuId = menuId;
    }

    public abstract void onAttachTo(Context context, AppBrandPageView pageView, MMMenu localMenu, String appId, MenuInfo menuInfo);

    public abstract void performItemClick(Context context, AppBrandPageView pageView, String appId, MenuInfo menuInfo);

    public boolean isMainGroup() {
        return true;
    }
}
