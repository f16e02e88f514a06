/*
 * Receives input changes, with the view and its observable input source.
 */
package com.tencent.wxfun.platform.view

interface IInputStateListener {
    fun onInputChange(view: BaseFunView, observed: IInputObservable)
}
