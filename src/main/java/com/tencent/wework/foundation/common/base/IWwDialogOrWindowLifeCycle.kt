package com.tencent.wework.foundation.common.base

/**
 * Listener of [IDialogOrWindowManager]: told when a dialog or window of type T is shown or dismissed.
 */
interface IWwDialogOrWindowLifeCycle<T> {
    fun onShow(dialog: T)
    fun onDismiss(dialog: T)
}
