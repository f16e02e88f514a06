/*
 * WindowManager that delegates every shown call to systemImpl. Only addView first passes the view
 * and params to windowContext.onAddViewToWindow, which can rewrite the params in place before the
 * system sees them.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.graphics.Region
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

class WindowServiceWrapper(val windowContext: WindowContext, val systemImpl: WindowManager) :
    WindowManager {
    /**
     * The hook must run first because it edits the same params object that the system then uses.
     */
    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        windowContext.onAddViewToWindow(view, params)
        systemImpl.addView(view, params)
    }

    override fun removeView(view: View?) {
        systemImpl.removeView(view)
    }

    /**
     * The hook is not applied here, so params passed on update reach the system as given.
     */
    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
        systemImpl.updateViewLayout(view, params)
    }

    override fun removeViewImmediate(view: View?) {
        systemImpl.removeViewImmediate(view)
    }

    @Deprecated("Deprecated in Java")
    override fun getDefaultDisplay(): Display = systemImpl.defaultDisplay

    override fun requestAppKeyboardShortcuts(receiver: WindowManager.KeyboardShortcutsReceiver?, deviceId: Int) {
        systemImpl.requestAppKeyboardShortcuts(receiver, deviceId)
    }

    override fun getCurrentImeTouchRegion(): Region = systemImpl.currentImeTouchRegion

}
