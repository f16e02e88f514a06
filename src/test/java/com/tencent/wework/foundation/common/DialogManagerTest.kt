/*
 * Registers a recording listener with the two dialog managers and drives their onShow and
 * onDismiss hooks with real, empty and null dialogs. Each test compares the recorded event list,
 * then unregisters its listener in a finally block. The managers are reached through their class
 * names, so a listener left registered would keep recording during later tests.
 */
package com.tencent.wework.foundation.common

import android.app.Dialog
import com.tencent.wework.foundation.common.base.IWwDialogOrWindowLifeCycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Show and dismiss events reach the registered listeners only when they change something. */
@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {
    /**
     * Appends "show" or "dismiss" for each callback, so a test can check both which events arrived
     * and their order.
     */
    private class Events<T> : IWwDialogOrWindowLifeCycle<T> {
        val list = mutableListOf<String>()
        override fun onShow(dialog: T) {
            list += "show"
        }
        override fun onDismiss(dialog: T) {
            list += "dismiss"
        }
    }

    @Test
    fun dialogEventsFollowItsShowingState() {
        val events = Events<Dialog>()
        WwDialogManager.registerLifeCycle(events)
        try {
            val dialog = Dialog(RuntimeEnvironment.getApplication())
            // Trace: a dismiss before any show records nothing, and neither does a show while the
            // dialog is not yet showing. After dialog.show() the show and then the dismiss are
            // recorded, and the null show adds nothing, which leaves exactly [show, dismiss].
            WwDialogManager.onDismiss(dialog)
            WwDialogManager.onShow(dialog)
            dialog.show()
            WwDialogManager.onShow(dialog)
            WwDialogManager.onDismiss(dialog)
            WwDialogManager.onShow(null)
            assertEquals(listOf("show", "dismiss"), events.list)
        } finally {
            WwDialogManager.unRegisterLifeCycle(events)
        }
    }

    @Test
    fun nonStandardDialogsNeedAName() {
        val events = Events<String>()
        WwNonStandardDialogManager.registerLifeCycle(events)
        try {
            // The empty name and the null dismiss are both dropped, so only the named show reaches
            // the listener.
            WwNonStandardDialogManager.onShow("")
            WwNonStandardDialogManager.onShow("Picker")
            WwNonStandardDialogManager.onDismiss(null)
            assertEquals(listOf("show"), events.list)
        } finally {
            WwNonStandardDialogManager.unRegisterLifeCycle(events)
        }
    }
}
