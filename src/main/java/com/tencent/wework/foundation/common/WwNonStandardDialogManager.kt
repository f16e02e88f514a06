/*
 * Tracks dialogs that are not Dialog objects by their class name, and passes their show and
 * dismiss events to registered listeners.
 */
package com.tencent.wework.foundation.common

import android.text.TextUtils

import com.tencent.wework.foundation.common.base.AbsDialogOrWindowManager

//非标准Dialog管理器
object WwNonStandardDialogManager : AbsDialogOrWindowManager<String>() {

    override fun onDismiss(className: String?) {
        // Null and empty names are dropped here, because the base class filters only null.
        if (TextUtils.isEmpty(className)) {
            return
        }
        super.onDismiss(className)
    }

    override fun onShow(className: String?) {
        // This uses the same empty-name check as onDismiss, so show and dismiss events for a
        // nameless entry are both ignored.
        if (TextUtils.isEmpty(className)) {
            return
        }
        super.onShow(className)
    }
}
