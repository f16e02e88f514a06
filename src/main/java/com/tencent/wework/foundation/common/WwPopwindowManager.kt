/*
 * Passes PopupWindow show and dismiss events to registered listeners.
 */
package com.tencent.wework.foundation.common

import android.widget.PopupWindow

import com.tencent.wework.foundation.common.base.AbsDialogOrWindowManager

object WwPopwindowManager : AbsDialogOrWindowManager<PopupWindow>() {

    override fun onDismiss(popupWindow: PopupWindow?) {
        // A dismiss is passed on only while the window is still showing.
        if ((popupWindow ?: return).isShowing) {
            super.onDismiss(popupWindow)
        }
    }

    override fun onShow(popupWindow: PopupWindow?) {
        // Unlike onDismiss, this does not check isShowing, so a show is passed on whether or not
        // the window is already visible; only null is dropped.
        if (popupWindow == null) {
            return
        }
        super.onShow(popupWindow)
    }

}
