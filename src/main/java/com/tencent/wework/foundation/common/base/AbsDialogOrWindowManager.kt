/*
 * Keeps a list of lifecycle listeners and sends each show or dismiss event for one kind of dialog
 * or window to every listener, in the order they registered.
 */
package com.tencent.wework.foundation.common.base

abstract class AbsDialogOrWindowManager<T> : IDialogOrWindowManager<T> {

    /**
     * The list allows duplicates. A listener registered twice is called twice, and one unregister
     * call removes only one copy.
     */
    private val lifeCycleList = mutableListOf<IWwDialogOrWindowLifeCycle<T>?>()

    override fun onDismiss(dialog: T?) {
        if (dialog == null) {
            return
        }
        lifeCycleList.forEach {
            it?.onDismiss(dialog)
        }
    }

    override fun onShow(dialog: T?) {
        if (dialog == null) {
            return
        }
        lifeCycleList.forEach {
            it?.onShow(dialog)
        }
    }

    override fun registerLifeCycle(lifeCycle: IWwDialogOrWindowLifeCycle<T>) {
        lifeCycleList.add(lifeCycle)
    }

    override fun unRegisterLifeCycle(lifeCycle: IWwDialogOrWindowLifeCycle<T>) {
        lifeCycleList.remove(lifeCycle)
    }
}
