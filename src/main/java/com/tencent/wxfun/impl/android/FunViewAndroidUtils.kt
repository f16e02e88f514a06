/*
 * Hides the soft keyboard for whichever view has focus in the given activity, and does nothing
 * when there is no activity or no focused view.
 */
package com.tencent.wxfun.impl.android

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * <p>
 * FunViewAndroidUtils Android View 相关辅助工具类
 */

internal object FunViewAndroidUtils {
    /**
     * 隐藏相关Activity的键盘
     */
    fun hideSoftInput(activity: Activity?) {
        // Any Throwable is caught and dropped, so a failure here never reaches the caller.
        try {
            activity ?: return
            // The keyboard is hidden by window token, so with no focused view there is no token to
            // use.
            val windowToken = activity.currentFocus?.windowToken ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
                // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
                hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (_: Throwable) {
        }

    }
}
