/*
 * Context wrapper that intercepts window manager lookups. A WindowManager from WINDOW_SERVICE is
 * returned wrapped, so onAddViewToWindow runs before each addView. The default hook turns the view
 * into an overlay window. All other services pass through unchanged.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

@SuppressLint("Registered")
open class WindowContext(context: Context) : ContextWrapper(context) {
    /**
     * Each call returns a new wrapper around the system window manager.
     */
    override fun getSystemService(name: String): Any =
        super.getSystemService(name).let { service ->
            if ((name == Context.WINDOW_SERVICE) && service is WindowManager) {
                WindowServiceWrapper(this, service)
            } else {
                service
            }
        }

    @SuppressLint("InlinedApi")
    open fun onAddViewToWindow(view: View?, params: ViewGroup.LayoutParams?) {
        (params as? WindowManager.LayoutParams)?.apply {
            // From Android O onward, overlays must use TYPE_APPLICATION_OVERLAY. For example, API
            // 25 gets TYPE_SYSTEM_ALERT instead.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            // An overlay window is not tied to an activity window's token.
            token = null
            // Assignment replaces any flags the caller set. The window takes no key focus, and
            // touches outside it reach the windows behind.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }
    }
}
