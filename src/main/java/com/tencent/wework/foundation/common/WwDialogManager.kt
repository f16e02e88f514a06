/*
 * Passes Android Dialog show and dismiss events on to registered listeners, skipping null dialogs.
 */
package com.tencent.wework.foundation.common

import android.app.Dialog

import com.tencent.wework.foundation.common.base.AbsDialogOrWindowManager

object WwDialogManager : AbsDialogOrWindowManager<Dialog>() {

    override fun onDismiss(dialog: Dialog?) {
        // A dismiss is passed on only while the dialog still reports isShowing.
        if ((dialog ?: return).isShowing) {
            super.onDismiss(dialog)
        }
    }

    override fun onShow(dialog: Dialog?) {
        // A show is passed on only while isShowing is false, so it counts only when called before
        // the dialog appears.
        if (!(dialog ?: return).isShowing) {
            super.onShow(dialog)
        }
    }

}
