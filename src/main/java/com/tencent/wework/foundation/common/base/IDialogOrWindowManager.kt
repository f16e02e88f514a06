/*
 * Contract for reporting show and dismiss events of type T and registering the listeners that
 * receive them.
 */
package com.tencent.wework.foundation.common.base

interface IDialogOrWindowManager<T> {

    fun onDismiss(dialog: T?)

    fun onShow(dialog: T?)
    /**
     *注册Show、Dismiss事件
     */
    fun registerLifeCycle(lifeCycle:IWwDialogOrWindowLifeCycle<T>)

    fun unRegisterLifeCycle(lifeCycle: IWwDialogOrWindowLifeCycle<T>)
}
